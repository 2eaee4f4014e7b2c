/*
 * Applies only the library scaling at rate 0.3; every view keeps its scaled bounds, and no other
 * argument is read.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_form_itemdb {

	// Scales the layout; no views are repositioned.
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
	}
}
