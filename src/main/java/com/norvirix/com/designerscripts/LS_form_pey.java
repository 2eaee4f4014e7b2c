/*
 * Sizes an input panel, the field inside its frame and a button, each placed from the bottom of
 * the view above it. panel1 is not set here, so its scaled frame anchors the whole column.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_pey{

	
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Spans 8% to 92% of width and runs from 10% to 19% of height below panel1; the subtraction leaves
// a height of about 9% of height, with a small difference possible from truncating the doubles.
views.get("panel2").vw.setLeft((int)(0+0.08*width));views.get("panel2").vw.setWidth((int)(0.92*width-(0+0.08*width)));views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+0.1*height));views.get("panel2").vw.setHeight((int)((views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+0.19*height)-(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+0.1*height)));
// Inset 4% of width on each side of panel2's width and made 1% of height taller than panel2.
views.get("edt_num").vw.setLeft((int)(0+0.04*width));views.get("edt_num").vw.setWidth((int)(views.get("panel2").vw.getWidth()-0.04*width-0.04*width));views.get("edt_num").vw.setTop((int)(0));views.get("edt_num").vw.setHeight((int)((views.get("panel2").vw.getHeight()+0.01*height)-0));
// Covers the middle half of width, starting 2% of height below panel2 and ending 10% below it:
// with height 1000 and panel2 bottom at 390, it spans 410 to 470.
views.get("button1").vw.setLeft((int)(0+0.25*width));views.get("button1").vw.setWidth((int)(0.75*width-(0+0.25*width)));views.get("button1").vw.setTop((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.02*height));views.get("button1").vw.setHeight((int)((views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.1*height)-(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.02*height)));

}
}
