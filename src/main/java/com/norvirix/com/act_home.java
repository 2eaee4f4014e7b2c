/*
 * Runs the main screen. The lifecycle plumbing matches the other activities, and the handlers
 * build a four-page pager (home tiles and template strips, a downloader, a profile with the
 * balance, and a services list) plus a hidden side menu. Menu rows, tiles and links all pass a key
 * to _open, which switches the pager page, starts another activity, toggles the language or logs
 * out. _get_data, _get_services and _get_user fill views from lists and a user record handed to
 * them. The download handlers show progress and results by reading the downloader's static fields.
 * Every text follows the "lan" preference through lan or _tr, and _set_texts redoes them all after
 * a switch.
 */
package com.norvirix.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_home extends Activity implements B4AActivity{
	public static act_home mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
/**
 * _cash is the last balance as text. Empty means not loaded yet, and _show_cash then leaves the
 * labels alone.
 */
public static String _format = "";
/**
 * _bmp and _rand are the last profile picture and its random name suffix, both set in
 * _prodownsuccess.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public static String _rand = "";
/**
 * The user name asked for in _lblprofile_click; it names the saved profile picture.
 */
public static String _picname = "";
public static String _cash = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Network helper created in _globals. It is started and queried at the end of _activity_create and
 * asked for the user on each resume.
 */
public com.norvirix.com.act_network _net = null;
public ariagp.sharedprefrences.AriaSharedPreferences _sharedpreferences = null;
/**
 * _pc holds the pages and _vp shows them. Page indexes follow the AddPage order in
 * _activity_create, which _open relies on.
 */
public de.qualalor.objects.PageContainerWrapper _pc = null;
public de.qualalor.objects.ViewPagerWrapper _vp = null;
/**
 * Created in code rather than loaded from form_home. It is toggled by _lbl_menu_click and hidden
 * by back or a row click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_logo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_lucky = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bg_home = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_services_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_peygiri_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_cart_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_divider_text_services = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_hashtag_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tur_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_storymaker_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1makerstory = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_gostory = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpostmakerhome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgopost = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv1 = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label56 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_copy = null;
public anywheresoftware.b4a.objects.LabelWrapper _label178 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_number_profile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wallet2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wallet_add = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl5profile = null;
public anywheresoftware.b4a.objects.LabelWrapper _label135 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_logout = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pv1_services = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pv1_peygiri = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pv1_cart = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_tur = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_storymaker = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pv1_help = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pv1_copy = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_support = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_freind = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_policy = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_wallet = null;
/**
 * Scroll view of service rows filled by _get_services; _progressbar1 stays visible until that
 * happens.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _xx = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
/**
 * Each LoadLayout of item_services rebinds these four fields, so they always point at the row
 * loaded last.
 */
public anywheresoftware.b4a.objects.PanelWrapper _itemmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbll8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wallet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_text_menu = null;
/**
 * Hosts the side-menu rows; _item_menu and _lbl_item_text_menu point at the row loaded last.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _customlistview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_text_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_hsv1_pnl_story = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_hsv1_lbl_story = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_hsv2_pnl_post = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_hsv2_lbl_post = null;
/**
 * Input box of the downloader page, read through _link_parts.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _ed_user = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownload = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdownload = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllegend = null;
public anywheresoftware.b4a.objects.LabelWrapper _filesname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfilenum = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5asdasdasdadsdthg = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6asdasdasdasdasd = null;
/**
 * _bgroot is the overlay with the slide grid; _pnlroot inside it holds the cells.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bgroot = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlroot = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprofile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinstaimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimages = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpaste = null;
/**
 * Other screens are started through these references' getObject.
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
 public act_home() {
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made current first, so the layout poller and the handlers work on this instance.
        mostCurrent = this;
		// Only the first instance in the process creates processBA, loads the subs of this class
		// into it and records the density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvirix.com", "com.norvirix.com.act_home");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An older instance left paused is finished here, unless it is gone or is this same
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_home).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The poller is posted after 5 ms only when the starter helper returns true; the helper is
		// given it either way.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
    /**
     * Reposts itself every 5 ms while the root width is 0. It then fixes the root to its measured
     * size and calls afterFirstLayout once. It does nothing when that is done or no instance is
     * current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // Bails out if a newer instance took over while the poll was waiting.
        if (this != mostCurrent)
			return;
		// Per-instance BA with processBA as parent; views made from here on belong to it.
		activityBA = new BA(this, layout, processBA, "com.norvirix.com", "com.norvirix.com.act_home");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for this activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvirix.com.act_home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals run first, then _globals, so every wrapper exists before
        // _activity_create loads layouts into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_home) Create, isFirst = " + isFirst + " **");
        // FirstTime is true only for the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create started another screen that became current, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu rebuilt by reflection so items added during creation show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are collected until the options menu is built; the list is created on demand.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-cased with BA.cul, so a click raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // This fixed id is handled as the home button; every other item takes the default path.
      if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true after the hook, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * A click raises <event>_click with the item title as sender and is consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used with StartActivity and StartService style calls to name this screen.
     */
    public static Class<?> getObject() {
		return act_home.class;
	}
    /**
     * Null until the first key event checks whether the handler exists; the answer is cached
     * afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or true consumes the key; false for back finishes the screen; false for another key
		 * returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Null or true consumes the key; false lets the default handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Kept so that getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored before the first layout and for an instance no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Message boxes are closed before activity_pause is raised, with UserClosed from
		// isFinishing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_home) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A normal pause marks processBA as paused and clears mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered so the next onCreate can finish this unfinished instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        // Becomes current again. The resume event is posted only after the first layout, because
        // the first resume comes from afterFirstLayout.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs only if the weakly held instance is still current. It checks again after
     * setActivityPaused before raising activity_resume, which calls _activity_resume.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            act_home current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_home) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook gets only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult per permission. Result 0 is passed as true, anything else
        // as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Runs <package>.main's initializeProcessGlobals by reflection. Any error becomes a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Order matters. All four pages and the side menu are loaded before _set_texts, which writes to
 * labels on every page and fills the menu list. The network requests come last, once the views
 * they fill exist.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.qualalor.objects.PageContainerWrapper.VPage _page = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
mostCurrent._activity.LoadLayout("form_home",mostCurrent.activityBA);
mostCurrent._sharedpreferences.Initialize("");
// Puts the menu label against the right edge. On a 1080 px wide screen with a 120 px label, its
// left becomes 960.
mostCurrent._lbl_menu.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl_menu.getWidth()));
mostCurrent._pc.Initialize(mostCurrent.activityBA);
// page 0: tiles and templates, taller than the pager, so they scroll
_page = mostCurrent._pc.AddPage(mostCurrent.activityBA,"home");
// Each page is exactly the pager's size.
_page.getPanel().SetLayout((int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The scroll view matches the pager's height, and its inner panel is made taller below so the
// content scrolls.
_scv.Initialize(mostCurrent.activityBA,mostCurrent._vp.getHeight());
_page.getPanel().AddView((android.view.View)(_scv.getObject()),(int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
_scv.getPanel().LoadLayout("form_pv_home",mostCurrent.activityBA);
// The inner height copies pnl_bg_home from form_pv_home, so all the tiles can scroll into view.
_scv.getPanel().setHeight(mostCurrent._pnl_bg_home.getHeight());
// form_profile has a label10 too; keep the one of the invite row
mostCurrent._lbl_copy = mostCurrent._label10;
// page 1: the downloader
_page = mostCurrent._pc.AddPage(mostCurrent.activityBA,"downloader");
_page.getPanel().SetLayout((int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
// No scroll view here, so the downloader page is limited to the pager's height.
_page.getPanel().LoadLayout("first_layout",mostCurrent.activityBA);
// the downloader service takes this page's requests
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(downloader.getObject()));
// page 2: profile
_page = mostCurrent._pc.AddPage(mostCurrent.activityBA,"profile");
_page.getPanel().SetLayout((int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scv.Initialize(mostCurrent.activityBA,mostCurrent._vp.getHeight());
_page.getPanel().AddView((android.view.View)(_scv.getObject()),(int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
_scv.getPanel().LoadLayout("form_profile",mostCurrent.activityBA);
// The inner height ends 20 dip below the bottom of pnl_logout. With top 900 px, height 60 px and
// density 2, it is 1000 px.
_scv.getPanel().setHeight((int) (mostCurrent._pnl_logout.getTop()+mostCurrent._pnl_logout.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// page 3: services
_page = mostCurrent._pc.AddPage(mostCurrent.activityBA,"services");
_page.getPanel().SetLayout((int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
_page.getPanel().LoadLayout("form_services2",mostCurrent.activityBA);
// Attached only after all four pages exist, so the indexes 0 to 3 used by _open are all present.
mostCurrent._vp.setPageContainer(mostCurrent._pc);
// side menu, opened by lbl_menu
mostCurrent._pnl_menu.Initialize(mostCurrent.activityBA,"pnl_menu");
// Placed from 20%x across 80%x of the width at full height. Being added last, it sits above the
// pager.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_menu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_menu.LoadLayout("form_menu",mostCurrent.activityBA);
mostCurrent._pnl_menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_set_texts();
// The helper is initialized before the two requests below.
mostCurrent._net._initialize(processBA);
mostCurrent._net._get_maker((Object)(act_home.getObject()));
mostCurrent._net._get_services2();
return "";
}
/**
 * Back with the menu open closes only the menu and returns true, which consumes the key. Any other
 * case returns false, and for back HandleKeyDelayed then finishes the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._pnl_menu.getVisible()) { 
mostCurrent._pnl_menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// the balance may have changed on another screen
mostCurrent._net._get_user(mostCurrent._sharedpreferences.GetString("NUMBER",""));
return "";
}
/**
 * A tap on the overlay around the grid closes it.
 */
public static String  _bgroot_click() throws Exception{
mostCurrent._bgroot.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btndownload_click() throws Exception{
String[] _p = null;
_p = _link_parts(mostCurrent._ed_user.getText());
if ((_p[(int) (0)]).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_tr("\u0644\u06cc\u0646\u06a9 \u067e\u0633\u062a \u06cc\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","Paste a post link or a user name")),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// a bare code is a post: p/<code>/
if (_p.length==1) { 
_p = new String[]{"p",_p[(int) (0)]};
 };
// The overlay is hidden and the old title cleared before the request goes to the downloader
// service, where CallSubDelayed2 runs PostDl.
mostCurrent._bgroot.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllegend.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downloader.getObject()),"PostDl",(Object)(_p[(int) (0)]+"/"+_p[(int) (1)]+"/"));
return "";
}
/**
 * JavaObject wraps this activity so that RunMethod can reach its public clipText. An empty
 * clipboard gives an empty box.
 */
