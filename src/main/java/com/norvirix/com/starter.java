/*
 * Android service that brings up the B4A process and forwards its lifecycle to event subs. The
 * first onCreate in a process builds the shared processBA, runs main's initializeProcessGlobals
 * through reflection and loads the event subs that handleStart later looks up; every onCreate then
 * raises service_create. Start commands go through StarterHelper, which either runs handleStart at
 * once or queues a runnable that raises service_create and then handleStart. The static _fp is
 * created in _process_globals and initialized in _service_create, and starter_BR turns broadcasts
 * into service starts.
 */
package com.norvirix.com;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  Service {	
  /**
   * Set on every onCreate; _service_start reaches the helper through it, so it relies on onCreate
   * having run first.
   */
  static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup happens only once, because processBA is static and survives later
        // creations of the service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.norvirix.com", "com.norvirix.com.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Any failure of the reflective call, including a missing main class or method, is
                // rethrown unchecked and ends onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.norvirix.com.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs the runnables queued by addWaitForLayout in onStartCommand.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false, the start is deferred: the queued
    	// runnable repeats the create event and then handles the intent.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: the system does not recreate the service after killing it unless a new
		// start arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
         super.onTaskRemoved(rootIntent);
         processBA.raiseEvent(null, "service_taskremoved");
         
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
	    if (startEvent != null) {
	    	// The intent is wrapped only when the service_start sub declares a parameter; if no
	    	// such sub was loaded, nothing is raised.
	    	if (startEvent.getParameterTypes().length > 0) {
	    		anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
	    		processBA.raiseEvent(null, "service_start", iw);
	    	}
	    	else {
	    		processBA.raiseEvent(null, "service_start");
	    	}
	    }
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Nothing beyond the superclass call runs on destroy; processBA and _fp stay in their
		// static fields.
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static fileprovider _fp = null;
public main _main = null;
public act_wallet _act_wallet = null;
public mycode _mycode = null;
public act_about _act_about = null;
public act_banned _act_banned = null;
public act_cart _act_cart = null;
public act_cart2 _act_cart2 = null;
public act_freind _act_freind = null;
public act_getservices _act_getservices = null;
public act_help _act_help = null;
public act_home _act_home = null;
public act_listmaker _act_listmaker = null;
public act_login _act_login = null;
public act_luky _act_luky = null;
public act_maker1 _act_maker1 = null;
public act_maker2 _act_maker2 = null;
public act_policy _act_policy = null;
public act_ruls _act_ruls = null;
public act_services _act_services = null;
public act_support _act_support = null;
public act_tracking _act_tracking = null;
public downloader _downloader = null;
public help _help = null;
public lan _lan = null;
public login _login = null;
public httputils2service _httputils2service = null;
/**
 * Logs the crash message in green and returns true.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("531588353","Crash: "+_error.getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Green);
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _process_globals() throws Exception{
_fp = new fileprovider();
return "";
}
public static String  _service_create() throws Exception{
_fp._initialize(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public void _onCreate() {
 
// Installs an empty VM policy, which turns off file URI exposure checks
if (android.os.Build.VERSION.SDK_INT>17)
{
android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
android.os.StrictMode.setVmPolicy(builder.build());
builder.detectFileUriExposure();
}}

/**
 * Receiver that starts this service with the received intent attached as an extra.
 */
public static class starter_BR extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, starter.class);
        // A null incoming intent still starts the service, just without the b4a_internal_intent
        // extra.
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
	}

}
}
