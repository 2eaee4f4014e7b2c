package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianCardLayout")
public class PersianCardLayout extends OptionHolder {
    public anywheresoftware.b4a.objects.collections.Map getCardLayoutMap() {
        return map;
    }

    public void changealphainswiping() {
        put(Constant.changealphainswiping, true);
    }
}
