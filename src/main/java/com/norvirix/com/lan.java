/*
 * Looks up user-interface label text by key in one of two built-in dictionaries, English or
 * Persian, chosen by a language code kept in shared preferences. _process_globals creates the
 * preferences object, and _get_word needs it. On each call, _get_word reads the stored code, which
 * defaults to "fa", and passes the key to _fa or _en. Each of those parses its whole JSON text
 * into a Map on every call and returns the value stored under the key.
 */
package com.norvirix.com;

import anywheresoftware.b4a.BA;

import ariagp.sharedprefrences.AriaSharedPreferences;

public class lan{
	private static lan mostCurrent = new lan();
	public static Object getObject() {
		// The class serves only as a code module, so callers reach it through its static methods
		// and never through an object.
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Static preferences handle shared by every caller; it stays null until _process_globals
	 * assigns it, so calling _get_word before then dereferences null.
	 */
	public static AriaSharedPreferences _ar = null;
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
	public com.norvirix.com.login _login = null;
	public com.norvirix.com.starter _starter = null;
	public com.norvirix.com.httputils2service _httputils2service = null;
/**
 * Returns the English label for the key; keys are case-sensitive, so "Emoji" matches only with its
 * capital E.
 */
public static String  _en(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _js = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_js = ("{\n"+"		\"name\": \"InstaMember\",\n"+"		\"profile\": \"Profile\",\n"+"		\"storymaker\": \"Story Maker\",\n"+"		\"storymaker2\": \"Story & Post Maker\",\n"+"		\"services\": \"Services\",\n"+"		\"downloader\": \"Downloader\",\n"+"		\"home\": \"Home\",\n"+"		\"support\": \"Contact Support\",\n"+"		\"ruls\": \"Rules and Regulations\",\n"+"		\"tracking\": \"Order tracking\",\n"+"		\"about_us\": \"About us\",\n"+"		\"wallet\": \"wallet\",\n"+"		\"toman\": \"Toman\",\n"+"		\"gift\": \"Code Identifier\",\n"+"		\"orders\": \"Orders\",\n"+"		\"logout\": \"Logout\",\n"+"		\"books\": \"Articles\",\n"+"		\"hashtagyab\": \"Hashtag finder\",\n"+"		\"add_wallet\": \"\u200c+ Increase inventory\",\n"+"		\"sticker\": \"Sticker\u200c\",\n"+"		\"Emoji\": \"\u200cEmoji\",\n"+"		\"filter\": \"\u200cFilter\",\n"+"		\"eraser\": \"\u200cEraser\",\n"+"		\"text\": \"Text\u200c\",\n"+"		\"brush\": \"Brush\u200c\",\n"+"		\"help\": \"Order registration guide\u200c\",\n"+"		\"lan\": \"\u200cLanguage\",\n"+"		\"rate\": \"Comment on app\"\n"+"    }\n"+"	");
_parser.Initialize(_js);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// The Map built on the line above is discarded and replaced by the top-level object the parser
// reads from the text.
_map1 = _parser.NextObject();
if (true) return (""+BA.ObjectToString(_map1.Get((Object)(_key)))+"");
return "";
}
/**
 * Persian counterpart of _en, with the same key set and the same per-call parse and lookup.
 */
public static String  _fa(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _js = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_js = ("{\n"+"	    \"name\": \"اینستاممبر\",\n"+"		\"profile\": \"پروفایل\",\n"+"		\"storymaker\": \"استوری\u200cساز\",\n"+"		\"storymaker2\": \"استوری و پست ساز\",\n"+"		\"services\": \"سرویس\u200cها\",\n"+"		\"downloader\": \"دانلودر\",\n"+"		\"home\": \"خانه\",\n"+"		\"support\": \"ارتباط با پشتیبانی\",\n"+"		\"ruls\": \"قوانین و مقررات\",\n"+"		\"tracking\": \"پیگیری سفارش\",\n"+"		\"about_us\": \"درباره\u200cما\",\n"+"		\"wallet\": \"\u200cکیف\u200c پول\",\n"+"		\"toman\": \"\u200cتومان\",\n"+"		\"gift\": \"\u200cکد معرف\",\n"+"		\"orders\": \"سفارشات\u200c\",\n"+"		\"logout\": \"\u200cخروج از حساب\",\n"+"		\"books\": \"\u200cمقالات\",\n"+"		\"hashtagyab\": \"\u200cهشتگ\u200cیاب\",\n"+"		\"add_wallet\": \"\u200c+ افزایش موجودی\",\n"+"		\"sticker\": \"\u200cاستیکر\",\n"+"		\"Emoji\": \"ایموجی\u200c\",\n"+"		\"filter\": \"فیلتر\u200c\",\n"+"		\"eraser\": \"\u200cپاک\u200cکن\",\n"+"		\"text\": \"متن\u200c\",\n"+"		\"brush\": \"\u200cقلم\",\n"+"		\"help\": \"\u200cراهنمای ثبت سفارش\",\n"+"		\"lan\": \"زبان\u200c\",\n"+"		\"rate\": \"نظر به برنامه\"\n"+"    }\n"+"	");
_parser.Initialize(_js);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _parser.NextObject();
if (true) return (""+BA.ObjectToString(_map1.Get((Object)(_key)))+"");
return "";
}
/**
 * Single entry point for label text; for example, a stored "en" with key "home" goes to case 1,
 * and _en returns "Home".
 */
public static String  _get_word(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
String _e = "";
// The preferences object is initialized again on every call before it is read.
_ar.Initialize("");
// Stored language code; anything other than "fa" or "en" yields an empty string
_e = _ar.GetString("lan","fa");
// switchObjectToInt gives the index of the matching value, so "fa" becomes 0 and "en" becomes 1.
switch (BA.switchObjectToInt(_e,"fa","en")) {
case 0: {
if (true) return _fa(_ba,_key);
 break; }
case 1: {
if (true) return _en(_ba,_key);
 break; }
}
;
// Reached only when the stored code matches neither case.
return "";
}
/**
 * Creates the shared preferences object that _get_word reads, so it must run before any label
 * lookup.
 */
public static String  _process_globals() throws Exception{
_ar = new AriaSharedPreferences();
return "";
}
}
