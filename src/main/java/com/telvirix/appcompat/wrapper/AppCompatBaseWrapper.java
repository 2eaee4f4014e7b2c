/*
 * Offers independent helpers for B4A code: theme attribute lookup, elevation, action, status and
 * navigation bar heights, drawable tint, ripple click backgrounds, system bar colours, layout
 * direction and rotation. The class keeps no state; each method works on the view, drawable or BA
 * context it is given, and the click-effect and bar-colour methods need ba.activity set.
 */
package com.telvirix.appcompat.wrapper;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.telvirix.appcompat.R;

@BA.Author("Sample Author")
@BA.ShortName("JK_AppCompat")
@BA.Version(3.30f)
public class AppCompatBaseWrapper {

    public static final int LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR;
    public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;
    public static final int LAYOUT_DIRECTION_INHERIT = View.LAYOUT_DIRECTION_INHERIT;
    public static final int LAYOUT_DIRECTION_LOCALE = View.LAYOUT_DIRECTION_LOCALE;

    /**
     * Resolves the attribute name in the app package to an id, then reads it from the caller's
     * theme with references followed; a found attribute returns its raw data word, such as a
     * colour int, and a missing one returns -1.
     */
    public int GetThemeAttribute(BA ba, String attributeAddress) {
        TypedValue typedValue = new TypedValue();
        Resources resources = BA.applicationContext.getResources();
        int resId = resources.getIdentifier(attributeAddress, "attr", BA.packageName);
        if (ba.context.getTheme().resolveAttribute(resId, typedValue, true)) {
            //it was found
            return typedValue.data;
        }
        return -1; //not found
    }

    public void SetElevation(View viewWrapper, float elevation) {
        ViewCompat.setElevation(viewWrapper, elevation);
    }

    public float GetElevation(View viewWrapper) {
        return ViewCompat.getElevation(viewWrapper);
    }

    public int GetMaterialActionBarHeight(BA ba) {
        int size;

        // Screens over 6.5 inches get 64dip; otherwise landscape, meaning width over height, gets
        // 48dip and portrait gets 56dip.
        if (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() > 6.5)
            size = Common.DipToCurrent(64);
        else {
            if (Common.GetDeviceLayoutValues(ba).Width > Common.GetDeviceLayoutValues(ba).Height)
                size = Common.DipToCurrent(48);
            else
                size = Common.DipToCurrent(56);
        }
        return size;
    }

    public Drawable UnWrapDrawable(Drawable d) {
        return DrawableCompat.unwrap(d);
    }

    public void SetDrawableTint(Drawable drawable, int color) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
    }

    public int GetStdActionBarHeight(BA ba) {
        int actionBarHeight;
        // Reads the theme's actionBarSize as a pixel dimension, or 0 if the theme lacks it,
        // truncated to int; recycle hands the TypedArray back and must come after the read.
        TypedArray styledAttributes = ba.context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        actionBarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return actionBarHeight;
    }

    public int GetStatusBarHeight(BA ba) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so the result stays 0; the
        // navigation bar method below works the same way.
        int resourceId = ba.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = ba.context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int GetNavigationBarHeight(BA ba) {
        int result = 0;
        int resourceId = ba.context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = ba.context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Casts to View, so the argument must be an Android View, and then delegates to the View
     * overload.
     */
    public void SetClickEffect(BA ba, Object view, boolean borderBackGround) { SetClickEffect(ba, (View) view, borderBackGround); }
    public void SetClickEffect(BA ba, View view, boolean borderBackGround) {
        // The borderless attribute gives a ripple that can draw beyond the view's bounds, while
        // the other keeps it inside; the resource id read from the activity theme becomes the
        // background.
        int[] attrs = borderBackGround ? new int[]{R.attr.selectableItemBackgroundBorderless} : new int[]{R.attr.selectableItemBackground};
        TypedArray a = ba.activity.obtainStyledAttributes(attrs);
        view.setBackgroundResource(a.getResourceId(0, 0));
        a.recycle();
    }

    public void SetStatusBarColor(BA ba, int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ba.activity.getWindow();
            // Clearing and then adding the flag leaves it set, which the window needs for
            // setStatusBarColor to take effect; below API 21 the method does nothing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public void SetNavigationBarColor(BA ba,int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ba.activity.getWindow();
            window.setNavigationBarColor(color);
        }
    }

    public void SetLayoutDirection(View view, int layoutDirection) {
        ViewCompat.setLayoutDirection(view, layoutDirection);
    }

    public void SetRotationY(View view, float degrees) {
        view.setRotationY(degrees);
    }

    public void SetRotationX(View view, float degrees) {
        view.setRotationX(degrees);
    }

    public String About() {
        return "Created By: Sample Author. Website and get Update: https://library.example/b4a";
    }
}
