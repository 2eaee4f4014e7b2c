package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianCarousel")
public class PersianCarousel extends OptionHolder {
    public void ZoomEffect() {
        put(Constant.ZoomEffect, true);
    }

    public void SsrollCenter() {
        put(Constant.SsrollCenter, true);
    }
}
