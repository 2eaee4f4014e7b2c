/*
 * Lays out a form under a fixed-height bar. After scaling, each view is placed relative to the one
 * above it, so the bar height must be set first, then label4, then panel3, then panel1. The
 * containers panel3 and panel1 span 5% to 95% of the width. The edit fields inside them are sized
 * from their container's size, so each container must be set before its child.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_support {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

 {
// Bar height in pixels: scale 3 gives 168, and every view below is stacked from this value.
int newHeight = (int)(56d * scale);
views.get("pnl_actionbar").vw.setHeight(newHeight);
views.get("lbl_back").vw.setHeight(newHeight);
views.get("lbl_logo").vw.setHeight(newHeight);
}
views.get("label4").vw.setTop((int)((views.get("pnl_actionbar").vw.getTop() + views.get("pnl_actionbar").vw.getHeight()) + (20d*scale)));
views.get("label4").vw.setHeight((int)(40d * scale));
views.get("label4").vw.setLeft((int)(0.05d * width - 0));
views.get("label4").vw.setWidth((int)(0.95d * width - 0.05d * width));
views.get("panel3").vw.setTop((views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()));
views.get("panel3").vw.setHeight((int)(60d * scale));
views.get("panel3").vw.setLeft((int)(0.05d * width - 0));
views.get("panel3").vw.setWidth((int)(0.95d * width - 0.05d * width));
views.get("edt_number").vw.setLeft((int)(0 - 0));
views.get("edt_number").vw.setWidth((int)(views.get("panel3").vw.getWidth() - 0));
views.get("edt_number").vw.setTop((int)(0 - 0));
views.get("edt_number").vw.setHeight((int)(views.get("panel3").vw.getHeight() - 0));
views.get("panel1").vw.setTop((int)((views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight()) + (10d*scale)));
views.get("panel1").vw.setTop((int)((views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight()) + (10d*scale)));
// Stretches panel1 from 10 units below panel3 down to 80% of the screen height.
views.get("panel1").vw.setHeight((int)(0.8d * height - ((views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight()) + (10d*scale))));
views.get("panel1").vw.setLeft((int)(0.05d * width - 0));
views.get("panel1").vw.setWidth((int)(0.95d * width - 0.05d * width));
views.get("edt_text").vw.setLeft((int)((20d*scale) - 0));
// Insets the field 20 units on each side of panel1, so a 972-wide panel at scale 1 leaves 932.
views.get("edt_text").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (20d*scale) - (20d*scale)));
views.get("edt_text").vw.setTop((int)((20d*scale) - 0));
views.get("edt_text").vw.setHeight((int)(views.get("panel1").vw.getHeight() - (20d*scale)));
}
}
