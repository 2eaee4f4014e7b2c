/*
 * Positions the views of one screen: LayoutBuilder scales every view, then named views get
 * coordinates from the screen width, height and scale. Many values read back what earlier lines
 * set on other views, so order matters. panel1_edt_download goes first because the button and the
 * row inside it derive from it, and imgdownload comes before everything under it.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_first_layout{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> lvs, int width, int height, float scale) {
		// Scaling runs before placement, so the setters below override it; properties not set
		// here, such as lblinstaimg's width, keep the scaled value.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(lvs);


		// panel1_edt_download
		lvs.get("panel1_edt_download").vw.setTop((int)(0.05d*(double)height));
		lvs.get("panel1_edt_download").vw.setHeight((int)(55d * scale));
		lvs.get("panel1_edt_download").vw.setLeft((int)(0.05d*(double)width));
		lvs.get("panel1_edt_download").vw.setWidth((int)((0.95d*(double)width)-(0.05d*(double)width)));


		// btndownload
		lvs.get("btndownload").vw.setTop((int)((lvs.get("panel1_edt_download").vw.getTop()+lvs.get("panel1_edt_download").vw.getHeight())+(0.05d*(double)width)));
		lvs.get("btndownload").vw.setLeft((int)(0.10d*(double)width));
		lvs.get("btndownload").vw.setWidth((int)((0.90d*(double)width)-(0.10d*(double)width)));


		// pdown
		lvs.get("pdown").vw.setTop((int)(0.88d*(double)height));
		lvs.get("pdown").vw.setLeft((int)(0d));
		lvs.get("pdown").vw.setWidth((int)(1.0d*(double)width));
		lvs.get("pdown").vw.setHeight((int)(2.0d*(double)width));


		// bgroot
		lvs.get("bgroot").vw.setTop((int)(0d));
		lvs.get("bgroot").vw.setLeft((int)(0.5d*(double)width - lvs.get("bgroot").vw.getWidth()/2));
		lvs.get("bgroot").vw.setHeight((int)((1.0d*(double)height-0d)));


		// pnlroot
		lvs.get("pnlroot").vw.setLeft((int)((0.05d*(double)width)));
		lvs.get("pnlroot").vw.setWidth((int)((0.95d*(double)width)-(0.05d*(double)width)));
		lvs.get("pnlroot").vw.setHeight((int)((1.4d*(double)width)));
		// Needs the height set on the line above, because the top centers pnlroot inside bgroot: 0
		// + 960 - 1512/2 = 204 in the example.
		lvs.get("pnlroot").vw.setTop((int)((lvs.get("bgroot").vw.getTop()+lvs.get("bgroot").vw.getHeight()/2-lvs.get("pnlroot").vw.getHeight()/2)));


		// lblinstaimg
		lvs.get("lblinstaimg").vw.setTop((int)(0d));
		lvs.get("lblinstaimg").vw.setHeight((int)(lvs.get("panel1_edt_download").vw.getHeight()-0d));
		// ed_user
		lvs.get("ed_user").vw.setLeft((int)((lvs.get("lblinstaimg").vw.getLeft()+lvs.get("lblinstaimg").vw.getWidth())));
		lvs.get("ed_user").vw.setHeight((int)(lvs.get("panel1_edt_download").vw.getHeight()));
		lvs.get("ed_user").vw.setWidth((int)((lvs.get("panel1_edt_download").vw.getWidth()-lvs.get("lblinstaimg").vw.getWidth())-50d*scale));


		// btnpaste
		lvs.get("btnpaste").vw.setTop((int)(0d));
		lvs.get("btnpaste").vw.setHeight((int)(lvs.get("panel1_edt_download").vw.getHeight()-0d));
		lvs.get("btnpaste").vw.setWidth((int)(50d*scale));
		lvs.get("btnpaste").vw.setLeft((int)((lvs.get("panel1_edt_download").vw.getWidth()-50d*scale)));


		// lblline
		lvs.get("lblline").vw.setTop((int)(0.02d*(double)width));
		lvs.get("lblline").vw.setLeft((int)((lvs.get("pdown").vw.getWidth()/2.0d-lvs.get("lblline").vw.getWidth()/2)));


		// imgdownload
		lvs.get("imgdownload").vw.setWidth((int)(0.12d*(double)width));
		lvs.get("imgdownload").vw.setHeight((int)(0.14d*(double)width));
		// 0.25w - 0.06w centers this 0.12w-wide image at a quarter of the width; for width 1080
		// that gives width 129 and left 205.
		lvs.get("imgdownload").vw.setLeft((int)((0.5d*(double)width)/2 - 0.06d*(double)width));
		lvs.get("imgdownload").vw.setTop((int)((lvs.get("lblline").vw.getTop()+lvs.get("lblline").vw.getHeight())+(0.02d*(double)width)));
		// lbllegend
		lvs.get("lbllegend").vw.setWidth((int)(lvs.get("imgdownload").vw.getWidth()));
		lvs.get("lbllegend").vw.setHeight((int)(lvs.get("imgdownload").vw.getHeight()));
		// 0.75w - 0.06w centers it at three quarters of the width, level with imgdownload.
		lvs.get("lbllegend").vw.setLeft((int)((1.5d*(double)width)/2 - 0.06d*(double)width));
		lvs.get("lbllegend").vw.setTop((int)((lvs.get("lblline").vw.getTop()+lvs.get("lblline").vw.getHeight())+(0.02d*(double)width)));


		// filesname
		lvs.get("filesname").vw.setTop((int)((lvs.get("imgdownload").vw.getTop()+lvs.get("imgdownload").vw.getHeight())+(0.08d*(double)width)));
		// lblfilenum
		lvs.get("lblfilenum").vw.setTop((int)((lvs.get("filesname").vw.getTop()+lvs.get("filesname").vw.getHeight()/2-lvs.get("lblfilenum").vw.getHeight()/2)));
		// Vertically centered on filesname, 2% of the width past its right edge.
		lvs.get("lblfilenum").vw.setLeft((int)((lvs.get("filesname").vw.getLeft()+lvs.get("filesname").vw.getWidth())+(0.02d*(double)width)));


		// lblimages
		lvs.get("lblimages").vw.setWidth((int)(lvs.get("imgdownload").vw.getWidth()));
		lvs.get("lblimages").vw.setHeight((int)(lvs.get("imgdownload").vw.getWidth()));
		// lblimages, lblvideo and lblprofile are squares whose side is imgdownload's width, at
		// 57%, 70% and 83% of the width, level with filesname.
		lvs.get("lblimages").vw.setLeft((int)(0.57d*(double)width));
		lvs.get("lblimages").vw.setTop((int)((lvs.get("imgdownload").vw.getTop()+lvs.get("imgdownload").vw.getHeight())+(0.08d*(double)width)));
		// lblvideo
		lvs.get("lblvideo").vw.setWidth((int)(lvs.get("imgdownload").vw.getWidth()));
		lvs.get("lblvideo").vw.setHeight((int)(lvs.get("imgdownload").vw.getWidth()));
		lvs.get("lblvideo").vw.setLeft((int)(0.7d*(double)width));
		lvs.get("lblvideo").vw.setTop((int)((lvs.get("imgdownload").vw.getTop()+lvs.get("imgdownload").vw.getHeight())+(0.08d*(double)width)));
		// lblprofile
		lvs.get("lblprofile").vw.setWidth((int)(lvs.get("imgdownload").vw.getWidth()));
		lvs.get("lblprofile").vw.setHeight((int)(lvs.get("imgdownload").vw.getWidth()));
		lvs.get("lblprofile").vw.setLeft((int)(0.83d*(double)width));
		lvs.get("lblprofile").vw.setTop((int)((lvs.get("imgdownload").vw.getTop()+lvs.get("imgdownload").vw.getHeight())+(0.08d*(double)width)));


		// label5asdasdasdadsdthg
		lvs.get("label5asdasdasdadsdthg").vw.setLeft((int)(0.5d*(double)width - lvs.get("label5asdasdasdadsdthg").vw.getWidth()/2));
		// Centered horizontally with its middle at 45% of the height; label6asdasdasdasdasd then
		// sits directly under it.
		lvs.get("label5asdasdasdadsdthg").vw.setTop((int)(0.45d*(double)height - lvs.get("label5asdasdasdadsdthg").vw.getHeight()/2));

		// label6asdasdasdasdasd
		lvs.get("label6asdasdasdasdasd").vw.setTop((int)(lvs.get("label5asdasdasdadsdthg").vw.getTop()+lvs.get("label5asdasdasdadsdthg").vw.getHeight()));
	}
}
