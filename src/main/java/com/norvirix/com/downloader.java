/*
 * Runs as an Android service that downloads Instagram post media and profile pictures, saves them
 * under external storage and reports progress and results to the act_home activity. A request from
 * _postdl or _prodownload goes out through Retrofit, and the JSON reply arrives in _post_onnext or
 * _profile_onnext. Those handlers start file downloads whose progress, success and error callbacks
 * save the files, send media-scanner broadcasts, update notifications and call act_home subs.
 * Carousel posts go through _multirequest instead, and each finished item lands in
 * _slides_ondownloaddone. The static arrays _images, _isvideo, _videoes and _imagesname, with the
 * counters _tedad and _downloaded, carry the current post between these handlers, so each new
 * request rebuilds them before its downloads start.
 */
package com.norvirix.com;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitRequest;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.IBinder;
import android.provider.MediaStore;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ir.telvirix.sharedpreference.wrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

public class downloader extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not running;
     * _service_start reads _service through it.
     */
    static downloader mostCurrent;
	/**
	 * Gives other modules the Class object for this service, which they pass to calls such as
	 * CallSubNew and StartService.
	 */
	public static Class<?> getObject() {
		return downloader.class;
	}
	
	/**
	 * Shared by every static sub and both resumable subs, and created only once per process. A
	 * later onCreate reuses it and only rebinds processBA.service.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    
     
	/**
	 * The first creation builds processBA, runs main.initializeProcessGlobals through reflection
	 * and loads the event sub table. Any failure there is rethrown as a RuntimeException, so the
	 * service does not start half set up. service_create is raised here only if StarterHelper
	 * allows it; otherwise onStartCommand raises it later.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.norvirix.com", "com.norvirix.com.downloader");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
		    processBA.loadHtSubs(this.getClass());
		    ServiceHelper.init();
        }
        // A fresh ServiceHelper is needed for each instance because _service_start calls
        // StopAutomaticForeground on it through mostCurrent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
  			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvirix.com.downloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When StarterHelper refuses here, service_create is raised later from the deferred
        // Runnable in onStartCommand, just before the first service_start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		/**
		 * Older platform entry point; it forwards to onStartCommand with zero flags and startId,
		 * so both paths share one start sequence.
		 */
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If StarterHelper can run the start now, it runs handleStart directly. Otherwise the
    	// Runnable below is queued, and it raises service_create before handleStart, so
    	// _service_create has always run before _service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloader) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks the system to recreate the service after it is killed, and then
		// onStartCommand runs again.
		return Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
       
    }
    /**
     * Looks up service_start in the sub table. If that sub takes a parameter, the raw intent is
     * first wrapped by StarterHelper; if no such sub exists, nothing is raised.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (downloader) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	/**
	 * service_destroy is raised while processBA.service still points at this instance, so the
	 * handler can still reach the service; the references are cleared afterwards.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (downloader) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public Common __c = null;
/**
 * Caption text of the current post, sent to act_home through SetPostTitle.
 */
public static String  _posttitle = "";
/**
 * Shared client for post lookups and single-file downloads. _postdl initializes it again on every
 * call, and _dlsinglevideo reuses it with fresh headers.
 */
public static Retrofit _retrofit = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic = null;
/**
 * One bitmap slot per item of the current post, indexed the same way as _isvideo, _videoes and
 * _imagesname.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
public static boolean[] _isvideo = null;
/**
 * Holds the media URL for each item. For single posts, index 0 also gets the image URL, not only
 * video URLs.
 */
public static String[] _videoes = null;
/**
 * Number of items in the current post: 1 for single posts and profile pictures, and the carousel
 * size for carousels. _slides_ondownloaddone compares _downloaded against it.
 */
public static int _tedad = 0;
/**
 * Counts carousel items saved so far. It is reset to 0 only in the carousel branch of
 * _post_onnext.
 */
public static int _downloaded = 0;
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
public com.norvirix.com.help _help = null;
public com.norvirix.com.lan _lan = null;
public com.norvirix.com.login _login = null;
public com.norvirix.com.starter _starter = null;
public com.norvirix.com.httputils2service _httputils2service = null;
/**
 * Runs the carousel downloads in parallel. It is configured in _service_start, and its finished
 * items come back to _slides_ondownloaddone.
 */
