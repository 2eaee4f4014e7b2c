/*
 * Acts as the app's network layer. Each public sub starts a resumable request that posts or
 * downloads over HTTP through an httpjob, then waits for that job's jobdone event. It parses the
 * reply into the record types declared here and hands the result to a screen module through
 * CallSubDelayed. Many requests read UserToken.txt from internal storage and decrypt it with
 * mycode; Register is the sub that writes that file. All replies go through one JSONParser created
 * in _class_globals, and _initialize must run before any request sub because it creates the ba
 * they all pass on.
 */
package com.norvirix.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds the shared parser, the module references used as delivery targets and the record types
 * filled from replies. BA.SubDelegator is satisfied only by callSub at the end.
 */
public class act_network extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table of this class's subs. It is static, so the first instance fills it through
     * loadHtSubs and every later instance hands the cached table to its new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only when ba is still null, so a second call keeps the same ba.
     * It then always runs the class_globals step, which is what creates _json.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is built before htSubs is checked, so on the very first instance it receives
            // a null table and loadHtSubs fills it on the next line.
            ba = new BA(_ba, this, htSubs, "com.norvirix.com.act_network");
            if (htSubs == null) {
                // After loading, the table is copied into the static field so later instances skip
                // the reflection scan.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", com.norvirix.com.act_network.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Core keywords object. The subs reach File, DateTime, WaitFor, CallSubDelayed, LastException and
  * logging through it.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One parser shared by every request sub and re-initialized with each reply. Every sub initializes
 * it and reads from it inside a single resume step with no wait in between, so one request's parse
 * is never split across another's.
 */
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
/**
 * Module references. Results are delivered by passing getObject() of one of these to
 * CallSubDelayed, and mycode supplies URLs, keys, encrypt and decrypt.
 */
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
/**
 * Order record of two strings; Initialize resets both to empty and sets IsInitialized.
 */
public static class _buy_md{
public boolean IsInitialized;
public String status;
public String order;
public void Initialize() {
IsInitialized = true;
status = "";
order = "";
}
@Override
		public String toString() {
			// Every record type here formats itself through BA.TypeToString.
			return BA.TypeToString(this, false);
		}}
/**
 * Built by Get_Services and Get_Services2 from one element of the services array. id holds the
 * element's position in that array, and rate, num_min and num_max are truncated to int from the
 * reply's numbers.
 */
public static class _services_md{
public boolean IsInitialized;
public int id;
public String service;
public String name;
public String category;
public int rate;
public int num_min;
public int num_max;
public String Name_Type;
public String desc;
public String dripfeed;
public void Initialize() {
IsInitialized = true;
id = 0;
service = "";
name = "";
category = "";
rate = 0;
num_min = 0;
num_max = 0;
Name_Type = "";
desc = "";
dripfeed = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Built by GET_MAKER. IsStory is true only for an is_story value of 1, and it decides which of the
 * two delivered lists the record joins.
 */
public static class _maker_md{
public boolean IsInitialized;
public int id;
public String category;
public String pic_preview;
public String pic_background;
public boolean IsStory;
public void Initialize() {
IsInitialized = true;
id = 0;
category = "";
pic_preview = "";
pic_background = "";
IsStory = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record of an id, title, content and picture string, all zero or empty after Initialize.
 */
public static class _blog_md{
public boolean IsInitialized;
public int id;
public String title;
public String content;
public String pic;
public void Initialize() {
IsInitialized = true;
id = 0;
title = "";
content = "";
pic = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Built by Get_Code; rate is read from the reply's percent field rather than a field named rate.
 */
public static class _code_md{
public boolean IsInitialized;
public int id;
public String code;
public int rate;
public void Initialize() {
IsInitialized = true;
id = 0;
code = "";
rate = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record of three strings for a status, balance and currency, empty after Initialize.
 */
public static class _balance_md{
public boolean IsInitialized;
public String status;
public String balance;
public String currency;
public void Initialize() {
IsInitialized = true;
status = "";
balance = "";
currency = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Filled by the Buy_Cash and GET_USER subs from the first element of the reply's result list. cash
 * stays a string, while id and friend are truncated to int. verify and ban become true only when
 * the reply field equals 1, and the Buy_Cash subs never set ban, so it keeps its false default
 * there.
 */
public static class _user_md{
public boolean IsInitialized;
public int id;
public String number;
public String cash;
public int friend;
public String token;
public boolean verify;
public boolean ban;
public void Initialize() {
IsInitialized = true;
id = 0;
number = "";
cash = "";
friend = 0;
token = "";
verify = false;
ban = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record of five string fields, all empty after Initialize.
 */
public static class _pey_md{
public boolean IsInitialized;
public String order;
public String status;
public String charge;
public String S;
public String R;
public void Initialize() {
IsInitialized = true;
order = "";
status = "";
charge = "";
S = "";
R = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
// URL-encodes a request parameter value; null is sent as "null"
private static String encodeParam(String value) throws Exception{
// String.valueOf turns null into the text null before encoding. Form encoding in UTF-8 turns a
// value such as a b&c into a+b%26c, so a user's ampersand cannot split the form body into extra
// fields.
return java.net.URLEncoder.encode(String.valueOf(value), "UTF-8");
}
/**
 * Runs once per instance from innerInitialize and creates the parser that every request sub
 * reuses.
 */
public String _class_globals() throws Exception{
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
return "";
}
/**
 * Runs synchronously up to the first WaitFor, then returns to the caller. The rest runs when the
 * job finishes, and the user record is delivered to act_getservices as GET_USER2.
 */
public void  _buy_cash(String _number,String _cash) throws Exception{
ResumableSub_Buy_Cash rsub = new ResumableSub_Buy_Cash(this,_number,_cash);
rsub.resume(ba, null);
}
// each ResumableSub is the state machine behind a "Wait For JobDone" request
public static class ResumableSub_Buy_Cash extends BA.ResumableSub {
/**
 * Constructor only captures the owner and arguments; state starts at 0, so nothing is sent until
 * resume is called.
 */
public ResumableSub_Buy_Cash(com.norvirix.com.act_network parent,String _number,String _cash) {
this.parent = parent;
this._number = _number;
this._cash = _cash;
}
/**
 * The locals live in fields so their values survive the return at WaitFor and are still there when
 * resume is called again.
 */
com.norvirix.com.act_network parent;
String _number;
String _cash;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
com.norvirix.com.act_network._user_md _bal = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops through states until a case returns. State -1 ends the sub, and the WaitFor case
    // returns to wait for the job.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The job is initialized with this class as its target, so its completion is raised here as
// jobdone.
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// The token is read from UserToken.txt and decrypted on every call, so Register must have written
// that file first. cash and number are inserted as given.
_j._poststring(parent._mycode._url_cash,"cash="+_cash+"&number="+_number+"&token="+parent._mycode._decrypt(parent.getActivityBA(),parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"UserToken.txt"))+"&api_token="+parent._mycode._api_token);
// Registers this sub to resume only on the jobdone raised by this particular job; it then returns
// and continues at state 11.
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 11;
return;
case 11:
this.state = 1;
// The framework passes the finished job as the first element of result.
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 10;
// On a failed job the state stays 10, skipping the parse and going straight to release; the screen
// receives nothing in that case.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The body is decrypted by mycode before parsing. It must be an object whose result key holds a
// list of user objects.
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
// The empty Map and List created just above are replaced by the parser's object and the wrapped
// result list, so their Initialize calls have no lasting effect.
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
_bal = new com.norvirix.com.act_network._user_md();
_bal.Initialize();
// Only element 0 of result is read. An empty list makes Get(0) throw, and with no catch state set
// here, that exception leaves resume.
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
// ObjectToNumber yields a double, so the int cast truncates; an id of 12.9 would become 12.
_bal.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_bal.number /*String*/  = BA.ObjectToString(_map.Get((Object)("number")));
_bal.cash /*String*/  = BA.ObjectToString(_map.Get((Object)("cash")));
_bal.friend /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("friend"))));
_bal.token /*String*/  = BA.ObjectToString(_map.Get((Object)("token")));
if (true) break;

case 4:
//if
this.state = 9;
// Strict numeric test: a verify of 1 gives true, while 0, 2 or any other number gives false.
if (1==BA.ObjectToNumber(_map.Get((Object)("verify")))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.True;
if (true) break;

case 8:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.False;
if (true) break;

case 9:
this.state = 10;
;
// Delivered with CallSubDelayed2, so the target sub runs later from the message queue rather than
// inside this resume call.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_getservices.getObject()),"GET_USER2",(Object)(_bal));
if (true) break;

case 10:
this.state = -1;
;
// Reached from both the success path and the failed-job path, so each job is released exactly once
// when no exception escapes.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Same user refresh as Buy_Cash, but it posts to the buy-cash URL with a description, platform and
 * timestamp. The whole request sits inside a try, and the user record goes to act_wallet as
 * GET_USER3.
 */
public void  _buy_cash2(String _number,String _cash,String _description,String _platform) throws Exception{
ResumableSub_Buy_Cash2 rsub = new ResumableSub_Buy_Cash2(this,_number,_cash,_description,_platform);
rsub.resume(ba, null);
}
public static class ResumableSub_Buy_Cash2 extends BA.ResumableSub {
public ResumableSub_Buy_Cash2(com.norvirix.com.act_network parent,String _number,String _cash,String _description,String _platform) {
this.parent = parent;
this._number = _number;
this._cash = _cash;
this._description = _description;
this._platform = _platform;
}
com.norvirix.com.act_network parent;
String _number;
String _cash;
String _description;
String _platform;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
com.norvirix.com.act_network._user_md _bal = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//Try
this.state = 16;
// catchState 15 sends any exception raised in states 3 to 12 to the logging case. State 16 is the
// common exit after the try.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
// The catch state is set again on entry because this is where the try body actually starts after
// resuming.
this.catchState = 15;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// time is the current date and the current time joined by one space, each formatted by DateTime.
// Only description passes through encodeParam.
_j._poststring(parent._mycode._url_buy_cash,"cash="+_cash+"&number="+_number+"&token="+parent._mycode._decrypt(parent.getActivityBA(),parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"UserToken.txt"))+"&description="+encodeParam(_description)+"&platform="+_platform+"&time="+parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+" "+parent.__c.DateTime.Time(parent.__c.DateTime.getNow())+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 17;
return;
case 17:
this.state = 4;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 4:
//if
this.state = 13;
// A failed job goes to 13 and then 16, so it is released without any message to the screen.
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
// The decrypted reply must be an object whose result list has at least one user, or the Get(0)
// below throws into state 15.
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
_bal = new com.norvirix.com.act_network._user_md();
_bal.Initialize();
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
_bal.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_bal.number /*String*/  = BA.ObjectToString(_map.Get((Object)("number")));
_bal.cash /*String*/  = BA.ObjectToString(_map.Get((Object)("cash")));
_bal.friend /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("friend"))));
_bal.token /*String*/  = BA.ObjectToString(_map.Get((Object)("token")));
if (true) break;

case 7:
//if
this.state = 12;
// As in Buy_Cash, only a verify of exactly 1 counts as verified.
if (1==BA.ObjectToNumber(_map.Get((Object)("verify")))) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_bal.verify /*boolean*/  = parent.__c.True;
if (true) break;

case 11:
this.state = 12;
_bal.verify /*boolean*/  = parent.__c.False;
if (true) break;

case 12:
this.state = 13;
;
// The wallet screen receives the refreshed record delayed, after this step returns.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_wallet.getObject()),"GET_USER3",(Object)(_bal));
if (true) break;

case 13:
this.state = 16;
;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
// Logs the exception stored by setLastException and then falls to 16, so the job is still released
// and no record is delivered.
parent.__c.LogImpl("52687007",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
// _j is already assigned in state 3 before any call that can throw, so it is set whenever this
// release runs.
_j._release();
if (true) break;

            }
}
catch (Exception e) {
// With catchState 0 no try is active, so the exception leaves resume. Otherwise the loop continues
// at the catch state, and the exception is kept for LastException.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
        }
    }
}
/**
 * Sends the same request as Buy_Cash2; only the destination differs, since the record goes to
 * act_home as GET_USER.
 */
public void  _buy_cash3(String _number,String _cash,String _description,String _platform) throws Exception{
ResumableSub_Buy_Cash3 rsub = new ResumableSub_Buy_Cash3(this,_number,_cash,_description,_platform);
rsub.resume(ba, null);
}
public static class ResumableSub_Buy_Cash3 extends BA.ResumableSub {
public ResumableSub_Buy_Cash3(com.norvirix.com.act_network parent,String _number,String _cash,String _description,String _platform) {
this.parent = parent;
this._number = _number;
this._cash = _cash;
this._description = _description;
this._platform = _platform;
}
com.norvirix.com.act_network parent;
String _number;
String _cash;
String _description;
String _platform;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
com.norvirix.com.act_network._user_md _bal = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//Try
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// Same form body as Buy_Cash2, with the timestamp taken when this state runs.
_j._poststring(parent._mycode._url_buy_cash,"cash="+_cash+"&number="+_number+"&token="+parent._mycode._decrypt(parent.getActivityBA(),parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"UserToken.txt"))+"&description="+encodeParam(_description)+"&platform="+_platform+"&time="+parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+" "+parent.__c.DateTime.Time(parent.__c.DateTime.getNow())+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 17;
return;
case 17:
this.state = 4;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 4:
//if
this.state = 13;
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
_bal = new com.norvirix.com.act_network._user_md();
_bal.Initialize();
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
_bal.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_bal.number /*String*/  = BA.ObjectToString(_map.Get((Object)("number")));
_bal.cash /*String*/  = BA.ObjectToString(_map.Get((Object)("cash")));
_bal.friend /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("friend"))));
_bal.token /*String*/  = BA.ObjectToString(_map.Get((Object)("token")));
if (true) break;

case 7:
//if
this.state = 12;
// A verify of exactly 1 is the only value that marks the user verified.
if (1==BA.ObjectToNumber(_map.Get((Object)("verify")))) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_bal.verify /*boolean*/  = parent.__c.True;
if (true) break;

case 11:
this.state = 12;
_bal.verify /*boolean*/  = parent.__c.False;
if (true) break;

case 12:
this.state = 13;
;
// The home screen is notified only when parsing reached this point without throwing.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_home.getObject()),"GET_USER",(Object)(_bal));
if (true) break;

case 13:
this.state = 16;
;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
// A parse or network-side exception is logged here and nothing is delivered to the home screen.
parent.__c.LogImpl("52752543",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
_j._release();
if (true) break;

            }
}
catch (Exception e) {
// Rethrow when outside the try; otherwise jump to the catch state.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
        }
    }
}
/**
 * Looks up a discount code. act_getservices receives Result_Code with a found flag and either a
 * code record or Null.
 */
public void  _get_code(String _code) throws Exception{
ResumableSub_Get_Code rsub = new ResumableSub_Get_Code(this,_code);
rsub.resume(ba, null);
}
public static class ResumableSub_Get_Code extends BA.ResumableSub {
public ResumableSub_Get_Code(com.norvirix.com.act_network parent,String _code) {
this.parent = parent;
this._code = _code;
}
com.norvirix.com.act_network parent;
String _code;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
com.norvirix.com.act_network._code_md _bol3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// The code is encoded with encodeParam. Unlike the user requests, this reply is parsed below
// without decryption.
_j._poststring(parent._mycode._url_discount_code,"code="+encodeParam(_code)+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 17;
return;
case 17:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 16;
// A failed job goes from here straight to state 16, so Result_Code is not called at all.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//Try
this.state = 15;
// Only the parsing and delivery steps are inside this try; the catch at state 14 also reports not
// found.
this.catchState = 14;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 14;
// Plain JSON is expected, with a result key holding a list.
parent._json.Initialize(_j._getstring());
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
if (true) break;

case 7:
//if
this.state = 12;
// An empty result list reports not found instead of reading element 0. A list with two codes still
// uses only the first.
if (_bas.getSize()!=0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
_bol3 = new com.norvirix.com.act_network._code_md();
_bol3.Initialize();
_bol3.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_bol3.code /*String*/  = BA.ObjectToString(_map.Get((Object)("code")));
// For example, a percent of 15 gives rate 15, and 15.5 is truncated to 15.
_bol3.rate /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("percent"))));
parent.__c.CallSubDelayed3(ba,(Object)(parent._act_getservices.getObject()),"Result_Code",(Object)(parent.__c.True),(Object)(_bol3));
if (true) break;

case 11:
this.state = 12;
// Not found is sent as False with Null, so the receiver must check the flag before touching the
// record.
parent.__c.CallSubDelayed3(ba,(Object)(parent._act_getservices.getObject()),"Result_Code",(Object)(parent.__c.False),(Object)(parent.__c.Null));
if (true) break;

case 12:
this.state = 15;
;
if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// A parse error also reports False with Null before logging, so the screen still gets an answer
// when the job itself succeeded.
parent.__c.CallSubDelayed3(ba,(Object)(parent._act_getservices.getObject()),"Result_Code",(Object)(parent.__c.False),(Object)(parent.__c.Null));
parent.__c.LogImpl("52818077",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
;
if (true) break;

case 16:
this.state = -1;
;
// Every path, including the catch, ends here to release the job.
_j._release();
if (true) break;

            }
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
// The exception is stored so that LastException can read it in the catch state.
this.state = this.catchState;
ba.setLastException(e);
}
        }
    }
}
/**
 * Fetches the services list and delivers a List of _services_md records to act_services as
 * Get_Services.
 */