public static String  _btnpaste_click() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(mostCurrent.activityBA);
mostCurrent._ed_user.setText(BA.ObjectToCharSequence(_jo.RunMethod("clipText",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
/**
 * Restores the button label that _downloadingpro replaced with a percentage.
 */
public static String  _downloaddone() throws Exception{
mostCurrent._btndownload.setText(BA.ObjectToCharSequence(_tr("\u062f\u0627\u0646\u0644\u0648\u062f","Download")));
return "";
}
/**
 * Rebuilds the grid and shows downloader._tedad as the file count. _saved gets an empty name, so
 * only the toast appears and no media scan runs.
 */
public static String  _downloadend() throws Exception{
_fill_slides();
mostCurrent._lblfilenum.setText(BA.ObjectToCharSequence(downloader._tedad));
_saved("");
return "";
}
/**
 * Shows, for example, "45%" on the button while a download runs.
 */
public static String  _downloadingpro(int _percent) throws Exception{
mostCurrent._btndownload.setText(BA.ObjectToCharSequence(BA.NumberToString(_percent)+"%"));
return "";
}
/**
 * The key order must match _open's switch, because each row's tag is the key _open receives on
 * click. Each LoadLayout of item_menu rebinds _lbl_item_text_menu and _item_menu to the new row,
 * so the text and tag land on that row.
 */
public static String  _fill_menu() throws Exception{
String[] _keys = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_keys = new String[]{"home","downloader","profile","services","storymaker","tracking","orders","wallet","gift","support","help","ruls","about_us","lan","logout"};
// Old rows are removed, so a language switch rebuilds the list instead of stacking a second copy.
mostCurrent._customlistview1.getPanel().RemoveAllViews();
{
final int step4 = 1;
final int limit4 = (int) (_keys.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Row i starts at i × 56 dip. The panel height below is 15 × 56 = 840 dip for the 15 keys.
mostCurrent._customlistview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),mostCurrent._customlistview1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_p.LoadLayout("item_menu",mostCurrent.activityBA);
mostCurrent._lbl_item_text_menu.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,_keys[_i])));
mostCurrent._item_menu.setTag((Object)(_keys[_i]));
}
};
mostCurrent._customlistview1.getPanel().setHeight((int) (_keys.length*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
return "";
}
/**
 * Reads downloader._tedad, _isvideo and _images. The cell tags hold the slide index used by
 * _slide_click. A slide that is neither a video nor a loaded image stays a plain grey square.
 */
public static String  _fill_slides() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
int _w = 0;
int _i = 0;
// one cell a slide, three a row: its picture, or a video sign that downloads that video
mostCurrent._pnlroot.RemoveAllViews();
// Integer cell step. A 1000 px wide pnlroot gives 333.
_w = (int) (mostCurrent._pnlroot.getWidth()/(double)3);
for (_i = 0; _i < downloader._tedad; _i++) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"slide");
_l.setTag((Object)(_i));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_l.setTextSize((float) (28));
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (downloader._isvideo[_i]) { 
_l.setText(BA.ObjectToCharSequence("\u25b6"));
 }else if (downloader._images[_i].IsInitialized()) { 
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(downloader._images[_i].getObject()));
_l.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
 };