public static amir_multirequest _multirequest = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _notif = null;
public static String[] _imagesname = null;
public static ir.telvirix.sharedpreference.wrapper _sharedpreferences = null;

/**
 * Every request built here uses the event name "slides", so each completion reaches
 * _slides_ondownloaddone. The tag passed in is the item index, which that handler uses to pick
 * array slots.
 */
public static Amir_RetrofitRequest  _createrequest(String _tag,String _url,Object[] _body) throws Exception{
Amir_RetrofitRequest _req = null;
_req = new Amir_RetrofitRequest();
_req.Initialize(_tag,"slides",_url,_body);
return _req;
}
/**
 * This handler, like every other download or request error handler in the service, goes through
 * _profileerror, so act_home gets ProDlErr whatever the source.
 */
public static String  _dl_onerror(String _tag,int _code) throws Exception{
_profileerror();
return "";
}
public static String  _dl_onprogress(String _tag,int _percentdone,long _bytesdone,long _totalbytes) throws Exception{
_dlprg(_percentdone);
return "";
}
/**
 * Starts a resumable sub that finishes the single-post download saved by the "DL" Retrofit
 * download. The sub continues on its own after the asynchronous copy completes.
 */
public static void  _dl_onsucess(String _tag,String _folder,String _filename,long _filesize) throws Exception{
ResumableSub_DL_onSucess rsub = new ResumableSub_DL_onSucess(null,_tag,_folder,_filename,_filesize);
rsub.resume(processBA, null);
}
/**
 * A state machine: resume is called again with the copy result when the "complete" event fires,
 * and the state field picks the step to continue from.
 */
public static class ResumableSub_DL_onSucess extends BA.ResumableSub {
public ResumableSub_DL_onSucess(com.norvirix.com.downloader parent,String _key,String _path,String _name,long _filesize) {
this.parent = parent;
this._key = _key;
this._path = _path;
this._name = _name;
this._filesize = _filesize;
}
com.norvirix.com.downloader parent;
String _key;
String _path;
String _name;
long _filesize;
JavaObject _j = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _vout = null;
boolean _success = false;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _ou = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// A single post always counts as one item, whatever count an earlier carousel left behind.
case 0:
this.state = 1;
downloader._tedad = 1;
break;

case 1:
this.state = 12;
// _post_onnext sets act_home._format before the download starts, and its value here decides
// between the video branch (states 3 to 9) and the image branch (state 11).
if (act_home._format.equals(".mp4")) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
// The thumbnail comes from getThumbnail below, called by name through a JavaObject tied to the
// process context. A micro-size bitmap is returned, or null if the video cannot be read.
_j = new JavaObject();
_j.InitializeContext(processBA);
// the video's thumbnail stands in for the image
downloader._images[0] = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _j.RunMethod("getThumbnail", new Object[]{File.Combine(_path,_name)}));
_vout = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The target folder is the external root plus mycode._downloaderpath. The final false opens the
// file without append, so an existing file with the same name is overwritten.
_vout = File.OpenOutput(File.getDirRootExternal()+mycode._downloaderpath(processBA),_name,false);
// The copy runs asynchronously. resume is called again with result[0] holding the copy's success
// flag, and it continues at state 18.
Common.WaitFor("complete", processBA, this, File.Copy2Async(processBA,File.OpenInput(_path,_name).getObject(),_vout.getObject()));
this.state = 18;
return;

case 18:
this.state = 4;
_success = (Boolean) result[0];
break;

// The output stream is closed whether or not the copy succeeded, and the media-scan broadcast in
// state 9 is sent in both cases.
case 4:
this.state = 9;
if (_success) { 
this.state = 6;
}else {
_vout.Close();
}
break;

case 6:
this.state = 9;
_vout.Close();
break;

case 9:
this.state = 12;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(File.getDirRootExternal()+mycode._downloaderpath(processBA),_name));
_p = new anywheresoftware.b4a.phone.Phone();
Phone.SendBroadcastIntent(_i.getObject());
break;