public void  _get_services() throws Exception{
ResumableSub_Get_Services rsub = new ResumableSub_Get_Services(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Get_Services extends BA.ResumableSub {
public ResumableSub_Get_Services(com.norvirix.com.act_network parent) {
this.parent = parent;
}
com.norvirix.com.act_network parent;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
int _i = 0;
com.norvirix.com.act_network._services_md _ser = null;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// Posts to the base url with key and action=services rather than api_token. The reply is read as a
// top-level JSON array and is not decrypted.
_j._poststring(parent._mycode._url,"key="+parent._mycode._key+"&action=services");
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 9;
return;
case 9:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 8;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
parent._json.Initialize(_j._getstring());
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_bas.Initialize();
// NextArray replaces the empty list created above; a reply that is not an array throws here, and
// no catch is set.
_bas = parent._json.NextArray();
if (true) break;

case 4:
//for
this.state = 7;
// The for loop is split into states 10 (test), 6 (body) and 11 (increment). limit is size minus
// one, so an empty array gives a limit of -1, the first test fails, and an empty list is still
// delivered.
step = 1;
limit = (int) (_bas.getSize()-1);
_i = (int) (0) ;
this.state = 10;
if (true) break;

case 10:
this.state = 7;
// step is always 1 here, so only the first half of the test applies; with 3 elements the body runs
// for i equal to 0, 1 and 2.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 6;
if (true) break;

case 11:
this.state = 10;
// After the increment, control returns to the test at state 10.
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 6:
this.state = 11;
// Each element is wrapped as a Map and copied field by field, so missing keys give null strings or
// throw when converted to a number.
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get(_i))));
_ser = new com.norvirix.com.act_network._services_md();
_ser.Initialize();
_ser.name /*String*/  = BA.ObjectToString(_map.Get((Object)("name")));
_ser.service /*String*/  = BA.ObjectToString(_map.Get((Object)("service")));
_ser.category /*String*/  = BA.ObjectToString(_map.Get((Object)("category")));
_ser.rate /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("rate"))));
_ser.num_min /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("min"))));
_ser.num_max /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("max"))));
_ser.Name_Type /*String*/  = BA.ObjectToString(_map.Get((Object)("type")));
_ser.desc /*String*/  = BA.ObjectToString(_map.Get((Object)("desc")));
_ser.dripfeed /*String*/  = BA.ObjectToString(_map.Get((Object)("dripfeed")));
// id is the element's position, so a three-item array yields ids 0, 1 and 2 regardless of the
// service values.
_ser.id /*int*/  = _i;
_l.Add((Object)(_ser));
if (true) break;

