/*
 * Runs the order screen for one service: it shows the record held in _data_services, prices the
 * quantity the user types, checks the form, and places the order against the wallet balance, with
 * an optional discount-code step first. The upper part bridges the Android lifecycle to the B4A
 * runtime. It builds processBA once per process and an activityBA per instance after the first
 * layout pass, then raises activity_create, activity_resume and the menu, key, permission and
 * result callbacks as events by name. Pricing state lives in static fields: _rate is set at
 * create, _pos, _key and _tedad on each quantity edit, and _cash in _get_user2, and the two
 * coroutine classes read them. Button1 either sends the discount code to _net or sends the order;
 * _result_code applies a discount, and _get_buy records the outcome in tbl_cart and passes _key to
 * _net._buy_cash. All user-facing text follows the stored "lan" preference, which defaults to "fa"
 * and switches to English only for "en".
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

public class act_getservices extends Activity implements B4AActivity{
	/**
	 * Instance currently in front, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static sub below reaches views through it, so they can only run
	 * while an instance has passed onCreate.
	 */
	public static act_getservices mostCurrent;
	/**
	 * Makes sure first-layout setup runs once per creation: onCreate resets it and WaitForLayout
	 * sets it before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances so that
	 * static state and loaded subs survive recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent in place and does not
     * mark the runtime paused.
     */
    public static boolean dontPause;
    /**
     * Service being ordered; _activity_create reads name, category, num_min, num_max and rate, and
     * the order reads service and name. In this file it is only written by _process_globals, which
     * puts an empty record here.
     */
    public static act_network._services_md _data_services = null;
/**
 * Per-unit price: the service rate divided by 1000 and truncated, e.g. 25000 gives 25 and 1500
 * gives 1.
 */
public static int _rate = 0;
/**
 * Quantity last parsed from edt_num; _key is recomputed from it.
 */
public static int _pos = 0;
/**
 * Amount to pay: _pos times _rate, replaced by the discounted amount in _result_code just before
 * sending, and reset from _pos and _rate at the end of _get_buy.
 */
public static int _key = 0;
/**
 * Quantity checked against num_min and num_max; it changes only when edt_num is non-empty, so
 * clearing the box keeps the last value (the button rejects an empty box first).
 */
public static int _tedad = 0;
/**
 * Wallet balance as a truncated int, set in _get_user2; it stays 0 until that runs, so every order
 * attempt before then takes the insufficient-balance path.
 */
public static int _cash = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Network helper; _activity_create must call _initialize on it before _get_user2, _get_code,
 * _send_order or _buy_cash are used.
 */
public act_network _net = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt_link = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt_num = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_rate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt_code = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt_number = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt_email = null;
/**
 * One dialog wrapper reused for every alert; each Initialize call gives it a new event prefix
 * (Alert, Alert2 or Alert3), which decides which _alert handlers or WaitFor targets its buttons
 * raise.
 */
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
/**
 * Holds the "lan" setting that picks the language and the "NUMBER" value sent with user and
 * purchase requests.
 */
public ariagp.sharedprefrences.AriaSharedPreferences _sharedpreferences = null;
/**
 * Background panel of the inner layout; its height sets the scrollable height in _activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wallet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_logo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wallet2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
/**
 * Module references: _main supplies the SQL database for tbl_cart, and _act_wallet is the screen
 * started when the balance is too low or the wallet label is tapped.
 */
