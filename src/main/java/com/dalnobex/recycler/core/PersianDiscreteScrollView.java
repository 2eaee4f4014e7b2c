/*
 * Fills its inherited map with DiscreteScrollView settings. Numbers and booleans are stored as
 * passed, ItemTransformer stores only a true flag, and the two pivot setters turn their string
 * into an enum constant first.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.libs.discretescrollview.transform.Pivot;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianDiscreteScrollView")
public class PersianDiscreteScrollView extends OptionHolder {
    public void ClampTransformProgressAfter(int v) {
        put(Constant.ClampTransformProgressAfter, v);
    }

    public void ItemTransitionTimeMillis(int v) {
        put(Constant.ItemTransitionTimeMillis, v);
    }

    public void SlideOnFlingThreshold(int v) {
        put(Constant.SlideOnFlingThreshold, v);
    }

    public void OffscreenItems(int v) {
        put(Constant.OffscreenItems, v);
    }

    public void OverScrollEnabled(boolean v) {
        put(Constant.OverScrollEnabled, v);
    }

    public void SlideOnFling(boolean v) {
        put(Constant.SlideOnFling, v);
    }

    public void ItemTransformer() {
        put(Constant.ItemTransformer, true);
    }

    public void maxsscale(float v) {
        put(Constant.maxsscale, v);
    }

    public void minscal(float v) {
        put(Constant.minscal, v);
    }

    /**
     * The string must match a Pivot.X constant name exactly, case included, or valueOf throws and
     * nothing is stored.
     */
    public void pivot_X(String v) {
        put(Constant.pivot_X, Pivot.X.valueOf(v));
    }

    /**
     * The same rule applies, checked against Pivot.Y.
     */
    public void pivot_Y(String v) {
        put(Constant.pivot_Y, Pivot.Y.valueOf(v));
    }
}
