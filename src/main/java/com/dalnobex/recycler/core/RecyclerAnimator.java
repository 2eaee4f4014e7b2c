/*
 * Gathers item-animation settings into its inherited map. The two durations and firstonly take
 * values, and four setters store only a true flag.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("RecyclerAnimator")
public class RecyclerAnimator extends OptionHolder {
    /**
     * The same map object that getMap returns.
     */
    public anywheresoftware.b4a.objects.collections.Map getItemAnimatorMap() {
        return map;
    }

    public void duration(int v) {
        put(Constant.duration, v);
    }

    /**
     * Stores the boolean given, so false is recorded too.
     */
    public void firstonly(boolean v) {
        put(Constant.firstonly, v);
    }

    /**
     * Kept apart from duration; setting one does not change the other.
     */
    public void removeduration(int v) {
        put(Constant.removeduration, v);
    }

    public void AlphaAnimationAdapter() {
        put(Constant.AlphaAnimationAdapter, true);
    }

    public void SlideAnimationAdapter() {
        put(Constant.SlideAnimationAdapter, true);
    }

    public void ScaleAnimationAdapter() {
        put(Constant.ScaleAnimationAdapter, true);
    }

    public void ScaleItemAnimation() {
        put(Constant.ScaleItemAnimation, true);
    }
}