case 7:
this.state = 8;
;
// Sent once after the loop ends; on a failed job this is skipped and nothing is delivered.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_services.getObject()),"Get_Services",(Object)(_l));
if (true) break;

case 8:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Same request and parsing as Get_Services; the finished list goes to act_home as Get_Services
 * instead.
 */
public void  _get_services2() throws Exception{
ResumableSub_Get_Services2 rsub = new ResumableSub_Get_Services2(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Get_Services2 extends BA.ResumableSub {
public ResumableSub_Get_Services2(com.norvirix.com.act_network parent) {
this.parent = parent;
}
com.norvirix.com.act_network parent;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
int _i = 0;
com.norvirix.com.act_network._services_md _ser = null;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// Identical form body to Get_Services: key and action=services, with the reply read as a plain
// array.
_j._poststring(parent._mycode._url,"key="+parent._mycode._key+"&action=services");
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 9;
return;
case 9:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 8;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
parent._json.Initialize(_j._getstring());
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_bas.Initialize();
_bas = parent._json.NextArray();
if (true) break;

case 4:
//for
this.state = 7;
step = 1;
limit = (int) (_bas.getSize()-1);
_i = (int) (0) ;
this.state = 10;
if (true) break;

case 10:
this.state = 7;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 6;
if (true) break;

case 11:
this.state = 10;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 6:
this.state = 11;
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get(_i))));
_ser = new com.norvirix.com.act_network._services_md();
_ser.Initialize();
_ser.name /*String*/  = BA.ObjectToString(_map.Get((Object)("name")));
_ser.service /*String*/  = BA.ObjectToString(_map.Get((Object)("service")));
_ser.category /*String*/  = BA.ObjectToString(_map.Get((Object)("category")));
_ser.rate /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("rate"))));
_ser.num_min /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("min"))));
_ser.num_max /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("max"))));
_ser.Name_Type /*String*/  = BA.ObjectToString(_map.Get((Object)("type")));
_ser.desc /*String*/  = BA.ObjectToString(_map.Get((Object)("desc")));
_ser.dripfeed /*String*/  = BA.ObjectToString(_map.Get((Object)("dripfeed")));
_ser.id /*int*/  = _i;
_l.Add((Object)(_ser));
if (true) break;

