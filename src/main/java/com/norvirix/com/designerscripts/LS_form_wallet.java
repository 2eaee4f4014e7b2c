/*
 * Lays out a screen with a header image, two labels, a divider, six tiles in two columns and a
 * bottom button. After the library scales every view, each position is computed from views already
 * placed, so the order of statements matters. The bar comes first, then the image and the divider;
 * pnl_1 anchors the second row and pnl_4 anchors the third. The left column runs from 5% to 48.5%
 * of the width and the right column from 51.5% to 95%, and each label fills its tile.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form_wallet {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

 {
int newHeight = (int)(56d * scale);
views.get("pnl_actionbar").vw.setHeight(newHeight);
views.get("lbl_logo").vw.setHeight(newHeight);
views.get("lbll_back").vw.setHeight(newHeight);
}
// The image starts where the bar ends, so it depends on the bar height set just above.
views.get("imageview1").vw.setTop((views.get("pnl_actionbar").vw.getTop() + views.get("pnl_actionbar").vw.getHeight()));
views.get("imageview1").vw.setHeight((int)(190d * scale));
// label1 sits 30 units below the bar, inside the 190-unit image, and lbl_wallet follows directly
// beneath it.
views.get("label1").vw.setTop((int)((views.get("pnl_actionbar").vw.getTop() + views.get("pnl_actionbar").vw.getHeight()) + (30d*scale)));
views.get("label1").vw.setHeight((int)(60d * scale));
views.get("lbl_wallet").vw.setTop((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
views.get("lbl_wallet").vw.setHeight((int)(60d * scale));
views.get("lbl_divider_text_services").vw.setLeft((int)(0d * width - 0));
views.get("lbl_divider_text_services").vw.setWidth((int)(0.95d * width - 0d * width));
// Starts 3 units below the image's bottom edge and is 6% of the screen height tall.
views.get("lbl_divider_text_services").vw.setTop((int)((views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()) + (3d*scale)));
views.get("lbl_divider_text_services").vw.setHeight((int)(0.06d * height));
views.get("lbl_div").vw.setLeft((int)(0.1d * width));
views.get("lbl_div").vw.setWidth((int)(0.95d * width - 0.1d * width));
views.get("lbl_div").vw.setTop((views.get("lbl_divider_text_services").vw.getTop() + views.get("lbl_divider_text_services").vw.getHeight()));
// A line one unit high: the cast truncates 1.5 to 1 pixel, and any scale below 1 gives 0.
views.get("lbl_div").vw.setHeight((int)(1d * scale));
// Right-column tile: on a 1000-pixel width it spans 515 to 950, so it is 435 wide.
views.get("pnl_1").vw.setLeft((int)(0.515d * width));
views.get("pnl_1").vw.setWidth((int)(0.95d * width - 0.515d * width));
views.get("pnl_1").vw.setTop((int)((views.get("lbl_div").vw.getTop() + views.get("lbl_div").vw.getHeight()) + (20d*scale)));
views.get("pnl_1").vw.setHeight((int)(60d * scale));
views.get("label2").vw.setLeft((int)(0 - 0));
views.get("label2").vw.setWidth((int)(views.get("pnl_1").vw.getWidth() - 0));
views.get("label2").vw.setTop((int)(0 - 0));
views.get("label2").vw.setHeight((int)(views.get("pnl_1").vw.getHeight() - 0));
// Left-column tile: on a 1000-pixel width it spans 50 to 485, also 435 wide, which leaves a
// 30-pixel gap between the columns.
views.get("pnl_2").vw.setLeft((int)(0.05d * width));
views.get("pnl_2").vw.setWidth((int)(0.485d * width - 0.05d * width));
views.get("pnl_2").vw.setTop((int)((views.get("lbl_div").vw.getTop() + views.get("lbl_div").vw.getHeight()) + (20d*scale)));
views.get("pnl_2").vw.setHeight((int)(60d * scale));
views.get("label3").vw.setLeft((int)(0 - 0));
// Sized from pnl_1, whose width and height equal pnl_2's up to rounding (0.435 of the width and 60
// units), so the label fills its own tile.
views.get("label3").vw.setWidth((int)(views.get("pnl_1").vw.getWidth() - 0));
views.get("label3").vw.setTop((int)(0 - 0));
views.get("label3").vw.setHeight((int)(views.get("pnl_1").vw.getHeight() - 0));
views.get("pnl_3").vw.setLeft((int)(0.515d * width));
views.get("pnl_3").vw.setWidth((int)(0.95d * width - 0.515d * width));
// Second row: 10 units below pnl_1, which is also the bottom of pnl_2, since both share top and
// height.
views.get("pnl_3").vw.setTop((int)((views.get("pnl_1").vw.getTop() + views.get("pnl_1").vw.getHeight()) + (10d*scale)));
views.get("pnl_3").vw.setHeight((int)(60d * scale));
views.get("label4").vw.setLeft((int)(0 - 0));
views.get("label4").vw.setWidth((int)(views.get("pnl_1").vw.getWidth() - 0));
views.get("label4").vw.setTop((int)(0 - 0));
views.get("label4").vw.setHeight((int)(views.get("pnl_1").vw.getHeight() - 0));
views.get("pnl_4").vw.setLeft((int)(0.05d * width));
views.get("pnl_4").vw.setWidth((int)(0.485d * width - 0.05d * width));
views.get("pnl_4").vw.setTop((int)((views.get("pnl_1").vw.getTop() + views.get("pnl_1").vw.getHeight()) + (10d*scale)));
views.get("pnl_4").vw.setHeight((int)(60d * scale));
views.get("label5").vw.setLeft((int)(0 - 0));
views.get("label5").vw.setWidth((int)(views.get("pnl_1").vw.getWidth() - 0));
views.get("label5").vw.setTop((int)(0 - 0));
views.get("label5").vw.setHeight((int)(views.get("pnl_1").vw.getHeight() - 0));
views.get("pnl_5").vw.setLeft((int)(0.515d * width));
views.get("pnl_5").vw.setWidth((int)(0.95d * width - 0.515d * width));
// The third row is measured from pnl_4, which shares its top and height with pnl_3.
views.get("pnl_5").vw.setTop((int)((views.get("pnl_4").vw.getTop() + views.get("pnl_4").vw.getHeight()) + (10d*scale)));
views.get("pnl_5").vw.setHeight((int)(60d * scale));
views.get("label7").vw.setLeft((int)(0 - 0));
views.get("label7").vw.setWidth((int)(views.get("pnl_1").vw.getWidth() - 0));
views.get("label7").vw.setTop((int)(0 - 0));
views.get("label7").vw.setHeight((int)(views.get("pnl_1").vw.getHeight() - 0));
views.get("pnl_6").vw.setLeft((int)(0.05d * width));
views.get("pnl_6").vw.setWidth((int)(0.485d * width - 0.05d * width));
views.get("pnl_6").vw.setTop((int)((views.get("pnl_4").vw.getTop() + views.get("pnl_4").vw.getHeight()) + (10d*scale)));
views.get("pnl_6").vw.setHeight((int)(60d * scale));
views.get("label6").vw.setLeft((int)(0 - 0));
views.get("label6").vw.setWidth((int)(views.get("pnl_1").vw.getWidth() - 0));
views.get("label6").vw.setTop((int)(0 - 0));
views.get("label6").vw.setHeight((int)(views.get("pnl_1").vw.getHeight() - 0));
views.get("button1").vw.setLeft((int)(0.05d * width));
views.get("button1").vw.setWidth((int)(0.95d * width - 0.05d * width));
// On a 1920-pixel height the button's top is 1708, and its height is 153 because the difference
// 153.6 is truncated once.
views.get("button1").vw.setTop((int)(0.89d * height));
views.get("button1").vw.setHeight((int)(0.97d * height - 0.89d * height));
}
}
