package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianTreeView")
public class PersianTreeView extends OptionHolder {
    public void SetIsAutoTree(boolean v) {
        put(Constant.SetIsAutoTree, v);
    }
}