// For images, the downloaded file is decoded, shared with act_home through _bmp and re-encoded as
// a JPEG at quality 100. The output is opened with append true, so an existing file of the same
// name is extended rather than replaced.
case 11:
this.state = 12;
act_home._bmp = Common.LoadBitmap(_path,_name);
downloader._images[0] = act_home._bmp;
downloader._imagesname[0] = _name;
_ou = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_ou = File.OpenOutput(File.getDirRootExternal()+mycode._downloaderpath(processBA),_name,true);
act_home._bmp.WriteToStream(_ou.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_ou.Close();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(File.getDirRootExternal()+mycode._downloaderpath(processBA),_name));
_p = new anywheresoftware.b4a.phone.Phone();
Phone.SendBroadcastIntent(_i.getObject());
break;

case 12:
this.state = 17;
// act_home is only called while it is in the foreground; otherwise the file is saved with no UI
// update.
if (!Common.IsPaused(processBA,act_home.getObject())) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
Common.CallSubNew(processBA,act_home.getObject(),"PostDlSuccess");
break;

case 17:
this.state = -1;
break;

default:
break;
}
}
}
}
public static String  _dl2_onerror(String _tag,int _code) throws Exception{
_profileerror();
return "";
}
public static String  _dl2_onprogress(String _tag,int _percentdone,long _bytesdone,long _totalbytes) throws Exception{
_dlprg(_percentdone);
return "";
}
/**
 * Called when the video fetched by _dlsinglevideo is done. The file location is handed to
 * act_home's VideoDownload only if that activity is active; otherwise nothing is done with it
 * here.
 */
public static String  _dl2_onsucess(String _tag,String _folder,String _filename,long _filesize) throws Exception{
if (!Common.IsPaused(processBA,act_home.getObject())) { 
Common.CallSubNew3(processBA,act_home.getObject(),"VideoDownload",_folder,_filename);
 }
return "";
}
/**
 * A shared progress sink for all three download kinds. Below 100 it forwards the percent to
 * DownloadingPro and refreshes the running notification. At exactly 100 it calls DownloadDone and
 * builds the finished notification. Both use id 6, so each update replaces the last one.
 */
public static String  _dlprg(int _percentdone) throws Exception{
if (_percentdone<100) { 
Common.CallSubNew2(processBA,act_home.getObject(),"DownloadingPro",_percentdone);
_notification_withprogress(_percentdone,false);
 }else {
Common.CallSubNew(processBA,act_home.getObject(),"DownloadDone");
_notification_withprogress(_percentdone,true);
 };
return "";
}
/**
 * Downloads one video from _videoes by index. The headers include the cookie string stored under
 * ResultCookie, or an empty one when none is saved. An index outside the current post's array
 * throws.
 */
public static String  _dlsinglevideo(int _item) throws Exception{
String _cook = "";
_cook = _sharedpreferences.GetString("ResultCookie","");
_retrofit.SetHeaders = (Map) Common.createMap(new Object[]{"Accept","*/*","Connection","close",
"Accept-Language","en;q=1, ru;q=0.9, ar;q=0.8","X-IG-Connection-Type","WiFi","X-IG-Capabilities",
"AQ==","User-Agent",
"Instagram 150.0.0 Android (28/9; 411dpi; 1080x2220; Xiaomi; Redmi 7; Redmi 7; Snapdragon 450; en_US)",
"Cookie",_cook}).getObject();
_retrofit.Download("DL2",_videoes[_item]);
return "";
}
/**
 * Builder setup used for profile requests: the given base URL, 30000 ms connect and write
 * timeouts, and the OkHttp TLS compatibility option.
 */
public static String  _initbuilder(Builder _buil,String _url) throws Exception{
_buil.Initialize(processBA);
_buil.baseUrl(_url);
_buil.connectTimeout(30000);
_buil.writeTimeout(30000);
_buil.OkHttpTLSCompat();
return "";
}
/**
 * Builds the progress notification with nb6 on the default channel, _nopic as the small icon and a
 * progress bar of percent out of 100. With onlyalertonce set, repeated updates do not alert again.
 * For example, 42 shows "42%" as the text and ticker.
 */