case 7:
this.state = 8;
;
// Only the delivery target differs from Get_Services.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_home.getObject()),"Get_Services",(Object)(_l));
if (true) break;

case 8:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * The caller passes the module to notify as _target. That module receives GET_DATA with the story
 * list first and the non-story list second.
 */
public void  _get_maker(Object _target) throws Exception{
ResumableSub_GET_MAKER rsub = new ResumableSub_GET_MAKER(this,_target);
rsub.resume(ba, null);
}
public static class ResumableSub_GET_MAKER extends BA.ResumableSub {
public ResumableSub_GET_MAKER(com.norvirix.com.act_network parent,Object _target) {
this.parent = parent;
this._target = _target;
}
com.norvirix.com.act_network parent;
Object _target;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _stories = null;
anywheresoftware.b4a.objects.collections.List _nonstories = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
int _i = 0;
com.norvirix.com.act_network._maker_md _ser = null;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// The form body starts with an ampersand and carries only api_token.
_j._poststring(parent._mycode._url_story_maker,"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 15;
return;
case 15:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 14;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Two separate lists are filled in one pass over the reply, keeping the server's order within
// each.
_stories = new anywheresoftware.b4a.objects.collections.List();
_stories.Initialize();
_nonstories = new anywheresoftware.b4a.objects.collections.List();
_nonstories.Initialize();
// This reply is decrypted before parsing, like the user requests.
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
if (true) break;

case 4:
//for
this.state = 13;
step = 1;
limit = (int) (_bas.getSize()-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 16:
this.state = 13;
// With step 1, the body state 6 runs for indices 0 through size minus one; an empty result skips
// straight to delivery.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 6;
if (true) break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 6:
this.state = 7;
// Fields are copied before is_story is checked, so every element gets a record whichever list it
// joins.
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get(_i))));
_ser = new com.norvirix.com.act_network._maker_md();
_ser.Initialize();
_ser.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_ser.pic_background /*String*/  = BA.ObjectToString(_map.Get((Object)("pic_background")));
_ser.pic_preview /*String*/  = BA.ObjectToString(_map.Get((Object)("pic_preview")));
_ser.category /*String*/  = BA.ObjectToString(_map.Get((Object)("category")));
if (true) break;

