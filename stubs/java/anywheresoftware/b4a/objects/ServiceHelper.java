// Stand-in for the B4A runtime's ServiceHelper: a service's helper, and StarterHelper, which runs the starter service first.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    /** Holds what comes before the starter service has been created, and runs it once it has. */
    public static class StarterHelper {
        static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        static Class<?> starter() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** The starter service has been created in this process: its processBA has its service. */
        static boolean starterCreated() {
            try {
                BA p = (BA) starter().getField("processBA").get(null);
                return p != null && p.service != null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        static void startStarter(Context ctx) {
            ctx.startService(new Intent(ctx, starter()));
        }

        /** True if the starter service is already created; else starts it and queues wl. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable wl, boolean unused) {
            if (starterCreated())
                return true;
            addWaitForLayout(wl);
            startStarter(activity);
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean unused) {
            if (starterCreated())
                return true;
            startStarter(processBA.context);
            return false;
        }

        /** Runs handleStart now if the starter is created; false means the caller queues it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated())
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /** Called when the starter service is created: runs what waited for it. */
        public static void runWaitForLayouts() {
            ArrayList<Runnable> q = new ArrayList<>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : q)
                r.run();
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            Parcelable inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), inner instanceof Intent ? inner : intent);
        }

        public static void startServiceFromReceiver(Context ctx, Intent in, boolean unused, Class<?> baClass) {
            ctx.startService(in);
        }
    }
}
