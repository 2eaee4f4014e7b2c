package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * An androidx Toolbar that can serve as the activity's action bar. The title's typeface and size have no Toolbar
 * setter, so they are kept here and put on the title view each time the title changes.
 */
public class ToolBarWrapper extends ViewWrapper<Toolbar> {
    private Typeface titleTypeface;
    private float titleTextSize;

    @Override
    protected Toolbar createView(Context context) {
        return new Toolbar(context);
    }

    /** The activity must be an AppCompatActivity with a NoActionBar theme; the navigation icon then raises activity_actionbarhomeclick. */
    public void SetAsActionBar(BA ba) {
        ((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
    }

    public void setTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
    }

    public void setRTL(boolean rtl) {
        getObject().setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
        styleTitle();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        styleTitle();
    }

    public void setTitleTextSize(float size) {
        titleTextSize = size;
        styleTitle();
    }

    public void setNavigationIconDrawable(Drawable icon) {
        getObject().setNavigationIcon(icon);
    }

    private void styleTitle() {
        for (int i = 0; i < getObject().getChildCount(); i++) {
            View v = getObject().getChildAt(i);
            if (!(v instanceof TextView) || !String.valueOf(((TextView) v).getText()).equals(String.valueOf(getObject().getTitle())))
                continue;
            if (titleTypeface != null)
                ((TextView) v).setTypeface(titleTypeface);
            if (titleTextSize > 0)
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
    }
}
