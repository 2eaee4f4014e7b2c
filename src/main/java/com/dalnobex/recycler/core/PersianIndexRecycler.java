/*
 * Gathers index bar and preview settings into its inherited map. Unlike the int colors of other
 * option holders, the three colors here are strings, stored unparsed.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianIndexRecycler")
public class PersianIndexRecycler extends OptionHolder {
    public void IndexTextSize(int v) {
        put(Constant.IndexTextSize, v);
    }

    public void IndexBarCornerRadius(int v) {
        put(Constant.IndexBarCornerRadius, v);
    }

    public void PreviewPadding(int v) {
        put(Constant.PreviewPadding, v);
    }

    public void IndexbarWidth(int v) {
        put(Constant.IndexbarWidth, v);
    }

    public void IndexbarMargin(int v) {
        put(Constant.IndexbarMargin, v);
    }

    /**
     * The string is stored as given, so a malformed color is not detected here.
     */
    public void IndexBarColor(String v) {
        put(Constant.IndexBarColor, v);
    }

    public void IndexBarTextColor(String v) {
        put(Constant.IndexBarTextColor, v);
    }

    public void IndexbarHighLateTextColor(String v) {
        put(Constant.IndexbarHighLateTextColor, v);
    }

    /**
     * Stored as a boxed Float; every other numeric setter here stores an Integer.
     */
    public void IndexBarTransparentValue(float v) {
        put(Constant.IndexBarTransparentValue, v);
    }

    public void IndexBarHighLateTextVisibility(boolean v) {
        put(Constant.IndexBarHighLateTextVisibility, v);
    }

    /**
     * Each visibility setter stores the boolean given, so false is recorded as well as true.
     */
    public void IndexBarVisibility(boolean v) {
        put(Constant.IndexBarVisibility, v);
    }

    public void PreviewVisibility(boolean v) {
        put(Constant.PreviewVisibility, v);
    }

    /**
     * A typeface name string, stored unchecked.
     */
    public void Typeface(String v) {
        put(Constant.Typeface, v);
    }
}
