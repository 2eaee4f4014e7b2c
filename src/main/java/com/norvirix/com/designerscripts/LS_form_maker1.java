/*
 * Scales all views, sets a 56*scale height on the bar views, then arranges four labels as a
 * two-by-two grid split at the middle of the width.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_maker1{

	
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Only heights are forced here; positions come from scaleAll.
views.get("pnl_actionbar").vw.setHeight((int)(56.0*scale));
views.get("lbl_logo").vw.setHeight((int)(56.0*scale));
views.get("lbll_back").vw.setHeight((int)(56.0*scale));
// The right column holds label1 over label3: rows 0 to 60*scale and 60*scale to 90*scale, so the
// second row is 30*scale tall.
views.get("label1").vw.setLeft((int)(0.5*width));views.get("label1").vw.setWidth((int)(1.0*width-0.5*width));views.get("label1").vw.setTop((int)(0));views.get("label1").vw.setHeight((int)(60.0*scale-0));
views.get("label3").vw.setLeft((int)(0.5*width));views.get("label3").vw.setWidth((int)(1.0*width-0.5*width));views.get("label3").vw.setTop((int)(60.0*scale));views.get("label3").vw.setHeight((int)(90.0*scale-60.0*scale));
// label2 and label4 mirror the right column across the left half; the 0.0*width terms add nothing.
views.get("label2").vw.setLeft((int)(0+0.0*width));views.get("label2").vw.setWidth((int)(0.5*width-0-0.0*width));views.get("label2").vw.setTop((int)(0));views.get("label2").vw.setHeight((int)(60.0*scale-0));
views.get("label4").vw.setLeft((int)(0+0.0*width));views.get("label4").vw.setWidth((int)(0.5*width-0-0.0*width));views.get("label4").vw.setTop((int)(60.0*scale));views.get("label4").vw.setHeight((int)(90.0*scale-60.0*scale));

}
}