public static String  _notification_withprogress(int _percent,boolean _ended) throws Exception{
nb6 _n = null;
String _percenttext = "";
_n = new nb6();
_n._initialize(processBA,"default",B4AApplication.getLabelName(),"DEFAULT")._smallicon(_nopic);
_n._progress(_percent,100,false);
_n._onlyalertonce(true);
_n._autocancel(true);
_percenttext = BA.NumberToString(_percent)+"%";
if (_ended) { 
_notif = _n._build("دانلود با موفقیت انجام شد!",_percenttext,_percenttext,act_home.getObject());
_notif.Notify(6);
 }else {
_notif = _n._build("درحال دانلود فایل...",_percenttext,_percenttext,act_home.getObject());
_notif.Notify(6);
 };
return "";
}
public static String  _post_onerror(String _tag,int _code) throws Exception{
_profileerror();
return "";
}
/**
 * Parses the post JSON and picks media by items[0].media_type: 1 is an image, 2 is a video and 8
 * is a carousel. Any other type starts no download, but SetPostTitle is still called. Single items
 * download with tag "DL" and finish in _dl_onsucess; carousel items are queued on _multirequest.
 */
public static String  _post_onnext(Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.Map _url = null;
anywheresoftware.b4a.objects.collections.Map _imageversions = null;
anywheresoftware.b4a.objects.collections.List _imageversion = null;
anywheresoftware.b4a.objects.collections.Map _imgurl = null;
anywheresoftware.b4a.objects.collections.Map _caption = null;
anywheresoftware.b4a.objects.collections.List _videoversion = null;
anywheresoftware.b4a.objects.collections.List _carousel = null;
anywheresoftware.b4a.objects.collections.Map _carouselitem = null;
anywheresoftware.b4a.objects.collections.Map _carimgversions = null;
anywheresoftware.b4a.objects.collections.List _carimgurl = null;
anywheresoftware.b4a.objects.collections.Map _carimg = null;
anywheresoftware.b4a.objects.collections.Map _carou = null;
// single posts write index 0 of both arrays, so they are reset to one entry
_images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[1];
_images[0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_videoes = new String[1];
java.util.Arrays.fill(_videoes,"");
// Clearing the queue here drops items left over from an earlier post, so only this post's requests
// are started.
_multirequest._clear();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_map = _json.NextObject();
// The body is released once it has been parsed into _map, and only the parsed maps are used after
// this.
_body.Release();
_items = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get("items")));
// Only the first element of items is read; a reply with an empty items list throws here.
_url = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(0)));
if (1.0==BA.ObjectToNumber(_url.Get("media_type"))) { 
act_home._format = ".jpg";
_imageversions = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_url.Get("image_versions2")));
_imageversion = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_imageversions.Get("candidates")));
// The first entry of candidates is taken as the image to download.
_imgurl = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_imageversion.Get(0)));
_caption = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_url.Get("caption")));
_isvideo[0] = false;
_videoes[0] = BA.ObjectToString(_imgurl.Get("url"));
_posttitle = BA.ObjectToString(_caption.Get("text"));
_retrofit.Download("DL",BA.ObjectToString(_imgurl.Get("url")));
 }else 
if (2.0==BA.ObjectToNumber(_url.Get("media_type"))) { 
act_home._format = ".mp4";
_videoversion = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_url.Get("video_versions")));
_caption = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_url.Get("caption")));
_carou = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_videoversion.Get(0)));
_isvideo[0] = true;
_videoes[0] = BA.ObjectToString(_carou.Get("url"));
_posttitle = BA.ObjectToString(_caption.Get("text"));
_retrofit.Download("DL",BA.ObjectToString(_carou.Get("url")));
 }else 
