package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianFanLayoutManager")
public class PersianFanLayoutManager extends OptionHolder {
    public void withAngleItemBounce(float v) {
        put(Constant.withAngleItemBounce, v);
    }

    public void withFanRadius() {
        put(Constant.withFanRadius, true);
    }

    public void withViewHeightDp(float v) {
        put(Constant.withViewHeightDp, v);
    }
}
