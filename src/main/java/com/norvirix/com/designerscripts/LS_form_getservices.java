/*
 * Fixes header and bottom-bar heights in scaled units and splits the wallet labels across
 * fractions of the screen width; views not named here keep their scaled bounds.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_form_getservices {

	// Scales the layout and positions its views relative to the screen size.
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		views.get("panel1").vw.setHeight((int)(56d*scale));
		views.get("lbl_logo").vw.setHeight((int)(56d*scale));
		views.get("lbll_back").vw.setHeight((int)(56d*scale));
		views.get("lbl_help").vw.setHeight((int)(56d*scale));
		// pnl_bottom is pinned to the screen's bottom: with scale 2 and height 2000 it gets top
		// 1760 and height 240.
		views.get("pnl_bottom").vw.setTop((int)(1d*height - 120d*scale));
		views.get("pnl_bottom").vw.setHeight((int)(120d*scale));
		views.get("button1").vw.setTop((int)(60d*scale));
		views.get("button1").vw.setHeight((int)(60d*scale));
		views.get("lbl_wallet").vw.setLeft((int)(0.3d*width));
		views.get("lbl_wallet").vw.setWidth((int)(0.95d*width-0.3d*width));
		views.get("lbl_wallet").vw.setTop((int)(10d*scale));
		views.get("lbl_wallet").vw.setHeight((int)(40d*scale));
		// lbl_wallet2 spans 5% to 30% of the width, ending where lbl_wallet begins; its top is
		// left as scaled.
		views.get("lbl_wallet2").vw.setLeft((int)(0.05d*width));
		views.get("lbl_wallet2").vw.setWidth((int)(0.3d*width-0.05d*width));
		views.get("lbl_wallet2").vw.setHeight((int)(60d*scale));
	}
}