// Cell i sits at column i%3 and row i/3. With a step of 300 px, slide 4 is at (300, 300), and at
// density 2 its side is 300 − 8 = 292 px, which leaves a gap.
mostCurrent._pnlroot.AddView((android.view.View)(_l.getObject()),(int) ((_i%3)*_w),(int) ((_i/3)*_w),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
}
return "";
}
/**
 * Fills two horizontal strips from maker records. Stories are 120×190 dip tiles every 130 dip;
 * other templates are 140×140 dip tiles every 150 dip. Each tile's panel tag holds its record for
 * _open_maker, and LoadLayout rebinds the item_* fields to the new tile on each pass.
 */
public static String  _get_data(anywheresoftware.b4a.objects.collections.List _stories,anywheresoftware.b4a.objects.collections.List _nonstories) throws Exception{
int _i = 0;
com.norvirix.com.act_network._maker_md _md = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._hsv1.getPanel().RemoveAllViews();
{
final int step4 = 1;
final int limit4 = (int) (_stories.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_md = (com.norvirix.com.act_network._maker_md)(_stories.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._hsv1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
_p.LoadLayout("item_hsv1_story",mostCurrent.activityBA);
mostCurrent._item_hsv1_lbl_story.setText(BA.ObjectToCharSequence(_md.category));
mostCurrent._item_hsv1_pnl_story.setTag((Object)(_md));
}
};
// Strip width is count times step; three stories give 390 dip, and an empty list gives 0.
mostCurrent._hsv1.getPanel().setWidth((int) (_stories.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))));
mostCurrent._hsv2.getPanel().RemoveAllViews();
{
final int step15 = 1;
final int limit15 = (int) (_nonstories.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_md = (com.norvirix.com.act_network._maker_md)(_nonstories.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._hsv2.getPanel().AddView((android.view.View)(_p.getObject()),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
_p.LoadLayout("item_hsv2_post",mostCurrent.activityBA);
mostCurrent._item_hsv2_lbl_post.setText(BA.ObjectToCharSequence(_md.category));
mostCurrent._item_hsv2_pnl_post.setTag((Object)(_md));
}
};
mostCurrent._hsv2.getPanel().setWidth((int) (_nonstories.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
return "";
}
/**
 * Hides the progress bar and lists services at 130 dip per row. Each row's tag carries its record
 * so _itemmenu_click can pass it on.
 */
public static String  _get_services(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _i = 0;
com.norvirix.com.act_network._services_md _ser = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._xx.getPanel().RemoveAllViews();
{
final int step5 = 1;
final int limit5 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_ser = (com.norvirix.com.act_network._services_md)(_l.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._xx.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),mostCurrent._xx.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_p.LoadLayout("item_services",mostCurrent.activityBA);
mostCurrent._lbll8.setText(BA.ObjectToCharSequence(_ser.name));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_ser.category));
// In English this reads, for example, "Min: 100 - Max: 5000".
mostCurrent._label3.setText(BA.ObjectToCharSequence(_tr("\u062d\u062f\u0627\u0642\u0644: ","Min: ")+BA.NumberToString(_ser.num_min)+" - "+_tr("\u062d\u062f\u0627\u06a9\u062b\u0631: ","Max: ")+BA.NumberToString(_ser.num_max)));
mostCurrent._itemmenu.setTag((Object)(_ser));
}
};
mostCurrent._xx.getPanel().setHeight((int) (_l.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))));
return "";
}
public static String  _get_user(com.norvirix.com.act_network._user_md _user1) throws Exception{
// A banned user is sent to act_banned and this screen finishes; nothing is shown.
if (_user1.ban) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_banned.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
// The balance is kept as text so _show_cash can redraw it after a language switch.
_cash = _user1.cash;
mostCurrent._lbl_number_profile.setText(BA.ObjectToCharSequence(_user1.number));
_show_cash();
return "";
}
/**
 * Raised before activity_create, so every wrapper, and _net, exists when layouts bind views and
 * the network calls start.
 */
