/*
 * Scales the layout's views, then stretches one view over the full screen height and centres the
 * progress bar.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_services2 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("xx").vw.setTop((0));
views.get("xx").vw.setHeight((int)(1d * height - 0));
// A width of 1080 with a 100-wide bar gives left 540 - 50 = 490, and the top is centred the same
// way on the height.
views.get("progressbar1").vw.setLeft((int)(0.5d * width - views.get("progressbar1").vw.getWidth() / 2));
views.get("progressbar1").vw.setTop((int)(0.5d * height - views.get("progressbar1").vw.getHeight() / 2));
}
}
