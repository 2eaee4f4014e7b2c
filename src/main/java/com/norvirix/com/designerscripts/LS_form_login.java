/*
 * Lays out the login screen's views for the current screen size: after scaling every view by a
 * fixed rate, it sets explicit frames from fractions of width and height or from multiples of
 * scale. Many views are placed relative to views set earlier in the method, so the order of
 * statements is a dependency. A key missing from views makes get return null and the call throws.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_login{

	
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate must be set before scaleAll uses it, and scaleAll must run first so that the explicit
// setters below overwrite the scaled values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop(0);views.get("imageview1").vw.setHeight((int)(0.25*height-0));
// Puts the logo near the middle of the top quarter, which imageview1 fills; with height 1000 and
// scale 1 the top is (int)(125-60)=65. The cast truncates, and a small height with a large scale
// can give a negative top.
views.get("lbl_logo").vw.setTop((int)(0.25*height/2-60.0*scale));views.get("lbl_logo").vw.setHeight((int)(65.0*scale));
views.get("button1").vw.setLeft((int)(0.05*width));views.get("button1").vw.setWidth((int)(0.95*width-0.05*width));views.get("button1").vw.setTop((int)(0.87*height));views.get("button1").vw.setHeight((int)(60.0*scale));
// Spans 5% to 95% of width at 35% of height; label1 and label8 below are placed from this frame.
views.get("panel1").vw.setLeft((int)(0.05*width));views.get("panel1").vw.setWidth((int)(0.95*width-0.05*width));views.get("panel1").vw.setTop((int)(0.35*height));views.get("panel1").vw.setHeight((int)(60.0*scale));
// Ends 10*scale above panel1: with panel1 at 350 and scale 1 the label covers 290 to 340.
views.get("label1").vw.setLeft((int)(0.05*width));views.get("label1").vw.setWidth((int)(0.9*width-0.05*width));views.get("label1").vw.setTop((int)(views.get("panel1").vw.getTop()-60.0*scale));views.get("label1").vw.setHeight((int)(50.0*scale));
// Takes panel1's width, so panel1 must be sized first; its height of 65*scale is 5*scale taller
// than panel1.
views.get("edittext1").vw.setLeft((int)(0-0));views.get("edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth()-0));views.get("edittext1").vw.setTop((int)(0-0));views.get("edittext1").vw.setHeight((int)(65.0*scale-0));
// Starts 10*scale below the bottom of lbl_logo; in the example above that is 65+65+10=140.
views.get("label2").vw.setLeft((int)(0.1*width));views.get("label2").vw.setWidth((int)(0.9*width-0.1*width));views.get("label2").vw.setTop((int)(views.get("lbl_logo").vw.getTop()+views.get("lbl_logo").vw.getHeight()+10.0*scale));views.get("label2").vw.setHeight((int)(60.0*scale));
// A full-screen frame placed exactly one screen width left of the origin, so it lies wholly
// outside the visible width.
views.get("pnl_next").vw.setLeft((int)(0-1.0*width));views.get("pnl_next").vw.setWidth((int)(1.0*width-0));views.get("pnl_next").vw.setTop((int)(0));views.get("pnl_next").vw.setHeight((int)(1.0*height-0));
views.get("label6").vw.setLeft((int)(0+0.0*width));views.get("label6").vw.setWidth((int)(1.0*width-0-0.0*width));views.get("label6").vw.setTop((int)(0.3*height));views.get("label6").vw.setHeight((int)(0.1*height));
// label4 and label5 stack under label6, the first with a 20*scale gap and the second with none.
views.get("label4").vw.setLeft((int)(0-0));views.get("label4").vw.setWidth((int)(1.0*width-0));views.get("label4").vw.setTop((int)(views.get("label6").vw.getTop()+views.get("label6").vw.getHeight()+20.0*scale));views.get("label4").vw.setHeight((int)(60.0*scale));
views.get("label5").vw.setLeft((int)(0-0));views.get("label5").vw.setWidth((int)(1.0*width-0));views.get("label5").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()));views.get("label5").vw.setHeight((int)(40.0*scale));
// panel3, panel2, panel4 and panel5 form a row of 60*scale squares, each starting 10*scale after
// the previous one; at scale 1 their lefts are 0, 70, 140 and 210.
views.get("panel3").vw.setLeft((int)(0-0));views.get("panel3").vw.setWidth((int)(60.0*scale));views.get("panel3").vw.setTop((int)(0-0));views.get("panel3").vw.setHeight((int)(60.0*scale));
// Each of edt1 to edt4 copies panel3's width, not its own panel's, which gives the same value
// because all four panels are 60*scale wide.
views.get("edt1").vw.setLeft((int)(0-0));views.get("edt1").vw.setWidth((int)(views.get("panel3").vw.getWidth()-0));views.get("edt1").vw.setTop((int)(0-0));views.get("edt1").vw.setHeight((int)(65.0*scale-0));
views.get("panel2").vw.setLeft((int)(views.get("panel3").vw.getLeft()+views.get("panel3").vw.getWidth()+10.0*scale));views.get("panel2").vw.setWidth((int)(60.0*scale));views.get("panel2").vw.setTop((int)(0-0));views.get("panel2").vw.setHeight((int)(60.0*scale));
views.get("edt2").vw.setLeft((int)(0-0));views.get("edt2").vw.setWidth((int)(views.get("panel3").vw.getWidth()-0));views.get("edt2").vw.setTop((int)(0-0));views.get("edt2").vw.setHeight((int)(65.0*scale-0));
views.get("panel4").vw.setLeft((int)(views.get("panel2").vw.getLeft()+views.get("panel2").vw.getWidth()+10.0*scale));views.get("panel4").vw.setWidth((int)(60.0*scale));views.get("panel4").vw.setTop((int)(0-0));views.get("panel4").vw.setHeight((int)(60.0*scale));
views.get("edt3").vw.setLeft((int)(0-0));views.get("edt3").vw.setWidth((int)(views.get("panel3").vw.getWidth()-0));views.get("edt3").vw.setTop((int)(0-0));views.get("edt3").vw.setHeight((int)(65.0*scale-0));
views.get("panel5").vw.setLeft((int)(views.get("panel4").vw.getLeft()+views.get("panel4").vw.getWidth()+10.0*scale));views.get("panel5").vw.setWidth((int)(60.0*scale));views.get("panel5").vw.setTop((int)(0-0));views.get("panel5").vw.setHeight((int)(60.0*scale));
views.get("edt4").vw.setLeft((int)(0-0));views.get("edt4").vw.setWidth((int)(views.get("panel3").vw.getWidth()-0));views.get("edt4").vw.setTop((int)(0-0));views.get("edt4").vw.setHeight((int)(65.0*scale-0));
// Width is set before left because left reads it back: at scale 1 the width is 210+60=270, and on
// a 720-wide screen left is 360-135=225, centring the row.
views.get("pnl_set2").vw.setWidth((int)((views.get("panel5").vw.getLeft()+views.get("panel5").vw.getWidth()))-0);views.get("pnl_set2").vw.setTop((int)(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+10.0*scale));views.get("pnl_set2").vw.setHeight((int)(60.0*scale));views.get("pnl_set2").vw.setLeft((int)(0.5*width-views.get("pnl_set2").vw.getWidth()/2));
// Only the horizontal frame is set; label7 keeps the top and height that scaleAll gave it.
views.get("label7").vw.setLeft((int)(0-0));views.get("label7").vw.setWidth((int)(1.0*width-0));
// Gets the same frame as button1, so the two overlap.
views.get("button2").vw.setLeft((int)(0.05*width));views.get("button2").vw.setWidth((int)(0.95*width-0.05*width));views.get("button2").vw.setTop((int)(0.87*height));views.get("button2").vw.setHeight((int)(60.0*scale));
// Starts at the bottom of panel1 and is 110*scale tall.
views.get("label8").vw.setLeft((int)(0.1*width));views.get("label8").vw.setWidth((int)(0.9*width-0.1*width));views.get("label8").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()));views.get("label8").vw.setHeight((int)(110.0*scale));

}
}
