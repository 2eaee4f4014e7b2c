package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianTurnLayout")
public class PersianTurnLayout extends OptionHolder {
    public void withRotate() {
        put(Constant.withRotate, true);
    }

    public void withGravity(int v) {
        put(Constant.withGravity, v);
    }

    public void withOrientation(int v) {
        put(Constant.withOrientation, v);
    }

    public void withRadius(int v) {
        put(Constant.withRadius, v);
    }

    public void withPeekDistance(int v) {
        put(Constant.withPeekDistance, v);
    }
}
