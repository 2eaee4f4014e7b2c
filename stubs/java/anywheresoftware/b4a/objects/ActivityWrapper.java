// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout, its layouts and menu.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    /** Wraps the activity's content view, the BALayout the module set with setContentView. */
    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        this.eventName = name.toLowerCase(BA.cul);
        setObject((BALayout) ((ViewGroup) ba.activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Nothing is returned here, whereas B4A's Activity.LoadLayout returns the LayoutValues of the
     * layout variant it loaded.
     */
    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, getObject());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void AddMenuItem3(CharSequence title, String eventName, Bitmap icon, boolean addToBar) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
                icon == null ? null : new BitmapDrawable(ba.activity.getResources(), icon), eventName, addToBar));
    }
}
