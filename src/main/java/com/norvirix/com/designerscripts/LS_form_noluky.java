/*
 * Places a panel in the central 80% of width and 60% of height, and two labels that take the
 * panel's width but are sized from screen height.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_noluky{

	
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnl_nodata").vw.setLeft((int)(0.1*width));views.get("pnl_nodata").vw.setWidth((int)(0.9*width-0.1*width));views.get("pnl_nodata").vw.setTop((int)(0.2*height));views.get("pnl_nodata").vw.setHeight((int)(0.8*height-0.2*height));
// The panel must be sized first because both labels copy its width.
views.get("label1").vw.setLeft((int)(0-0));views.get("label1").vw.setWidth((int)(views.get("pnl_nodata").vw.getWidth()-0));views.get("label1").vw.setTop((int)(0-0));views.get("label1").vw.setHeight((int)(0.3*height-0-0));
// Runs from 32% to 45% of height, so it is 13% of height tall, leaving a 2% gap below label1.
views.get("label2").vw.setLeft((int)(0-0));views.get("label2").vw.setWidth((int)(views.get("pnl_nodata").vw.getWidth()-0));views.get("label2").vw.setTop((int)(0.32*height));views.get("label2").vw.setHeight((int)(0.45*height-0.32*height));

}
}