public com.norvirix.com.main _main = null;
public com.norvirix.com.act_wallet _act_wallet = null;
public com.norvirix.com.mycode _mycode = null;
public com.norvirix.com.act_about _act_about = null;
public com.norvirix.com.act_banned _act_banned = null;
public com.norvirix.com.act_cart _act_cart = null;
public com.norvirix.com.act_cart2 _act_cart2 = null;
public com.norvirix.com.act_freind _act_freind = null;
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
 public act_getservices() {
}
    /**
     * Sets this as the current instance, creates or reuses processBA, installs an empty BALayout
     * as content, then starts polling for the first layout pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds the runtime and sets the device scale; a
		// later creation instead finishes an earlier instance that is still alive, so one copy
		// stays on screen.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvirix.com", "com.norvirix.com.act_getservices");
			// Registers this class's underscore subs so that events raised by name, such as
			// activity_create, find them.
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_getservices).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout has raised activity_resume, so
        // events aimed at the activity are not delivered in between.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity runtime so nothing uses it before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout for this instance runs the setup even though an earlier
		// instance already set it.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when startFromActivity returns true; otherwise wl is
		// handed over with that call.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
    /**
     * Polls every 5 ms until the layout has a nonzero width, pins its measured width and height
     * into its layout params, then runs afterFirstLayout once. It stops silently if setup already
     * ran or no instance is current.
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
     * Builds the activity runtime and wrapper, initializes globals, then raises activity_create
     * followed by activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; setup then
        // belongs to that one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvirix.com", "com.norvirix.com.act_getservices");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before activity_create loads layouts.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvirix.com.act_getservices", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first (main's, via reflection), then this activity's
        // _globals, which creates fresh view wrappers and zeroes _rate, _pos, _key, _tedad and
        // _cash before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_getservices) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran; resume is
		// then left to the newer instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_getservices) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and up, so that items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items in call order; the list is created on first use and turned into real
	 * entries by onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * hook take over, and returns false when there are no items so that no menu shows.
	 */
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
			// Each entry raises the item's event name, lowercased with the runtime locale, plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The item id compared here is the one this activity treats as the action-bar home button; it
  * raises activity_actionbarhomeclick and consumes the selection, and any other item goes to the
  * default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    /**
     * The focus event is raised only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" from the UI thread with the item title as the sender.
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
     * Class object that other modules pass to StartActivity to open this screen.
     */
    public static Class<?> getObject() {
		return act_getservices.class;
	}
    /**
     * Cached on the first key event so that subExists is not repeated on each key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. When activity_keypress exists, Back on API 18 and up is
	 * posted to the handler and consumed at once; other keys go to the sub directly and are
	 * consumed only when it says so.
	 */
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
	/**
	 * runDirectly consumes the key when activity_keypress returns true or nothing. A false return
	 * with Back finishes the activity, and any other false return passes the key on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
    /**
     * activity_keyup consumes the key when it returns true or nothing; otherwise the default
     * handling runs.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls return it rather than the one that
	 * created the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before afterFirstLayout has run (_activity is null) and for an instance that is no
     * longer current. It raises activity_pause with whether the activity is finishing and, unless
     * dontPause is set, marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_getservices) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_getservices) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is going to the background without finishing is kept, so the next
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
/**
 * Makes this instance current again. activity_resume is posted only when activityBA exists,
 * because on a first start afterFirstLayout raises it instead.
 */
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that runs only if the instance it was made for is still the current one when
     * the handler gets to it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            act_getservices current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_getservices) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * Hands the result to the runtime, then gives hooks the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals" so that _globals resets this activity's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with its name and whether it was
     * granted, where a result of 0 counts as granted and any other value as denied.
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
 * Calls main.initializeProcessGlobals by reflection through the package name; any failure is
 * rethrown unchecked and stops the activity setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Loads the screen, wraps the form in a scroll view, fills the service labels, derives _rate, sets
 * input styles, asks _net for the user's balance and, for English, overrides the label texts.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
mostCurrent._activity.LoadLayout("form_GetServices",mostCurrent.activityBA);
mostCurrent._sharedpreferences.Initialize("");
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The scroll view sits 56 dip below the top at full width, and its height is the screen height
// minus 56 dip and 120 dip; e.g. 800 px at density 1 gives 800 - 56 - 120 = 624 px.
mostCurrent._activity.AddView((android.view.View)(_scv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
_scv.getPanel().LoadLayout("form_PV_GetServices",mostCurrent.activityBA);
// Loading the form into the panel first gives pnl_bg its height; the panel copies it so that the
// scroll range fits the whole form.
_scv.getPanel().setHeight(mostCurrent._pnl_bg.getHeight());
// Two fixed strings in the service name are replaced with "Telegram" and "Instagram" before
// display; the category gets the same replacements below.
mostCurrent._lbl.setText(BA.ObjectToCharSequence(_data_services.name.replace("\u062a\u0644\u06af\u0631\u0627\u0645","Telegram").replace("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645","Instagram")));
// Any stored language other than "en", including no setting (read as "fa"), takes the non-English
// branch.
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence(_data_services.category.replace("\u062a\u0644\u06af\u0631\u0627\u0645","Telegram").replace("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645","Instagram")+"\n Min: "+BA.NumberToString(_data_services.num_min)+" -  Max: "+BA.NumberToString(_data_services.num_max)));
 }else {
mostCurrent._label2.setText(BA.ObjectToCharSequence(_data_services.category.replace("\u062a\u0644\u06af\u0631\u0627\u0645","Telegram").replace("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645","Instagram")+"\n \u062d\u062f\u0627\u0642\u0644: "+BA.NumberToString(_data_services.num_min)+" -  \u062d\u062f\u0627\u06a9\u062b\u0631: "+BA.NumberToString(_data_services.num_max)));
 };
