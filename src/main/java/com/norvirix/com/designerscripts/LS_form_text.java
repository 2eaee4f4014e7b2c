/*
 * Scales all views, then gives the action bar, the logo label and the back label the same height
 * of 56 units times the scale, so the three line up.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_text {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

 {
int newHeight = (int)(56d * scale);
views.get("pnl_actionbar").vw.setHeight(newHeight);
views.get("lbl_logo").vw.setHeight(newHeight);
views.get("lbl_back").vw.setHeight(newHeight);
}
}
}
