/*
 * Positions the views of one layout for the given screen size. After the library scales every
 * view, the code sets the bar height, stretches the view below the bar down to the screen bottom
 * and centres the progress bar.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_services {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

 {
// The result is 56 units times the scale, truncated, so scale 2.5 gives 140.
int newHeight = (int)(56d * scale);
views.get("pnl_actionbar").vw.setHeight(newHeight);
views.get("lbl_logo").vw.setHeight(newHeight);
views.get("lbll_back").vw.setHeight(newHeight);
}
views.get("x").vw.setTop((views.get("pnl_actionbar").vw.getTop() + views.get("pnl_actionbar").vw.getHeight()));
views.get("x").vw.setHeight((int)(1d * height - (views.get("pnl_actionbar").vw.getTop() + views.get("pnl_actionbar").vw.getHeight())));
views.get("progressbar1").vw.setLeft((int)(0.5d * width - views.get("progressbar1").vw.getWidth() / 2));
views.get("progressbar1").vw.setTop((int)(0.5d * height - views.get("progressbar1").vw.getHeight() / 2));
}
}