// Division is done in double and then truncated; see _rate for the numbers.
_rate = (int) (_data_services.rate/(double)1000);
mostCurrent._edt_link.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edt_num.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edt_code.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edt_email.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edt_number.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Input type flags are combined with bitwise OR; the email box gets two flags and the link box
// three.
mostCurrent._edt_email.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (32)));
mostCurrent._edt_link.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (524288),(int) (1)),(int) (16)));
// _net must be initialized before any request; the balance read with the stored NUMBER is shown
// and kept by _get_user2.
mostCurrent._net._initialize(processBA);
mostCurrent._net._get_user2(mostCurrent._sharedpreferences.GetString("NUMBER",""));
// Only the English texts are set here; with any other language these views keep the text they were
// given when the layout loaded.
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._button1.setText(BA.ObjectToCharSequence("Buy order"));
mostCurrent._lbl_wallet2.setText(BA.ObjectToCharSequence("+ Increase inventory"));
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence("Buy order"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Number* :"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Link* :"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Discount code :"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Phone Number* :"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Email :"));
mostCurrent._edt_code.setHint("discount code (Optional)");
mostCurrent._lbl_rate.setText(BA.ObjectToCharSequence("Price 0 Toman"));
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the dialog created with the "Alert" prefix when its Close button is pressed.
 */
public static String  _alert_onconfirm() throws Exception{
mostCurrent._sweet.dismissWithAnimation();
return "";
}
public static String  _alert2_oncancel() throws Exception{
mostCurrent._sweet.dismissWithAnimation();
return "";
}
/**
 * Alert2 and Alert3 confirm are the events that ResumableSub_Result_Code and
 * ResumableSub_Button1_Click wait for with WaitFor, so the handling sits there and these bodies
 * are empty.
 */
public static void  _alert2_onconfirm() throws Exception{
}
public static String  _alert3_oncancel() throws Exception{
mostCurrent._sweet.dismissWithAnimation();
return "";
}
public static void  _alert3_onconfirm() throws Exception{
}
/**
 * The coroutine gets a null parent; every member it reaches through parent is static, so Java
 * resolves them on the class and no instance is needed.
 */
public static void  _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(null);
rsub.resume(processBA, null);
}
// Validates the order form, then checks the discount code or places the order from the wallet balance.
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
/**
 * The stored parent is used only to reach static members.
 */
public ResumableSub_Button1_Click(com.norvirix.com.act_getservices parent) {
this.parent = parent;
}
com.norvirix.com.act_getservices parent;

