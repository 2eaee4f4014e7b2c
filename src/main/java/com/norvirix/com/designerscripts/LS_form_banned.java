/*
 * Stacks three views down the middle of a scaled layout. label1 is full width with its bottom edge
 * at exactly half the height (top 0.5h - 150*scale, height 150*scale). label2 follows directly
 * under it at 100*scale high, and button1 starts at label2's bottom.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_banned{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> lvs, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(lvs);


		// label1
		lvs.get("label1").vw.setLeft((int)(0d));
		lvs.get("label1").vw.setWidth((int)((1d*(double)width-0.0d)));
		lvs.get("label1").vw.setTop((int)(0.5d*(double)height - 150d*scale));
		lvs.get("label1").vw.setHeight((int)(150d*scale));

		//label2
		lvs.get("label2").vw.setLeft((int)(0d));
		lvs.get("label2").vw.setWidth((int)((1d*(double)width-0.0d)));
		lvs.get("label2").vw.setTop((int)((lvs.get("label1").vw.getTop()+lvs.get("label1").vw.getHeight())+(0d*(double)width)));
		lvs.get("label2").vw.setHeight((int)(100d * scale));

		//button1
		lvs.get("button1").vw.setTop((int)((lvs.get("label2").vw.getTop()+lvs.get("label2").vw.getHeight())+(0d*(double)height)));
	}
}