if (8.0==BA.ObjectToNumber(_url.Get("media_type"))) { 
// The carousel resets the counters and resizes every per-item array to the carousel size before
// the loop fills them.
_carousel = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_url.Get("carousel_media")));
_tedad = 0;
_downloaded = 0;
_images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_carousel.getSize()];
{
int d0 = _images.length;
for (int i0 = 0;i0 < d0;i0++) {
_images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
_videoes = new String[_carousel.getSize()];
java.util.Arrays.fill(_videoes,"");
_isvideo = new boolean[_carousel.getSize()];
{
int size = _carousel.getSize();
// _tedad is increased for every item, including media types other than 1 and 2, so it stays equal
// to the loop index and each request index matches its array slot. Example: image, video, image
// gives _isvideo {false, true, false}, _videoes[1] set to the video URL, request indices 0, 1 and
// 2, and _tedad ends at 3.
for (int _i = 0;_i < size;_i++) {
_carouselitem = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_carousel.Get(_i)));
if (1.0==BA.ObjectToNumber(_carouselitem.Get("media_type"))) { 
_carimgversions = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_carouselitem.Get("image_versions2")));
_carimgurl = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_carimgversions.Get("candidates")));
_carimg = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_carimgurl.Get(0)));
_isvideo[_tedad] = false;
_multirequest._add(_createrequest("download",BA.ObjectToString(_carimg.Get("url")),(Object[])(Common.Null)),_tedad);
 }else 
if (2.0==BA.ObjectToNumber(_carouselitem.Get("media_type"))) { 
_videoversion = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_carouselitem.Get("video_versions")));
_carou = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_videoversion.Get(0)));
_isvideo[_tedad] = true;
_videoes[_tedad] = BA.ObjectToString(_carou.Get("url"));
_multirequest._add(_createrequest("download",BA.ObjectToString(_carou.Get("url")),(Object[])(Common.Null)),_tedad);
 };
_tedad++;
 }
};
_caption = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_url.Get("caption")));
_posttitle = BA.ObjectToString(_caption.Get("text"));
// _imagesname is sized only after the loop, once _tedad holds the final item count that
// _slides_ondownloaddone indexes into.
_imagesname = new String[_tedad];
java.util.Arrays.fill(_imagesname,"");
// Starts the queued requests. Completions come back one by one to _slides_ondownloaddone.
_multirequest._start();
 };
if (!Common.IsPaused(processBA,act_home.getObject())) { 
Common.CallSubNew2(processBA,act_home.getObject(),"SetPostTitle",_posttitle);
 };
return "";
}
/**
 * Sets up _retrofit again with the Instagram base URL and the stored cookie, then requests the
 * post path with the "__a=1&__d=dis" query. The reply goes to the Post handlers, _post_onnext or
 * _post_onerror, by event prefix.
 */
public static String  _postdl(String _code) throws Exception{
Builder _buil = null;
String _cook = "";
_imagesname = new String[1];
java.util.Arrays.fill(_imagesname,"");
_buil = new Builder();
_buil.Initialize(processBA).baseUrl("https://www.instagram.com/");
_buil.HeaderRuntime("ADD");
_retrofit.Initialize(processBA,_buil);
_cook = _sharedpreferences.GetString("ResultCookie","");
_retrofit.SetHeaders = (Map) Common.createMap(new Object[]{"Accept","*/*","Connection","close",
"Accept-Language","en;q=1, ru;q=0.9, ar;q=0.8","X-IG-Connection-Type","WiFi","X-IG-Capabilities",
"AQ==","User-Agent",
"Instagram 150.0.0 Android (28/9; 411dpi; 1080x2220; Xiaomi; Redmi 7; Redmi 7; Snapdragon 450; en_US)",
"Cookie",_cook}).getObject();
_retrofit.Get("Post",_code+"?__a=1&__d=dis",(Map) Common.createMap(new Object[0]).getObject());
return "";
}
/**
 * Process-wide defaults: single-slot arrays so that index 0 is always valid, counters at 1, and an
 * empty _imagesname that later requests resize before writing to it.
 */
