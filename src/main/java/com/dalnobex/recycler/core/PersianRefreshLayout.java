/*
 * Gathers pull-to-refresh settings into its inherited map. ProgressViewEndTarget only stores a
 * true flag, while end keeps its int under a separate key.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianRefreshLayout")
public class PersianRefreshLayout extends OptionHolder {
    /**
     * The same map object that getMap returns.
     */
    public anywheresoftware.b4a.objects.collections.Map getPrRefreshtMap() {
        return map;
    }

    /**
     * The whole int array is stored as one value.
     */
    public void colorSchemeColors(int[] v) {
        put(Constant.colorSchemeColors, v);
    }

    public void ProgressViewEndTarget() {
        put(Constant.ProgressViewEndTarget, true);
    }

    public void scale(boolean v) {
        put(Constant.scale, v);
    }

    public void end(int v) {
        put(Constant.end, v);
    }

    public void SlingshotDistance(int v) {
        put(Constant.SlingshotDistance, v);
    }

    public void DistanceToTriggerSync(int v) {
        put(Constant.DistanceToTriggerSync, v);
    }
}