case 7:
//if
this.state = 12;
// is_story 0 goes to nonstories and 1 goes to stories. Any other value matches neither branch, and
// because state 12 is already set, that record is built but added to neither list.
if (0==BA.ObjectToNumber(_map.Get((Object)("is_story")))) { 
this.state = 9;
}else if(1==BA.ObjectToNumber(_map.Get((Object)("is_story")))) { 
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_ser.IsStory /*boolean*/  = parent.__c.False;
_nonstories.Add((Object)(_ser));
if (true) break;

case 11:
this.state = 12;
_ser.IsStory /*boolean*/  = parent.__c.True;
_stories.Add((Object)(_ser));
if (true) break;

case 12:
// State 12 leads to 17, the increment, which closes the loop body.
this.state = 17;
;
if (true) break;

case 13:
this.state = 14;
;
// Both lists are sent even when empty; a failed job skips this step, so _target gets nothing.
parent.__c.CallSubDelayed3(ba,_target,"GET_DATA",(Object)(_stories),(Object)(_nonstories));
if (true) break;

case 14:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Refreshes the user record, including both verify and ban, and delivers it to act_home as
 * GET_USER.
 */
public void  _get_user(String _number) throws Exception{
ResumableSub_GET_USER rsub = new ResumableSub_GET_USER(this,_number);
rsub.resume(ba, null);
}
public static class ResumableSub_GET_USER extends BA.ResumableSub {
public ResumableSub_GET_USER(com.norvirix.com.act_network parent,String _number) {
this.parent = parent;
this._number = _number;
}
com.norvirix.com.act_network parent;
String _number;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
com.norvirix.com.act_network._user_md _bal = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// Same form as Buy_Cash without cash: number, the decrypted stored token and api_token.
_j._poststring(parent._mycode._url_get_user,"number="+_number+"&token="+parent._mycode._decrypt(parent.getActivityBA(),parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"UserToken.txt"))+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 16;
return;
case 16:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 15;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
_bal = new com.norvirix.com.act_network._user_md();
_bal.Initialize();
// As in the Buy_Cash subs, only the first user in result is read.
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
_bal.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_bal.number /*String*/  = BA.ObjectToString(_map.Get((Object)("number")));
_bal.cash /*String*/  = BA.ObjectToString(_map.Get((Object)("cash")));
_bal.friend /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("friend"))));
_bal.token /*String*/  = BA.ObjectToString(_map.Get((Object)("token")));
if (true) break;

case 4:
//if
this.state = 9;
if (1==BA.ObjectToNumber(_map.Get((Object)("verify")))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.True;
if (true) break;

case 8:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.False;
if (true) break;

case 9:
//if
this.state = 14;
// ban follows the same rule as verify, so only the number 1 sets it true.
if (1==BA.ObjectToNumber(_map.Get((Object)("ban")))) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_bal.ban /*boolean*/  = parent.__c.True;
if (true) break;

case 13:
this.state = 14;
_bal.ban /*boolean*/  = parent.__c.False;
if (true) break;

case 14:
this.state = 15;
;
// The home screen receives the record once both flags are set.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_home.getObject()),"GET_USER",(Object)(_bal));
if (true) break;

case 15:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Same request and parsing as GET_USER; the record goes to act_getservices as GET_USER2.
 */
public void  _get_user2(String _number) throws Exception{
ResumableSub_GET_USER2 rsub = new ResumableSub_GET_USER2(this,_number);
rsub.resume(ba, null);
}
public static class ResumableSub_GET_USER2 extends BA.ResumableSub {
public ResumableSub_GET_USER2(com.norvirix.com.act_network parent,String _number) {
this.parent = parent;
this._number = _number;
}
com.norvirix.com.act_network parent;
String _number;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
com.norvirix.com.act_network._user_md _bal = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
_j._poststring(parent._mycode._url_get_user,"number="+_number+"&token="+parent._mycode._decrypt(parent.getActivityBA(),parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"UserToken.txt"))+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 16;
return;
case 16:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 15;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
_bal = new com.norvirix.com.act_network._user_md();
_bal.Initialize();
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
_bal.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_bal.number /*String*/  = BA.ObjectToString(_map.Get((Object)("number")));
_bal.cash /*String*/  = BA.ObjectToString(_map.Get((Object)("cash")));
_bal.friend /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("friend"))));
_bal.token /*String*/  = BA.ObjectToString(_map.Get((Object)("token")));
if (true) break;