public static String  _process_globals() throws Exception{
_nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[1];
{
int d0 = _images.length;
for (int i0 = 0;i0 < d0;i0++) {
_images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
_isvideo = new boolean[1];
_videoes = new String[1];
java.util.Arrays.fill(_videoes,"");
_posttitle = "";
_retrofit = new Retrofit();
_tedad = 1;
_downloaded = 1;
_multirequest = new com.norvirix.com.amir_multirequest();
_notif = new anywheresoftware.b4a.objects.NotificationWrapper();
_imagesname = new String[0];
java.util.Arrays.fill(_imagesname,"");
_sharedpreferences = new ir.telvirix.sharedpreference.wrapper();
return "";
}
public static String  _prodl_onerror(String _tag,int _error) throws Exception{
_profileerror();
return "";
}
public static String  _prodl_onprogress(String _tag,int _percent,long _downloaded,long _total) throws Exception{
_dlprg(_percent);
return "";
}
/**
 * Saves a downloaded profile picture. When act_home is active it is given the file through
 * ProDownSuccess and saves it there. Otherwise this service encodes it as a JPEG itself and shows
 * the finished notification.
 */
public static String  _prodl_onsucess(String _tag,String _folder,String _filename,long _filesize) throws Exception{
anywheresoftware.b4a.objects.collections.List _fls = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (!Common.IsPaused(processBA,act_home.getObject())) { 
Common.CallSubNew3(processBA,act_home.getObject(),"ProDownSuccess",_folder,_filename);
 }else {
act_home._bmp = Common.LoadBitmap(_folder,_filename);
_fls = File.ListFiles(File.getDirRootExternal()+mycode._downloaderpath(processBA));
{
final int limit8 = _fls.getSize()-1;
for (int _index = 0; _index <= limit8; _index++) {
 }
};
// The file name is act_home._picname plus a random number from Rnd(111111, 999999), and it is
// written only if the folder listing has no file of that name. If the name is taken, nothing is
// saved, but the finished notification below is still shown.
act_home._rand = BA.NumberToString(Common.Rnd(111111,999999));
if ((_fls.IndexOf(act_home._picname+"_"+act_home._rand+".jpg")==-1)) { 
_out = File.OpenOutput(File.getDirRootExternal()+mycode._downloaderpath(processBA),act_home._picname+"_"+act_home._rand+".jpg",true);
act_home._bmp.WriteToStream(_out.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_imagesname[0] = act_home._picname+"_"+act_home._rand+".jpg";
_out.Close();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(File.getDirRootExternal()+mycode._downloaderpath(processBA),act_home._picname+"_"+act_home._rand+".jpg"));
Phone.SendBroadcastIntent(_i.getObject());
 };
_notification_withprogress(100,true);
 };
return "";
}
/**
 * Requests the profile JSON for the trimmed user name through a local Retrofit instance, so
 * _retrofit's state is not changed. _tedad is set to 1 and _imagesname gets one slot for the
 * picture's name.
 */
public static String  _prodownload(String _user) throws Exception{
Builder _buil = null;
Retrofit _reftrofit = null;
String _url = "";
_imagesname = new String[1];
java.util.Arrays.fill(_imagesname,"");
_tedad = 1;
_url = "https://www.instagram.com/"+_user.trim()+"/?__a=1&__d=dis";
_buil = new Builder();
_initbuilder(_buil,_url);
_buil.HeaderRuntime("ADD");
_reftrofit = new Retrofit();
_reftrofit.Initialize(processBA,_buil);
_reftrofit.SetHeaders = (Map) Common.createMap(new Object[]{"Accept","*/*","Connection","close",
"Accept-Language","en;q=1, ru;q=0.9, ar;q=0.8","X-IG-Connection-Type","WiFi","X-IG-Capabilities",
"AQ==","User-Agent",
"Instagram 150.0.0 Android (28/9; 411dpi; 1080x2220; Xiaomi; Redmi 7; Redmi 7; Snapdragon 450; en_US)",
"Cookie",_sharedpreferences.GetString("ResultCookie","")}).getObject();
_reftrofit.Get("Profile",_url,(Map) Common.createMap(new Object[0]).getObject());
return "";
}
public static String  _profile_onerror(String _tag,int _code) throws Exception{
Common.LogImpl("528704769",_tag,0);
_profileerror();
return "";
}
/**
 * Clears slot 0 of the per-item arrays when they hold at most one entry, then reads
 * graphql.user.profile_pic_url_hd from the reply. It then starts a "ProDl" download of that URL,
 * which finishes in _prodl_onsucess.
 */
public static String  _profile_onnext(Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _graphql = null;
anywheresoftware.b4a.objects.collections.Map _user = null;
String _url = "";
Retrofit _reftrofit = null;
Builder _buil = null;
{
final int limit1 = _images.length;
for (int _i = 0;_i <= limit1 ;_i++ ) {
if ((_images.length<=1)) { 
_images[0] = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
 };
if ((_videoes.length<=1)) { 
_videoes[0] = "";
_isvideo[0] = false;
 };
 }
};
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_map = _json.NextObject();
_graphql = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_map.Get("graphql")));
_user = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_graphql.Get("user")));
_url = BA.ObjectToString(_user.Get("profile_pic_url_hd"));
// The body is released only after the URL has been read out of the parsed map.
_body.Release();
_reftrofit = new Retrofit();
_buil = new Builder();
_initbuilder(_buil,"https://instagram.fllk1-5.fna.fbcdn.net/");
_reftrofit.Initialize(processBA,_buil);
_reftrofit.Download("ProDl",_url);
return "";
}
/**
 * When act_home is in the foreground it shows the error itself through ProDlErr. Otherwise a short
 * toast appears, so the user sees the error either way.
 */
