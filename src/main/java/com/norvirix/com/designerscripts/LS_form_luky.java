/*
 * Scales all views, then fixes the height of three views to 56*scale.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_luky{

	
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Top, left and width of these views keep their scaled values.
views.get("panel1").vw.setHeight((int)(56.0*scale));
views.get("lbl_logo").vw.setHeight((int)(56.0*scale));
views.get("lbll_back").vw.setHeight((int)(56.0*scale));

}
}
