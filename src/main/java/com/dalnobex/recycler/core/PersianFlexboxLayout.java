package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianFlexboxLayout")
public class PersianFlexboxLayout extends OptionHolder {
    public void AlignContent(int v) {
        put(Constant.AlignContent, v);
    }

    public void FlexDirection(int v) {
        put(Constant.FlexDirection, v);
    }

    public void FlexWrap(int v) {
        put(Constant.FlexWrap, v);
    }

    public void JustifyContent(int v) {
        put(Constant.JustifyContent, v);
    }

    public void MaxLine(int v) {
        put(Constant.MaxLine, v);
    }
}
