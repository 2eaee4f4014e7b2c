/*
 * Holds the app's shared settings and helpers as static members. _process_globals sets every URL
 * from one server base and sets the keys the helpers read, so it must run before them;
 * main.initializeProcessGlobals calls it once per process. _encrypt and _decrypt are inverse
 * encodings built on _xor with _cipher_key. _makerpath and _downloaderpath make sure their folders
 * exist under external storage and return their paths. _showtextpage builds a scrolling label
 * whose text comes from an asset chosen by the saved language.
 */
package com.norvirix.com;

import anywheresoftware.b4a.BA;

public class mycode{
	private static mycode mostCurrent = new mycode();
	/**
	 * A code module has no activity or service class, so asking for one throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvirix.com.main _main = null;
public com.norvirix.com.act_wallet _act_wallet = null;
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
 * These stay empty until _process_globals assigns them.
 */
public static String _server = "";
public static String _url = "";
public static String _key = "";
public static String _api_token = "";
public static String _url_cash = "";
public static String _url_buy_cash = "";
public static String _url_discount_code = "";
public static String _url_story_maker = "";
public static String _url_get_user = "";
public static String _url_support = "";
public static String _url_order = "";
public static String _url_get_order = "";
public static String _url_payment = "";
public static String _secretkeyzarinpal = "";
public static String _merchantid = "";
public static String _url_friend = "";
public static String _url_register = "";
public static String _url_sms = "";
public static String _url_sms_api_key = "";
public static String _url_sms_pattern = "";
public static String _cipher_key = "";
public static String  _process_globals() throws Exception{
//every address is on the one server the setting norvirix.server names (README: "The setting")
_server = System.getProperty("norvirix.server",System.getenv("NORVIRIX_SERVER"));
if (_server==null) _server = "http://127.0.0.1:8765/";
// Paths are appended with no separator, so the base must end in '/'. For example, a base of S +
// '/' gives _url = S/api/v2.
_url = _server+"api/v2";
_key = "standin-panel-key";
_api_token = "standin-api-token";
_url_cash = _server+"app/cash";
_url_buy_cash = _server+"app/buy_cash";
_url_discount_code = _server+"app/discount_code";
_url_story_maker = _server+"app/story_maker";
_url_get_user = _server+"app/get_user";
_url_support = _server+"app/support";
_url_order = _server+"app/order";
_url_get_order = _server+"app/get_order";
_url_payment = _server+"payment/request";
_secretkeyzarinpal = "standin-secret";
_merchantid = "standin-merchant";
_url_friend = _server+"app/friend";
_url_register = _server+"app/register";
// Ends in '?' so that a query string can be appended directly.
_url_sms = _server+"sms/send?";
_url_sms_api_key = "standin-sms-key";
_url_sms_pattern = "standin-pattern";
_cipher_key = "norvirix-standin";
return "";
}
/**
 * Changes the given array in place and returns the same array. Byte i is XORed with key byte i %
 * key length, so with an n-byte key, index n uses key byte 0 again.
 */
public static byte[]  _xor(anywheresoftware.b4a.BA _ba,byte[] _b) throws Exception{
byte[] _k = null;
int _i = 0;
_k = _cipher_key.getBytes("UTF8");
for (_i = 0; _i < _b.length; _i++) {
// XOR with the same key byte undoes itself, which is why _decrypt can reuse this method on decoded
// bytes.
_b[_i] = (byte) (_b[_i]^_k[_i%_k.length]);
}
return _b;
}
public static String  _encrypt(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
//the server's protocol encoding: UTF-8 bytes XOR the key, then Base64
return java.util.Base64.getEncoder().encodeToString(_xor(_ba,_text.getBytes("UTF8")));
}
public static String  _decrypt(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// Trimming lets surrounding spaces or line breaks pass; any other invalid Base64 makes the JDK
// decoder throw IllegalArgumentException.
return new String(_xor(_ba,java.util.Base64.getDecoder().decode(_text.trim())),"UTF8");
}
public static String  _makerpath(anywheresoftware.b4a.BA _ba) throws Exception{
// MakeDir works under the external storage root, and the returned path is relative to that root
// and ends with '/', unlike the path from _downloaderpath.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Norvirix/StoryMaker");
return "/Norvirix/StoryMaker/";
}
public static String  _downloaderpath(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"instadownloader/Downloads");
return "/instadownloader/Downloads";
}
/**
 * Fills a text page (act_ruls, act_policy): the plain asset <page>_<lan>.txt (ruls_fa.txt, policy_en.txt...)
 * in a label inside a scroll view that starts at _top, under the action bar.
 */
public static String  _showtextpage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _top,String _page) throws Exception{
ariagp.sharedprefrences.AriaSharedPreferences _sp = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_text = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_sp = new ariagp.sharedprefrences.AriaSharedPreferences();
// Reads the saved "lan" setting, which defaults to "fa" when absent.
_sp.Initialize("");
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scv.Initialize(_ba,(int) (0));
// The scroll view fills the full width and runs from _top to the bottom: 100% of the height minus
// _top.
_activity.AddView((android.view.View)(_scv.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-_top));
_lbl_text = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_text.Initialize(_ba,"");
_lbl_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_text.setTextSize((float) (15));
// Only "en" is left-aligned; every other language, the "fa" default included, is right-aligned.
if (_sp.GetString("lan","fa").equals("en")) { 
_lbl_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 }else {
_lbl_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 };
_lbl_text.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_page+"_"+_sp.GetString("lan","fa")+".txt")));
// The label starts at 5% from the left, 16 dip down and 90% wide, with height 0 until its text is
// measured below.
_scv.getPanel().AddView((android.view.View)(_lbl_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),(int) (0));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl_text.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl_text.getObject()),BA.ObjectToCharSequence(_lbl_text.getText())));
// The panel is the measured text height plus 32 dip, which leaves the 16 dip top offset plus 16
// dip below the text.
_scv.getPanel().setHeight((int) (_lbl_text.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
return "";
}
}