/**
 * State machine: each case sets the next state, and "if (true) break" leaves the switch so the
 * loop runs that state. A bare return ends the click for good, except after WaitFor, where state
 * 58 is set first so that the next resume continues there.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 40;
// States 3 to 20 (English) and 22 to 39 (other) run the same four checks with messages in
// different languages, and both join at state 40.
if (parent.mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
this.state = 3;
}else {
this.state = 22;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// Quantity, link and mobile number are required, while discount code and email are not.
if (parent.mostCurrent._edt_num.getText().equals("") || parent.mostCurrent._edt_link.getText().equals("") || parent.mostCurrent._edt_number.getText().equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter values."),anywheresoftware.b4a.keywords.Common.True);
// Returning here drops the coroutine; the user fixes the form and presses the button again.
return;

case 7:
this.state = 10;
// Uses _tedad from the last quantity edit, e.g. with num_min 100 and num_max 10000, a quantity of
// 50 or 20000 is rejected and 100 or 10000 passes.
if (parent._tedad>parent._data_services.num_max || parent._tedad<parent._data_services.num_min) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter the number in the specified range."),anywheresoftware.b4a.keywords.Common.True);
return;

case 10:
this.state = 13;
if (parent._verify_mobilenumber(parent.mostCurrent._edt_number.getText())!=anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The entered mobile number is incorrect."),anywheresoftware.b4a.keywords.Common.True);
return;

case 13:
this.state = 20;
// Email is checked only when something was typed.
if (parent.mostCurrent._edt_email.getText().equals("") == false) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
if (parent._verify_email(parent.mostCurrent._edt_email.getText())!=anywheresoftware.b4a.keywords.Common.True) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Email entered is incorrect."),anywheresoftware.b4a.keywords.Common.True);
return;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 40;
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
if (parent.mostCurrent._edt_num.getText().equals("") || parent.mostCurrent._edt_link.getText().equals("") || parent.mostCurrent._edt_number.getText().equals("")) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.True);
return;

case 26:
this.state = 29;
if (parent._tedad>parent._data_services.num_max || parent._tedad<parent._data_services.num_min) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0639\u062f\u0627\u062f \u0631\u0627 \u062f\u0631 \u0628\u0627\u0632\u0647 \u0645\u0634\u062e\u0635 \u0634\u062f\u0647 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.True);
return;

case 29:
this.state = 32;
if (parent._verify_mobilenumber(parent.mostCurrent._edt_number.getText())!=anywheresoftware.b4a.keywords.Common.True) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u0628\u0627\u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
return;

case 32:
this.state = 39;
if (parent.mostCurrent._edt_email.getText().equals("") == false) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 38;
if (parent._verify_email(parent.mostCurrent._edt_email.getText())!=anywheresoftware.b4a.keywords.Common.True) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u0628\u0627\u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
return;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 57;
// A typed code only sends the code through _net._get_code and ends here; the order for that case
// goes out only from ResumableSub_Result_Code when it runs with value true.
if (parent.mostCurrent._edt_code.getText().equals("") == false) { 
this.state = 42;
}else {
this.state = 44;
}if (true) break;

case 42:
this.state = 57;
parent.mostCurrent._net._get_code(parent.mostCurrent._edt_code.getText());
if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 56;
// The balance must be strictly greater than the price, e.g. with _cash 50000 a _key of 50000 goes
// to the insufficient-balance dialog and 49999 is sent.
if (parent._cash>parent._key) { 
this.state = 47;
}else {
this.state = 49;
}if (true) break;

case 47:
this.state = 56;
// The service id text is parsed as a double and truncated, so "12" and "12.0" both send 12, and
// text that isn't a number throws NumberFormatException.
parent.mostCurrent._net._send_order((int) (Double.parseDouble(parent._data_services.service)),parent._data_services.name,parent.mostCurrent._edt_num.getText(),parent.mostCurrent._edt_link.getText(),parent.mostCurrent._edt_number.getText(),parent.mostCurrent._edt_email.getText());
if (true) break;

case 49:
this.state = 50;
// The "Alert3" prefix makes the dialog's confirm raise alert3_onconfirm, which the WaitFor below
// listens for, and its cancel reach _alert3_oncancel.
parent.mostCurrent._sweet.Initialize(parent.mostCurrent.activityBA,"Alert3");
parent.mostCurrent._sweet.setAlertType(parent.mostCurrent._sweet.getTypeWarning());
if (true) break;

case 50:
this.state = 55;
if (parent.mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
parent.mostCurrent._sweet.showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("Cancel").showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Increase Balance").withContentText("Your wallet balance is not enough to purchase the service.").withTitleText("Wallet").show();
if (true) break;

case 54:
this.state = 55;
parent.mostCurrent._sweet.showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0627\u0646\u0635\u0631\u0627\u0641").showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc").withContentText("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0633\u0631\u0648\u06cc\u0633 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.").withTitleText("\u06a9\u06cc\u0641 \u067e\u0648\u0644").show();
if (true) break;

case 55:
this.state = 56;
// Suspends until alert3_onconfirm; state 58 is set before returning so that the resume dismisses
// the dialog and opens the wallet screen.
anywheresoftware.b4a.keywords.Common.WaitFor("alert3_onconfirm", processBA, this, null);
this.state = 58;
return;
case 58:
this.state = 56;
parent.mostCurrent._sweet.dismissWithAnimation();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._act_wallet.getObject()));
if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Recomputes the price each time the quantity text changes, e.g. "2000" with _rate 25 sets _pos
 * and _tedad to 2000 and _key to 50000 and shows that price formatted with at most three fraction
 * digits.
 */
