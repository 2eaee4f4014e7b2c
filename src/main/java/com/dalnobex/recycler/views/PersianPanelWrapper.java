package com.dalnobex.recycler.views;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The panel handed to the create events: a PanelWrapper over the row's layout. */
@BA.ShortName("PersianPanelWrapper")
public class PersianPanelWrapper extends PanelWrapper {
}
