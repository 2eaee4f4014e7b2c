/*
 * Lays out one form from the screen's width and height: after the library scaling pass, panel1
 * becomes a centered box, and five views are stacked within its span. Views read back the bounds
 * of views set earlier, so the order of these statements matters.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_form_cart2 {

	// Scales the layout and positions its views relative to the screen size.
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The 0.3 rate is set before scaleAll scales every view in the map; the explicit bounds
		// below then replace the scaled values they touch.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		// With width 1000 and height 2000, panel1 gets left 100, width 800, top 500 and height
		// 1000.
		views.get("panel1").vw.setLeft((int)(0.10d*width));
		views.get("panel1").vw.setWidth((int)(0.9d*width -0.10d*width));
		views.get("panel1").vw.setTop((int)(0.25d*height));
		views.get("panel1").vw.setHeight((int)(0.75d*height -0.25d*height));
		views.get("lbl_name").vw.setLeft(0);
		views.get("lbl_name").vw.setWidth(views.get("panel1").vw.getWidth() - 0);
		views.get("lbl_name").vw.setTop((int)(0.02d*height));
		views.get("lbl_name").vw.setHeight((int)(0.07d*height -0.02d*height));
		views.get("lbl_category").vw.setLeft(0);
		views.get("lbl_category").vw.setWidth(views.get("panel1").vw.getWidth() - 0);
		views.get("lbl_category").vw.setTop(views.get("lbl_name").vw.getTop()+views.get("lbl_name").vw.getHeight());
		views.get("lbl_category").vw.setHeight((int)(views.get("lbl_name").vw.getTop()+views.get("lbl_name").vw.getHeight()+0.05d*height -(views.get("lbl_name").vw.getTop()+views.get("lbl_name").vw.getHeight())));
		views.get("lbl_text").vw.setLeft((int)(0.07d*width));
		views.get("lbl_text").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 0.07d*width-0.07d*width));
		// lbl_text is inset 7% of width on both sides; in the example it gets width 660, top
		// 140+100+40 = 280 and height 1000-400-280 = 320.
		views.get("lbl_text").vw.setTop((int)(views.get("lbl_category").vw.getTop()+views.get("lbl_category").vw.getHeight()+ 0.02d*height));
		views.get("lbl_text").vw.setHeight((int)(views.get("panel1").vw.getHeight()-0.2d*height-(views.get("lbl_category").vw.getTop()+views.get("lbl_category").vw.getHeight()+ 0.02d*height)));
		views.get("lbl_rate").vw.setLeft(0);
		views.get("lbl_rate").vw.setWidth(views.get("panel1").vw.getWidth() - 0);
		// lbl_rate and button1 are placed from panel1's height, not the screen's, so in the
		// example lbl_rate spans 600 to 800 and button1 spans 800 to 940.
		views.get("lbl_rate").vw.setTop((int)(views.get("panel1").vw.getHeight()-0.2d*height));
		views.get("lbl_rate").vw.setHeight((int)(views.get("panel1").vw.getHeight() -0.1d*height -(views.get("panel1").vw.getHeight()-0.2d*height)));
		views.get("button1").vw.setLeft((int)(0.2d*width));
		views.get("button1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 0.2d*width-0.2d*width));
		views.get("button1").vw.setTop((int)(views.get("panel1").vw.getHeight()-0.10d*height));
		views.get("button1").vw.setHeight((int)(views.get("panel1").vw.getHeight() -0.03d*height -(views.get("panel1").vw.getHeight()-0.10d*height)));

	}
}