public static String  _edt_num_textchanged(String _old,String _new) throws Exception{
String _st = "";
if (mostCurrent._edt_num.getText().equals("") == false) { 
// The text is parsed as a double and truncated, so "12.7" counts as 12; text that isn't a number
// throws NumberFormatException here.
_pos = (int) (Double.parseDouble(mostCurrent._edt_num.getText()));
_key = (int) (_pos*_rate);
_st = anywheresoftware.b4a.keywords.Common.NumberFormat(_key,(int) (0),(int) (3));
_st.replace(".",",");
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._lbl_rate.setText(BA.ObjectToCharSequence("Price : "+_st+" Toman"));
 }else {
mostCurrent._lbl_rate.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a: "+_st+" \u062a\u0648\u0645\u0627\u0646"));
 };
_tedad = (int) (Double.parseDouble(mostCurrent._edt_num.getText()));
 }else {
// An empty box shows a price of 0 but leaves _pos, _key and _tedad as they were.
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._lbl_rate.setText(BA.ObjectToCharSequence("Price: "+BA.NumberToString(0)+" Toman"));
 }else {
mostCurrent._lbl_rate.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a: "+BA.NumberToString(0)+" \u062a\u0648\u0645\u0627\u0646"));
 };
 };
return "";
}
/**
 * An empty tracking number takes the error dialog. Any other value stores the purchase in
 * tbl_cart, passes the stored NUMBER and _key to _net._buy_cash, and shows the tracking number in
 * a success dialog.
 */
public static String  _get_buy(String _num_buy) throws Exception{
if ((_num_buy).equals("") == false) { 
// The seven values are: null for the first column, service name, category, tracking number,
// current time formatted by DateTime.Time, quantity text and the price in _key.
mostCurrent._main._sql.ExecNonQuery2("INSERT INTO tbl_cart VALUES (?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{anywheresoftware.b4a.keywords.Common.Null,_data_services.name,_data_services.category,_num_buy,anywheresoftware.b4a.keywords.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),mostCurrent._edt_num.getText(),_key}));
mostCurrent._net._buy_cash(mostCurrent._sharedpreferences.GetString("NUMBER",""),BA.NumberToString(_key));
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeSuccess());
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Close").withContentText("Tracking number:"+_num_buy).withTitleText("Purchase successfully registered.").show();
 }else {
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("\u0628\u0633\u062a\u0646").withContentText("\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc: "+_num_buy).withTitleText("\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.").show();
 };
 }else {
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeError());
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Close").withContentText("There was a problem with your purchase.").withTitleText("Tracking number:"+_num_buy).show();
 }else {
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("\u0628\u0633\u062a\u0646").withContentText("\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062e\u0631\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. (\u0627\u06af\u0631 \u067e\u0648\u0644\u06cc \u0627\u0632 \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u06a9\u0645 \u0634\u062f\u0647 \u0645\u0627\u0631\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0631\u0627\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637\u06cc \u0645\u0637\u0644\u0639 \u0633\u0627\u0632\u06cc\u062f \u062a\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc\u06cc \u0647\u0627\u06cc \u0644\u0627\u0632\u0645 \u0631\u0648 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u0645)").withTitleText("\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc: "+_num_buy).show();
 };
 };
// the discount was for this order only; the next one starts from the full price
_key = (int) (_pos*_rate);
return "";
}
/**
 * Shows the wallet balance and keeps it as an int in _cash for the balance checks, e.g. "12500"
 * shows as 12,500 and sets _cash to 12500.
 */
public static String  _get_user2(com.norvirix.com.act_network._user_md _user1) throws Exception{
String _cash2 = "";
// Text that isn't a number makes parseDouble throw before _cash or the label changes.
_cash2 = anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_user1.cash),(int) (0),(int) (3));
_cash2.replace(".",",");
_cash = (int) (Double.parseDouble(_user1.cash));
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._lbl_wallet.setText(BA.ObjectToCharSequence("Wallet Inventory: "+_cash2.replace(".0","")+" Toman"));
 }else {
mostCurrent._lbl_wallet.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641\u200c\u067e\u0648\u0644 : "+_cash2.replace(".0","")+" \u062a\u0648\u0645\u0627\u0646"));
 };
return "";
}
/**
 * Runs on every creation through initializeGlobals, giving the new instance fresh view wrappers
 * and resetting the price and balance fields to 0, while _data_services is left alone.
 */
