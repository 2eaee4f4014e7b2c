/*
 * Fixes three header views at 56 scaled units and centers progressbar2 on the screen, using the
 * size it has after scaling.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_form_listmaker {

	// Scales the layout and positions its views relative to the screen size.
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		views.get("pnl_actionbar").vw.setHeight((int)(56d*scale));
		views.get("lbl_logo").vw.setHeight((int)(56d*scale));
		views.get("lbll_back").vw.setHeight((int)(56d*scale));
		// getWidth()/2 is integer division: with width 1080 and a bar 101 wide, left is 540-50 =
		// 490.
		views.get("progressbar2").vw.setLeft((int)(0.5d*width-views.get("progressbar2").vw.getWidth()/2));
		views.get("progressbar2").vw.setTop((int)(0.5d*height-views.get("progressbar2").vw.getHeight()/2));
	}
}