public static String  _profileerror() throws Exception{
if (!Common.IsPaused(processBA,act_home.getObject())) { 
Common.CallSubNew(processBA,act_home.getObject(),"ProDlErr");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در بارگیری فایل!"),false);
 };
return "";
}
/**
 * Loads the small-icon bitmap for every notification and initializes the preferences wrapper that
 * holds the saved cookie. It runs before _service_start, so both are ready before any request is
 * sent.
 */
public static String  _service_create() throws Exception{
_nopic = Common.LoadBitmap(File.getDirAssets(),"nopic.png");
_sharedpreferences.Initialize();
return "";
}
/**
 * If a file named "fs" exists in internal storage, a service start is scheduled 5000 ms after now,
 * so the service comes back after it is destroyed.
 */
public static String  _service_destroy() throws Exception{
if (File.Exists(File.getDirInternal(),"fs")) { 
Common.StartServiceAt(processBA,"",DateTime.getNow()+5000L,false);
 };
return "";
}
/**
 * Prepares _multirequest with the Instagram base URL and this module as its event target. It is
 * set to start queued requests on its own and to retry failed ones, and _post_onnext relies on
 * this setup being done before it adds carousel items.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
Builder _buil = null;
mostCurrent._service.StopAutomaticForeground();
_buil = new Builder();
_buil.Initialize(processBA).baseUrl("https://www.instagram.com/");
_multirequest._initialize(processBA,downloader.getObject(),_buil);
_multirequest._setstartauto(true);
_multirequest._setretryonfailure(true);
return "";
}
/**
 * Entry point for each finished carousel request; it hands off to a resumable sub because saving
 * an image waits on an asynchronous copy.
 */
public static void  _slides_ondownloaddone(Object _response,Object[] _headers) throws Exception{
ResumableSub_slides_onDownloadDone rsub = new ResumableSub_slides_onDownloadDone(null,_response,_headers);
rsub.resume(processBA, null);
}
/**
 * The tag is the item index set in _post_onnext. The params hold the success flag at index 0, the
 * folder at index 2 and the file name at index 3.
 */
