/*
 * Keeps a first-in, first-out queue of download requests, with a parallel queue of tags, and runs
 * them one at a time through a single Retrofit instance. Each result is reported on the target
 * object. A caller initializes the queue, adds requests and calls _start. _next always takes the
 * head of the queue. The download's req_ events lead to _done, which pops the head pair, posts the
 * result and, if auto start is on, begins the next request. _current and _retried hold the state
 * of the one request in flight.
 */
package com.norvirix.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class amir_multirequest extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance. The sub table htSubs is static, so the reflective load
     * runs once per class and later instances reuse it. Either branch then runs _class_globals,
     * which resets every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvirix.com.amir_multirequest");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", com.norvirix.com.amir_multirequest.class).invoke(this, new Object[] {null});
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
public aghajari.retrofit.Retrofit _retrofit = null;
/**
 * _requests and _tags are parallel lists: index i of each belongs to the same request. _add and
 * _done always add and remove both together, which keeps them in step.
 */
public anywheresoftware.b4a.objects.collections.List _requests = null;
public anywheresoftware.b4a.objects.collections.List _tags = null;
public Object _target = null;
public boolean _startauto = false;
public boolean _retryonfailure = false;
/**
 * Set by _start and cleared by _clear. _add starts a download by itself only while this is true.
 */
public boolean _started = false;
/**
 * Limits each request to one retry. _next resets it, so every new head of the queue gets its own
 * retry.
 */
public boolean _retried = false;
public aghajari.retrofit.Amir_RetrofitRequest _current = null;
public String  _class_globals() throws Exception{
_retrofit = new aghajari.retrofit.Retrofit();
_requests = new anywheresoftware.b4a.objects.collections.List();
_tags = new anywheresoftware.b4a.objects.collections.List();
_target = new Object();
_startauto = false;
_retryonfailure = false;
_started = false;
_retried = false;
_current = new aghajari.retrofit.Amir_RetrofitRequest();
return "";
}
/**
 * Requests run one after another; each ends with <event name>_onDownloadDone(tag, params) on _target,
 * params = (success, request, folder, file name).
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _t,aghajari.retrofit.Builder _builder) throws Exception{
// Must run first, because it creates the ba that _retrofit.Initialize and the later
// CallSubDelayed3 use.
innerInitialize(_ba);
_target = _t;
_retrofit.Initialize(ba,_builder);
_requests.Initialize();
_tags.Initialize();
return "";
}
public String  _setstartauto(boolean _value) throws Exception{
_startauto = _value;
return "";
}
public String  _setretryonfailure(boolean _value) throws Exception{
_retryonfailure = _value;
return "";
}
public String  _clear() throws Exception{
_requests.Initialize();
_tags.Initialize();
_started = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _add(aghajari.retrofit.Amir_RetrofitRequest _req,Object _tag) throws Exception{
_requests.Add((Object)(_req));
_tags.Add(_tag);
// The head stays in the queue while it downloads and is removed only in _done. A size of one right
// after the add therefore means the queue was empty, so nothing is running and this request starts
// at once.
if (_started && _requests.getSize()==1) {
_next();};
return "";
}
public String  _start() throws Exception{
_started = anywheresoftware.b4a.keywords.Common.True;
if (_requests.getSize()>0) {
_next();};
return "";
}
public String  _next() throws Exception{
// Reads the head without removing it. _done removes it, and _add's size check relies on that.
_current = (aghajari.retrofit.Amir_RetrofitRequest)(_requests.Get((int) (0)));
_retried = anywheresoftware.b4a.keywords.Common.False;
// The "req" event prefix routes the download's callbacks to _req_onerror, _req_onprogress and
// _req_onsucess below.
_retrofit.Download("req",_current.url);
return "";
}
public String  _done(boolean _success,String _folder,String _filename) throws Exception{
Object _tag = null;
// The tag is read before the removals, because index 0 belongs to the next request afterwards.
_tag = _tags.Get((int) (0));
_requests.RemoveAt((int) (0));
_tags.RemoveAt((int) (0));
// The call is delayed, so the target's sub runs after this code returns. The sub name is the
// request's eventName plus the suffix; for example, eventName "photo" calls photo_onDownloadDone.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_target,_current.eventName+"_onDownloadDone",_tag,(Object)(new Object[]{(Object)(_success),(Object)(_current),(Object)(_folder),(Object)(_filename)}));
// Without auto start the queue stops after each request, and the caller must call _start again,
// which resumes while items remain.
if (_startauto && _requests.getSize()>0) {
_next();};
return "";
}
public String  _req_onerror(String _tag,int _code) throws Exception{
// On the first failure, the same URL is downloaded again when retries are on. A second failure, or
// any failure with retries off, falls through and is reported.
if (_retryonfailure && _retried==anywheresoftware.b4a.keywords.Common.False) {
_retried = anywheresoftware.b4a.keywords.Common.True;
_retrofit.Download("req",_current.url);
return "";};
// A failure reports empty strings for the folder and file name.
_done(anywheresoftware.b4a.keywords.Common.False,"","");
return "";
}
public String  _req_onprogress(String _tag,int _percent,long _done,long _total) throws Exception{
return "";
}
public String  _req_onsucess(String _tag,String _folder,String _filename,long _size) throws Exception{
_done(anywheresoftware.b4a.keywords.Common.True,_folder,_filename);
return "";
}
/**
 * Always answers SubNotFound, so events are dispatched through the reflective htSubs table
 * instead.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
