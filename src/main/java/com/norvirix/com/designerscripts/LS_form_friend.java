/*
 * Places a column of labels, an edit field and a button below a header bar whose height is fixed
 * in scaled units. Each view's top is the bottom of the view above it plus a fraction of screen
 * height, so each line must follow the view it reads, or it uses that view's pre-layout bounds.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_form_friend {

	// Scales the layout and positions its views relative to the screen size.
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		// Header views get 56 times scale whatever the screen size; with scale 2 that is 112.
		views.get("panel17777").vw.setHeight((int)(56d*scale));
		views.get("label154").vw.setHeight((int)(56d*scale));
		views.get("lbll_back").vw.setHeight((int)(56d*scale));
		views.get("label5").vw.setLeft((int)(0.1d*width));
		views.get("label5").vw.setWidth((int)(0.9d*width -0.1d*width));
		// Each height formula repeats the top's offset and subtracts it, leaving only the fraction
		// difference: label5 is 0.12-0.02 = 10% of height, 200 when height is 2000, and starts 40
		// below the header's bottom.
		views.get("label5").vw.setTop((int)(views.get("panel17777").vw.getTop()+views.get("panel17777").vw.getHeight()+ 0.02d*height));
		views.get("label5").vw.setHeight((int)(views.get("panel17777").vw.getTop()+views.get("panel17777").vw.getHeight()+0.12d*height -(views.get("panel17777").vw.getTop()+views.get("panel17777").vw.getHeight()+ 0.02d*height)));
		views.get("label6").vw.setLeft((int)(0.05d*width));
		views.get("label6").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("label6").vw.setTop(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight());
		views.get("label6").vw.setHeight((int)(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+0.06d*height -(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight())));
		views.get("lbl_code").vw.setLeft((int)(0.05d*width));
		views.get("lbl_code").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("lbl_code").vw.setTop((int)(views.get("label6").vw.getTop()+views.get("label6").vw.getHeight()+ 0.01d*height));
		views.get("lbl_code").vw.setHeight((int)(views.get("label6").vw.getTop()+views.get("label6").vw.getHeight()+0.09d*height -(views.get("label6").vw.getTop()+views.get("label6").vw.getHeight()+ 0.01d*height)));
		views.get("label7").vw.setLeft((int)(0.05d*width));
		views.get("label7").vw.setWidth((int)(0.95d*width-0.05d*width));
		// label7 has the largest gap, 15% of height below lbl_code, and is 5% tall.
		views.get("label7").vw.setTop((int)(views.get("lbl_code").vw.getTop()+views.get("lbl_code").vw.getHeight()+ 0.15d*height));
		views.get("label7").vw.setHeight((int)(views.get("lbl_code").vw.getTop()+views.get("lbl_code").vw.getHeight()+0.2d*height -(views.get("lbl_code").vw.getTop()+views.get("lbl_code").vw.getHeight()+ 0.15d*height)));
		views.get("edittext1").vw.setLeft((int)(0.05d*width));
		views.get("edittext1").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("edittext1").vw.setTop(views.get("label7").vw.getTop()+views.get("label7").vw.getHeight());
		views.get("edittext1").vw.setHeight((int)(views.get("label7").vw.getTop()+views.get("label7").vw.getHeight()+0.08d*height -(views.get("label7").vw.getTop()+views.get("label7").vw.getHeight())));
		views.get("label8").vw.setLeft((int)(0.05d*width));
		views.get("label8").vw.setWidth((int)(0.95d*width-0.05d*width));
		// label8 gets exactly the same bounds as edittext1, both anchored to label7's bottom and
		// 8% tall.
		views.get("label8").vw.setTop(views.get("label7").vw.getTop()+views.get("label7").vw.getHeight());
		views.get("label8").vw.setHeight((int)(views.get("label7").vw.getTop()+views.get("label7").vw.getHeight()+0.08d*height -(views.get("label7").vw.getTop()+views.get("label7").vw.getHeight())));
		views.get("button1").vw.setLeft((int)(0.2d*width));
		views.get("button1").vw.setWidth((int)(0.8d*width-0.2d*width));
		// button1 takes its top from edittext1, not label8; it spans the middle 60% of the width
		// and is 7% of the height tall.
		views.get("button1").vw.setTop((int)(views.get("edittext1").vw.getTop()+views.get("edittext1").vw.getHeight()+ 0.05d*height));
		views.get("button1").vw.setHeight((int)(views.get("edittext1").vw.getTop()+views.get("edittext1").vw.getHeight()+0.12d*height -(views.get("edittext1").vw.getTop()+views.get("edittext1").vw.getHeight()+ 0.05d*height)));
	}
}