public static class ResumableSub_slides_onDownloadDone extends BA.ResumableSub {
public ResumableSub_slides_onDownloadDone(com.norvirix.com.downloader parent,Object _tag,Object[] _params) {
this.parent = parent;
this._tag = _tag;
this._params = _params;
}
com.norvirix.com.downloader parent;
Object _tag;
Object[] _params;
boolean _issuccess = false;
String _path = "";
String _name = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
boolean _success = false;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone _p = null;
nb6 _n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// Calls ShowBgroot on act_home before the result is looked at, so it runs on every completion,
// failed ones included, while the activity is active.
if (!Common.IsPaused(processBA,act_home.getObject())) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.CallSubNew(processBA,act_home.getObject(),"ShowBgroot");
break;

case 6:
this.state = 7;
_issuccess = BA.ObjectToBoolean(_params[0]);
_path = BA.ObjectToString(_params[2]);
_name = BA.ObjectToString(_params[3]);
break;

case 7:
this.state = 20;
if (_issuccess) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
// Only images are copied into the fixed /instadownloader/Downloads folder; video items skip the
// copy and the media scan.
if (!downloader._isvideo[(int)(BA.ObjectToNumber(_tag))]) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = File.OpenOutput(File.getDirRootExternal()+"/instadownloader/Downloads",_name,true);
// The copy is asynchronous. resume continues at state 42 with the success flag, closes the stream,
// sends the scan broadcast and then returns to state 13.
Common.WaitFor("complete", processBA, this, File.Copy2Async(processBA,File.OpenInput(_path,_name).getObject(),_out.getObject()));
this.state = 42;
return;

case 13:
this.state = 14;
// Video slots keep their empty bitmap, but every successful item records its file name under its
// index.
if (!downloader._isvideo[(int)(BA.ObjectToNumber(_tag))]) downloader._images[(int)(BA.ObjectToNumber(_tag))].Initialize(_path,_name);
downloader._imagesname[(int)(BA.ObjectToNumber(_tag))] = _name;
break;

case 14:
this.state = 19;
// The counter is capped at _tedad, so extra completions cannot push it past the item count that
// the completion check compares against.
if (downloader._downloaded<downloader._tedad) { 
this.state = 16;
}
break;

case 16:
this.state = 19;
downloader._downloaded++;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 41;
// With three items, the third successful completion makes _downloaded equal _tedad and ends the
// batch. A failure does not increase the counter, so a batch with a failed item never reaches the
// end here and instead reports SlideDlErr.
if (downloader._downloaded==downloader._tedad) { 
this.state = 22;
}else {
this.state = 30;
}
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 28;
if (!Common.IsPaused(processBA,act_home.getObject())) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
Common.CallSubNew(processBA,act_home.getObject(),"DownloadEnd");
break;

// When act_home is in the background, a finished notification is posted with id 4, separate from
// the progress notification with id 6.
case 27:
this.state = 28;
downloader._notif = new NotificationWrapper();
_n = new nb6();
_n._initialize(processBA,"default",B4AApplication.getLabelName(),"DEFAULT")._smallicon(downloader._nopic);
_n._onlyalertonce(true);
_n._autocancel(true);
downloader._notif = _n._build("InstaDownloader","دانلود با موفقیت انجام شد!",BA.NumberToString(0),act_home.getObject());
downloader._notif.Notify(4);
break;

case 28:
this.state = 41;
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 40;
if (!_issuccess) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 39;
if (!Common.IsPaused(processBA,act_home.getObject())) { 
this.state = 36;
}
break;

case 36:
this.state = 39;
Common.CallSubNew(processBA,act_home.getObject(),"SlideDlErr");
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 41;
break;

case 41:
this.state = -1;
break;

case 42:
this.state = 13;
_success = (Boolean) result[0];
_out.Close();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(File.getDirRootExternal()+"/instadownloader/Downloads",_name));
_p = new anywheresoftware.b4a.phone.Phone();
Phone.SendBroadcastIntent(_i.getObject());
break;

default:
break;
}
}
}
}
/**
 * Called by name through JavaObject in ResumableSub_DL_onSucess. It returns a micro-size frame of
 * the video at filepath, or null when none can be made.
 */
public Bitmap getThumbnail(String filepath){
    return ThumbnailUtils.createVideoThumbnail(filepath,
            MediaStore.Images.Thumbnails.MICRO_KIND);
}

/**
 * Has no body. The "complete" event of File.Copy2Async is taken by the WaitFor calls in the two
 * resumable subs, not by this sub.
 */
public static void  _complete(boolean _success) throws Exception{
}

@Override
public IBinder onBind(Intent intent) {
    return null;
}

/**
 * Starts the service when a broadcast arrives. The received intent, if any, rides along under the
 * extra b4a_internal_intent, so service_start can see what triggered it.
 */
public static class downloader_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (downloader) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, downloader.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
}