case 4:
//if
this.state = 9;
if (1==BA.ObjectToNumber(_map.Get((Object)("verify")))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.True;
if (true) break;

case 8:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.False;
if (true) break;

case 9:
//if
this.state = 14;
if (1==BA.ObjectToNumber(_map.Get((Object)("ban")))) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_bal.ban /*boolean*/  = parent.__c.True;
if (true) break;

case 13:
this.state = 14;
_bal.ban /*boolean*/  = parent.__c.False;
if (true) break;

case 14:
this.state = 15;
;
// Only the destination differs from GET_USER.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_getservices.getObject()),"GET_USER2",(Object)(_bal));
if (true) break;

case 15:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Same request and parsing as GET_USER; the record goes to act_wallet as GET_USER3.
 */
public void  _get_user3(String _number) throws Exception{
ResumableSub_GET_USER3 rsub = new ResumableSub_GET_USER3(this,_number);
rsub.resume(ba, null);
}
public static class ResumableSub_GET_USER3 extends BA.ResumableSub {
public ResumableSub_GET_USER3(com.norvirix.com.act_network parent,String _number) {
this.parent = parent;
this._number = _number;
}
com.norvirix.com.act_network parent;
String _number;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;
com.norvirix.com.act_network._user_md _bal = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
_j._poststring(parent._mycode._url_get_user,"number="+_number+"&token="+parent._mycode._decrypt(parent.getActivityBA(),parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"UserToken.txt"))+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 16;
return;
case 16:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 15;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
_bal = new com.norvirix.com.act_network._user_md();
_bal.Initialize();
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
_bal.id /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("id"))));
_bal.number /*String*/  = BA.ObjectToString(_map.Get((Object)("number")));
_bal.cash /*String*/  = BA.ObjectToString(_map.Get((Object)("cash")));
_bal.friend /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("friend"))));
_bal.token /*String*/  = BA.ObjectToString(_map.Get((Object)("token")));
if (true) break;

