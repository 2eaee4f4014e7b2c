package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;

/** View helpers object of PersianRecyclerLayout (PrViewUtils); nothing is called on it yet. */
@BA.ShortName("ViewUtilsWrapper")
public class ViewUtilsWrapper {
    public ViewUtilsWrapper(BA ba, String eventName) {
    }
}