public static String  _globals() throws Exception{
mostCurrent._net = new com.norvirix.com.act_network();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edt_link = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edt_num = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl_rate = new anywheresoftware.b4a.objects.LabelWrapper();
_rate = 0;
_pos = 0;
_key = 0;
_tedad = 0;
mostCurrent._edt_code = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edt_number = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edt_email = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._sharedpreferences = new ariagp.sharedprefrences.AriaSharedPreferences();
mostCurrent._pnl_bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_wallet = new anywheresoftware.b4a.objects.LabelWrapper();
_cash = 0;
mostCurrent._lbl_logo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_wallet2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Shows the ordering guide as a warning dialog with the "Alert" prefix, so _alert_onconfirm closes
 * it.
 */
public static String  _lbl_help_click() throws Exception{
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Close").withContentText("The page must be public before ordering and when ordering. Do not deactivate the page when ordering until the order is completed. Do not change the name of the page. We are not responsible for any errors made. Please be diligent.").withTitleText("Order Registration Guide").show();
 }else {
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("\u0628\u0633\u062a\u0646").withContentText("\t\u067e\u06cc\u062c \u0642\u0628\u0644 \u0633\u0641\u0627\u0631\u0634 \u0648 \u0645\u0648\u0642\u0639 \u0627\u0646\u062c\u0627\u0645 \u0633\u0641\u0627\u0631\u0634 \u0644\u0627\u06cc\u06a9 \u062d\u062a\u0645\u0627 \u0628\u0627\u06cc\u062f\u0639\u0645\u0648\u0645\u06cc \u0628\u0627\u0634\u062f (public) \u0645\u0648\u0642\u0639 \u0633\u0641\u0627\u0631\u0634 \u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0633\u0641\u0627\u0631\u0634 \u067e\u06cc\u062c \u0631\u0627 \u062f\u06cc \u0627\u06a9\u062a\u06cc\u0648 \u0646\u06a9\u0646\u06cc\u062f \u0627\u0633\u0645 \u067e\u06cc\u062c \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u062f\u0647\u06cc\u062f \u0647\u0631 \u06af\u0648\u0646\u0647 \u062e\u0637\u0627\u06cc \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647 \u0628\u0631 \u0639\u0647\u062f\u0647 \u0645\u0627 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f \u0644\u0637\u0641\u0627 \u06a9\u0648\u0634\u0627 \u0628\u0627\u0634\u06cc\u062f.\t").withTitleText("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062b\u0628\u062a\u200c\u0633\u0641\u0627\u0631\u0634").show();
 };
return "";
}
/**
 * Opens the wallet screen and leaves this one on the back stack.
 */
public static String  _lbl_wallet_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_wallet.getObject()));
return "";
}
/**
 * Closes this screen; its activity_pause sub does nothing.
 */
public static String  _lbll_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Replaces the shared service record with an empty one.
 */
public static String  _process_globals() throws Exception{
_data_services = new com.norvirix.com.act_network._services_md();
return "";
}
/**
 * Starts the discount coroutine with the check result and the code record, again with a null
 * parent and only static access through it.
 */
