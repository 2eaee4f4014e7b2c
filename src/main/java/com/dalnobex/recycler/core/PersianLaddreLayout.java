/*
 * Gathers ladder layout settings into its inherited map. Orientation, sizes and counts are ints,
 * ratios and offsets are floats, and withReverseLayout stores only a true flag.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianLaddreLayout")
public class PersianLaddreLayout extends OptionHolder {
    /**
     * Other holders use the same withOrientation key, but each holder fills its own map, so the
     * values never clash.
     */
    public void withOrientation(int v) {
        put(Constant.withOrientation, v);
    }

    public void withScale(float v) {
        put(Constant.withScale, v);
    }

    public void withItemHeightWidthRatio(float v) {
        put(Constant.withItemHeightWidthRatio, v);
    }

    public void withChildPeekSize(int v) {
        put(Constant.withChildPeekSize, v);
    }

    public void withMaxItemLayoutCount(int v) {
        put(Constant.withMaxItemLayoutCount, v);
    }

    public void withVanishOffset(float v) {
        put(Constant.withVanishOffset, v);
    }

    /**
     * Both decorate-helper setters take a float value.
     */
    public void withDefaultChildDecorateHelper(float v) {
        put(Constant.withDefaultChildDecorateHelper, v);
    }

    public void withVerticalChildDecorateHelper(float v) {
        put(Constant.withVerticalChildDecorateHelper, v);
    }

    public void withReverseLayout() {
        put(Constant.withReverseLayout, true);
    }
}
