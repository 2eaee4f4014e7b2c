/*
 * Drives the app under Robolectric as a user would. start() brings up the StandIn servers and
 * launches main with its static process state reset. It then feeds each line of a steps file to
 * step(), which fills in SMS placeholders, acts on a view, dialog, menu or key, and calls
 * settle(). settle() copies what the system does: it pumps the main looper, creates started
 * services, pushes started activities onto the shared stack and destroys finished ones, until a
 * pass changes nothing. The stack and services map are static and shared with the tests, so
 * launch() has to run before view(), click() or current() are used.
 */
package com.norvirix.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts the stand-in servers, then the launcher activity main, and acts as the user from
 * the steps file named by -Dsteps (one action a line). Without one it shows the first screens. The tests drive
 * the app through the same static helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Activities in back-stack order, with the top at the head (push and peek). settle() adds and
     * removes entries, and current() reads the head.
     */
    static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Services created so far, keyed by class name, so a second start of a service reaches the
     * existing instance instead of building a new one.
     */
    static final Map<String, android.app.Service> services = new java.util.HashMap<>();
    /**
     * Screenshot counter, incremented before use, so the first PNG is numbered 01.
     */
    static int shots;

    @Test
    public void start() throws Exception {
        servers();
        launch();
        String steps = System.getProperty("steps");
        // Without -Dsteps the default script records the screen, waits two seconds for the startup
        // requests, then records it again.
        List<String> lines = steps == null ? List.of("screen", "wait 2000", "screen") : Files.readAllLines(Paths.get(steps));
        for (String line : lines) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so a steps file can carry its own
            // notes.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            step(line);
        }
    }

    /** The stand-in servers at the address of the one setting (norvirix.server), started once per JVM. */
    static void servers() throws Exception {
        standin.StandIn.start(java.net.URI.create(standin.StandIn.setting()).getPort());
    }

    static void step(String line) throws Exception {
        // {sms:NUMBER} is the code the SMS stand-in sent to NUMBER (as printed), {sms:NUMBER:i} its i-th digit
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{sms:([^:}]+)(?::(\\d))?}").matcher(line);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // With an index the placeholder becomes one character: if the sent code is 4821,
            // {sms:N:2} takes substring(1, 2) and becomes "8". Without an index it becomes the
            // whole code.
            String code = String.valueOf(standin.StandIn.sentCode(m.group(1)));
            m.appendReplacement(sb, m.group(2) == null ? code : code.substring(Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(2))));
        }
        // appendTail adds the text after the last placeholder. The substituted line is what gets
        // split, and dialog and menu titles are cut from it.
        line = m.appendTail(sb).toString();
        // The limit of 3 keeps the rest of a type line whole, so "type edt_text Hello there" sets
        // "Hello there".
        String[] a = line.split("\\s+", 3);
        switch (a[0]) {
            case "click": view(a[1]).performClick(); break;
            case "type": ((TextView) view(a[1])).setText(a.length > 2 ? a[2] : ""); break;
            case "pick": pick(view(a[1]), Integer.parseInt(a[2])); break;
            case "dialog":
                // substring(7) drops the word dialog, so a button text may hold spaces. A text
                // that is not found throws instead of letting the script carry on.
                if (!click(dialog().getWindow().getDecorView(), line.substring(7).trim())) throw new IllegalArgumentException("not in the dialog: " + line);
                break;
            case "back": back(); break;
            // substring(5) drops the word menu. A bare menu line matches an item whose title is
            // empty or null.
            case "menu": menu(a.length > 1 ? line.substring(5).trim() : ""); break;
            // wait and screen return before the final settle: waitMs settles on its own, and
            // screen only records the state.
            case "wait": waitMs(a.length > 1 ? Integer.parseInt(a[1]) : 2000); return;
            case "screen": screen(); return;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        // After each action the app's posted work, started services and started activities are
        // run, so the next step sees the resulting screen.
        settle();
    }

    /** Starts main as the launcher does, with the app's process state as on a fresh start. */
    static void launch() throws Exception {
        // Each module's process and activity fields are set to null, isFirst to true and
        // afterFirstLayout to false, so every launch in one JVM starts from fresh-start state.
        for (String m : new String[] {"main", "act_login", "act_home", "starter", "downloader", "login"}) {
            Class<?> c = Class.forName("com.norvirix.com." + m);
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne"}) set(c, f, null);
            for (String f : new String[] {"isFirst", "afterFirstLayout"}) set(c, f, f.equals("isFirst"));
        }
        set(main.class, "processGlobalsRun", false);
        stack.clear();
        services.clear();
        // setup() takes main through create, start and resume, and it becomes the only entry on
        // the stack.
        stack.push(Robolectric.buildActivity(main.class).setup());
        settle();
    }

    /**
     * Writes a static field by reflection. A module lacking the field is skipped, so one list of
     * names serves every module.
     */
    private static void set(Class<?> c, String field, Object v) throws Exception {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, v);
        } catch (NoSuchFieldException e) {
            // a module without that field
        }
    }

    static Activity current() {
        // peek() returns null on an empty stack, for example after the app has closed, so this
        // call then throws. screen() checks for an empty stack first.
        return stack.peek().get();
    }

    /**
     * Runs what is due on the main thread over a few frames, creates the services and activities the app
     * started and destroys the activities it finished, until nothing changes.
     */
    static void settle() throws Exception {
        // A pass that handles a service or an intent jumps back (continue), so the looper runs
        // again before the next intent is looked at. The loop ends only after a pass in which
        // nothing happened.
        boolean changed = true;
        while (changed) {
            changed = false;
            // Five idle steps of 10 ms move the looper clock on 50 ms, running the runnables and
            // delayed messages due in that window.
            for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (svc != null) {
                startService(svc);
                changed = true;
                continue;
            }
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) { // a page for another app (the browser): shown, not run
                System.out.println("opens: " + intent.getDataString());
                stack.peek().pause().stop().restart().resume(); // the user comes back from the browser
                changed = true;
                continue;
            }
            if (intent != null) {
                // The old top is paused, the new activity is built with its intent and set up, and
                // only then is the old top stopped, matching the system's lifecycle order.
                ActivityController<? extends Activity> top = stack.peek();
                if (top != null) top.pause();
                Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                stack.push(Robolectric.buildActivity(c, intent).setup());
                if (top != null) top.stop();
                changed = true;
                continue;
            }
            ActivityController<? extends Activity> top = stack.peek();
            // Iterates over a copy because entries are removed inside the loop. Every finishing
            // activity is destroyed, not just the top one.
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController<?>[0])) {
                if (!c.get().isFinishing()) continue;
                // Only the top is resumed, so only it needs pause and stop before destroy. Lower
                // entries were stopped when they were covered.
                if (c == top) c.pause().stop();
                c.destroy();
                stack.remove(c);
                // The activity that is uncovered is restarted and resumed, as after a back press.
                if (c == top && !stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
        }
    }

    /** Creates the service an intent names the first time, as the system does, then delivers the start. */
    static void startService(Intent intent) {
        try {
            String n = intent.getComponent().getClassName();
            android.app.Service s = services.get(n);
            if (s == null)
                services.put(n, s = Robolectric.buildService(Class.forName(n).asSubclass(android.app.Service.class), intent).create().get());
            // Delivered on every start with flags 0 and startId 1. The service itself is created
            // only on the first start.
            s.onStartCommand(intent, 0, 1);
        } catch (ClassNotFoundException e) {
            // Wrapped as unchecked so startService needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Lets the app's timers and background work (requests to the stand-ins) run for ms. */
    static void waitMs(int ms) throws Exception {
        // Sleeps in real time, 50 ms per round, because requests run on other threads; settle()
        // then delivers their results on the main looper. ms is rounded up to whole rounds:
        // waitMs(120) runs three rounds, and waitMs(0) runs none.
        for (int t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            settle();
        }
    }

    /** The view that the current activity's module field _name holds. */
    static View view(String name) throws Exception {
        Activity a = current();
        // The field name is an underscore plus the lowercased name, so "edt_Code" reads the public
        // field _edt_code. getObject() unwraps the view inside the wrapper.
        Object w = a.getClass().getField("_" + name.toLowerCase()).get(a);
        return (View) w.getClass().getMethod("getObject").invoke(w);
    }

    /** Names of the views the current activity's fields hold. */
    static Map<View, String> names() throws Exception {
        // Identity keys, so each view instance maps to its own name whatever its equals does.
        Map<View, String> names = new IdentityHashMap<>();
        Activity a = current();
        for (java.lang.reflect.Field f : a.getClass().getFields()) {
            // Static fields and fields without a leading underscore are skipped. The name is
            // stored without the underscore, so it matches the names that step lines use.
            if (!f.getName().startsWith("_") || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            Object w = f.get(a);
            if (w instanceof anywheresoftware.b4a.AbsObjectWrapper && ((anywheresoftware.b4a.AbsObjectWrapper<?>) w).getObject() instanceof View)
                names.put((View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) w).getObject(), f.getName().substring(1));
        }
        return names;
    }

    static void pick(View list, int row) {
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            // The child index is the position relative to the first visible row: row 5 with row 3
            // first on screen uses child 2.
            av.performItemClick(av.getChildAt(row - av.getFirstVisiblePosition()), row, av.getItemIdAtPosition(row));
        } else if (list instanceof RecyclerView) {
            ((RecyclerView) list).findViewHolderForAdapterPosition(row).itemView.performClick();
        } else {
            // A plain panel list: the code goes down through groups that hold exactly one group,
            // to reach the group whose children are the rows.
            ViewGroup g = (ViewGroup) list;
            while (g.getChildCount() == 1 && g.getChildAt(0) instanceof ViewGroup) g = (ViewGroup) g.getChildAt(0);
            // A descendant with a click listener is preferred. Otherwise the click goes to the
            // row's nearest clickable ancestor, or to the row itself.
            View c = clickableIn(g.getChildAt(row));
            (c != null ? c : clickable(g.getChildAt(row))).performClick();
        }
    }

    /** v or the first of its descendants that handles clicks (a row panel holding a loaded item layout). */
    static View clickableIn(View v) {
        // Depth-first search in pre-order; the first view with a listener wins.
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickableIn(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    static View clickable(View v) {
        // Walks up while the parent is a View. If no view on the way up is clickable, v itself is
        // returned, so performClick still runs on something.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.isClickable() || p.hasOnClickListeners()) return p;
        return v;
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing; once dismissed this returns null.
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the button or list item showing text. */
    static boolean click(View v, String text) {
        if (v instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) v;
            for (int i = 0; i < av.getCount(); i++)
                if (text.equals(String.valueOf(av.getItemAtPosition(i)))) {
                    av.performItemClick(av.getChildAt(i - av.getFirstVisiblePosition()), i, av.getItemIdAtPosition(i));
                    return true;
                }
        } else if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            clickable(v).performClick();
            return true;
        } else if (v instanceof ViewGroup) {
            // Children are searched depth-first and the first match wins; false if nothing in the
            // tree shows the text.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Back goes to an open dialog first (it closes when cancelable), else to the current activity. */
    static void back() {
        // Dialog and Activity both implement Window.Callback. A down event followed by an up event
        // makes one full key press.
        android.view.Window.Callback to = dialog() != null ? dialog() : current();
        to.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        to.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static void menu(String title) {
        // The menu is rebuilt on every call through onCreateOptionsMenu into a RoboMenu, and the
        // matching item is clicked there.
        RoboMenu m = new RoboMenu(current());
        current().onCreateOptionsMenu(m);
        for (int i = 0; i < m.size(); i++)
            if (title.contentEquals(m.getItem(i).getTitle() == null ? "" : m.getItem(i).getTitle())) {
                ((org.robolectric.fakes.RoboMenuItem) m.getItem(i)).click();
                return;
            }
        throw new IllegalArgumentException("no menu item " + title);
    }

    /** Prints the activity, its visible views' names and texts, the last toast and an open dialog; saves a PNG. */
    static void screen() throws Exception {
        // After the last activity finishes, the stack is empty.
        if (stack.isEmpty()) {
            System.out.println("activity: none (the app has closed)");
            return;
        }
        Activity a = current();
        System.out.println("activity: " + a.getClass().getSimpleName());
        // The activity's views are printed with their module names. The dialog gets an empty map,
        // so only its texts are printed.
        print(a.getWindow().getDecorView(), names(), "  ", List.of());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Dialog d = dialog();
        if (d != null) {
            System.out.println("dialog:");
            print(d.getWindow().getDecorView(), new IdentityHashMap<>(), "  ", List.of());
        }
        View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        decor.draw(c);
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            // The dialog is drawn centred over the activity: a 1080-wide screen and an 800-wide
            // dialog give an x shift of 140.
            c.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
            dv.draw(c);
        }
        // Two-digit counter plus activity name, for example 03-act_home.png. The folder comes from
        // the screens property, or target/screens by default.
        File f = new File(System.getProperty("screens", "target/screens"), String.format("%02d-%s.png", ++shots, a.getClass().getSimpleName()));
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + f.getAbsolutePath());
    }

    /** Prints the named or texted views that are shown and not hidden under an opaque view drawn after them. */
    private static void print(View v, Map<View, String> names, String indent, List<Rect> covers) {
        Rect r = new Rect();
        // Views that are not VISIBLE or have no visible area on screen are skipped, along with
        // their whole subtree.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r)) return;
        // A view is hidden only when one covering rectangle contains all of it; a partial overlap
        // still prints.
        for (Rect c : covers) if (c.contains(r)) return;
        String name = names.get(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // A view is printed when it has a name or non-empty text; unnamed views print as "-".
        if (name != null || (text != null && text.length() > 0))
            System.out.println(indent + (name == null ? "-" : name) + (text == null ? "" : ": " + text));
        if (!(v instanceof ViewGroup)) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            // Each child gets its own list: the inherited covers plus the later siblings, which
            // draw on top, that are visible, have an opaque background and have an area on screen.
            List<Rect> over = new java.util.ArrayList<>(covers);
            for (int j = i + 1; j < g.getChildCount(); j++) {
                View c = g.getChildAt(j);
                Rect cr = new Rect();
                if (c.getVisibility() == View.VISIBLE && c.getBackground() != null && c.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE && c.getGlobalVisibleRect(cr)) over.add(cr);
            }
            // The indent stays the same at every depth, so the output is a flat list.
            print(g.getChildAt(i), names, indent, over);
        }
    }
}
