/*
 * Gathers fast-scroll and popup settings into its inherited map. Colors and sizes are ints, the
 * typeface is a string, and showScrollbar stores only a true flag.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianFastScroll")
public class PersianFastScroll extends OptionHolder {
    /**
     * Returns the same map object as getMap, so settings made after reading it still show in it.
     */
    public anywheresoftware.b4a.objects.collections.Map getFastScrollMap() {
        return map;
    }

    public void PopupBgColor(int v) {
        put(Constant.PopupBgColor, v);
    }

    public void AutoHideDelay(int v) {
        put(Constant.AutoHideDelay, v);
    }

    public void PopupTextColor(int v) {
        put(Constant.PopupTextColor, v);
    }

    public void PopupTextSize(int v) {
        put(Constant.PopupTextSize, v);
    }

    public void ThumbColor(int v) {
        put(Constant.ThumbColor, v);
    }

    public void ThumbInactiveColor(int v) {
        put(Constant.ThumbInactiveColor, v);
    }

    public void TrackColor(int v) {
        put(Constant.TrackColor, v);
    }

    public void PopupPosition(int v) {
        put(Constant.PopupPosition, v);
    }

    public void PopUpBackgroundSize(int v) {
        put(Constant.PopUpBackgroundSize, v);
    }

    /**
     * Stores the boolean passed, so false can be recorded explicitly, unlike with showScrollbar.
     */
    public void allowThumbInactiveColor(boolean v) {
        put(Constant.allowThumbInactiveColor, v);
    }

    public void FastScrollEnabled(boolean v) {
        put(Constant.FastScrollEnabled, v);
    }

    public void AutoHideEnabled(boolean v) {
        put(Constant.AutoHideEnabled, v);
    }

    /**
     * Stored as the string given; nothing here checks it.
     */
    public void PopUpTypeface(String v) {
        put(Constant.PopUpTypeface, v);
    }

    public void showScrollbar() {
        put(Constant.showScrollbar, true);
    }
}
