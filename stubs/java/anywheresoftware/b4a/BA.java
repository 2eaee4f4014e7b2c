// Stand-in for the B4A runtime's BA: event dispatch by lower-cased sub name, Wait For, process state and conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Process-wide: the last exception and the pending Wait Fors of every BA. */
    static Exception lastException;
    static final ArrayList<Object[]> waitFors = new ArrayList<>();
    /** CallSubDelayed calls waiting, by module class name, for that activity or service to run. */
    static final HashMap<String, ArrayList<Runnable>> pending = new HashMap<>();

    public final Context context;
    public Activity activity;
    public Service service;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;

    /** Process BA of an activity or service module (processBA null), or the BA of a running activity. */
    public BA(Context ctx, BALayout vg, BA processBA, String pkg, String className) {
        context = ctx;
        if (ctx instanceof Activity)
            activity = (Activity) ctx;
        packageName = pkg;
        this.className = className;
        eventsTarget = null;
        if (processBA == null) {
            applicationContext = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** BA of a class module instance; its subs are invoked on eventsTarget. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        context = parent.context;
        activity = parent.activity;
        service = parent.service;
        sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    public void loadHtSubs(Class<?> c) {
        if (htSubs == null)
            htSubs = new HashMap<>();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        ArrayList<Runnable> p = paused || eventsTarget != null ? null : pending.remove(className);
        if (p != null)
            for (Runnable r : p)
                handler.post(r);
    }

    /** Runs r once the module className is created and not paused. */
    public static void whenRunning(String className, Runnable r) {
        pending.computeIfAbsent(className, k -> new ArrayList<>()).add(r);
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** Runs the module's "_"+hook method (any case) on target if it has one; true means consumed. */
    public boolean runHook(String hook, Object target, Object[] args) {
        int n = args == null ? 0 : args.length;
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equalsIgnoreCase("_" + hook) && m.getParameterTypes().length == n) {
                try {
                    m.setAccessible(true);
                    return Boolean.TRUE.equals(m.invoke(target, args == null ? new Object[0] : args));
                } catch (Exception e) {
                    throw toRuntime(e);
                }
            }
        }
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
        event = event.toLowerCase(cul);
        Object[] w = takeWaitFor(event, sender);
        if (w != null) {
            try {
                ((ResumableSub) w[2]).resume((BA) w[1], params);
            } catch (Exception e) {
                throw toRuntime(e);
            }
            return null;
        }
        if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwIfMissing)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, coerce(m.getParameterTypes(), params));
        } catch (Exception e) {
            throw toRuntime(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
        return null;
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                             final boolean throwIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwIfMissing, params));
    }

    /** Registers rs to be resumed by the next raise of event (on any BA of the process) from sender (null = any). */
    public static void addWaitFor(String event, BA ba, ResumableSub rs, Object sender) {
        synchronized (waitFors) {
            waitFors.add(new Object[]{event.toLowerCase(cul), ba, rs, sender});
        }
    }

    /** Removes and returns the first Wait For {event, ba, sub, sender} that a raise of event from sender matches. */
    public static Object[] takeWaitFor(String event, Object sender) {
        synchronized (waitFors) {
            for (Object[] w : waitFors) {
                if (w[0].equals(event) && (w[3] == null || w[3] == sender || w[3].equals(sender))) {
                    waitFors.remove(w);
                    return w;
                }
            }
        }
        return null;
    }

    /** Arguments for a sub's parameters: unboxing, values as String, raw objects into their wrapper type. */
    public static Object[] coerce(Class<?>[] types, Object[] params) {
        Object[] a = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            a[i] = convert(params != null && i < params.length ? params[i] : null, types[i]);
        return a;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object v, Class<?> t) {
        if (t.isPrimitive()) {
            if (t == boolean.class)
                return v != null && ObjectToBoolean(v);
            if (t == char.class)
                return v instanceof Character ? v : v == null ? '\0' : String.valueOf(v).charAt(0);
            double d = v == null ? 0 : ObjectToNumber(v);
            if (t == int.class) return (int) d;
            if (t == long.class) return v instanceof Long ? v : (long) d;
            if (t == float.class) return (float) d;
            if (t == short.class) return (short) d;
            if (t == byte.class) return (byte) d;
            return d;
        }
        if (v == null || t.isInstance(v))
            return v;
        if (t == String.class)
            return ObjectToString(v);
        if (AbsObjectWrapper.class.isAssignableFrom(t)) {
            try {
                return AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper) t.getDeclaredConstructor().newInstance(), v);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        if (v instanceof AbsObjectWrapper)
            return convert(((AbsObjectWrapper<?>) v).getObject(), t);
        return v;
    }

    static RuntimeException toRuntime(Throwable e) {
        while (e instanceof InvocationTargetException && e.getCause() != null)
            e = e.getCause();
        if (e instanceof Exception)
            lastException = (Exception) e;
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /**
     * Does nothing in this stub, while B4A's BA hands the result to the listener that
     * startActivityForResult registered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static Exception getLastException() {
        return lastException;
    }

    /**
     * Always false in this stub, while B4A reports through it whether the app runs in the rapid
     * debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static void Log(String s) {
        Log.i("B4A", s);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObject();
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObject();
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static String NumberToString(int n) {
        return Integer.toString(n);
    }

    public static String NumberToString(long n) {
        return Long.toString(n);
    }

    public static String NumberToString(float n) {
        return NumberToString((double) n);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.isNaN(d) || Double.isInfinite(d) ? Double.toString(d) : BigDecimal.valueOf(d).toPlainString();
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObject();
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            return (Boolean) o ? 1 : 0;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    /** "[name=value, ...]" of the generated type's fields. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
                continue;
            try {
                f.setAccessible(true);
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName().replaceFirst("^_", "")).append("=").append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append("]").toString();
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue()
                    : String.valueOf(test).equals(String.valueOf(v)))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) {
        return Enum.valueOf(c, s);
    }
}
