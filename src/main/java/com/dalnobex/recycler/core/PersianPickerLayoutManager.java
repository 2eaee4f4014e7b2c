/*
 * Gathers picker settings into its inherited map. Three setters store only a true flag,
 * orientation is an int, and the two scale-down values are floats.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianPickerLayoutManager")
public class PersianPickerLayoutManager extends OptionHolder {
    /**
     * A flag setter can only set true; no setter here stores false.
     */
    public void withReverseLayout() {
        put(Constant.withReverseLayout, true);
    }

    public void withChangeAlpha() {
        put(Constant.withChangeAlpha, true);
    }

    public void withSnapHelper() {
        put(Constant.withSnapHelper, true);
    }

    public void withOrientation(int v) {
        put(Constant.withOrientation, v);
    }

    public void withScaleDownBy(float v) {
        put(Constant.withScaleDownBy, v);
    }

    public void withScaleDownDistance(float v) {
        put(Constant.withScaleDownDistance, v);
    }
}