public static String  _globals() throws Exception{
mostCurrent._net = new com.norvirix.com.act_network();
mostCurrent._sharedpreferences = new ariagp.sharedprefrences.AriaSharedPreferences();
mostCurrent._pc = new de.qualalor.objects.PageContainerWrapper();
mostCurrent._vp = new de.qualalor.objects.ViewPagerWrapper();
mostCurrent._pnl_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_logo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_lucky = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_bg_home = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_services_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_peygiri_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_cart_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_divider_text_services = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_hashtag_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tur_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_storymaker_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1makerstory = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_gostory = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpostmakerhome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgopost = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hsv1 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._hsv2 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._label56 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_copy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label178 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_number_profile = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_wallet2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_wallet_add = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl5profile = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label135 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_logout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pv1_services = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pv1_peygiri = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pv1_cart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_tur = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_storymaker = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pv1_help = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pv1_copy = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_support = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_freind = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_policy = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_wallet = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xx = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._itemmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbll8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_wallet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_text_menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customlistview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_item_text_menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_hsv1_pnl_story = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_hsv1_lbl_story = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_hsv2_pnl_post = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_hsv2_lbl_post = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_user = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btndownload = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgdownload = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbllegend = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._filesname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfilenum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5asdasdasdadsdthg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6asdasdasdasdasd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bgroot = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlroot = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblprofile = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinstaimg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimages = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnpaste = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _item_hsv1_pnl_story_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// Sender is the tapped tile panel; its tag is the record set in _get_data.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_open_maker((com.norvirix.com.act_network._maker_md)(_p.getTag()));
return "";
}
public static String  _item_hsv2_pnl_post_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_open_maker((com.norvirix.com.act_network._maker_md)(_p.getTag()));
return "";
}
public static String  _item_menu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The menu closes first, then the row's key goes through _open.
mostCurrent._pnl_menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_open(BA.ObjectToString(_p.getTag()));
return "";
}
public static String  _itemmenu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Stored in act_getservices._data_services before that screen starts, so it can read the chosen
// service.
mostCurrent._act_getservices._data_services = (com.norvirix.com.act_network._services_md)(_p.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_getservices.getObject()));
return "";
}
/**
 * Flips "lan" between fa and en; any value other than en counts as fa. Then every text is
 * reapplied.
 */
