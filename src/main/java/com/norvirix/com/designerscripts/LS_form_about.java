/*
 * Lays out an about screen after scaling all views. A 220*scale image sits at the top, then an
 * image and two labels are centered horizontally with vertical centers at 25%, 36% and 42% of the
 * height.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_about{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> lvs, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(lvs);



		// imageview1
		lvs.get("imageview1").vw.setTop((int)(0d));
		lvs.get("imageview1").vw.setHeight((int)(220d*scale - 0d));

		// imageview2
		lvs.get("imageview2").vw.setLeft((int)(0.5d*(double)width - lvs.get("imageview2").vw.getWidth()/2));
		lvs.get("imageview2").vw.setTop((int)(0.25d*(double)height - lvs.get("imageview2").vw.getHeight()/2));

		// label1
		lvs.get("label1").vw.setLeft((int)(0.5d*(double)width - lvs.get("label1").vw.getWidth()/2));
		lvs.get("label1").vw.setTop((int)(0.36d*(double)height - lvs.get("label1").vw.getHeight()/2));

		// label2
		lvs.get("label2").vw.setLeft((int)(0.5d*(double)width - lvs.get("label2").vw.getWidth()/2));
		lvs.get("label2").vw.setTop((int)(0.42d*(double)height - lvs.get("label2").vw.getHeight()/2));

		// label3
		lvs.get("label3").vw.setTop((int)((lvs.get("label2").vw.getTop()+lvs.get("label2").vw.getHeight())+(0.08d*(double)height)));
		lvs.get("label3").vw.setHeight((int)(0.68d*(double)width));

		// label4
		lvs.get("label4").vw.setTop((int)((lvs.get("label2").vw.getTop()+lvs.get("label2").vw.getHeight())+(0.02d*(double)height)));
		lvs.get("label4").vw.setHeight((int)(1d*scale));
		lvs.get("label4").vw.setLeft((int)(0.15d*(double)width));
		lvs.get("label4").vw.setWidth((int)((0.85d*(double)width)-(0.15d*(double)width)));
	}
}
