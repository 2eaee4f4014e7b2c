/*
 * Centers progressbar2 on the screen by subtracting half its scaled width and height from the
 * screen's midpoint; no other view is moved after scaling.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_form_listmaker2 {

	// Scales the layout and centers the progress bar on the screen.
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		views.get("progressbar2").vw.setLeft((int)(0.5d*width-views.get("progressbar2").vw.getWidth()/2));
		views.get("progressbar2").vw.setTop((int)(0.5d*height-views.get("progressbar2").vw.getHeight()/2));
	}
}
