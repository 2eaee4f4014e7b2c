/*
 * Builds a cart screen after scaling: a 56*scale header bar whose two labels copy its height, a
 * view x filling everything below it, and an empty-state panel holding two labels as wide as the
 * panel.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_cart{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> lvs, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(lvs);

		// panel17777
		lvs.get("panel17777").vw.setHeight((int)(56d*scale));
		// label154
		lvs.get("label154").vw.setHeight((int)(lvs.get("panel17777").vw.getHeight()));
		// lbll_back
		lvs.get("lbll_back").vw.setHeight((int)(lvs.get("panel17777").vw.getHeight()));


		// x
		lvs.get("x").vw.setTop((int)(lvs.get("panel17777").vw.getHeight()));
		// The height uses the same 56*scale rather than reading the header, so together they fill
		// the screen height up to int truncation.
		lvs.get("x").vw.setHeight((int)((1d*(double)height - 56d*scale)));


		// pnl_nodata
		lvs.get("pnl_nodata").vw.setLeft((int)(0.1d*(double)width));
		lvs.get("pnl_nodata").vw.setWidth((int)((0.9d*(double)width)-(0.1d*(double)width)));
		lvs.get("pnl_nodata").vw.setTop((int)(0.25d*(double)height));
		// For height 1920 the panel spans 480 to 1536, a height of 1056. Its labels take heights
		// from the screen: label1 is 576 tall, and label2 starts at 614 and is 249 tall.
		lvs.get("pnl_nodata").vw.setHeight((int)((0.8d*(double)height)-(0.25d*(double)height)));
		// label1
		lvs.get("label1").vw.setLeft((int)(0d));
		lvs.get("label1").vw.setWidth((int)((lvs.get("pnl_nodata").vw.getWidth()-0.0d)));
		lvs.get("label1").vw.setTop((int)(0d));
		lvs.get("label1").vw.setHeight((int)((0.3d*(double)height-0.0d)));
		// label2
		lvs.get("label2").vw.setLeft((int)(0d));
		lvs.get("label2").vw.setWidth((int)((lvs.get("pnl_nodata").vw.getWidth()-0.0d)));
		lvs.get("label2").vw.setTop((int)(0.32d*(double)height));
		lvs.get("label2").vw.setHeight((int)((0.45d*(double)height)-(0.32d*(double)height)));
	}
}
