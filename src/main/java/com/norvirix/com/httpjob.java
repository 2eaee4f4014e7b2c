/*
 * Describes one HTTP request and its result, which httputils2service runs. A caller initializes
 * the job with a name and a target, then calls _download, _poststring or _postbytes; each stores
 * the URL, method and body on the job and submits it. When the request finishes, the service sets
 * _success and _errormessage, and _response on success, then calls _complete on the main thread,
 * which posts JobDone with this job to the target. The caller then reads the body with _getstring
 * or _getbitmap and can drop it with _release.
 */
package com.norvirix.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvirix.com.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", com.norvirix.com.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvirix.com.main _main = null;
public com.norvirix.com.act_wallet _act_wallet = null;
public com.norvirix.com.mycode _mycode = null;
public com.norvirix.com.act_about _act_about = null;
public com.norvirix.com.act_banned _act_banned = null;
public com.norvirix.com.act_cart _act_cart = null;
public com.norvirix.com.act_cart2 _act_cart2 = null;
public com.norvirix.com.act_freind _act_freind = null;
public com.norvirix.com.act_getservices _act_getservices = null;
public com.norvirix.com.act_help _act_help = null;
public com.norvirix.com.act_home _act_home = null;
public com.norvirix.com.act_listmaker _act_listmaker = null;
public com.norvirix.com.act_login _act_login = null;
public com.norvirix.com.act_luky _act_luky = null;
public com.norvirix.com.act_maker1 _act_maker1 = null;
public com.norvirix.com.act_maker2 _act_maker2 = null;
public com.norvirix.com.act_policy _act_policy = null;
public com.norvirix.com.act_ruls _act_ruls = null;
public com.norvirix.com.act_services _act_services = null;
public com.norvirix.com.act_support _act_support = null;
public com.norvirix.com.act_tracking _act_tracking = null;
public com.norvirix.com.downloader _downloader = null;
public com.norvirix.com.help _help = null;
public com.norvirix.com.lan _lan = null;
public com.norvirix.com.login _login = null;
public com.norvirix.com.starter _starter = null;
public com.norvirix.com.httputils2service _httputils2service = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
/**
 * The module whose JobDone sub receives this job when it completes.
 */
public Object _target = null;
public String _method = "";
public String _link = "";
/**
 * Null for GET. The service writes a request body only when this is non-null.
 */
public byte[] _postdata = null;
/**
 * The service fills this only for a 2xx response, so on failure it keeps its previous value.
 */
public byte[] _response = null;
/**
 * Id assigned by the service counter and stored here in _complete.
 */
public int _taskid = 0;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_response = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
// The text is encoded as UTF-8 before it is sent; for example, "a=1" becomes three bytes.
_postbytes(_link,_text.getBytes("UTF8"));
return "";
}
public String  _postbytes(String _link,byte[] _data) throws Exception{
this._link = _link;
_method = "POST";
// The fields must all be set before the submit, because the worker thread reads them from this
// job.
_postdata = _data;
_httputils2service._submitjob(this);
return "";
}
public String  _download(String _link) throws Exception{
this._link = _link;
_method = "GET";
// Clears any body left from an earlier post, so a reused job does not send old data with a GET.
_postdata = null;
_httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
// Decodes the whole response as UTF-8, so it needs a completed, successful job whose body has not
// been released.
return new String(_response,"UTF8");
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Decodes the full byte array from offset 0.
_b.Initialize3(android.graphics.BitmapFactory.decodeByteArray(_response,0,_response.length));
return _b;
}
public String  _release() throws Exception{
// Drops the body. Call the getters before this, because both read _response.
_response = null;
return "";
}
public String  _complete(int _id) throws Exception{
_taskid = _id;
// Delayed, so JobDone runs on the target after the current code returns, and it receives this job
// as its argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