public static String  _lan_switch() throws Exception{
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._sharedpreferences.SaveString("lan","fa");
 }else {
mostCurrent._sharedpreferences.SaveString("lan","en");
 };
_set_texts();
return "";
}
public static String  _lbl_gostory_click() throws Exception{
_open("storymaker");
return "";
}
public static String  _lbl_lucky_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_luky.getObject()));
return "";
}
public static String  _lbl_menu_click() throws Exception{
// Each tap flips the menu's visibility.
mostCurrent._pnl_menu.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pnl_menu.getVisible()));
return "";
}
public static String  _lbl_wallet_add_click() throws Exception{
_open("wallet");
return "";
}
public static String  _lblimages_click() throws Exception{
// Shows the overlay and redraws the grid from the downloader's current data.
mostCurrent._bgroot.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fill_slides();
return "";
}
public static String  _lblinstaimg_click() throws Exception{
// the Instagram login keeps the cookie the downloader sends
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(login.getObject()));
return "";
}
public static String  _lblprofile_click() throws Exception{
String[] _p = null;
_p = _link_parts(mostCurrent._ed_user.getText());
if ((_p[(int) (0)]).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_tr("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","Enter a user name")),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_picname = _p[(int) (0)];
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downloader.getObject()),"ProDownload",(Object)(_picname));
return "";
}
public static String[]  _link_parts(String _link) throws Exception{
// "https://www.instagram.com/p/CODE/?igsh=..", "@user" or "CODE" -> the path's parts ("" when empty)
_link = _link.trim().replace("@","");
if (_link.contains("instagram.com/")) { 
// "instagram.com/" is 14 characters, so the rest starts just after it.
_link = _link.substring((int) (_link.indexOf("instagram.com/")+14));
 };
if (_link.contains("?")) { 
// Drops the query, so "p/ABC/?igsh=x" becomes "p/ABC/".
_link = _link.substring((int) (0),_link.indexOf("?"));
 };
if (_link.startsWith("/")) { 
_link = _link.substring((int) (1));
 };
// Trailing empty parts are dropped, so "p/ABC/" gives ["p","ABC"], while an empty string gives a
// single empty element.
return anywheresoftware.b4a.keywords.Common.Regex.Split("/",_link);
}
public static String  _lblgopost_click() throws Exception{
_open("storymaker");
return "";
}
public static String  _logout() throws Exception{
// The stored token file and the saved number are removed before the login screen opens and this
// one finishes.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserToken.txt");
mostCurrent._sharedpreferences.Remove("NUMBER");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_login.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Keys map by position. 0 to 3 switch to the page added in that order; 4 to 12 start screens
 * (storymaker opens act_listmaker, orders act_cart, gift act_freind); 13 toggles the language; 14
 * logs out. A key not in the list matches no case and does nothing.
 */
public static String  _open(String _key) throws Exception{
switch (BA.switchObjectToInt(_key,"home","downloader","profile","services","storymaker","tracking","orders","wallet","gift","support","help","ruls","about_us","lan","logout")) {
case 0: {
mostCurrent._vp.setCurrentPage((int) (0));
 break; }
case 1: {
mostCurrent._vp.setCurrentPage((int) (1));
 break; }
case 2: {
mostCurrent._vp.setCurrentPage((int) (2));
 break; }
case 3: {
mostCurrent._vp.setCurrentPage((int) (3));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_listmaker.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_tracking.getObject()));
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_cart.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_wallet.getObject()));
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_freind.getObject()));
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_support.getObject()));
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_help.getObject()));
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ruls.getObject()));
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_about.getObject()));
 break; }
