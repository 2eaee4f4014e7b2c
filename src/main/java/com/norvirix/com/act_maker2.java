/*
 * Runs an Android photo-editing screen. It loads the bitmap held by act_maker1 into a photo editor
 * view and builds a toolbar, undo and redo controls, a row of six tool labels and hidden overlays
 * for stickers, emoji, filters, brush settings and text entry, then saves the result as a JPEG.
 * Android lifecycle callbacks are passed to the B4A runtime through the shared processBA, which
 * raises named events such as activity_create, activity_keypress and save_click; these land on the
 * static underscore-prefixed methods. Those handlers reach the live instance only through
 * mostCurrent, and _globals must create the view wrappers before _activity_create initializes and
 * positions them. Each overlay opens and closes by animating a view between an off-screen
 * coordinate and a visible one, and the back key compares those coordinates to decide which
 * overlay to dismiss.
 */
package com.norvirix.com;

import android.app.Activity;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The runtime calls addMenuItem through the B4AActivity interface. State that must outlive a
 * single instance, such as the process BA, the first-run flag and the current instance, is kept in
 * static fields so that a recreated activity can pick it up.
 */
public class act_maker2 extends AppCompatActivity implements B4AActivity{
    /**
     * The instance that every static event handler works on. onCreate and onResume set it, and
     * onPause clears it unless dontPause is set. Handlers that run while it is null would throw on
     * their first field access.
     */
    public static act_maker2 mostCurrent;
    /**
     * Stays false from onCreate until WaitForLayout sees a non-zero layout width. While it is
     * false WaitForLayout keeps polling; once it is true, any further queued run returns at once.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process has been raised. It is passed to
     * _activity_create as the first-time flag and also decides whether the SHELL event is raised.
     */
    static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA. The first onCreate creates it and later instances reuse it. It holds
	 * the event subs loaded from this class and the activity-paused flag.
	 */
	public static BA processBA;
    /**
     * The per-instance BA bound to this activity's layout. It is only created in afterFirstLayout,
     * so onResume treats a null value as "still creating" and skips its own resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. Entries keep their registration order and become real
     * menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance if it is still alive and is not the new one. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * alone, and it logs a different message.
     */
    public static boolean dontPause;
    
public Common __c = null;
/**
 * The palette used by both the brush colour row and the text colour row. _globals fills it, and
 * each palette label stores its colour in its Tag so that the click handlers can read it back from
 * the sender.
 */
public static int[] _colorslist = null;
public com.telvirix.appcompat.wrapper.ToolBarWrapper _toolbar = null;
/**
 * The editor view that holds the image and every sticker, emoji, text and stroke added to it. Its
 * events come back to the handlers whose names start with _alimophotoeditor_ because it is
 * initialized with that event prefix.
 */
public com.example.alimo_photoeditor.Alimo_PhotoEditor _alimophotoeditor = null;
/**
 * Wraps the bitmap taken from act_maker1 so it can be passed to the editor as its starting image.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _orginalbitmapalimophotoeditor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheadertools = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblundo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblredo = null;
public com.telvirix.appcompat.wrapper.AppCompatBaseWrapper _appcompat = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltools = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsticker = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblemoji = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfilter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbleraser = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbrush = null;
/**
 * Asset file names of the stickers. The sticker grid reads from it for its item count, its cell
 * images and the bitmap added on click.
 */
public anywheresoftware.b4a.objects.collections.List _liststicker = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlliststicker = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclosepnlliststicker = null;
public com.aghajari.rv.Amir_RecyclerView _lvliststicker = null;
/**
 * Emoji strings copied from the editor's own emoji list. The emoji grid shows them as text and
 * inserts the tapped one.
 */
public anywheresoftware.b4a.objects.collections.List _listemoji = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllistemoji = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclosepnllistemoji = null;
public com.aghajari.rv.Amir_RecyclerView _lvlistemoji = null;
/**
 * The filter records. The filter strip shows a close entry at position 0, so strip position n maps
 * to index n−1 of this list.
 */
public anywheresoftware.b4a.objects.collections.List _listfilters = null;
public com.aghajari.rv.Amir_RecyclerView _lvlistfilters = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
public com.example.alimo_libkeyboardheightchange.Alimo_Keyboard _alimokeyboard = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclosepnltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblapplaypnltext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtpnltext = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hstext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparentbrush = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclosepnlparentbrush = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbrush = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitlebrush = null;
public com.telvirix.appcompat.wrapper.MaterialSeekBarWrapper _skbrush = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitleopacity = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _skopacity = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsbrush = null;
/**
 * Read with key "lan" and default "fa". Only the value "en" selects the English texts; any other
 * value selects the default-language texts.
 */
public ariagp.sharedprefrences.AriaSharedPreferences _sharedpreferences = null;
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
 * Pairs a display name with a filter effect value. Name is also lowercased and given a .png suffix
 * to find the thumbnail asset, and Filter is cast back to the editor's filter type when the entry
 * is tapped.
 */
public static class _alimoitemfilters{
public boolean IsInitialized;
public String Name;
public Object Filter;
/**
 * Marks the record as initialized and sets an empty name and a placeholder object as the filter.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Filter = new Object();
}
@Override
		public String toString() {
			// Uses the runtime's reflective formatter, so logged records show their fields.
			return BA.TypeToString(this, false);
		}}
public void _onCreate() {
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
}
 /**
  * Finds the main class of the app's package by reflection and invokes its static
  * initializeProcessGlobals. Any reflective failure is rethrown unchecked, so activity creation
  * stops at that point.
  */
 public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout can tell whether this instance is
        // still the active one by the time they run.
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads this class's subs. The
		// display density is stored once so that BALayout can convert dip values.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvirix.com", "com.norvirix.com.act_maker2");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused instance left behind earlier is finished here, so two copies of this screen
			// do not stay alive together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_maker2).");
				p.finish();
			}
		}
        // processBA stays in the paused state until afterFirstLayout clears it, just before the
        // first activity_resume is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak reference to the previous activity BA. afterFirstLayout publishes the new
        // one once it exists.
        processBA.sharedProcessBA.activityBA = null;
		// BALayout becomes the content view. Every AddView call below positions children by
		// absolute coordinates inside it.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset on every create so WaitForLayout polls again for this instance instead of
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // This method posts the layout wait itself, 5 ms later, only when the starter helper
        // returns true. Otherwise it schedules nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a width. It then copies the measured height and
     * width into the layout params and runs afterFirstLayout, which is therefore the first point
     * where the layout has a real size.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the instance paused before it was measured, so polling
			// stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so this runnable is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured size into the layout params keeps the root from being resized
			// later, for example when the keyboard opens.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and ActivityWrapper, runs process and module globals, raises
	 * activity_create and then the first activity_resume. The order matters: initializeGlobals
	 * leads to _globals, which creates the wrapper objects that _activity_create initializes, so
	 * raising create first would leave those fields null.
	 */
	private void afterFirstLayout() {
        // If a newer instance became current while this one waited for layout, this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvirix.com", "com.norvirix.com.act_maker2");
        
        // Publishes the new activity BA through the shared process BA as a weak reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static id counter in ViewWrapper before any view of this instance is wrapped.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised for the first instance, CREATE carries the context
        // objects, and the wrapper is then re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvirix.com.act_maker2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_maker2) Create, isFirst = " + isFirst + " **");
        // The first-time flag is true only on the first create in this process. isFirst is cleared
        // right after, so later recreations receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If handling activity_create made another instance current, resume is not raised for this
		// one.
		if (this != mostCurrent)
			return;
        // Clears the paused flag set in onCreate just before the first resume event.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_maker2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the platform through reflection to rebuild the options menu, so that items
        // registered through addMenuItem during activity_create reach onCreateOptionsMenu.
        // Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists,
            // which is true for this class. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the collected items
        // are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items, the method returns false.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to show in the action bar, through a
                    // reflective setShowAsAction call.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's culture, so the item registered with
			// event name Save raises save_click, which _save_click handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The hard-coded id compared here is the one this class routes to activity_actionbarhomeclick,
    // which finishes the activity. Every other item goes to the superclass.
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
    // Returning true keeps the menu displayable after the hook has had a chance to change it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards the lifecycle step to any registered onstart hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards the lifecycle step to any registered onstop hook.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when a matching sub exists, so this class pays no event
       // cost for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<lowercased event name>_click" from the UI thread with the item title as sender, and
	 * returns true so the platform treats the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity's class object.
     */
    public static Class<?> getObject() {
		return act_maker2.class;
	}
	/**
	 * Null until the first key event. After that they cache whether the keypress and keyup subs
	 * exist, so subExists runs once per instance.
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
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	 * Turns the activity_keypress result into the key outcome. A null or true result consumes the
	 * key. A false result for back finishes the activity, which is how back leaves this screen
	 * when no overlay is open. A false result for any other key lets it pass on.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown, without the delayed back handling: a null or true result from
		// activity_keyup consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity has nothing to report.
        if (_activity == null)
            return;
        // A stale instance does not raise pause events for the current one.
        if (this != mostCurrent)
			return;
		// Closes any open runtime message box before pausing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_maker2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_maker2) Pause event (activity is not paused). **");
        // The userClosed argument is isFinishing(), so it is true when the activity is being
        // finished, such as after back with no overlay open.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // The paused flag and the cleared mostCurrent are what make WaitForLayout,
            // ResumeMessage and the static handlers stop acting on this instance.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// When activityBA exists this is a real resume. The event is posted rather than raised
        	// here, so it runs after this lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly. When it runs, it raises activity_resume only if that same
     * instance is still current, so a resume queued before a pause, or before a newer instance
     * took over, is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_maker2 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (act_maker2) Resume **");
		    // Checked again after logging, so the event is not raised for an instance that stopped
		    // being current in between.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first, then to the hook, which gets the codes but not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates the view wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises activity_permissionresult once per permission. Its flag is true when the grant
		// result is 0, the platform's granted value.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Finishes the activity when the toolbar's home or navigation button is pressed.
 */
public static String _activity_actionbarhomeclick() throws Exception{
act_maker2.mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the whole screen from code. Vertical space from the top is the 56dip toolbar, a 20dip
 * gap, the editor, a 40dip undo/redo bar and a 90dip tool panel. Overlays are then added above
 * these, either hidden or off-screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.CSBuilder _lblstickertext = null;
anywheresoftware.b4a.objects.CSBuilder _lblemojitext = null;
anywheresoftware.b4a.objects.CSBuilder _lblfiltertext = null;
anywheresoftware.b4a.objects.CSBuilder _lblerasertext = null;
anywheresoftware.b4a.objects.CSBuilder _lbltexttext = null;
anywheresoftware.b4a.objects.CSBuilder _lblbrushtext = null;
anywheresoftware.b4a.objects.CSBuilder _lblclose = null;
_alimoitemfilters _itemfilters = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblcolorbrush = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcolortext = null;
// Opened before the "lan" lookups that pick the language of the labels further down.
mostCurrent._sharedpreferences.Initialize("");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
// Making the toolbar the action bar is what places the navigation icon and the Save menu item
// inside it.
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._toolbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (34),(int) (34)));
mostCurrent._toolbar.setRTL(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitleTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("kalameh_black.ttf")));
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"storymaker2")));
mostCurrent._toolbar.setTitleTextSize((float) (19));
// The navigation icon is a Material Icons glyph drawn to a bitmap by _fonttodrawable at text size
// 20 in colour RGB(34,34,34), matching the title.
mostCurrent._toolbar.setNavigationIconDrawable((android.graphics.drawable.Drawable)(_fonttodrawable((anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (34),(int) (34))).getObject()));
// Registers a menu item with an empty title, event name Save and an icon drawn the same way. The
// last argument puts it in the bar, and a tap on it arrives as save_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Save",_fonttodrawable((anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe161))),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (34),(int) (34))).getBitmap(),anywheresoftware.b4a.keywords.Common.True);
// Width -1 makes the toolbar span the parent; its height is fixed at 56dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._alimophotoeditor.Initialize(mostCurrent.activityBA,"AlimoPhotoEditor");
// Needs act_maker1._src to hold an initialized bitmap before this screen is created, because its
// bitmap becomes the editor's starting image.
mostCurrent._orginalbitmapalimophotoeditor.Initialize3((android.graphics.Bitmap)(mostCurrent._act_maker1._src.getObject()));
mostCurrent._alimophotoeditor.SetImageBitmapForEditor((android.graphics.Bitmap)(mostCurrent._orginalbitmapalimophotoeditor.getObject()));
// The editor starts 20dip below the toolbar and is PerY(100) − toolbar height − 150dip tall. That
// leaves exactly 20 + 40 + 90 = 150dip for the gap, the undo/redo bar and the tool panel: 56 + 20
// + (H − 56 − 150) + 40 + 90 = H.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._alimophotoeditor.getObject()),(int) (0),(int) (mostCurrent._toolbar.getTop()+mostCurrent._toolbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._toolbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
mostCurrent._pnlheadertools.Initialize(mostCurrent.activityBA,"");
// The undo/redo bar starts directly under the editor's bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlheadertools.getObject()),(int) (0),(int) (mostCurrent._alimophotoeditor.getTop()+mostCurrent._alimophotoeditor.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lblundo.Initialize(mostCurrent.activityBA,"LblUndo");
mostCurrent._lblundo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblundo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblundo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lblundo.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblundo.setTextSize((float) (20));
mostCurrent._lblundo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe166))));
// Undo is a square whose width equals the bar height (40dip), and it spans the full bar height.
mostCurrent._pnlheadertools.AddView((android.view.View)(mostCurrent._lblundo.getObject()),(int) (0),(int) (0),mostCurrent._pnlheadertools.getHeight(),(int) (-1));
mostCurrent._lblredo.Initialize(mostCurrent.activityBA,"LblRedo");
mostCurrent._lblredo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblredo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblredo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lblredo.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblredo.setTextSize((float) (20));
mostCurrent._lblredo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe15a))));
// Redo starts where undo ends, so the two sit side by side from the left.
mostCurrent._pnlheadertools.AddView((android.view.View)(mostCurrent._lblredo.getObject()),(int) (mostCurrent._lblundo.getLeft()+mostCurrent._lblundo.getWidth()),(int) (0),mostCurrent._pnlheadertools.getHeight(),(int) (-1));
mostCurrent._pnltools.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltools.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The tool panel sits directly under the undo/redo bar and completes the screen height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltools.getObject()),(int) (0),(int) (mostCurrent._pnlheadertools.getTop()+mostCurrent._pnlheadertools.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A white colour drawable with a 15dip corner radius replaces the plain background, giving the
// panel rounded corners.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._pnltools.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Tool labels: icon on top, localized caption below, each one sixth of the tools panel
mostCurrent._lblsticker.Initialize(mostCurrent.activityBA,"LblSticker");
mostCurrent._lblsticker.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblsticker.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblsticker.setTextSize((float) (12));
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lblsticker.getObject()),anywheresoftware.b4a.keywords.Common.True);
_lblstickertext = new anywheresoftware.b4a.objects.CSBuilder();
// The icon span (Material Icons, size 24) overrides the label's base size of 12. The newline is
// written in the caption font at size 22. The Pop calls close the spans so that the localized
// caption falls back to the label's own size.
_lblstickertext.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())).Size((int) (24)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3f4)))).Pop().Pop().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"))).Size((int) (22)).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"sticker"))).PopAll();
mostCurrent._lblsticker.setText(BA.ObjectToCharSequence(_lblstickertext.getObject()));
// Each tool label is one sixth of the panel width, for example 1080 / 6 = 180 px. Each following
// label starts at the previous one's left plus width, so the six labels fill the row exactly.
mostCurrent._pnltools.AddView((android.view.View)(mostCurrent._lblsticker.getObject()),(int) (0),(int) (0),(int) (mostCurrent._pnltools.getWidth()/(double)6),mostCurrent._pnltools.getHeight());
mostCurrent._lblemoji.Initialize(mostCurrent.activityBA,"LblEmoji");
mostCurrent._lblemoji.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblemoji.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblemoji.setTextSize((float) (12));
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lblemoji.getObject()),anywheresoftware.b4a.keywords.Common.True);
_lblemojitext = new anywheresoftware.b4a.objects.CSBuilder();
_lblemojitext.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())).Size((int) (24)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe24e)))).Pop().Pop().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"))).Size((int) (22)).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"Emoji"))).PopAll();
mostCurrent._lblemoji.setText(BA.ObjectToCharSequence(_lblemojitext.getObject()));
mostCurrent._pnltools.AddView((android.view.View)(mostCurrent._lblemoji.getObject()),(int) (mostCurrent._lblsticker.getLeft()+mostCurrent._lblsticker.getWidth()),(int) (0),(int) (mostCurrent._pnltools.getWidth()/(double)6),mostCurrent._pnltools.getHeight());
mostCurrent._lblfilter.Initialize(mostCurrent.activityBA,"LblFilter");
mostCurrent._lblfilter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblfilter.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblfilter.setTextSize((float) (12));
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lblfilter.getObject()),anywheresoftware.b4a.keywords.Common.True);
_lblfiltertext = new anywheresoftware.b4a.objects.CSBuilder();
_lblfiltertext.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())).Size((int) (24)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe43b)))).Pop().Pop().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"))).Size((int) (22)).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"filter"))).PopAll();
mostCurrent._lblfilter.setText(BA.ObjectToCharSequence(_lblfiltertext.getObject()));
mostCurrent._pnltools.AddView((android.view.View)(mostCurrent._lblfilter.getObject()),(int) (mostCurrent._lblemoji.getLeft()+mostCurrent._lblemoji.getWidth()),(int) (0),(int) (mostCurrent._pnltools.getWidth()/(double)6),mostCurrent._pnltools.getHeight());
mostCurrent._lbleraser.Initialize(mostCurrent.activityBA,"LblEraser");
mostCurrent._lbleraser.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbleraser.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbleraser.setTextSize((float) (12));
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lbleraser.getObject()),anywheresoftware.b4a.keywords.Common.True);
_lblerasertext = new anywheresoftware.b4a.objects.CSBuilder();
// Unlike the other tool icons, the eraser icon uses a FontAwesome glyph.
_lblerasertext.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME())).Size((int) (24)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf12d)))).Pop().Pop().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"))).Size((int) (22)).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"eraser"))).PopAll();
mostCurrent._lbleraser.setText(BA.ObjectToCharSequence(_lblerasertext.getObject()));
mostCurrent._pnltools.AddView((android.view.View)(mostCurrent._lbleraser.getObject()),(int) (mostCurrent._lblfilter.getLeft()+mostCurrent._lblfilter.getWidth()),(int) (0),(int) (mostCurrent._pnltools.getWidth()/(double)6),mostCurrent._pnltools.getHeight());
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"LblText");
mostCurrent._lbltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltext.setTextSize((float) (12));
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lbltext.getObject()),anywheresoftware.b4a.keywords.Common.True);
_lbltexttext = new anywheresoftware.b4a.objects.CSBuilder();
_lbltexttext.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())).Size((int) (24)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe262)))).Pop().Pop().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"))).Size((int) (22)).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"text"))).PopAll();
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_lbltexttext.getObject()));
mostCurrent._pnltools.AddView((android.view.View)(mostCurrent._lbltext.getObject()),(int) (mostCurrent._lbleraser.getLeft()+mostCurrent._lbleraser.getWidth()),(int) (0),(int) (mostCurrent._pnltools.getWidth()/(double)6),mostCurrent._pnltools.getHeight());
mostCurrent._lblbrush.Initialize(mostCurrent.activityBA,"LblBrush");
mostCurrent._lblbrush.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblbrush.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbrush.setTextSize((float) (12));
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lblbrush.getObject()),anywheresoftware.b4a.keywords.Common.True);
_lblbrushtext = new anywheresoftware.b4a.objects.CSBuilder();
_lblbrushtext.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())).Size((int) (24)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3ae)))).Pop().Pop().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"))).Size((int) (22)).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence(mostCurrent._lan._get_word(mostCurrent.activityBA,"brush"))).PopAll();
mostCurrent._lblbrush.setText(BA.ObjectToCharSequence(_lblbrushtext.getObject()));
// Brush is the sixth label, ending at 5 × 180 + 180 = 1080 px in the example above.
mostCurrent._pnltools.AddView((android.view.View)(mostCurrent._lblbrush.getObject()),(int) (mostCurrent._lbltext.getLeft()+mostCurrent._lbltext.getWidth()),(int) (0),(int) (mostCurrent._pnltools.getWidth()/(double)6),mostCurrent._pnltools.getHeight());
mostCurrent._pnlliststicker.Initialize(mostCurrent.activityBA,"PnlListSticker");
// The sticker overlay is white with alpha 150, so the editor shows through it. It covers
// everything below the toolbar and starts hidden.
mostCurrent._pnlliststicker.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlliststicker.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._pnlliststicker.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblclosepnlliststicker.Initialize(mostCurrent.activityBA,"LblClosePnlListSticker");
// The close glyph is aligned right and vertically centred in a label inset 16dip on both sides and
// 56dip tall.
mostCurrent._lblclosepnlliststicker.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lblclosepnlliststicker.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblclose = new anywheresoftware.b4a.objects.CSBuilder();
_lblclose.Initialize().Size((int) (30)).Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME())).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)))).PopAll();
mostCurrent._lblclosepnlliststicker.setText(BA.ObjectToCharSequence(_lblclose.getObject()));
mostCurrent._pnlliststicker.AddView((android.view.View)(mostCurrent._lblclosepnlliststicker.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._liststicker.Initialize();
// The sticker set is fixed to these two asset files.
mostCurrent._liststicker.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"aa.png","bb.png"}));
// The event prefix LvListSticker routes the recycler's item count, create, bind and click
// callbacks to the _lvliststicker_ handlers. The grid has 3 columns with reversed layout.
mostCurrent._lvliststicker.Initializer(mostCurrent.activityBA,"LvListSticker").GridView((int) (3)).ReverseLayout(anywheresoftware.b4a.keywords.Common.True).Build();
mostCurrent._lvliststicker.DefaultAdapter();
// The grid starts at Top = PerY(100), below the visible area. _lblsticker_click slides it up to
// the close label's bottom, and _activity_keypress checks for exactly that position.
mostCurrent._pnlliststicker.AddView((android.view.View)(mostCurrent._lvliststicker.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblclosepnlliststicker.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._pnllistemoji.Initialize(mostCurrent.activityBA,"PnlListEmoji");
mostCurrent._pnllistemoji.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllistemoji.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnllistemoji.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblclosepnllistemoji.Initialize(mostCurrent.activityBA,"LblClosePnlListEmoji");
mostCurrent._lblclosepnllistemoji.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lblclosepnllistemoji.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblclose = new anywheresoftware.b4a.objects.CSBuilder();
_lblclose.Initialize().Size((int) (30)).Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME())).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)))).PopAll();
mostCurrent._lblclosepnllistemoji.setText(BA.ObjectToCharSequence(_lblclose.getObject()));
mostCurrent._pnllistemoji.AddView((android.view.View)(mostCurrent._lblclosepnllistemoji.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._listemoji.Initialize();
// Copies the editor's emoji list into a B4A List so the grid handlers can index it.
mostCurrent._listemoji.AddAll((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), mostCurrent._alimophotoeditor.getGetEmojisList())));
// The emoji grid has 5 columns.
mostCurrent._lvlistemoji.Initializer(mostCurrent.activityBA,"LvListEmoji").GridView((int) (5)).Build();
mostCurrent._lvlistemoji.DefaultAdapter();
// The emoji grid is inset 8dip on each side and also starts at PerY(100), waiting for
// _lblemoji_click.
mostCurrent._pnllistemoji.AddView((android.view.View)(mostCurrent._lvlistemoji.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblclosepnllistemoji.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
// One new entry per filter effect, in the order shown in the filter list
mostCurrent._listfilters.Initialize();
// Each entry gets a new record, because List.Add stores the reference. Reusing one record would
// leave every entry pointing at the last filter.
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.NONE);
_itemfilters.Name = "NONE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.BLACK_WHITE);
_itemfilters.Name = "BLACK_WHITE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.BRIGHTNESS);
_itemfilters.Name = "BRIGHTNESS";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.CONTRAST);
_itemfilters.Name = "CONTRAST";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.CROSS_PROCESS);
_itemfilters.Name = "CROSS_PROCESS";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.DOCUMENTARY);
_itemfilters.Name = "DOCUMENTARY";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.DUE_TONE);
_itemfilters.Name = "DUE_TONE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.FILL_LIGHT);
_itemfilters.Name = "FILL_LIGHT";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.FISH_EYE);
_itemfilters.Name = "FISH_EYE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.FLIP_HORIZONTAL);
_itemfilters.Name = "FLIP_HORIZONTAL";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.FLIP_VERTICAL);
_itemfilters.Name = "FLIP_VERTICAL";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.GRAIN);
_itemfilters.Name = "GRAIN";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.GRAY_SCALE);
_itemfilters.Name = "GRAY_SCALE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.LOMISH);
_itemfilters.Name = "LOMISH";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.NEGATIVE);
_itemfilters.Name = "NEGATIVE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.AUTO_FIX);
_itemfilters.Name = "AUTO_FIX";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.POSTERIZE);
_itemfilters.Name = "POSTERIZE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.ROTATE);
_itemfilters.Name = "ROTATE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.SATURATE);
_itemfilters.Name = "SATURATE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.SEPIA);
_itemfilters.Name = "SEPIA";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.SHARPEN);
_itemfilters.Name = "SHARPEN";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.TEMPERATURE);
_itemfilters.Name = "TEMPERATURE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.TINT);
_itemfilters.Name = "TINT";
mostCurrent._listfilters.Add((Object)(_itemfilters));
_itemfilters = new _alimoitemfilters();
mostCurrent._alimophotoeditor.getGetFilterEffects();
_itemfilters.Filter = (Object)(com.example.alimo_photoeditor.Alimo_PhotoEditor.FilterEffect.VIGNETTE);
_itemfilters.Name = "VIGNETTE";
mostCurrent._listfilters.Add((Object)(_itemfilters));
// The filter strip is a horizontal list with reversed layout on a dark RGB(20,20,20) background.
// Its callbacks go to the _lvlistfilters_ handlers.
mostCurrent._lvlistfilters.Initializer(mostCurrent.activityBA,"LvListFilters").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.True).Horizontal().Build();
mostCurrent._lvlistfilters.DefaultAdapter();
mostCurrent._lvlistfilters.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
// Starts off-screen to the left; LblFilter_Click slides it in
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvlistfilters.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._pnltools.getTop(),mostCurrent._pnltools.getWidth(),mostCurrent._pnltools.getHeight());
// The backdrop uses the same event prefix as its close label, so a tap on the dimmed area also
// raises _lblclosepnlparentbrush_click.
mostCurrent._pnlparentbrush.Initialize(mostCurrent.activityBA,"LblClosePnlParentBrush");
mostCurrent._pnlparentbrush.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlparentbrush.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._pnlparentbrush.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblclosepnlparentbrush.Initialize(mostCurrent.activityBA,"LblClosePnlParentBrush");
mostCurrent._lblclosepnlparentbrush.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lblclosepnlparentbrush.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblclose = new anywheresoftware.b4a.objects.CSBuilder();
_lblclose.Initialize().Size((int) (30)).Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME())).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)))).PopAll();
mostCurrent._lblclosepnlparentbrush.setText(BA.ObjectToCharSequence(_lblclose.getObject()));
mostCurrent._pnlparentbrush.AddView((android.view.View)(mostCurrent._lblclosepnlparentbrush.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pnlbrush.Initialize(mostCurrent.activityBA,"PnlBrush");
mostCurrent._pnlbrush.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Tag holds the Top the brush panel slides up to when shown
mostCurrent._pnlbrush.setTag((Object)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
// The sheet is 230dip tall and starts at PerY(100), out of view. With the Tag target on an 800 px
// screen at density 1, the parent is 744 px tall and the sheet opens at 519, so 225 px of it
// shows.
mostCurrent._pnlparentbrush.AddView((android.view.View)(mostCurrent._pnlbrush.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._pnlparentbrush.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._pnlbrush.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._lbltitlebrush.Initialize(mostCurrent.activityBA,"LblTitleBrush");
mostCurrent._lbltitlebrush.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lbltitlebrush.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The two branches differ only in the label text. Layout, padding and size are identical.
if ((mostCurrent._sharedpreferences.GetString("lan","fa")).equals("en")) { 
mostCurrent._lbltitlebrush.setText(BA.ObjectToCharSequence("Font Size:"));
mostCurrent._pnlbrush.AddView((android.view.View)(mostCurrent._lbltitlebrush.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lbltitlebrush.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
mostCurrent._lbltitlebrush.setTextSize((float) (14));
 }else {
mostCurrent._lbltitlebrush.setText(BA.ObjectToCharSequence("\u0627\u0646\u062f\u0627\u0632\u0647 \u0642\u0644\u0645 :"));
mostCurrent._pnlbrush.AddView((android.view.View)(mostCurrent._lbltitlebrush.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lbltitlebrush.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
mostCurrent._lbltitlebrush.setTextSize((float) (14));
 };
mostCurrent._lbltitlebrush.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")));
mostCurrent._skbrush.Initialize(mostCurrent.activityBA,"SkBrush");
// The slider sits under its 40dip title, is 30dip tall (40 − 10) and is 32dip narrower than the
// sheet.
mostCurrent._pnlbrush.AddView((android.view.View)(mostCurrent._skbrush.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (mostCurrent._lbltitlebrush.getTop()+mostCurrent._lbltitlebrush.getHeight()),(int) (mostCurrent._pnlbrush.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),(int) (mostCurrent._lbltitlebrush.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Starts from the editor's current brush size. _skbrush_valuechanged adds 1 back when the user
// moves it.
mostCurrent._skbrush.setValue((int) (mostCurrent._alimophotoeditor.getGetBrushSize()));
mostCurrent._lbltitleopacity.Initialize(mostCurrent.activityBA,"LblTitleOpacity");
mostCurrent._lbltitleopacity.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lbltitleopacity.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
if ((mostCurrent._sharedpreferences.GetString("lan","fa")).equals("en")) { 
mostCurrent._lbltitleopacity.setText(BA.ObjectToCharSequence("Transparency :"));
mostCurrent._pnlbrush.AddView((android.view.View)(mostCurrent._lbltitleopacity.getObject()),(int) (0),(int) (mostCurrent._skbrush.getTop()+mostCurrent._skbrush.getHeight()),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lbltitleopacity.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
mostCurrent._lbltitleopacity.setTextSize((float) (14));
 }else {
mostCurrent._lbltitleopacity.setText(BA.ObjectToCharSequence("\u0634\u0641\u0627\u0641\u06cc\u062a :"));
mostCurrent._pnlbrush.AddView((android.view.View)(mostCurrent._lbltitleopacity.getObject()),(int) (0),(int) (mostCurrent._skbrush.getTop()+mostCurrent._skbrush.getHeight()),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lbltitleopacity.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
mostCurrent._lbltitleopacity.setTextSize((float) (14));
 };
mostCurrent._lbltitleopacity.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")));
mostCurrent._skopacity.Initialize(mostCurrent.activityBA,"SkOpacity");
mostCurrent._pnlbrush.AddView((android.view.View)(mostCurrent._skopacity.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (mostCurrent._lbltitleopacity.getTop()+mostCurrent._lbltitleopacity.getHeight()),(int) (mostCurrent._pnlbrush.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),(int) (mostCurrent._lbltitleopacity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._skopacity.setMax((int) (100));
mostCurrent._skopacity.setValue((int) (80));
// The editor receives the starting opacity of 80 at once, so the slider and the editor agree
// before the user touches anything.
mostCurrent._alimophotoeditor.SetOpacity(mostCurrent._skopacity.getValue());
mostCurrent._hsbrush.Initialize(mostCurrent.activityBA,(int) (-2),"");
// The colour row starts 15dip below the opacity slider.
mostCurrent._hsbrush.setTop((int) (mostCurrent._skopacity.getTop()+mostCurrent._skopacity.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
{
final int step290 = 1;
final int limit290 = (int) (_colorslist.length-1);
_i = (int) (0) ;
// Labels are 56dip wide, placed at i × width; for example i = 3 lands at 168dip. The event name
// LblColorBrush sends every tap to _lblcolorbrush_click.
for (;_i <= limit290 ;_i = _i + step290 ) {
_lblcolorbrush = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcolorbrush.Initialize(mostCurrent.activityBA,"LblColorBrush");
_lblcolorbrush.setTag((Object)(_colorslist[_i]));
_lblcolorbrush.setColor((int) (BA.ObjectToNumber(_lblcolorbrush.getTag())));
_lblcolorbrush.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._hsbrush.getPanel().AddView((android.view.View)(_lblcolorbrush.getObject()),(int) (_i*_lblcolorbrush.getWidth()),(int) (0),_lblcolorbrush.getWidth(),(int) (-1));
 }
};
// The inner panel is as wide as all swatches, 13 × 56 = 728dip, so the row scrolls on narrower
// screens. It reads the width from the last label created in the loop.
mostCurrent._hsbrush.getPanel().setWidth((int) ((_colorslist.length*_lblcolorbrush.getWidth())));
// The scroller fills the rest of the sheet, with 8dip side insets and 10dip left free at the
// bottom.
mostCurrent._pnlbrush.AddView((android.view.View)(mostCurrent._hsbrush.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),mostCurrent._hsbrush.getTop(),(int) (mostCurrent._pnlbrush.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (mostCurrent._pnlbrush.getHeight()-mostCurrent._hsbrush.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._alimokeyboard.Initialize(mostCurrent.activityBA);
// From here on, keyboard height changes arrive at _alimokeyboard_keyboardheightchange, which
// resizes the text overlay.
mostCurrent._alimokeyboard.StartListenerKeyboardHeightChange("AlimoKeyboard");
mostCurrent._pnltext.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltext.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
// The text overlay uses the same translucent full-area layout as the other overlays and starts
// hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltext.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._pnltext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblclosepnltext.Initialize(mostCurrent.activityBA,"LblClosePnlText");
mostCurrent._lblclosepnltext.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblclosepnltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblclose = new anywheresoftware.b4a.objects.CSBuilder();
_lblclose.Initialize().Size((int) (26)).Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME())).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)))+" ")).PopAll();
mostCurrent._lblclosepnltext.setText(BA.ObjectToCharSequence(_lblclose.getObject()));
mostCurrent._pnltext.AddView((android.view.View)(mostCurrent._lblclosepnltext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lblapplaypnltext.Initialize(mostCurrent.activityBA,"LblApplayPnlText");
mostCurrent._lblapplaypnltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblapplaypnltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
if ((mostCurrent._sharedpreferences.GetString("lan","fa")).equals("en")) { 
mostCurrent._lblapplaypnltext.setTextSize((float) (14));
mostCurrent._lblapplaypnltext.setText(BA.ObjectToCharSequence("OK    "));
mostCurrent._lblapplaypnltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The OK label is 80dip wide and 96dip from the right edge, which leaves a 16dip right margin. It
// sits 10dip from the top and is 56 − 20 = 36dip tall.
mostCurrent._pnltext.AddView((android.view.View)(mostCurrent._lblapplaypnltext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (mostCurrent._lblclosepnltext.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 }else {
mostCurrent._lblapplaypnltext.setTextSize((float) (14));
mostCurrent._lblapplaypnltext.setText(BA.ObjectToCharSequence("     \u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._lblapplaypnltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnltext.AddView((android.view.View)(mostCurrent._lblapplaypnltext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (mostCurrent._lblclosepnltext.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 };
mostCurrent._lblapplaypnltext.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A transparent fill with corner radius 180 and a 2dip black border gives the OK label a
// pill-shaped outline.
_cd.Initialize2((int) (0),(int) (180),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblapplaypnltext.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._edtpnltext.Initialize(mostCurrent.activityBA,"EdtPnlText");
mostCurrent._edtpnltext.setTextSize((float) (44));
mostCurrent._edtpnltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Registers the field with the keyboard helper under the EdtPnlText event name, so the keyboard's
// action key runs _edtpnltext_onedittextaction.
mostCurrent._alimokeyboard.SetActionMode((android.widget.EditText)(mostCurrent._edtpnltext.getObject()),(int) (6),"EdtPnlText");
mostCurrent._edtpnltext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edtpnltext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0)});
mostCurrent._edtpnltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._edtpnltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The field starts just below the OK label. Its height is the panel height − 36dip − 80dip +
// 56dip; the keyboard handler recalculates it once the keyboard opens.
mostCurrent._pnltext.AddView((android.view.View)(mostCurrent._edtpnltext.getObject()),(int) (0),(int) (mostCurrent._lblapplaypnltext.getTop()+mostCurrent._lblapplaypnltext.getHeight()),mostCurrent._pnltext.getWidth(),(int) (mostCurrent._pnltext.getHeight()-mostCurrent._lblapplaypnltext.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._btn.Initialize(mostCurrent.activityBA,"btn");
if ((mostCurrent._sharedpreferences.GetString("lan","fa")).equals("en")) { 
mostCurrent._btn.setText(BA.ObjectToCharSequence("Choose Font"));
 }else {
mostCurrent._btn.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0648\u0646\u062a"));
 };
mostCurrent._btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn.setTextSize((float) (16));
mostCurrent._btn.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")));
mostCurrent._btn.setTop((int) (mostCurrent._edtpnltext.getTop()+mostCurrent._edtpnltext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (38),(int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// The font button spans the panel width minus 4dip on each side, is 70dip tall, and sits 10dip
// below the text field.
mostCurrent._pnltext.AddView((android.view.View)(mostCurrent._btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),mostCurrent._btn.getTop(),(int) (mostCurrent._pnltext.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._hstext.Initialize(mostCurrent.activityBA,(int) (-2),"");
// The text colour row starts right below the text field. Its swatches reuse the same palette with
// event name LblColorText.
mostCurrent._hstext.setTop((int) (mostCurrent._edtpnltext.getTop()+mostCurrent._edtpnltext.getHeight()));
{
final int step431 = 1;
final int limit431 = (int) (_colorslist.length-1);
_i = (int) (0) ;
for (;_i <= limit431 ;_i = _i + step431 ) {
_lblcolortext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcolortext.Initialize(mostCurrent.activityBA,"LblColorText");
_lblcolortext.setTag((Object)(_colorslist[_i]));
_lblcolortext.setColor((int) (BA.ObjectToNumber(_lblcolortext.getTag())));
_lblcolortext.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._hstext.getPanel().AddView((android.view.View)(_lblcolortext.getObject()),(int) (_i*_lblcolortext.getWidth()),(int) (0),_lblcolortext.getWidth(),(int) (-1));
 }
};
// Same sizing as the brush row: 13 swatches × 56dip = 728dip.
mostCurrent._hstext.getPanel().setWidth((int) ((_colorslist.length*_lblcolortext.getWidth())));
mostCurrent._pnltext.AddView((android.view.View)(mostCurrent._hstext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),mostCurrent._hstext.getTop(),(int) (mostCurrent._pnltext.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
return "";
}
/**
 * Returning true consumes back after closing one overlay. Returning false lets HandleKeyDelayed
 * finish the activity on back and pass other keys on. The checks run in a fixed order, and only
 * the first open overlay is closed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes whichever overlay is currently open
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The sticker grid counts as open only when its top equals the close label's bottom (0 + 56dip).
// During the 500 ms slide it matches neither state, so back falls through.
if (mostCurrent._lvliststicker.getTop()==mostCurrent._lblclosepnlliststicker.getTop()+mostCurrent._lblclosepnlliststicker.getHeight()) { 
_lblclosepnlliststicker_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._lvlistemoji.getTop()==mostCurrent._lblclosepnllistemoji.getTop()+mostCurrent._lblclosepnllistemoji.getHeight()) { 
_lblclosepnllistemoji_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._lvlistfilters.getLeft()==0) { 
_closefilterpanel();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnlbrush.getTop()==BA.ObjectToNumber(mostCurrent._pnlbrush.getTag())) { 
_lblclosepnlparentbrush_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnltext.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_lblclosepnltext_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Reached for non-back keys and for back with nothing open. HandleKeyDelayed then finishes the
// activity on back.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Fits the text overlay above the keyboard. For example, with activity height 1000, keyboard 400,
 * status bar 24 and density 1: tmp = 1000 − 400 − 24 − 56 = 520; field = 520 − 36 − 70 − 56 = 358;
 * button top = 46 + 358 − 70 = 334; colour row top = 334 + 70 = 404.
 */
public static String  _alimokeyboard_keyboardheightchange(int _newheight) throws Exception{
int _tmp = 0;
_tmp = (int) (mostCurrent._activity.getHeight()-_newheight);
// The status bar and toolbar are subtracted only on SDK above 21 and only while the keyboard is
// shown (height not 0). A hidden keyboard gives back the full activity height.
if (mostCurrent._phone.getSdkVersion()>21 && _newheight!=0) { 
_tmp = (int) (_tmp-mostCurrent._appcompat.GetStatusBarHeight(mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
mostCurrent._pnltext.setHeight(_tmp);
mostCurrent._edtpnltext.setHeight((int) (mostCurrent._pnltext.getHeight()-mostCurrent._lblapplaypnltext.getHeight()-mostCurrent._hstext.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
// The button is placed 70dip above the field's bottom edge, so it overlaps the lower part of the
// field.
mostCurrent._btn.setTop((int) (mostCurrent._edtpnltext.getTop()+mostCurrent._edtpnltext.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
mostCurrent._hstext.setTop((int) (mostCurrent._btn.getTop()+mostCurrent._btn.getHeight()));
return "";
}
public static String  _alimophotoeditor_onaddviewlistener(int _viewtype) throws Exception{
// Only logs the type of the view the editor added.
anywheresoftware.b4a.keywords.Common.LogImpl("521233665","On AddView : "+BA.NumberToString(_viewtype),0);
return "";
}
public static String  _alimophotoeditor_onedittextchangelistener(String _text,int _colorcode) throws Exception{
// Only logs the edited text; the colour code is not used.
anywheresoftware.b4a.keywords.Common.LogImpl("521299201","On EditTextChange : "+_text,0);
return "";
}
public static String  _alimophotoeditor_onremoveviewlistener(int _viewtype) throws Exception{
// Only logs the type of the view the editor removed.
anywheresoftware.b4a.keywords.Common.LogImpl("521364737","On Removed : "+BA.NumberToString(_viewtype),0);
return "";
}
/**
 * Called by the editor after _save_click requests a save. Success is recognized when the error
 * text equals the string "null" and the result bitmap is initialized; any other combination is
 * treated as failure and shows the error text.
 */
public static String  _alimophotoeditor_onsavebitmap(String _err,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _result) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _src = null;
String _f = "";
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _ev = null;
if (_err.equals("null") && _result.IsInitialized()) { 
_src = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The directory is DirRootExternal followed by mycode._makerpath, and the file is named after
// act_maker1._md.id, for example 42.jpg. Append is false, so saving again with the same id
// overwrites the file.
_src = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._mycode._makerpath(mostCurrent.activityBA),BA.NumberToString(mostCurrent._act_maker1._md.id)+".jpg",anywheresoftware.b4a.keywords.Common.False);
// Compresses at JPEG quality 100 into the open stream, which is closed right after.
_result.WriteToStream((java.io.OutputStream)(_src.getObject()),(int) (100),anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_src.Close();
// The same path built with File.Combine gives the full file path handed to the media scanner.
_f = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),mostCurrent._mycode._makerpath(mostCurrent.activityBA)+BA.NumberToString(mostCurrent._act_maker1._md.id)+".jpg");
anywheresoftware.b4a.keywords.Common.LogImpl("521037064",anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._mycode._makerpath(mostCurrent.activityBA),BA.NumberToString(mostCurrent._act_maker1._md.id)+".jpg"),0);
// Make the saved image visible to the media store
if (mostCurrent._phone.getSdkVersion()<=18) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+_f);
mostCurrent._phone.SendBroadcastIntent(_intent.getObject());
 }else {
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.media.MediaScannerConnection");
_ev = _jo.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("scanFile",new Object[]{_ctxt.getObject(),new String[]{_f},new String[]{"image/jpeg"},_ev});
 };
if ((mostCurrent._sharedpreferences.GetString("lan","fa")).equals("en")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Picture successfully saved."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u06a9\u0633 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
// Set only after a successful save, so act_maker1 can tell when the user has produced a picture.
mostCurrent._act_maker1._shouldiclose = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_err),anywheresoftware.b4a.keywords.Common.True);
 };
// Hides the dialog opened by _save_click on both the success and the failure branch.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _alimophotoeditor_onstartviewchangelistener() throws Exception{
// Only logs that a view change started.
anywheresoftware.b4a.keywords.Common.LogImpl("521430273","On Sart",0);
return "";
}
public static String  _alimophotoeditor_onstopviewchangelistener() throws Exception{
// Only logs that a view change stopped.
anywheresoftware.b4a.keywords.Common.LogImpl("521495809","On Stop",0);
return "";
}
/**
 * Offers three font choices, each rendered by _cs in its own typeface and numbered 1 to 3. The
 * choice arrives at _dialog_itemselected because of the Dialog event prefix.
 */
public static String  _btn_click() throws Exception{
de.qualalor.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.qualalor.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"Dialog");
_dialog.Items(new CharSequence[]{BA.ObjectToCharSequence(BA.ObjectToString(_cs((anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT)),(int) (1)))),BA.ObjectToCharSequence(BA.ObjectToString(_cs((anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")))),(int) (2)))),BA.ObjectToCharSequence(BA.ObjectToString(_cs((anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("kalameh_black.ttf")))),(int) (3))))});
// End gravity aligns the item text to the end side of the dialog.
_dialog.ItemsGravity(de.qualalor.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_END);
_dialog.ItemsCallback();
_dialog.Show();
return "";
}
/**
 * Slides the filter strip back off-screen to −PerX(100) over 500 ms. _activity_keypress then stops
 * seeing it as open.
 */
public static String  _closefilterpanel() throws Exception{
mostCurrent._lvlistfilters.SetLayoutAnimated((int) (500),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._lvlistfilters.getTop(),mostCurrent._lvlistfilters.getWidth(),mostCurrent._lvlistfilters.getHeight());
return "";
}
/**
 * Builds one dialog item: size 16, black, in the given font. It reads "Font Number : #2" in
 * English for _sim = 2; otherwise it uses the fixed localized prefix followed by the number.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _cs(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _sim) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _b1 = null;
_b1 = new anywheresoftware.b4a.objects.CSBuilder();
if ((mostCurrent._sharedpreferences.GetString("lan","fa")).equals("en")) { 
_b1.Initialize().Size((int) (16)).Typeface((android.graphics.Typeface)(_font.getObject())).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("Font Number : #"+BA.NumberToString(_sim))).PopAll();
 }else {
_b1.Initialize().Size((int) (16)).Typeface((android.graphics.Typeface)(_font.getObject())).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\u0641\u0648\u0646\u062a \u0634\u0645\u0627\u0631\u0647 "+BA.NumberToString(_sim))).PopAll();
 };
if (true) return _b1;
return null;
}
/**
 * Positions 0, 1 and 2 match the order of the items in _btn_click: default font, then the two
 * asset fonts. Any other position changes nothing.
 */
public static String  _dialog_itemselected(de.qualalor.materialdialogs.MaterialDialogWrapper _dialog,int _position,String _text) throws Exception{
switch (_position) {
case 0: {
mostCurrent._edtpnltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 break; }
case 1: {
mostCurrent._edtpnltext.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf")));
 break; }
case 2: {
mostCurrent._edtpnltext.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("kalameh_black.ttf")));
 break; }
}
;
return "";
}
/**
 * The keyboard's action key does the same as tapping OK.
 */
public static String  _edtpnltext_onedittextaction() throws Exception{
_lblapplaypnltext_click();
return "";
}
/**
 * For example, with a canvas centre of 16, a measured text height of 20 and a top of −15, y = 16 −
 * 10 + 15 = 21, which places the glyph's vertical middle on the canvas centre.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _fonttodrawable(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,String _text,float _textsize,int _color) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _xf = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rr = null;
int _y = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
// Renders a single glyph centered on a 32dip canvas and returns it as a drawable
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// A panel is created only to give the canvas a target, and it is sized to 32 × 32 dip before the
// canvas attaches.
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject())));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_c.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p.getObject()))));
_xf = _xui.CreateFont((android.graphics.Typeface)(_font.getObject()),_textsize);
_rr = _c.MeasureText(_text,_xf);
// MeasureText returns a rect whose top is relative to the baseline. Subtracting half the height
// and the top turns the centre line into the baseline for DrawText.
_y = (int) (_c.getTargetRect().getCenterY()-_rr.getHeight()/(double)2-_rr.getTop());
// Centre alignment makes x the horizontal middle of the text, so the glyph is centred both ways.
_c.DrawText(processBA,_text,_c.getTargetRect().getCenterX(),_y,_xf,_color,anywheresoftware.b4a.BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_b = _c.CreateBitmap();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
// The canvas is released only after its bitmap has been wrapped in the drawable that is returned.
_c.Release();
if (true) return _bd;
return null;
}
/**
 * Runs on every create through the globals event. It gives the new instance fresh wrappers, so
 * views from a destroyed instance are not reused.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new com.telvirix.appcompat.wrapper.ToolBarWrapper();
mostCurrent._alimophotoeditor = new com.example.alimo_photoeditor.Alimo_PhotoEditor();
mostCurrent._orginalbitmapalimophotoeditor = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnlheadertools = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblundo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblredo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._appcompat = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent._pnltools = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblsticker = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblemoji = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfilter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbleraser = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbrush = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._liststicker = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlliststicker = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblclosepnlliststicker = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lvliststicker = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._listemoji = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnllistemoji = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblclosepnllistemoji = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lvlistemoji = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._listfilters = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lvlistfilters = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._alimokeyboard = new com.example.alimo_libkeyboardheightchange.Alimo_Keyboard();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._pnltext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblclosepnltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblapplaypnltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtpnltext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hstext = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._pnlparentbrush = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblclosepnlparentbrush = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlbrush = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitlebrush = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._skbrush = new com.telvirix.appcompat.wrapper.MaterialSeekBarWrapper();
mostCurrent._lbltitleopacity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._skopacity = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._hsbrush = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
// Thirteen colours: eleven named constants followed by two custom RGB values. Both palettes render
// all of them.
_colorslist = new int[]{anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Magenta,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (165),(int) (42),(int) (42))};
mostCurrent._sharedpreferences = new ariagp.sharedprefrences.AriaSharedPreferences();
return "";
}
/**
 * Does nothing for an empty field, and the overlay stays open. Otherwise it adds the text to the
 * editor with the field's current typeface and colour (set by the font dialog and the colour row),
 * then closes the overlay.
 */
public static String  _lblapplaypnltext_click() throws Exception{
if ((mostCurrent._edtpnltext.getText()).equals("") == false) { 
mostCurrent._alimophotoeditor.addText(mostCurrent._edtpnltext.getTypeface(),mostCurrent._edtpnltext.getText(),mostCurrent._edtpnltext.getTextColor());
_lblclosepnltext_click();
 };
return "";
}
public static String  _lblbrush_click() throws Exception{
// Slides the sheet over 250 ms to the Tag target, fades in the backdrop over 125 ms and puts the
// editor into brush drawing mode.
mostCurrent._pnlbrush.SetLayoutAnimated((int) (250),mostCurrent._pnlbrush.getLeft(),(int) (BA.ObjectToNumber(mostCurrent._pnlbrush.getTag())),mostCurrent._pnlbrush.getWidth(),mostCurrent._pnlbrush.getHeight());
mostCurrent._pnlparentbrush.SetVisibleAnimated((int) (125),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._alimophotoeditor.SetBrushDrawingMode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lblclosepnllistemoji_click() throws Exception{
// Slides the emoji grid back to PerY(100) and fades out its overlay, both over 500 ms.
mostCurrent._lvlistemoji.SetLayoutAnimated((int) (500),mostCurrent._lvlistemoji.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._lvlistemoji.getWidth(),mostCurrent._lvlistemoji.getHeight());
mostCurrent._pnllistemoji.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lblclosepnlliststicker_click() throws Exception{
// Slides the sticker grid back to PerY(100) and fades out its overlay, both over 500 ms.
mostCurrent._lvliststicker.SetLayoutAnimated((int) (500),mostCurrent._lvliststicker.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._lvliststicker.getWidth(),mostCurrent._lvliststicker.getHeight());
mostCurrent._pnlliststicker.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lblclosepnlparentbrush_click() throws Exception{
// The sheet slides down over 125 ms while the backdrop fades over 250 ms, so the sheet is gone
// before the backdrop finishes fading.
mostCurrent._pnlbrush.SetLayoutAnimated((int) (125),mostCurrent._pnlbrush.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._pnlbrush.getWidth(),mostCurrent._pnlbrush.getHeight());
mostCurrent._pnlparentbrush.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _lblclosepnltext_click() throws Exception{
// Starts the resumable close sequence. This call returns after the first step, and the remaining
// step runs about 500 ms later.
ResumableSub_LblClosePnlText_Click rsub = new ResumableSub_LblClosePnlText_Click(null);
rsub.resume(processBA, null);
}
/**
 * The steps follow a state machine. State 0 hides the keyboard, starts the fade, registers a 500
 * ms sleep, sets state 2 and returns. On resume, state 2 clears the field and moves to 1, and 1
 * moves to −1, which ends the loop.
 */
public static class ResumableSub_LblClosePnlText_Click extends BA.ResumableSub {
public ResumableSub_LblClosePnlText_Click(act_maker2 parent) {
this.parent = parent;
}
act_maker2 parent;

// Hides keyboard and panel, then clears the text once the fade-out has finished
@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._alimokeyboard.HideKeyboard();
mostCurrent._pnltext.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
// Sleep registers this object to be resumed by the runtime after 500 ms. The return that follows
// is what gives control back until then.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 2;
return;
case 2:
this.state = 1;
;
mostCurrent._edtpnltext.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Sender is the swatch that was tapped, and its Tag holds its colour. The brush colour is set and
 * the sheet closes, so a single tap both picks and dismisses.
 */
public static String  _lblcolorbrush_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _s = null;
_s = new anywheresoftware.b4a.objects.LabelWrapper();
_s = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._alimophotoeditor.SetBrushColor((int) (BA.ObjectToNumber(_s.getTag())));
_lblclosepnlparentbrush_click();
return "";
}
/**
 * Only changes the field's text colour; the overlay stays open. The colour reaches the editor when
 * OK calls addText.
 */
public static String  _lblcolortext_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _s1 = null;
_s1 = new anywheresoftware.b4a.objects.LabelWrapper();
_s1 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._edtpnltext.setTextColor((int) (BA.ObjectToNumber(_s1.getTag())));
return "";
}
public static String  _lblemoji_click() throws Exception{
// Slides the emoji grid up to the close label's bottom over 500 ms and fades in its overlay over
// 250 ms.
mostCurrent._lvlistemoji.SetLayoutAnimated((int) (500),mostCurrent._lvlistemoji.getLeft(),(int) (mostCurrent._lblclosepnllistemoji.getTop()+mostCurrent._lblclosepnllistemoji.getHeight()),mostCurrent._lvlistemoji.getWidth(),mostCurrent._lvlistemoji.getHeight());
mostCurrent._pnllistemoji.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lbleraser_click() throws Exception{
// The eraser size is copied from the current brush size before eraser mode starts, so it matches
// the last brush slider value.
mostCurrent._alimophotoeditor.SetBrushEraserSize((int) (mostCurrent._alimophotoeditor.getGetBrushSize()));
mostCurrent._alimophotoeditor.brushEraser();
return "";
}
public static String  _lblfilter_click() throws Exception{
// Slides the filter strip in from −PerX(100) to left 0 over 500 ms, covering the tool panel.
mostCurrent._lvlistfilters.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._lvlistfilters.getTop(),mostCurrent._lvlistfilters.getWidth(),mostCurrent._lvlistfilters.getHeight());
return "";
}
public static String  _lblredo_click() throws Exception{
// Redo is handled by the editor's own history.
mostCurrent._alimophotoeditor.redo();
return "";
}
public static String  _lblsticker_click() throws Exception{
// Slides the sticker grid up to the close label's bottom over 500 ms and fades in its overlay over
// 250 ms.
mostCurrent._lvliststicker.SetLayoutAnimated((int) (500),mostCurrent._lvliststicker.getLeft(),(int) (mostCurrent._lblclosepnlliststicker.getTop()+mostCurrent._lblclosepnlliststicker.getHeight()),mostCurrent._lvliststicker.getWidth(),mostCurrent._lvliststicker.getHeight());
mostCurrent._pnlliststicker.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lbltext_click() throws Exception{
mostCurrent._pnltext.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
// Shows the overlay and opens the keyboard on the field. The keyboard height callback then resizes
// the overlay.
mostCurrent._alimokeyboard.ShowKeyboard((android.widget.EditText)(mostCurrent._edtpnltext.getObject()));
return "";
}
public static String  _lblundo_click() throws Exception{
// Undo is handled by the editor's own history.
mostCurrent._alimophotoeditor.undo();
return "";
}
public static int  _lvlistemoji_getitemcount() throws Exception{
// One cell per emoji string.
if (true) return mostCurrent._listemoji.getSize();
return 0;
}
public static String  _lvlistemoji_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _item) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _xlbl = null;
_xlbl = new anywheresoftware.b4a.objects.LabelWrapper();
// View 0 of the holder is the label created in _lvlistemoji_oncreateviewholder.
_xlbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_viewholder.GetView((int) (0)).getObject())));
_xlbl.setText(BA.ObjectToCharSequence(mostCurrent._listemoji.Get(_item)));
return "";
}
public static String  _lvlistemoji_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblemoji = null;
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(_viewholder.getObject()),anywheresoftware.b4a.keywords.Common.True);
_viewholder.setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)mostCurrent._lvliststicker.getLayoutSpanCount())/2d));
_lblemoji = new anywheresoftware.b4a.objects.LabelWrapper();
_lblemoji.Initialize(mostCurrent.activityBA,"LblShowSticker");
_lblemoji.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblemoji.setTextSize((float) (32));
_lblemoji.setTextColor((int) (0xfffee68d));
// Each cell gets one full-size centred label at text size 32, and the bind step fills in its text.
_viewholder.AddView((android.view.View)(_lblemoji.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public static String  _lvlistemoji_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _item) throws Exception{
// Inserts the emoji as text in the default typeface, then closes the grid.
mostCurrent._alimophotoeditor.addEmoji(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,BA.ObjectToString(mostCurrent._listemoji.Get(_item)));
_lblclosepnllistemoji_click();
return "";
}
public static int  _lvlistfilters_getitemcount() throws Exception{
// Item 0 is the close entry, filters follow
if (true) return (int) (mostCurrent._listfilters.getSize()+1);
return 0;
}
public static String  _lvlistfilters_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _item) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _view1 = null;
anywheresoftware.b4a.objects.LabelWrapper _view2 = null;
anywheresoftware.b4a.objects.LabelWrapper _view3 = null;
_alimoitemfilters _filter = null;
_view1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_view1 = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_viewholder.GetView((int) (0)).getObject())));
_view2 = new anywheresoftware.b4a.objects.LabelWrapper();
_view2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_viewholder.GetView((int) (1)).getObject())));
_view3 = new anywheresoftware.b4a.objects.LabelWrapper();
_view3 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_viewholder.GetView((int) (2)).getObject())));
// Holders are reused, so the close overlay is switched on or off at every bind. Otherwise a holder
// that once showed the close cell would cover a filter.
if (_item==0) { 
_view3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_view3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Positions are shifted by one because of the close cell. For example, position 2 gives index 1,
// BLACK_WHITE, whose thumbnail is black_white.png from assets.
_filter = (_alimoitemfilters)(mostCurrent._listfilters.Get((int) (_item-1)));
_view1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filter.Name.toLowerCase()+".png").getObject()));
_view2.setText(BA.ObjectToCharSequence(_filter.Name));
 };
return "";
}
public static String  _lvlistfilters_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _view1 = null;
anywheresoftware.b4a.objects.LabelWrapper _view2 = null;
anywheresoftware.b4a.objects.LabelWrapper _view3 = null;
anywheresoftware.b4a.objects.CSBuilder _b = null;
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(_viewholder.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Cells are 4dip shorter than the strip and 12dip wider than they are tall; for example, a 90dip
// strip gives 86 × 98 dip cells.
_viewholder.setHeight((int) (mostCurrent._lvlistfilters.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_viewholder.setWidth((int) (_viewholder.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_view1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_view1.Initialize(mostCurrent.activityBA,"");
_view1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// View 0, the thumbnail, is inset 4dip from the left.
_viewholder.AddView((android.view.View)(_view1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0),(int) (_viewholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_viewholder.getHeight());
_view2 = new anywheresoftware.b4a.objects.LabelWrapper();
_view2.Initialize(mostCurrent.activityBA,"");
_view2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_view2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_view2.setTextSize((float) (10));
_view2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// View 1 is a 20dip caption strip over the bottom of the thumbnail, black with alpha 100 behind
// white size-10 text.
_viewholder.AddView((android.view.View)(_view2.getObject()),_view1.getLeft(),(int) (_view1.getTop()+_view1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_view1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_view3 = new anywheresoftware.b4a.objects.LabelWrapper();
_view3.Initialize(mostCurrent.activityBA,"");
_view3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_view3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_view3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())).Size((int) (38)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cd)))).Pop().Pop().Append(BA.ObjectToCharSequence("\nClose")).PopAll();
_view3.setText(BA.ObjectToCharSequence(_b.getObject()));
// View 2 covers the whole cell and is shown only for position 0.
_viewholder.AddView((android.view.View)(_view3.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public static String  _lvlistfilters_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _item) throws Exception{
_alimoitemfilters _filter = null;
// Position 0 closes the strip. Any other position n applies filter n−1 and leaves the strip open;
// for example, position 5 applies CROSS_PROCESS at index 4.
if (_item==0) { 
_closefilterpanel();
 }else {
_filter = (_alimoitemfilters)(mostCurrent._listfilters.Get((int) (_item-1)));
mostCurrent._alimophotoeditor.SetFilterEffect((ja.burhanrashid52.photoeditor.PhotoFilter)(_filter.Filter));
 };
return "";
}
public static int  _lvliststicker_getitemcount() throws Exception{
// One cell per asset name, currently 2.
if (true) return mostCurrent._liststicker.getSize();
return 0;
}
public static String  _lvliststicker_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _item) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgsticker = null;
_imgsticker = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsticker = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_viewholder.GetView((int) (0)).getObject())));
// The sticker bitmap is loaded from assets again at every bind.
_imgsticker.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._liststicker.Get(_item))).getObject()));
return "";
}
public static String  _lvliststicker_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgsticker = null;
mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA,(Object)(_viewholder.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Cells are as tall as one column is wide; with 3 columns on a 1080 px screen that is 360 px.
_viewholder.setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)mostCurrent._lvliststicker.getLayoutSpanCount())));
_imgsticker = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsticker.Initialize(mostCurrent.activityBA,"ImgShowSticker");
_imgsticker.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_viewholder.AddView((android.view.View)(_imgsticker.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public static String  _lvliststicker_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _item) throws Exception{
// Loads the sticker asset as a bitmap, adds it to the editor, then closes the grid.
mostCurrent._alimophotoeditor.addImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._liststicker.Get(_item))).getObject()));
_lblclosepnlliststicker_click();
return "";
}
public static String  _save_click() throws Exception{
if ((mostCurrent._sharedpreferences.GetString("lan","fa")).equals("en")) { 
// The False argument makes the progress dialog impossible to cancel. It stays until
// _alimophotoeditor_onsavebitmap hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Saving ..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647 ..."),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._alimophotoeditor.getCompressFormats();
// Requests a JPEG at quality 100. The editor delivers the bitmap or an error to
// _alimophotoeditor_onsavebitmap.
mostCurrent._alimophotoeditor.saveAsBitmap(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,com.example.alimo_photoeditor.Alimo_PhotoEditor.CompressFormat.JPEG,(int) (100));
return "";
}
public static String  _skbrush_valuechanged(int _value,boolean _fromuser) throws Exception{
// Adds 1 so the brush size is never 0: slider 0 gives size 1 and slider 10 gives size 11.
mostCurrent._alimophotoeditor.SetBrushSize((int) (_value+1));
return "";
}
public static String  _skopacity_valuechanged(int _value,boolean _fromuser) throws Exception{
// Passes the 0–100 slider value to the editor unchanged.
mostCurrent._alimophotoeditor.SetOpacity(_value);
return "";
}
/**
 * Raised from onPause with the isFinishing value; this screen has nothing to save on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised on the first resume and on later resumes; nothing is refreshed here.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Raised for taps on the brush size title; no action is taken.
 */
public static String  _lbltitlebrush_click() throws Exception{
return "";
}
/**
 * Raised for taps on the opacity title; no action is taken.
 */
public static String  _lbltitleopacity_click() throws Exception{
return "";
}
/**
 * Raised for taps on the brush sheet itself; the empty body keeps those taps from doing anything
 * else.
 */
public static String  _pnlbrush_click() throws Exception{
return "";
}
/**
 * Has no process-wide globals to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