public static void  _result_code(boolean _value,com.norvirix.com.act_network._code_md _num) throws Exception{
ResumableSub_Result_Code rsub = new ResumableSub_Result_Code(null,_value,_num);
rsub.resume(processBA, null);
}
// Applies a checked discount code: asks for confirmation, then places the order or sends the user to the wallet.
public static class ResumableSub_Result_Code extends BA.ResumableSub {
/**
 * Keeps the check result and code record for use across the WaitFor suspensions.
 */
public ResumableSub_Result_Code(com.norvirix.com.act_getservices parent,boolean _value,com.norvirix.com.act_network._code_md _num) {
this.parent = parent;
this._value = _value;
this._num = _num;
}
com.norvirix.com.act_getservices parent;
boolean _value;
com.norvirix.com.act_network._code_md _num;
int _key2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 30;
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
this.state = 4;
_key2 = (int) (0);
// Discount is a whole percent of _key, truncated, e.g. _key 50000 with rate 10 gives 5000, so
// _key2 becomes 45000, and _key 999 with rate 10 gives 99 off and 900 to pay.
_key2 = (int) ((parent._key*_num.rate)/(double)100);
// the price after the discount is shown, and becomes the key once the order is placed
_key2 = parent._key-_key2;
parent.mostCurrent._sweet.Initialize(parent.mostCurrent.activityBA,"Alert2");
parent.mostCurrent._sweet.setAlertType(parent.mostCurrent._sweet.getTypeWarning());
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._sweet.showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("Cancel").showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Payment").withContentText("The amount payable by applying the discount code is equal to"+BA.NumberToString(_key2)).withTitleText("Discount Code").show();
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._sweet.showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0627\u0646\u0635\u0631\u0627\u0641").showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("\u067e\u0631\u062f\u0627\u062e\u062a").withContentText("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0627\u0639\u0645\u0627\u0644 \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0628\u0631\u0627\u0628\u0631 \u0627\u0633\u062a \u0628\u0627 "+BA.NumberToString(_key2)).withTitleText("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641").show();
if (true) break;

case 9:
this.state = 10;
// Suspends until the user confirms the discounted price; state 31 then dismisses the dialog and
// goes on to the balance check.
anywheresoftware.b4a.keywords.Common.WaitFor("alert2_onconfirm", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 10;
parent.mostCurrent._sweet.dismissWithAnimation();
if (true) break;

case 10:
this.state = 21;
// Strictly greater again, now against the discounted price, e.g. _cash 45000 with _key2 45000 goes
// to the wallet dialog.
if (parent._cash>_key2) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 21;
// _key is set before sending so that _get_buy stores and passes on the discounted amount.
parent._key = _key2;
parent.mostCurrent._net._send_order((int) (Double.parseDouble(parent._data_services.service)),parent._data_services.name,parent.mostCurrent._edt_num.getText(),parent.mostCurrent._edt_link.getText(),parent.mostCurrent._edt_number.getText(),parent.mostCurrent._edt_email.getText());
if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._sweet.Initialize(parent.mostCurrent.activityBA,"Alert3");
parent.mostCurrent._sweet.setAlertType(parent.mostCurrent._sweet.getTypeWarning());
if (true) break;

case 15:
this.state = 20;
if (parent.mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._sweet.showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("Cancel").showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Increase Balance").withContentText("Your wallet balance is not enough to purchase the service.").withTitleText("Wallet").show();
if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._sweet.showCancelButton(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0627\u0646\u0635\u0631\u0627\u0641").showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc").withContentText("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0633\u0631\u0648\u06cc\u0633 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.").withTitleText("\u06a9\u06cc\u0641 \u067e\u0648\u0644").show();
if (true) break;

case 20:
this.state = 21;
// Suspends until Alert3 confirm; state 32 then dismisses the dialog and opens the wallet screen.
anywheresoftware.b4a.keywords.Common.WaitFor("alert3_onconfirm", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 21;
parent.mostCurrent._sweet.dismissWithAnimation();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._act_wallet.getObject()));
if (true) break;

case 21:
this.state = 30;
if (true) break;

case 23:
this.state = 24;
// The "Alert" prefix lets _alert_onconfirm close the invalid-code dialog, which ends the
// coroutine.
parent.mostCurrent._sweet.Initialize(parent.mostCurrent.activityBA,"Alert");
parent.mostCurrent._sweet.setAlertType(parent.mostCurrent._sweet.getTypeError());
if (true) break;

case 24:
this.state = 29;
if (parent.mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent.mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Close").withContentText("The discount code is incorrect.\nLeave the box blank if you do not have a discount code.").withTitleText("Discount code").show();
if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._sweet.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("\u0628\u0633\u062a\u0646").withContentText("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0646\u0627\u062f\u0631\u0633\u062a \u0645\u06cc\u0628\u0627\u0634\u062f.\n\u062f\u0631 \u0635\u0648\u0631\u062a \u0646\u062f\u0627\u0634\u062a\u0646 \u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u06a9\u0627\u062f\u0631 \u0631\u0627 \u062e\u0627\u0644\u06cc \u0628\u06af\u0630\u0627\u0631\u06cc\u062f.").withTitleText("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641").show();
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static boolean  _verify_email(String _text) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_text);
// true if an address-like part was found
if (true) return _m.Find();
return false;
}
/**
 * IsMatch needs the whole text to match: "09" plus nine digits, with an optional hyphen after the
 * 2nd, 4th and 7th digit, e.g. "09121234567" and "0912-123-4567" pass and "9121234567" fails. An
 * exception is recorded in processBA and treated as invalid.
 */
public static boolean  _verify_mobilenumber(String _phone_number) throws Exception{
try {
if (true) return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("09-?[0-9]{2}-?[0-9]{3}-?[0-9]{4}",_phone_number);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
}
