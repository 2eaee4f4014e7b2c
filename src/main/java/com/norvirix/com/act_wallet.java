/*
 * Runs a wallet screen that shows the user's balance, six fixed top-up tiles and a panel for a
 * typed amount, and carries each top-up through a payment round trip. The Android lifecycle
 * methods turn callbacks into named events (globals, activity_create, activity_resume,
 * activity_pause, activity_keypress) that processBA dispatches to the underscore-prefixed static
 * subs. Those subs reach the views through the static mostCurrent, so they rely on it pointing at
 * a live instance. A tile or typed amount goes to _pey, which stores the amount in _amount and
 * asks _net for a payment link. _getpaymentlink_succses opens that link and keeps it in _link. The
 * next activity_resume hands link and amount to _buy_cash2, or asks for the balance through
 * _get_user3 when no link is pending.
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

public class act_wallet extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set; every static sub below dereferences it.
	 */
	public static act_wallet mostCurrent;
	/**
	 * Stops WaitForLayout from running setup twice; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * handler as its firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and reused by every later instance; all events
	 * and hooks of this screen go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Payment link waiting to be handed in for crediting; non-empty from a received link until the
 * next resume.
 */
public static String _link = "";
/**
 * Amount of the latest requested payment; sent together with _link when crediting.
 */
public static int _amount = 0;
/**
 * Tile amounts filled by _process_globals; index 0 to 5 belong to pnl_1 to pnl_6.
 */
public static int[] _amounts = null;
public act_network _net = null;
public ariagp.sharedprefrences.AriaSharedPreferences _sharedpreferences = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_logo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wallet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_divider_text_services = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pey = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt_num = null;
public com.norvirix.com.main _main = null;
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
 public act_wallet() {
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance of the process creates processBA, loads this class's event subs and
		// sets the device scale used by layout sizes.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvirix.com", "com.norvirix.com.act_wallet");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_wallet).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // No activity BA is exposed until the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Setup waits for the first measured layout; the polling is posted only when
		// startFromActivity returns true.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
    /**
     * Polls every 5 ms until the layout is measured, then pins the layout params to the measured
     * size and runs afterFirstLayout a single time.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            // Zero width means the view has not been measured yet, so the check is posted again.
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
     * Binds a new activity BA to the layout, then raises globals, activity_create and
     * activity_resume in that order.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending; only the current
        // one sets up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvirix.com", "com.norvirix.com.act_wallet");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvirix.com.act_wallet", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before globals, so _amounts is already filled when activity_create
        // reads it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_wallet) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after raising, so only the first activity_create of the process receives true.
		isFirst = false;
		// The create handler may have started another screen whose lifecycle replaced mostCurrent;
		// resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_wallet) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is invalidated through reflection, so items added during
        // create get shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are collected lazily and only appear when onCreateOptionsMenu builds the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button when an activity_actionbarhomeclick sub exists, lets the hook take
	 * over, and otherwise adds each stored item. Each item gets its icon, its action-bar flag and
	 * a listener raising eventName_click with the name lowercased. Returning false when nothing
	 * was added keeps the menu from showing.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // Selecting the item with this id raises activity_actionbarhomeclick and consumes the
      // selection; other ids get default handling.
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
    // The hook's result is ignored; the menu is always prepared.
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
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_wallet.class;
	}
    /**
     * Caches for subExists, looked up on the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The hook goes first. When activity_keypress exists, back on API 18 and above is posted to
	 * the handler and consumed at once, and other keys run synchronously and are consumed if the
	 * handler says so.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. False on back finishes the activity, and false
		 * on any other key passes it on. Example: back while pnl_pey is visible makes
		 * _activity_keypress hide it and return True, so the screen stays.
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
		// Same rule as key down: a null or true result consumes the key-up.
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
		// Stored so later getIntent calls see the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before setup finished or for an instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_wallet) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_wallet) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept so the next onCreate can finish it.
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
     * Posted resume that holds its activity weakly and does nothing if another instance became
     * current or mostCurrent was cleared meanwhile.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            act_wallet current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_wallet) Resume **");
            // Checked again because mostCurrent may have changed around the pause-state update.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates the view wrappers before the layout is loaded.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event per permission; a grant result of 0 (permission granted)
     * sends true, any other value sends false.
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
 * Runs main's initializeProcessGlobals by reflection; any failure is rethrown unchecked, so
 * creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Loading form_wallet binds the layout's views to the wrapper fields. The tile labels are then
 * filled from _amounts, and the English texts are set when the lan preference is "en"; with the
 * default "fa" the layout's own texts stay.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("form_wallet",mostCurrent.activityBA);
mostCurrent._sharedpreferences.Initialize("");
mostCurrent._net._initialize(processBA);
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"wallet")));
// the tiles in the script's order: pnl_1 label2, pnl_2 label3, pnl_3 label4, pnl_4 label5, pnl_5 label7, pnl_6 label6
mostCurrent._label2.setText(BA.ObjectToCharSequence(_amount_text(_amounts[(int) (0)])));
mostCurrent._label3.setText(BA.ObjectToCharSequence(_amount_text(_amounts[(int) (1)])));
mostCurrent._label4.setText(BA.ObjectToCharSequence(_amount_text(_amounts[(int) (2)])));
mostCurrent._label5.setText(BA.ObjectToCharSequence(_amount_text(_amounts[(int) (3)])));
mostCurrent._label7.setText(BA.ObjectToCharSequence(_amount_text(_amounts[(int) (4)])));
mostCurrent._label6.setText(BA.ObjectToCharSequence(_amount_text(_amounts[(int) (5)])));
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("Your wallet balance"));
mostCurrent._lbl_divider_text_services.setText(BA.ObjectToCharSequence("Increase balance"));
mostCurrent._button1.setText(BA.ObjectToCharSequence("Custom amount"));
 };
return "";
}
/**
 * Back while the typed-amount panel is shown only hides it; any other case returns False, and
 * runDirectly then finishes the screen on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && mostCurrent._pnl_pey.IsInitialized() && mostCurrent._pnl_pey.getVisible()) { 
mostCurrent._pnl_pey.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// back from the gateway's page: the last payment is handed in for crediting (the server credits only a paid one)
// and the credit's reply shows the balance; else the balance is asked for
if ((_link).equals("") == false) { 
mostCurrent._net._buy_cash2(mostCurrent._sharedpreferences.GetString("NUMBER",""),BA.NumberToString(_amount),_link,"android");
// Cleared right after handing it in, so the next resume asks for the balance instead of sending
// the same link again.
_link = "";
 }else {
// The phone number comes from the NUMBER preference, empty when absent.
mostCurrent._net._get_user3(mostCurrent._sharedpreferences.GetString("NUMBER",""));
 };
return "";
}
/**
 * Formats the value with no decimal digits, then adds a space and the localized word for toman.
 * Example: _amounts[2] = 50000 gives the formatted 50000 followed by that word.
 */
public static String  _amount_text(int _value) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat(_value,(int) (0),(int) (0))+" "+mostCurrent._lan._get_word(mostCurrent.activityBA,"toman");
return "";
}
public static String  _btn_pey_click() throws Exception{
// IsNumber is tested first, so parseDouble only sees numeric text. Example: "abc" and "0.5" are
// rejected with a toast, while "1500.7" passes and the int cast turns it into 1500.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edt_num.getText())==anywheresoftware.b4a.keywords.Common.False || (double)(Double.parseDouble(mostCurrent._edt_num.getText()))<1) { 
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter the amount."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.True);
 };