case 13: {
_lan_switch();
 break; }
case 14: {
_logout();
 break; }
}
;
return "";
}
public static String  _open_maker(com.norvirix.com.act_network._maker_md _md) throws Exception{
// act_maker1 fetches the template's picture and goes on to the editor
mostCurrent._act_maker1._md = _md;
// The record is set before the start call, so it is in place when act_maker1 reads it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_maker1.getObject()));
return "";
}
/**
 * These tile handlers only forward a key, so what each one opens is decided in _open's switch.
 */
public static String  _panel1_click() throws Exception{
_open("orders");
return "";
}
public static String  _panel2_click() throws Exception{
_open("ruls");
return "";
}
public static String  _panel4_click() throws Exception{
_open("about_us");
return "";
}
public static String  _pnl_freind_click() throws Exception{
_open("gift");
return "";
}
public static String  _pnl_logout_click() throws Exception{
_logout();
return "";
}
public static String  _pnl_menu_click() throws Exception{
// keeps touches on the open menu from reaching the page below
return "";
}
public static String  _pnl_policy_click() throws Exception{
// Policy and services start their screens directly, without going through _open.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_policy.getObject()));
return "";
}
public static String  _pnl_pv1_cart_click() throws Exception{
_open("orders");
return "";
}
public static String  _pnl_pv1_copy_click() throws Exception{
_open("gift");
return "";
}
public static String  _pnl_pv1_help_click() throws Exception{
_open("help");
return "";
}
public static String  _pnl_pv1_peygiri_click() throws Exception{
_open("tracking");
return "";
}
public static String  _pnl_pv1_services_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_services.getObject()));
return "";
}
public static String  _pnl_storymaker_click() throws Exception{
_open("storymaker");
return "";
}
public static String  _pnl_support_click() throws Exception{
_open("support");
return "";
}
public static String  _pnl_tur_click() throws Exception{
_open("downloader");
return "";
}
public static String  _pnl_wallet_click() throws Exception{
_open("wallet");
return "";
}
public static String  _pnlroot_click() throws Exception{
// a tap between the slides keeps the list open
return "";
}
public static String  _postdlsuccess() throws Exception{
// The preview is set only if the first image loaded. The count is 1 and the first file name is
// scanned.
if (downloader._images[(int) (0)].IsInitialized()) { 
mostCurrent._imgdownload.setBitmap((android.graphics.Bitmap)(downloader._images[(int) (0)].getObject()));
 };
mostCurrent._lblfilenum.setText(BA.ObjectToCharSequence(1));
_saved(downloader._imagesname[(int) (0)]);
return "";
}
/**
 * Resets the static fields once per process; _bmp gets an empty wrapper.
 */
