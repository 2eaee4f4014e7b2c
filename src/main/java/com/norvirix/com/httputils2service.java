/*
 * An Android service whose static _submitjob runs each httpjob's request on a shared cached thread
 * pool and returns the result on the main thread through _completejob. A static counter numbers
 * submissions, so jobs get ids 1, 2, 3 and so on in the order they are submitted. The lifecycle
 * events only raise empty service_ subs.
 */
package com.norvirix.com;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Runs the requests of httpjob: each on a worker thread, then completes the job on the main thread.
 */
public class httputils2service extends  Service {
  static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // mostCurrent tracks the live service, while processBA and ServiceHelper.init are set up
        // only on the first creation in the process.
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.norvirix.com", "com.norvirix.com.httputils2service");
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (httputils2service) Create ***");
        processBA.raiseEvent(null, "service_create");
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	processBA.raiseEvent(null, "service_start");
		// With START_NOT_STICKY, the system does not restart the service by itself after killing
		// it.
		return Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
    }
	@Override
	public android.os.IBinder onBind(Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Incremented under the class lock in _submitjob; it restarts at 0 only when _process_globals
 * runs.
 */
public static int _taskcounter = 0;
/**
 * Created lazily on the first submit and then shared by every job.
 */
public static java.util.concurrent.ExecutorService _hc = null;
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
public starter _starter = null;
public static String  _process_globals() throws Exception{
_taskcounter = 0;
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Synchronized, so concurrent callers cannot both create a pool or receive the same counter value.
 */
public static synchronized int  _submitjob(final com.norvirix.com.httpjob _job) throws Exception{
if (_hc==null) _hc = java.util.concurrent.Executors.newCachedThreadPool();
_taskcounter = (int) (_taskcounter+1);
// Copied into a final local so the inner Runnable can capture it.
final int _taskid = _taskcounter;
_hc.execute(new Runnable() {public void run() {
boolean _ok = false;
String _err = "";
try {
java.net.HttpURLConnection _c = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
// Both timeouts are 30000 ms, that is 30 seconds each for connecting and for reading.
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
_c.setRequestMethod(_job._method);
if (_job._postdata!=null) {
_c.setDoOutput(true);
// Only requests with a body are marked as form-encoded and have the body written.
_c.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
_c.getOutputStream().write(_job._postdata);
}
// Integer division keeps the status class. For example, 204/100 is 2, so it succeeds; 302/100 is 3
// and 404/100 is 4, so both fail.
_ok = _c.getResponseCode()/100==2;
java.io.InputStream _in = _ok ? _c.getInputStream() : _c.getErrorStream();
// The stream can be null, which is treated as an empty body.
byte[] _body = _in==null ? new byte[0] : _in.readAllBytes();
if (_ok) _job._response = _body;
else _err = _body.length>0 ? new String(_body,"UTF8") : _c.getResponseMessage();
_c.disconnect();
} catch (Exception e) {
_ok = false;
_err = e.toString();
}
final boolean _success = _ok;
final String _errormessage = _err;
// The result is posted to the main handler, so _completejob, and through it JobDone, runs on the
// main thread and not on the pool thread.
BA.handler.post(new Runnable() {public void run() {
try {
_completejob(_job,_taskid,_success,_errormessage);
} catch (Exception e) {
throw new RuntimeException(e);
}
}});
}});
// Returns the id at once, before the request has run.
return _taskid;
}
public static String  _completejob(com.norvirix.com.httpjob _job,int _taskid,boolean _success,String _errormessage) throws Exception{
// Both fields are set before _complete, so the delayed JobDone already sees the outcome.
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
}
