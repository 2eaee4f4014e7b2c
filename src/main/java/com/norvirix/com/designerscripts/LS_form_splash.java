/*
 * Scales the views, centres the logo horizontally with its centre at 35% of the height, and
 * centres the name label at 80% of the height.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_splash {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("img_logo").vw.setLeft((int)(0.5d * width - views.get("img_logo").vw.getWidth() / 2));
// A height of 1920 with a 200-tall logo puts its top at 672 - 100 = 572.
views.get("img_logo").vw.setTop((int)(0.35d * height - views.get("img_logo").vw.getHeight() / 2));
views.get("lbl_name").vw.setTop((int)(0.8d * height - views.get("lbl_name").vw.getHeight() / 2));
}
}