case 4:
//if
this.state = 9;
if (1==BA.ObjectToNumber(_map.Get((Object)("verify")))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.True;
if (true) break;

case 8:
this.state = 9;
_bal.verify /*boolean*/  = parent.__c.False;
if (true) break;

case 9:
//if
this.state = 14;
if (1==BA.ObjectToNumber(_map.Get((Object)("ban")))) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_bal.ban /*boolean*/  = parent.__c.True;
if (true) break;

case 13:
this.state = 14;
_bal.ban /*boolean*/  = parent.__c.False;
if (true) break;

case 14:
this.state = 15;
;
// Only the destination differs from GET_USER.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_wallet.getObject()),"GET_USER3",(Object)(_bal));
if (true) break;

case 15:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Posts a support message. On a successful job act_support gets SEND with no arguments, and the
 * reply body is never read.
 */
public void  _send_support(String _number,String _text) throws Exception{
ResumableSub_SEND_SUPPORT rsub = new ResumableSub_SEND_SUPPORT(this,_number,_text);
rsub.resume(ba, null);
}
public static class ResumableSub_SEND_SUPPORT extends BA.ResumableSub {
public ResumableSub_SEND_SUPPORT(com.norvirix.com.act_network parent,String _number,String _text) {
this.parent = parent;
this._number = _number;
this._text = _text;
}
com.norvirix.com.act_network parent;
String _number;
String _text;
com.norvirix.com.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// text goes through encodeParam, so line breaks and ampersands in the message reach the server as
// part of that one field.
_j._poststring(parent._mycode._url_support,"number="+_number+"&text="+encodeParam(_text)+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// A failed job skips this call, so the support screen is told only about successes.
parent.__c.CallSubDelayed(ba,(Object)(parent._act_support.getObject()),"SEND");
if (true) break;

case 4:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Posts an order. id_services is formatted by NumberToString, and the name, link, phone and email
 * fields go through encodeParam.
 */
public void  _send_order(int _id_services,String _name_services,String _number,String _link,String _phone_number,String _email) throws Exception{
ResumableSub_SEND_ORDER rsub = new ResumableSub_SEND_ORDER(this,_id_services,_name_services,_number,_link,_phone_number,_email);
rsub.resume(ba, null);
}
public static class ResumableSub_SEND_ORDER extends BA.ResumableSub {
public ResumableSub_SEND_ORDER(com.norvirix.com.act_network parent,int _id_services,String _name_services,String _number,String _link,String _phone_number,String _email) {
this.parent = parent;
this._id_services = _id_services;
this._name_services = _name_services;
this._number = _number;
this._link = _link;
this._phone_number = _phone_number;
this._email = _email;
}
com.norvirix.com.act_network parent;
int _id_services;
String _name_services;
String _number;
String _link;
String _phone_number;
String _email;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// Fields are sent in the order id_services, name_services, number, link, phone_number, email,
// api_token.
_j._poststring(parent._mycode._url_order,"id_services="+BA.NumberToString(_id_services)+"&name_services="+encodeParam(_name_services)+"&number="+_number+"&link="+encodeParam(_link)+"&phone_number="+encodeParam(_phone_number)+"&email="+encodeParam(_email)+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The reply is decrypted, then parsed as one object.
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = parent._json.NextObject();
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_getservices.getObject()),"Get_Buy",(Object)(_map.Get((Object)("LAST_INSERT_ID()"))));
if (true) break;

case 4:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Queries an order by id and reports to act_tracking: Get_Error for a body of exactly null,
 * otherwise Get with the status field.
 */
public void  _send_get_order(int _order_id) throws Exception{
ResumableSub_SEND_GET_ORDER rsub = new ResumableSub_SEND_GET_ORDER(this,_order_id);
rsub.resume(ba, null);
}
public static class ResumableSub_SEND_GET_ORDER extends BA.ResumableSub {
public ResumableSub_SEND_GET_ORDER(com.norvirix.com.act_network parent,int _order_id) {
this.parent = parent;
this._order_id = _order_id;
}
com.norvirix.com.act_network parent;
int _order_id;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// The numeric id is sent as text through NumberToString together with api_token.
_j._poststring(parent._mycode._url_get_order,"id="+BA.NumberToString(_order_id)+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 11;
return;
case 11:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 10;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
// Exact, case-sensitive match on the four-letter text null, so a body with surrounding whitespace
// goes to the JSON branch instead.
if ((_j._getstring()).equals("null")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.CallSubDelayed(ba,(Object)(parent._act_tracking.getObject()),"Get_Error");
if (true) break;

case 8:
this.state = 9;
// This reply is parsed as plain JSON without decryption, and a non-object body throws here with no
// catch set.
parent._json.Initialize(_j._getstring());
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = parent._json.NextObject();
// Only the status value is passed on, as whatever type the parser produced for it.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_tracking.getObject()),"Get",(Object)(_map.Get((Object)("status"))));
if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = -1;
;
// Release runs on both branches and on a failed job.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Requests a payment link with a GET and reports either the raw body or an error to act_wallet.
 */
public void  _getpaymentlink(String _amount,String _desc) throws Exception{
ResumableSub_GetPaymentLink rsub = new ResumableSub_GetPaymentLink(this,_amount,_desc);
rsub.resume(ba, null);
}
public static class ResumableSub_GetPaymentLink extends BA.ResumableSub {
public ResumableSub_GetPaymentLink(com.norvirix.com.act_network parent,String _amount,String _desc) {
this.parent = parent;
this._amount = _amount;
this._desc = _desc;
}
com.norvirix.com.act_network parent;
String _amount;
String _desc;
com.norvirix.com.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// Uses _download, so every parameter travels in the query string. Only the description is
// URL-encoded; the amount and the mycode values are inserted as given.
_j._download(parent._mycode._url_payment+"?Amount="+_amount+"&SECRET="+parent._mycode._secretkeyzarinpal+"&Start_with=shop.example/ZarinPal&Description="+encodeParam(_desc)+"&MerchantID="+parent._mycode._merchantid);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;
case 13:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 12;
// Unlike most subs here, a failed job is reported, through GetPaymentLink_Error in state 11.
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//Try
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
parent.__c.LogImpl("52228231",_j._getstring(),0);
// The raw body is both logged and passed as the link text. No parsing happens, so state 8 is
// reached only if these calls themselves throw.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_wallet.getObject()),"GetPaymentLink_Succses",(Object)(_j._getstring()));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// The same error sub is used for exceptions and for failed jobs, so the wallet screen cannot tell
// them apart.
parent.__c.CallSubDelayed(ba,(Object)(parent._act_wallet.getObject()),"GetPaymentLink_Error");
if (true) break;

case 9:
this.state = 12;
this.catchState = 0;
;
if (true) break;

case 11:
this.state = 12;
parent.__c.CallSubDelayed(ba,(Object)(parent._act_wallet.getObject()),"GetPaymentLink_Error");
if (true) break;

case 12:
this.state = -1;
;
// All three outcomes meet here to release the job.
_j._release();
if (true) break;

            }
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
        }
    }
}
/**
 * Must be called before any public request sub, because each one passes this instance's ba to its
 * state machine.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Empty body; each request resumes through its own WaitFor on jobdone, filtered by its job.
 */
public void  _jobdone(com.norvirix.com.httpjob _j) throws Exception{
}
/**
 * Posts the number, the stored token and android_id, then reports Verifyed to act_freind.
 */
public void  _new_friend(String _number,String _android_id) throws Exception{
ResumableSub_NEW_FRIEND rsub = new ResumableSub_NEW_FRIEND(this,_number,_android_id);
rsub.resume(ba, null);
}
public static class ResumableSub_NEW_FRIEND extends BA.ResumableSub {
public ResumableSub_NEW_FRIEND(com.norvirix.com.act_network parent,String _number,String _android_id) {
this.parent = parent;
this._number = _number;
this._android_id = _android_id;
}
com.norvirix.com.act_network parent;
String _number;
String _android_id;
com.norvirix.com.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// The token comes from UserToken.txt through decrypt, as in the user requests; android_id is
// inserted as given.
_j._poststring(parent._mycode._url_friend,"number="+_number+"&token="+parent._mycode._decrypt(parent.getActivityBA(),parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"UserToken.txt"))+"&android_id="+_android_id+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 11;
return;
case 11:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 10;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The body is logged before it is compared.
parent.__c.LogImpl("52949126",_j._getstring(),0);
if (true) break;

case 4:
//if
this.state = 9;
// Only the exact body CODE INVALID gives false. Any other body on a successful job, including an
// empty one, gives true, and a failed job sends nothing.
if ((_j._getstring()).equals("CODE INVALID")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_freind.getObject()),"Verifyed",(Object)(parent.__c.False));
if (true) break;

case 8:
this.state = 9;
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_freind.getObject()),"Verifyed",(Object)(parent.__c.True));
if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = -1;
;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Registers a number, stores the token the server returns and reports Registration to act_login.
 */
public void  _register(String _number,String _token,String _android_id) throws Exception{
ResumableSub_Register rsub = new ResumableSub_Register(this,_number,_token,_android_id);
rsub.resume(ba, null);
}
public static class ResumableSub_Register extends BA.ResumableSub {
public ResumableSub_Register(com.norvirix.com.act_network parent,String _number,String _token,String _android_id) {
this.parent = parent;
this._number = _number;
this._token = _token;
this._android_id = _android_id;
}
com.norvirix.com.act_network parent;
String _number;
String _token;
String _android_id;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _bas = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// register=1 is sent together with the caller's number, token and android_id, none of them encoded
// here.
_j._poststring(parent._mycode._url_register,"register=1&number="+_number+"&token="+_token+"&android_id="+_android_id+"&api_token="+parent._mycode._api_token);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;
case 13:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
// Logs the job's error message right after resuming and before the success check, so it runs on
// both outcomes.
parent.__c.LogImpl("52359301",_j._errormessage,0);
if (true) break;

case 1:
//if
this.state = 12;
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//Try
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// The reply is decrypted and must hold a result list whose first element carries token.
parent._json.Initialize(parent._mycode._decrypt(parent.getActivityBA(),_j._getstring()));
_map = new anywheresoftware.b4a.objects.collections.Map();
_bas = new anywheresoftware.b4a.objects.collections.List();
_map.Initialize();
_map = parent._json.NextObject();
_bas.Initialize();
_bas = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("result")))));
_map = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bas.Get((int) (0)))));
// The token from the first result element is encrypted with mycode and written to UserToken.txt,
// the file every token-bearing request later reads and decrypts. Registration true is sent only
// after the write.
parent.__c.File.WriteString(parent.__c.File.getDirInternal(),"UserToken.txt",parent._mycode._encrypt(parent.getActivityBA(),BA.ObjectToString(_map.Get((Object)("token")))));
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_login.getObject()),"Registration",(Object)(parent.__c.True));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Any exception while parsing or writing reports false. If it happens before WriteString, the
// existing token file is left as it was.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_login.getObject()),"Registration",(Object)(parent.__c.False));
if (true) break;

