/*
 * Scales the views, then makes panel1 span the full width and fill the space from the bottom of
 * the action bar to the bottom of the screen.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_helpac {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("panel1").vw.setLeft((int)(0d * width - 0));
views.get("panel1").vw.setWidth((int)(1d * width - 0d * width));
views.get("panel1").vw.setTop((views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()));
// A bar ending at 168 on a 1920-high screen gives a height of 1752.
views.get("panel1").vw.setHeight((int)(1d * height - (views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight())));
}
}