public static String  _process_globals() throws Exception{
_format = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rand = "";
_picname = "";
_cash = "";
return "";
}
/**
 * Restores the button label and reports that nothing was found or the download failed.
 */
public static String  _prodlerr() throws Exception{
mostCurrent._btndownload.setText(BA.ObjectToCharSequence(_tr("\u062f\u0627\u0646\u0644\u0648\u062f","Download")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_tr("\u067e\u06cc\u062f\u0627 \u0646\u0634\u062f \u06cc\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f!","Not found, or the download failed!")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Re-encodes the picture as JPEG at quality 100 into the external root plus mycode's downloader
 * path. For example, user "someone" with the number 482913 gives someone_482913.jpg.
 */
public static String  _prodownsuccess(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// the picture is saved as <user name>_<random>.jpg in the downloads folder
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_folder,_filename);
_rand = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (111111),(int) (999999)));
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._mycode._downloaderpath(mostCurrent.activityBA),_picname+"_"+_rand+".jpg",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
// Closed before _saved broadcasts the path, so the scanner sees the complete file.
_out.Close();
mostCurrent._imgdownload.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._lbllegend.setText(BA.ObjectToCharSequence(_picname));
mostCurrent._lblfilenum.setText(BA.ObjectToCharSequence(1));
_saved(_picname+"_"+_rand+".jpg");
return "";
}
public static String  _saved(String _name) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if ((_name).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._mycode._downloaderpath(mostCurrent.activityBA),_name));
anywheresoftware.b4a.phone.Phone.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_tr("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u062f\u0631 ","Saved in ")+mostCurrent._mycode._downloaderpath(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Needs every layout loaded, because it writes to views of all pages and the menu. It ends by
 * rebuilding the menu rows and the balance so they follow the language too.
 */
public static String  _set_texts() throws Exception{
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"name")));
mostCurrent._lbl_services_text.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"services")));
mostCurrent._lbl_peygiri_text.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"tracking")));
mostCurrent._lbl_cart_text.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"orders")));
mostCurrent._lbl_divider_text_services.setText(BA.ObjectToCharSequence(_tr("\u0627\u0628\u0632\u0627\u0631\u0647\u0627","Tools")));
mostCurrent._lbl_hashtag_text.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"hashtagyab")));
mostCurrent._lbl_tur_text.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"downloader")));
mostCurrent._lbl_storymaker_text.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"storymaker")));
mostCurrent._label1makerstory.setText(BA.ObjectToCharSequence(_tr("\u0642\u0627\u0644\u0628\u200c\u0647\u0627\u06cc \u0627\u0633\u062a\u0648\u0631\u06cc","Story templates")));
mostCurrent._lblpostmakerhome.setText(BA.ObjectToCharSequence(_tr("\u0642\u0627\u0644\u0628\u200c\u0647\u0627\u06cc \u067e\u0633\u062a","Post templates")));
mostCurrent._lbl_gostory.setText(BA.ObjectToCharSequence(_tr("\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647","See all")));
mostCurrent._lblgopost.setText(BA.ObjectToCharSequence(_tr("\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647","See all")));
mostCurrent._label56.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"help")));
mostCurrent._lbl_copy.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"gift")));
mostCurrent._label178.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"support")));
mostCurrent._lbl_wallet_add.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"add_wallet")));
mostCurrent._lbl5profile.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"gift")));
mostCurrent._label135.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"orders")));
mostCurrent._label11.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"about_us")));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"ruls")));
mostCurrent._label8.setText(BA.ObjectToCharSequence(_tr("\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc","Privacy policy")));
mostCurrent._label14.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"logout")));
mostCurrent._lbl_text_menu.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"wallet")));
mostCurrent._btndownload.setText(BA.ObjectToCharSequence(_tr("\u062f\u0627\u0646\u0644\u0648\u062f","Download")));
mostCurrent._label5asdasdasdadsdthg.setText(BA.ObjectToCharSequence(_tr("\u0644\u06cc\u0646\u06a9 \u067e\u0633\u062a \u06cc\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","Paste a post link or a user name")));
mostCurrent._label6asdasdasdasdasd.setText(BA.ObjectToCharSequence(_tr("\u067e\u0633\u062a\u060c \u0648\u06cc\u062f\u06cc\u0648 \u0648 \u0627\u0633\u0644\u0627\u06cc\u062f \u0628\u0627 \u062f\u06a9\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f\u061b \u0639\u06a9\u0633 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0622\u06cc\u06a9\u0648\u0646 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644","Posts, videos and slides with Download; a profile picture with the profile icon")));
mostCurrent._filesname.setText(BA.ObjectToCharSequence(_tr("\u062a\u0639\u062f\u0627\u062f \u0641\u0627\u06cc\u0644\u200c\u0647\u0627","Files")));
_fill_menu();
_show_cash();
return "";
}
/**
 * Shows the title given for the current post.
 */
