/*
 * Stacks a 56-unit action bar over a full-width view that fills the rest of the screen, except for
 * a 56-unit strip at the bottom.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_form_home {

	// Scales the layout and positions its views relative to the screen size.
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		views.get("pnl_actionbar").vw.setHeight((int)(56d*scale)); 
		views.get("lbl_logo").vw.setHeight((int)(56d*scale)); 
		views.get("lbl_menu").vw.setHeight((int)(56d*scale)); 
		
		views.get("lbl_lucky").vw.setHeight((int)(30d*scale));
		views.get("lbl_lucky").vw.setWidth((int)(30d*scale));
		views.get("lbl_lucky").vw.setLeft((int)(15d*scale));
		// Subtracting half the 30-unit side centers lbl_lucky vertically in the bar: with scale 2
		// the bar is 112 tall, so the top is 56-30 = 26.
		views.get("lbl_lucky").vw.setTop((int)(views.get("pnl_actionbar").vw.getHeight()/2d-15d*scale));
		views.get("vp").vw.setLeft(0);
		views.get("vp").vw.setWidth((int)(1d*width - 0));
		views.get("vp").vw.setTop(views.get("pnl_actionbar").vw.getTop()+views.get("pnl_actionbar").vw.getHeight());
		views.get("vp").vw.setHeight((int)(1d*height -56d*scale-(views.get("pnl_actionbar").vw.getTop()+views.get("pnl_actionbar").vw.getHeight())));

	}
}
