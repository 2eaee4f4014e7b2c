// Stand-in for the B4A runtime's Common: the language's keywords (all static, as modules reach them through a null __c).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final DateTime DateTime = null;
    public static final Regex Regex = null;
    public static final KeyCodes KeyCodes = null;
    public static final TypefaceWrapper Typeface = null;
    static final Random random = new Random();
    static ProgressDialog progressDialog;

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, DarkGray = 0xFF444444,
                LightGray = 0xFFCCCCCC, Gray = 0xFF888888, Green = 0xFF00FF00, Red = 0xFFFF0000, Blue = 0xFF0000FF,
                Cyan = 0xFF00FFFF, Yellow = 0xFFFFFF00, Magenta = 0xFFFF00FF;

        public static int RGB(int r, int g, int b) {
            return ARGB(255, r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
                CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, RIGHT = android.view.Gravity.RIGHT,
                LEFT = android.view.Gravity.LEFT, TOP = android.view.Gravity.TOP, BOTTOM = android.view.Gravity.BOTTOM,
                FILL = android.view.Gravity.FILL, NO_GRAVITY = android.view.Gravity.NO_GRAVITY;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public interface DesignerCustomView {
        void _initialize(BA ba, Object target, String eventName) throws Exception;

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) throws Exception;
    }

    public static class LayoutValues {
        public int Width, Height;
        public float Scale;

        public double getApproximateScreenSize() {
            return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
        }
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static int DipToCurrent(int dip) {
        return (int) (Density * dip);
    }

    /** Percent of the width/height of the activity's root layout (its pinned size). */
    public static int PerXToCurrent(float p, BA ba) {
        return (int) (rootSize(ba, true) * p / 100);
    }

    public static int PerYToCurrent(float p, BA ba) {
        return (int) (rootSize(ba, false) * p / 100);
    }

    static int rootSize(BA ba, boolean width) {
        Activity a = activityOf(ba);
        View root = a == null ? null : ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        if (root != null) {
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            int v = lp == null ? 0 : width ? lp.width : lp.height;
            if (v <= 0)
                v = width ? root.getWidth() : root.getHeight();
            if (v > 0)
                return v;
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    /** The activity of ba, or of the activity BA its module shares. */
    public static Activity activityOf(BA ba) {
        if (ba == null)
            return null;
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public static char Chr(int c) {
        return (char) c;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s.trim());
            return !s.trim().isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String NumberFormat(double d, int minInt, int maxFrac) {
        return NumberFormat2(d, minInt, maxFrac, 0, true);
    }

    public static String NumberFormat2(double d, int minInt, int maxFrac, int minFrac, boolean grouping) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        return f.format(d);
    }

    public static List ArrayToList(Object[] a) {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<>(Arrays.asList(a)));
    }

    public static Map createMap(Object[] kv) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < kv.length; i += 2)
            m.Put(kv[i], kv[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, file);
        return b;
    }

    public static B4AException LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new B4AException(), BA.getLastException());
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void Log(String s) {
        Log.i("B4A", s);
    }

    /**
     * Only the message reaches the device log here; the id and color arguments are ignored,
     * whereas B4A's runtime uses the color to tint the line in the IDE log, so LogColor output
     * shows up uncoloured.
     */
    public static void LogImpl(String id, String s, int color) {
        Log.i("B4A", s);
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper())
            r.run();
        else
            BA.handler.post(r);
    }

    public static void ToastMessageShow(final CharSequence text, final boolean longDuration) {
        onMain(() -> Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = activityOf(ba);
        if (a == null || a.isFinishing())
            return;
        progressDialog = new ProgressDialog(a);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        Msgbox.track(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** A module's Class (activity or service), or its name. */
    static Class<?> componentClass(BA ba, Object c) throws ClassNotFoundException {
        if (c instanceof Class)
            return (Class<?>) c;
        String s = String.valueOf(c);
        return Class.forName(s.length() == 0 ? ba.className : s.contains(".") ? s : BA.packageName + "." + s.toLowerCase(BA.cul));
    }

    static BA processBAOf(Class<?> c) {
        try {
            return (BA) c.getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = activity instanceof Intent ? (Intent) activity : activity instanceof IntentWrapper ? ((IntentWrapper) activity).getObject()
                : new Intent(BA.applicationContext, componentClass(ba, activity));
        Context c = activityOf(ba);
        if (c == null) {
            c = BA.applicationContext;
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        BA.applicationContext.startService(new Intent(BA.applicationContext, componentClass(ba, service)));
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
        Intent i = new Intent(BA.applicationContext, componentClass(ba, service));
        PendingIntent pi = PendingIntent.getService(BA.applicationContext, 1, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    /** True if the activity or service module is not created or is paused. */
    public static boolean IsPaused(BA ba, Object component) throws ClassNotFoundException {
        BA p = processBAOf(componentClass(ba, component));
        return p == null || p.isActivityPaused();
    }

    static BA targetBA(BA ba, Object target) throws ClassNotFoundException {
        return target instanceof B4AClass ? ((B4AClass) target).getBA() : processBAOf(componentClass(ba, target));
    }

    public static Object CallSubNew(BA ba, Object target, String sub) throws ClassNotFoundException {
        return callSub(ba, target, sub, null);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object a) throws ClassNotFoundException {
        return callSub(ba, target, sub, new Object[]{a});
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object a, Object b) throws ClassNotFoundException {
        return callSub(ba, target, sub, new Object[]{a, b});
    }

    static Object callSub(BA ba, Object target, String sub, Object[] args) throws ClassNotFoundException {
        BA t = targetBA(ba, target);
        Object r = t == null ? null : t.raiseEvent(ba.eventsTarget, sub.toLowerCase(BA.cul), args);
        return r == null ? "" : r;
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        callSubDelayed(ba, target, sub, null);
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object a) {
        callSubDelayed(ba, target, sub, new Object[]{a});
    }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object a, Object b) {
        callSubDelayed(ba, target, sub, new Object[]{a, b});
    }

    /**
     * Posts the call to the main thread. The sender is the calling class instance (so Wait For with that sender
     * matches). An activity or service that is not running is started first and gets the call once it runs.
     */
    static void callSubDelayed(final BA ba, final Object target, String sub, final Object[] args) {
        final String event = sub.toLowerCase(BA.cul);
        final Object sender = ba.eventsTarget;
        BA.handler.post(() -> {
            try {
                if (target instanceof B4AClass) {
                    ((B4AClass) target).getBA().raiseEvent(sender, event, args);
                    return;
                }
                Class<?> c = componentClass(ba, target);
                BA p = processBAOf(c);
                if (p != null && !p.isActivityPaused()) {
                    p.raiseEvent(sender, event, args);
                    return;
                }
                BA.whenRunning(c.getName(), () -> processBAOf(c).raiseEvent(sender, event, args));
                if (Service.class.isAssignableFrom(c))
                    StartService(ba, c);
                else if (c.getField("mostCurrent").get(null) == null)
                    StartActivity(ba, c);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        BA.addWaitFor(event, ba, rs, sender);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }, ms);
    }
}