public static String  _setposttitle(String _title) throws Exception{
mostCurrent._lbllegend.setText(BA.ObjectToCharSequence(_title));
return "";
}
/**
 * Does nothing while _cash is empty. Otherwise _cash must parse as a number, or parseDouble
 * throws. The value is shown with no fraction digits in both wallet labels.
 */
public static String  _show_cash() throws Exception{
String _c = "";
if ((_cash).equals("")) { 
if (true) return "";
 };
_c = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_cash),(int) (0),(int) (0));
mostCurrent._lbl_wallet.setText(BA.ObjectToCharSequence(_c+" "+mostCurrent._lan._get_word(mostCurrent.activityBA,"toman")));
mostCurrent._lbl_wallet2.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"wallet")+": "+_c+" "+mostCurrent._lan._get_word(mostCurrent.activityBA,"toman")));
return "";
}
/**
 * Same as a tap on lblimages: shows the overlay and redraws the grid.
 */
public static String  _showbgroot() throws Exception{
mostCurrent._bgroot.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fill_slides();
return "";
}
public static String  _slide_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is the slide index. Only video cells act, and they ask the downloader to fetch that one
// video.
if (downloader._isvideo[(int) (BA.ObjectToNumber(_l.getTag()))]) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downloader.getObject()),"DlSingleVideo",_l.getTag());
 };
return "";
}
public static String  _slidedlerr() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_tr("\u06cc\u06a9\u06cc \u0627\u0632 \u0627\u0633\u0644\u0627\u06cc\u062f\u0647\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0646\u0634\u062f!","A slide could not be downloaded!")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns _en only when "lan" is exactly "en". An unset or any other value gives _fa.
 */
public static String  _tr(String _fa,String _en) throws Exception{
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
if (true) return _en;
 };
return _fa;
}
public static String  _videodownload(String _folder,String _filename) throws Exception{
// Copied under the same name into the downloads folder, then announced to the scanner.
anywheresoftware.b4a.keywords.Common.File.Copy(_folder,_filename,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._mycode._downloaderpath(mostCurrent.activityBA),_filename);
_saved(_filename);
return "";
}

/**
 * Reached by reflection from _btnpaste_click. It returns the first clip item as text, or "" when
 * there is no primary clip.
 */
public String clipText() {
    android.content.ClipboardManager c = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    return c.hasPrimaryClip() ? String.valueOf(c.getPrimaryClip().getItemAt(0).coerceToText(this)) : "";
}
}