if (true) return "";
 };
// The panel is hidden before the request so the wallet is visible again while the link is fetched.
mostCurrent._pnl_pey.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pey((int) (Double.parseDouble(mostCurrent._edt_num.getText())));
return "";
}
public static String  _button1_click() throws Exception{
// the amount the user types: form_pey on a panel over the wallet
if (mostCurrent._pnl_pey.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_pey.Initialize(mostCurrent.activityBA,"pnl_pey");
mostCurrent._pnl_pey.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnl_pey.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// It covers the whole activity, 100% by 100%, and its 10 dip elevation keeps it above the tiles.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_pey.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_pey.LoadLayout("form_pey",mostCurrent.activityBA);
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
mostCurrent._edt_num.setHint("Amount in Toman");
mostCurrent._button1.setText(BA.ObjectToCharSequence("Payment"));
 };
 };
// The field is emptied on every open so an earlier amount is not reused.
mostCurrent._edt_num.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnl_pey.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _get_user3(com.norvirix.com.act_network._user_md _user1) throws Exception{
// The cash text is parsed as a double and truncated to an int before formatting.
mostCurrent._lbl_wallet.setText(BA.ObjectToCharSequence(_amount_text((int) (Double.parseDouble(_user1.cash)))));
return "";
}
public static String  _getpaymentlink_error() throws Exception{
// Toast in English when lan is "en", otherwise in the default language text.
if (mostCurrent._sharedpreferences.GetString("lan","fa").equals("en")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The payment link could not be received. Please try again."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0646\u06a9 \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _getpaymentlink_succses(String _body) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// the gateway's page opens in the browser; the link is kept for crediting on return
_link = _body.trim();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Creates fresh wrappers for the current instance; initializeGlobals raises it before
 * activity_create, so LoadLayout has objects to bind.
 */
public static String  _globals() throws Exception{
mostCurrent._net = new com.norvirix.com.act_network();
mostCurrent._sharedpreferences = new ariagp.sharedprefrences.AriaSharedPreferences();
mostCurrent._lbl_logo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_wallet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_divider_text_services = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pey = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edt_num = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _lbll_back_click() throws Exception{
// Closes the wallet screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * The amount is stored before the request so the next resume pairs the received link with it. The
 * description carries the NUMBER preference. Example: tile pnl_3 sends "50000".
 */
public static String  _pey(int _value) throws Exception{
_amount = _value;
mostCurrent._net._getpaymentlink(BA.NumberToString(_value),"Wallet top-up "+mostCurrent._sharedpreferences.GetString("NUMBER",""));
return "";
}
/**
 * Each tile pays its own entry: pnl_1 uses _amounts[0] = 10000, up to pnl_6 with _amounts[5] =
 * 500000.
 */
public static String  _pnl_1_click() throws Exception{
_pey(_amounts[(int) (0)]);
return "";
}
public static String  _pnl_2_click() throws Exception{
_pey(_amounts[(int) (1)]);
return "";
}
public static String  _pnl_3_click() throws Exception{
_pey(_amounts[(int) (2)]);
return "";
}
public static String  _pnl_4_click() throws Exception{
_pey(_amounts[(int) (3)]);
return "";
}
public static String  _pnl_5_click() throws Exception{
_pey(_amounts[(int) (4)]);
return "";
}
public static String  _pnl_6_click() throws Exception{
_pey(_amounts[(int) (5)]);
return "";
}
public static String  _pnl_pey_click() throws Exception{
return "";
}
/**
 * Resets the pending payment state and fills the six tile amounts.
 */
public static String  _process_globals() throws Exception{
_link = "";
_amount = 0;
// the top-up amounts of the tiles, in Toman
_amounts = new int[]{(int) (10000),(int) (20000),(int) (50000),(int) (100000),(int) (200000),(int) (500000)};
return "";
}
}
