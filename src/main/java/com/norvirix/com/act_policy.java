/*
 * Shows the privacy policy text. On create it loads the form_text layout and sets the title in
 * English or the other language from the stored "lan" preference. It then calls
 * mycode._showtextpage with the activity, the action bar panel's height and the key "policy". The
 * lifecycle follows the same path as act_maker1: onCreate builds a root layout, WaitForLayout
 * waits for it to have a size, and afterFirstLayout raises globals, activity_create and
 * activity_resume through processBA. Tapping the back label only finishes the screen.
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

public class act_policy extends Activity implements B4AActivity{
	/**
	 * Instance the static subs act on. It is set on create and resume and cleared on pause unless
	 * dontPause is set.
	 */
	public static act_policy mostCurrent;
	/**
	 * Reset in onCreate and set by WaitForLayout, so setup after layout runs once per creation.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first instance in the process and shared by every later one.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A paused, unfinished instance that the next onCreate finishes.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, pausing raises the event but keeps the runtime unpaused and mostCurrent set.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
public ariagp.sharedprefrences.AriaSharedPreferences _sharedpreferences = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_logo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_back = null;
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
 public act_policy() {
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds the runtime and sets the density scale; later ones finish any
		// stale instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvirix.com", "com.norvirix.com.act_policy");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_policy).");
				p.finish();
			}
		}
        // Remains paused until activity_create has run after the first layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The 5 ms layout wait is posted only when the starter helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
    /**
     * Reposts itself every 5 ms while the width is 0, then fixes the layout params to the measured
     * size before running the setup.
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
    /**
     * Order matters here: globals creates the wrappers, activity_create loads the layout into
     * them, and then activity_resume runs.
     */
    private void afterFirstLayout() {
        // Skips setup if another instance became current during the layout wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvirix.com", "com.norvirix.com.act_policy");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for this screen's layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvirix.com.act_policy", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main's process globals before this screen's globals; a failure there throws.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_policy) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A pause during activity_create clears mostCurrent, in which case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_policy) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created lazily and keeps items in the order they were added.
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
        // A true hook result replaces the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, false is returned and no menu appears.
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
			// Each item raises its lowercased event name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // This id raises the home-click event; other ids go to the default handler.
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
    // Ignores the hook's result and always shows the menu.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event on the UI thread and always reports the click as handled.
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
     * Used to start this screen by class.
     */
    public static Class<?> getObject() {
		return act_policy.class;
	}
    /**
     * Lazily cached answers to whether the key subs exist.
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
			// The back key from SDK 18 is handled on a later message and consumed immediately.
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
		 * Null or true consumes the key; false on back finishes; false on other keys lets the
		 * default run.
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
		// A null or true answer from activity_keyup consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns before any pause work if setup never created the activity wrapper.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_policy) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_policy) Pause event (activity is not paused). **");
        // The pause event passes whether the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered for the next onCreate to finish, unless it is already finishing.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Clearing this means a later onCreate has no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume message is posted only after setup has run; the first resume comes from
        // afterFirstLayout.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Unpauses and raises activity_resume only if its instance is still mostCurrent when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            act_policy current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_policy) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One event per permission; a grant result of 0 is passed as true and anything else as false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * A reflection failure on main.initializeProcessGlobals is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * The layout must be loaded before the title is set and the action bar height is read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("form_text",mostCurrent.activityBA);
mostCurrent._sharedpreferences.Initialize("");
// Any stored value other than en, including the default fa, gives the other-language title.
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence("Privacy policy"));
 }else {
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence("\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc"));
 };
// Passes the action bar height read from the just-loaded layout, together with the key "policy".
mostCurrent._mycode._showtextpage(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnl_actionbar.getHeight(),"policy");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Fresh wrappers per instance; activity_create uses them after LoadLayout.
 */
public static String  _globals() throws Exception{
mostCurrent._sharedpreferences = new ariagp.sharedprefrences.AriaSharedPreferences();
mostCurrent._pnl_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_logo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_back = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Finishes the screen; the previous one in the stack then resumes.
 */
public static String  _lbl_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * No process globals for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
