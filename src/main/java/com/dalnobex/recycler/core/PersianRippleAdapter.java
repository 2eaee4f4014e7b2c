/*
 * Gathers ripple settings into its inherited map. Numbers and booleans are stored as passed, and
 * RippleType turns its string into a RippleView.RippleType constant.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.libs.rippleeffect.RippleView;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianRippleAdapter")
public class PersianRippleAdapter extends OptionHolder {
    /**
     * The same map object that getMap returns.
     */
    public anywheresoftware.b4a.objects.collections.Map getRippleMap() {
        return map;
    }

    public void Color(int v) {
        put(Constant.Color, v);
    }

    public void FrameRate(int v) {
        put(Constant.FrameRate, v);
    }

    public void Alpha(int v) {
        put(Constant.Alpha, v);
    }

    public void Duration(int v) {
        put(Constant.Duration, v);
    }

    public void RipplePadding(int v) {
        put(Constant.RipplePadding, v);
    }

    public void Centered(boolean v) {
        put(Constant.Centered, v);
    }

    public void Zooming(boolean v) {
        put(Constant.Zooming, v);
    }

    public void ZoomScale(float v) {
        put(Constant.ZoomScale, v);
    }

    /**
     * valueOf needs an exact constant name, case included; any other string throws before the put,
     * so the map keeps its earlier value.
     */
    public void RippleType(String v) {
        put(Constant.RippleType, RippleView.RippleType.valueOf(v));
    }
}
