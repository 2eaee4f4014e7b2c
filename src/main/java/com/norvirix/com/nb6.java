/*
 * Wraps one android.app.Notification.Builder for B4A code. _initialize creates the builder, first
 * registering a notification channel on API 26 and up; the setter subs then change that same
 * builder, and _build adds title, text and a tap intent and returns the result in a
 * NotificationWrapper. The builder is held in the JavaObject _nbuilder, which only _class_globals
 * assigns, and innerInitialize is what runs it, so _initialize must come before any setter or
 * _build. Because the one builder is kept, settings such as progress or auto-cancel carry over
 * into every later _build.
 */
package com.norvirix.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map of subs; it is filled from this class on the first
     * innerInitialize and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance; on the very first instance htSubs is still null,
        // so the map is loaded just below and cached for later instances.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvirix.com.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", com.norvirix.com.nb6.class).invoke(this, new Object[] {null});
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
public anywheresoftware.b4j.object.JavaObject _nbuilder = null;
public String  _class_globals() throws Exception{
// The JavaObject starts with no wrapped object; builder() casts whatever _initialize later stores
// in it.
_nbuilder = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Notification builder: creates the channel (Android 8+) and a builder on it; the setters chain back to
 * this object, _build gives the NotificationWrapper that opens the given activity when tapped.
 */
public com.norvirix.com.nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
innerInitialize(_ba);
// The builder must be stored here before any setter runs, since each setter reaches it through
// builder().
_nbuilder.setObject(createBuilder(_channelid,_channelname,_importance));
if (true) return (com.norvirix.com.nb6)(this);
return null;
}
/**
 * Returns this so calls can be chained, e.g. nb._initialize(...)._smallicon(bmp).
 */
public com.norvirix.com.nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
// Icon.createWithBitmap and setSmallIcon(Icon) both need API 23 or later.
builder().setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_icon.getObject()));
if (true) return (com.norvirix.com.nb6)(this);
return null;
}
public String  _progress(int _value,int _max,boolean _indeterminate) throws Exception{
// The platform takes max before progress, so the order is swapped here: _progress(30, 100, false)
// becomes setProgress(100, 30, false), a bar filled to 30 of 100.
builder().setProgress(_max,_value,_indeterminate);
return "";
}
public String  _onlyalertonce(boolean _value) throws Exception{
builder().setOnlyAlertOnce(_value);
return "";
}
public String  _autocancel(boolean _value) throws Exception{
builder().setAutoCancel(_value);
return "";
}
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// Each call builds from the same kept builder, so values from earlier calls are reused unless they
// are set again.
_n.setObject(buildNotification(_title,_content,_tag,_activity));
if (true) return _n;
return null;
}

private android.app.Notification.Builder builder() {
	return (android.app.Notification.Builder) _nbuilder.getObject();
}
private android.app.Notification.Builder createBuilder(String id, String name, String importance) {
	android.content.Context ctx = BA.applicationContext;
	// Below API 26 there are no channels, so id, name and importance go unused and a plain builder
	// is returned.
	if (android.os.Build.VERSION.SDK_INT < 26)
		return new android.app.Notification.Builder(ctx);
	// The match is exact and case-sensitive: "HIGH" and "LOW" select those levels, while anything
	// else, including "high" or null, gives IMPORTANCE_DEFAULT.
	int imp = "HIGH".equals(importance) ? android.app.NotificationManager.IMPORTANCE_HIGH : "LOW".equals(importance) ? android.app.NotificationManager.IMPORTANCE_LOW : android.app.NotificationManager.IMPORTANCE_DEFAULT;
	((android.app.NotificationManager) ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(id, name, imp));
	return new android.app.Notification.Builder(ctx, id);
}
private android.app.Notification buildNotification(String title, String content, String tag, Object activity) {
	android.content.Context ctx = BA.applicationContext;
	// activity must be a Class object; any other value makes this cast throw ClassCastException.
	android.content.Intent in = new android.content.Intent(ctx, (Class<?>) activity);
	// The opened activity reads the tag back from this extra.
	in.putExtra("Notification_Tag", tag);
	// With request code 0, and Intent equality ignoring extras, notifications that open the same
	// activity share one PendingIntent; FLAG_UPDATE_CURRENT replaces its extras, so a tap delivers
	// the tag from the latest build. FLAG_IMMUTABLE meets Android 12's requirement that a
	// mutability flag be given.
	builder().setContentTitle(title).setContentText(content)
		.setContentIntent(android.app.PendingIntent.getActivity(ctx, 0, in, android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT));
	return builder().build();
}
/**
 * Records the sender and dispatches no sub itself, returning SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
