/*
 * Gathers stack layout settings into its inherited map. Counts and spacing are ints, scales and
 * parallax are floats, and withAlign converts its string to an Align constant.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.libs.stacklayoutmanager.Align;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianStackLayoutManager")
public class PersianStackLayoutManager extends OptionHolder {
    /**
     * An unknown or wrongly cased name makes valueOf throw, and nothing is stored.
     */
    public void withAlign(String v) {
        put(Constant.withAlign, Align.valueOf(v));
    }

    /**
     * The max and initial stack counts are independent keys; nothing here checks one against the
     * other.
     */
    public void withmaxStackCount(int v) {
        put(Constant.withmaxStackCount, v);
    }

    public void withinitialStackCount(int v) {
        put(Constant.withinitialStackCount, v);
    }

    public void withspace(int v) {
        put(Constant.withspace, v);
    }

    public void withsecondaryScale(float v) {
        put(Constant.withsecondaryScale, v);
    }

    public void withscaleRatio(float v) {
        put(Constant.withscaleRatio, v);
    }

    public void withparallex(float v) {
        put(Constant.withparallex, v);
    }
}
