/*
 * Sizes a header image and label, a full-width band beneath them, and a list that fills the rest
 * of the screen. Each lower view reads the frame of the one above, so the statements must run in
 * this order.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_menu{

	
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Top is not set, so the header image and label keep their scaled tops and share the 170*scale
// height.
views.get("imageview1").vw.setLeft((int)(0-0));views.get("imageview1").vw.setWidth((int)(1.0*width-0));views.get("imageview1").vw.setHeight((int)(170.0*scale));
views.get("label1").vw.setLeft((int)(0-0));views.get("label1").vw.setWidth((int)(1.0*width-0));views.get("label1").vw.setHeight((int)(170.0*scale));
// Left is -1% of width and width is 1.01*width+0.01*width, so the band overhangs both edges by 1%:
// on a 1000-wide screen it spans -10 to 1010.
views.get("pnl_wallet").vw.setLeft((int)(0-0-0.01*width));views.get("pnl_wallet").vw.setWidth((int)(1.01*width-(0-0-0.01*width)));views.get("pnl_wallet").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+10.0*scale));views.get("pnl_wallet").vw.setHeight((int)(56.0*scale));
// Inset 8*scale from top and bottom within a 56*scale band, leaving a height of 40*scale.
views.get("lbl_wallet").vw.setLeft((int)(0.05*width));views.get("lbl_wallet").vw.setWidth((int)(0.4*width-0.05*width));views.get("lbl_wallet").vw.setTop((int)(8.0*scale));views.get("lbl_wallet").vw.setHeight((int)(56.0*scale-8.0*scale-8.0*scale));
views.get("lbl_text_menu").vw.setTop((int)(0-0));views.get("lbl_text_menu").vw.setHeight((int)(56.0*scale));
views.get("lbl_icon_menu").vw.setTop((int)(0-0));views.get("lbl_icon_menu").vw.setHeight((int)(56.0*scale));
// Starts 8*scale below pnl_wallet and takes all remaining height: with a band bottom of 236 and
// scale 1, the list is at 244 and is height-244 tall.
views.get("customlistview1").vw.setLeft((int)(0-0));views.get("customlistview1").vw.setWidth((int)(1.0*width-0));views.get("customlistview1").vw.setTop((int)(views.get("pnl_wallet").vw.getTop()+views.get("pnl_wallet").vw.getHeight()+8.0*scale));views.get("customlistview1").vw.setHeight((int)(1.0*height-(views.get("pnl_wallet").vw.getTop()+views.get("pnl_wallet").vw.getHeight()+8.0*scale)));

}
}