case 9:
this.state = 12;
this.catchState = 0;
;
if (true) break;

case 11:
this.state = 12;
// A failed job also reports false, so act_login always gets exactly one Registration call for one
// finished job.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_login.getObject()),"Registration",(Object)(parent.__c.False));
if (true) break;

case 12:
this.state = -1;
;
_j._release();
if (true) break;

            }
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
// The exception is stored before the loop continues at the catch state.
ba.setLastException(e);
}
        }
    }
}

/**
 * Sends a verification code by SMS through a GET request and reports ResultVerifaction to
 * act_login.
 */
public static class ResumableSub_VerifactionCode extends BA.ResumableSub {
public ResumableSub_VerifactionCode(com.norvirix.com.act_network parent,String _code,String _number) {
this.parent = parent;
this._code = _code;
this._number = _number;
}
com.norvirix.com.act_network parent;
String _code;
String _number;
com.norvirix.com.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _map = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.norvirix.com.httpjob();
_j._initialize(ba,"j",parent);
// apikey= is appended directly to _url_sms with no separator added here. The rest of the query
// carries the pattern id, a fixed fnum value, the target number and the code, all inserted without
// encoding.
_j._download(parent._mycode._url_sms+"apikey="+parent._mycode._url_sms_api_key+"&pid="+parent._mycode._url_sms_pattern+"&fnum=5550100"+"&tnum="+_number+"&p1=verification-code&v1="+_code);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;
case 13:
this.state = 1;
_j = (com.norvirix.com.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 12;
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//Try
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// The raw body is logged before parsing, so it is visible even when parsing then throws.
parent.__c.LogImpl("52293767",_j._getstring(),0);
parent._json.Initialize(_j._getstring());
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = parent._json.NextObject();
parent.__c.LogImpl("52293772",BA.ObjectToString(_map.Get((Object)("message"))),0);
// When the body parses as an object, its message is logged and ResultVerifaction receives false.
// When parsing throws, state 8 sends true, and a failed job sends false from state 11.
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_login.getObject()),"ResultVerifaction",(Object)(parent.__c.False));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_login.getObject()),"ResultVerifaction",(Object)(parent.__c.True));
if (true) break;

case 9:
this.state = 12;
this.catchState = 0;
;
if (true) break;

case 11:
this.state = 12;
parent.__c.CallSubDelayed2(ba,(Object)(parent._act_login.getObject()),"ResultVerifaction",(Object)(parent.__c.False));
if (true) break;

case 12:
this.state = -1;
;
// Every path ends here to release the job.
_j._release();
if (true) break;

            }
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
        }
    }
}
/**
 * Declared after its state machine class. Like every other public sub, it starts that machine with
 * this instance's ba.
 */
public void  _verifactioncode(String _code,String _number) throws Exception{
ResumableSub_VerifactionCode rsub = new ResumableSub_VerifactionCode(this,_code,_number);
rsub.resume(ba, null);
}
/**
 * Records the sender for the framework and returns SubNotFound, which leaves every call to the
 * reflective lookup through htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
