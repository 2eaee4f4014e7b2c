/*
 * Lays out a home screen by giving each named view in a map an absolute left, top, width and
 * height. These values come from the parent's width and height and a scale factor. LS_general
 * first lets the layout library scale every view, then sets geometry in a fixed top-to-bottom
 * order: a full-width services panel, a two-tile row, a divider with a caption, a three-tile row,
 * two scroll sections with header rows, three footer rows and finally the background height. Many
 * positions read the top, left, width or height of a view set earlier, so the statements must keep
 * their order. Three small helpers supply scale-multiplied constants shared by several views.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds only static code and keeps no state between calls, so each call recomputes every position
 * from its arguments.
 */
public class LS_form_pv_home {

	/**
	 * width and height are the parent size in pixels, and scale multiplies every fixed distance,
	 * so 20d * scale at scale 2 gives 40 pixels. Each name looked up here must be in views; a
	 * missing key makes get return null, and the following .vw access throws NullPointerException,
	 * which stops the layout partway. Each int cast truncates, so a width of 1000 and a fraction
	 * of 0.08 yields a left of 80.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

// The rate and the scaleAll pass run before any explicit placement, so the calls below act on the
// already scaled views and overwrite the left, top, width and height of each view they touch.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

// The services panel spans 8% to 92% of the width, so at width 1000 it gets left 80 and width 840.
// Its top and height anchor every row placed beneath it.
views.get("pnl_pv1_services").vw.setLeft((int)(0.08d * width));//ID:pnl_pv1_services
views.get("pnl_pv1_services").vw.setWidth((int)((0.92d * width) - (0.08d * width)));//ID:pnl_pv1_services
views.get("pnl_pv1_services").vw.setTop((int)(20d * scale));//ID:pnl_pv1_services
views.get("pnl_pv1_services").vw.setHeight((int)(180d * scale));//ID:pnl_pv1_services
// Child labels start at left 0 and take their panel's width, so each fills the panel horizontally.
// The panel's width must therefore be set before its labels.
views.get("lbl_services_icon").vw.setLeft((int)(0d ));//ID:lbl_services_icon
views.get("lbl_services_icon").vw.setWidth((int)((views.get("pnl_pv1_services").vw.getWidth()) - (0d )));//ID:lbl_services_icon
views.get("lbl_services_icon").vw.setTop((int)(15d * scale));//ID:lbl_services_icon
views.get("lbl_services_icon").vw.setHeight((int)(80d * scale));//ID:lbl_services_icon
views.get("lbl_services_text").vw.setLeft((int)(0d ));//ID:lbl_services_text
views.get("lbl_services_text").vw.setWidth((int)((views.get("pnl_pv1_services").vw.getWidth()) - (0d )));//ID:lbl_services_text
views.get("lbl_services_text").vw.setTop((int)(100d * scale));//ID:lbl_services_text
views.get("lbl_services_text").vw.setHeight((int)(65d * scale));//ID:lbl_services_text
// The two-tile row splits the width around a 3% gap: pnl_pv1_peygiri runs from 51.5% to 92% and
// pnl_pv1_cart from 8% to 48.5%. At width 1000 they get lefts 515 and 80, each about 405 wide.
// Both take their top from the services panel's bottom plus rowGapD, so they line up; at scale 2
// that is 40 + 360 + 30 = 430.
views.get("pnl_pv1_peygiri").vw.setLeft((int)(0.515d * width));//ID:pnl_pv1_peygiri
views.get("pnl_pv1_peygiri").vw.setWidth((int)((0.92d * width) - (0.515d * width)));//ID:pnl_pv1_peygiri
views.get("pnl_pv1_peygiri").vw.setTop((int)((views.get("pnl_pv1_services").vw.getTop() + views.get("pnl_pv1_services").vw.getHeight()) + rowGapD(scale)));//ID:pnl_pv1_peygiri
views.get("pnl_pv1_peygiri").vw.setHeight((int)(120d * scale));//ID:pnl_pv1_peygiri
views.get("lbl_peygiri_icon").vw.setLeft((int)(0d ));//ID:lbl_peygiri_icon
views.get("lbl_peygiri_icon").vw.setWidth((int)((views.get("pnl_pv1_peygiri").vw.getWidth()) - (0d )));//ID:lbl_peygiri_icon
views.get("lbl_peygiri_icon").vw.setTop((int)(5d * scale));//ID:lbl_peygiri_icon
views.get("lbl_peygiri_icon").vw.setHeight((int)(55d * scale));//ID:lbl_peygiri_icon
views.get("lbl_peygiri_text").vw.setLeft((int)(0d ));//ID:lbl_peygiri_text
views.get("lbl_peygiri_text").vw.setWidth((int)((views.get("pnl_pv1_peygiri").vw.getWidth()) - (0d )));//ID:lbl_peygiri_text
views.get("lbl_peygiri_text").vw.setTop((int)(70d * scale));//ID:lbl_peygiri_text
views.get("lbl_peygiri_text").vw.setHeight((int)(40d * scale));//ID:lbl_peygiri_text
views.get("pnl_pv1_cart").vw.setLeft((int)(0.08d * width));//ID:pnl_pv1_cart
views.get("pnl_pv1_cart").vw.setWidth((int)((0.485d * width) - (0.08d * width)));//ID:pnl_pv1_cart
views.get("pnl_pv1_cart").vw.setTop((int)((views.get("pnl_pv1_services").vw.getTop() + views.get("pnl_pv1_services").vw.getHeight()) + rowGapD(scale)));//ID:pnl_pv1_cart
views.get("pnl_pv1_cart").vw.setHeight((int)(120d * scale));//ID:pnl_pv1_cart
// The cart labels take their width from pnl_pv1_peygiri rather than from their own panel. Both
// panels cover a 40.5% span, so the widths match to within a pixel of truncation, but the peygiri
// panel must be placed before this block.
views.get("lbl_cart_icon").vw.setLeft((int)(0d ));//ID:lbl_cart_icon
views.get("lbl_cart_icon").vw.setWidth((int)((views.get("pnl_pv1_peygiri").vw.getWidth()) - (0d )));//ID:lbl_cart_icon
views.get("lbl_cart_icon").vw.setTop((int)(5d * scale));//ID:lbl_cart_icon
views.get("lbl_cart_icon").vw.setHeight((int)(55d * scale));//ID:lbl_cart_icon
views.get("lbl_cart_text").vw.setLeft((int)(0d ));//ID:lbl_cart_text
views.get("lbl_cart_text").vw.setWidth((int)((views.get("pnl_pv1_peygiri").vw.getWidth()) - (0d )));//ID:lbl_cart_text
views.get("lbl_cart_text").vw.setTop((int)(70d * scale));//ID:lbl_cart_text
views.get("lbl_cart_text").vw.setHeight((int)(40d * scale));//ID:lbl_cart_text
views.get("lbl_div").vw.setLeft((int)(0.2d * width));//ID:lbl_div
views.get("lbl_div").vw.setWidth((int)((0.8d * width) - (0.2d * width)));//ID:lbl_div
views.get("lbl_div").vw.setTop((int)((views.get("pnl_pv1_cart").vw.getTop() + views.get("pnl_pv1_cart").vw.getHeight()) + 20d * scale));//ID:lbl_div
views.get("lbl_div").vw.setHeight((int)(1d * scale));//ID:lbl_div
views.get("lbl_divider_text_services").vw.setLeft((int)(0d ));//ID:lbl_divider_text_services
views.get("lbl_divider_text_services").vw.setWidth((int)((1d * width) - (0d )));//ID:lbl_divider_text_services
views.get("lbl_divider_text_services").vw.setTop((int)((views.get("pnl_pv1_cart").vw.getTop() + views.get("pnl_pv1_cart").vw.getHeight()) + 30d * scale));//ID:lbl_divider_text_services
views.get("lbl_divider_text_services").vw.setHeight((int)(0.06d * height));//ID:lbl_divider_text_services
// The three-tile row chains horizontally: each tile is 29% of the width and starts 10 units after
// the previous tile's right edge. At width 1000 and scale 2, pnl_hashtag spans 40 to 330, pnl_tur
// 350 to 640 and pnl_storymaker 660 to 950. For this reason pnl_tur must be placed before
// pnl_storymaker reads its left and width.
views.get("pnl_hashtag").vw.setLeft((int)(0.04d * width));//ID:pnl_hashtag
views.get("pnl_hashtag").vw.setWidth((int)(0.29d * width));//ID:pnl_hashtag
// All three tiles share one top, 5 units below the caption's bottom, so they stay level.
views.get("pnl_hashtag").vw.setTop((int)((views.get("lbl_divider_text_services").vw.getTop() + views.get("lbl_divider_text_services").vw.getHeight()) + 5d * scale));//ID:pnl_hashtag
views.get("pnl_hashtag").vw.setHeight((int)(120d * scale));//ID:pnl_hashtag
views.get("lbl_hashtag_icon").vw.setLeft((int)(0d ));//ID:lbl_hashtag_icon
views.get("lbl_hashtag_icon").vw.setWidth((int)((views.get("pnl_hashtag").vw.getWidth()) - (0d )));//ID:lbl_hashtag_icon
views.get("lbl_hashtag_icon").vw.setTop((int)(10d * scale));//ID:lbl_hashtag_icon
views.get("lbl_hashtag_icon").vw.setHeight((int)(50d * scale));//ID:lbl_hashtag_icon
views.get("lbl_hashtag_text").vw.setLeft((int)(0d ));//ID:lbl_hashtag_text
views.get("lbl_hashtag_text").vw.setWidth((int)((views.get("pnl_hashtag").vw.getWidth()) - (0d )));//ID:lbl_hashtag_text
views.get("lbl_hashtag_text").vw.setTop((int)(70d * scale));//ID:lbl_hashtag_text
views.get("lbl_hashtag_text").vw.setHeight((int)(40d * scale));//ID:lbl_hashtag_text
views.get("pnl_tur").vw.setLeft((int)((views.get("pnl_hashtag").vw.getLeft() + views.get("pnl_hashtag").vw.getWidth()) + 10d * scale));//ID:pnl_tur
views.get("pnl_tur").vw.setWidth((int)(0.29d * width));//ID:pnl_tur
views.get("pnl_tur").vw.setTop((int)((views.get("lbl_divider_text_services").vw.getTop() + views.get("lbl_divider_text_services").vw.getHeight()) + 5d * scale));//ID:pnl_tur
views.get("pnl_tur").vw.setHeight((int)(120d * scale));//ID:pnl_tur
views.get("lbl_tur_icon").vw.setLeft((int)(0d ));//ID:lbl_tur_icon
// Like the cart labels, the pnl_tur and pnl_storymaker labels borrow pnl_hashtag's width. All
// three tiles use 0.29 of the width, so the borrowed value matches their own.
views.get("lbl_tur_icon").vw.setWidth((int)((views.get("pnl_hashtag").vw.getWidth()) - (0d )));//ID:lbl_tur_icon
views.get("lbl_tur_icon").vw.setTop((int)(10d * scale));//ID:lbl_tur_icon
views.get("lbl_tur_icon").vw.setHeight((int)(50d * scale));//ID:lbl_tur_icon
views.get("lbl_tur_text").vw.setLeft((int)(0d ));//ID:lbl_tur_text
views.get("lbl_tur_text").vw.setWidth((int)((views.get("pnl_hashtag").vw.getWidth()) - (0d )));//ID:lbl_tur_text
views.get("lbl_tur_text").vw.setTop((int)(70d * scale));//ID:lbl_tur_text
views.get("lbl_tur_text").vw.setHeight((int)(40d * scale));//ID:lbl_tur_text
views.get("pnl_storymaker").vw.setLeft((int)((views.get("pnl_tur").vw.getLeft() + views.get("pnl_tur").vw.getWidth()) + 10d * scale));//ID:pnl_storymaker
views.get("pnl_storymaker").vw.setWidth((int)(0.29d * width));//ID:pnl_storymaker
views.get("pnl_storymaker").vw.setTop((int)((views.get("lbl_divider_text_services").vw.getTop() + views.get("lbl_divider_text_services").vw.getHeight()) + 5d * scale));//ID:pnl_storymaker
views.get("pnl_storymaker").vw.setHeight((int)(120d * scale));//ID:pnl_storymaker
views.get("lbl_storymaker_icon").vw.setLeft((int)(0d ));//ID:lbl_storymaker_icon
views.get("lbl_storymaker_icon").vw.setWidth((int)((views.get("pnl_hashtag").vw.getWidth()) - (0d )));//ID:lbl_storymaker_icon
views.get("lbl_storymaker_icon").vw.setTop((int)(10d * scale));//ID:lbl_storymaker_icon
views.get("lbl_storymaker_icon").vw.setHeight((int)(50d * scale));//ID:lbl_storymaker_icon
views.get("lbl_storymaker_text").vw.setLeft((int)(0d ));//ID:lbl_storymaker_text
views.get("lbl_storymaker_text").vw.setWidth((int)((views.get("pnl_hashtag").vw.getWidth()) - (0d )));//ID:lbl_storymaker_text
views.get("lbl_storymaker_text").vw.setTop((int)(70d * scale));//ID:lbl_storymaker_text
views.get("lbl_storymaker_text").vw.setHeight((int)(40d * scale));//ID:lbl_storymaker_text
// The story section spans the full width, 25 units below the three-tile row, with a fixed height
// of 230 units. The header and scroll view below start from top 0, and their heights are taken out
// of this height, so they sit within it.
views.get("pnl_item_story").vw.setLeft((int)(0d ));//ID:pnl_item_story
views.get("pnl_item_story").vw.setWidth((int)((1d * width) - (0d )));//ID:pnl_item_story
views.get("pnl_item_story").vw.setTop((int)((views.get("pnl_storymaker").vw.getTop() + views.get("pnl_storymaker").vw.getHeight()) + 25d * scale));//ID:pnl_item_story
views.get("pnl_item_story").vw.setHeight((int)(230d * scale));//ID:pnl_item_story
// Each header row uses headerRowHeightD. Its horizontal space splits into a left label from 5% to
// 50% and a right label from 50% to 85%, measured from the parent width rather than the header
// panel's width.
views.get("pnl_top_item_story").vw.setLeft((int)(0.05d * width));//ID:pnl_top_item_story
views.get("pnl_top_item_story").vw.setWidth((int)((0.95d * width) - (0.05d * width)));//ID:pnl_top_item_story
views.get("pnl_top_item_story").vw.setTop((int)(0d ));//ID:pnl_top_item_story
views.get("pnl_top_item_story").vw.setHeight((int)(headerRowHeightD(scale)));//ID:pnl_top_item_story
views.get("label1makerstory").vw.setLeft((int)(0.5d * width));//ID:label1makerstory
views.get("label1makerstory").vw.setWidth((int)((0.85d * width) - (0.5d * width)));//ID:label1makerstory
views.get("label1makerstory").vw.setTop((int)(0d ));//ID:label1makerstory
views.get("label1makerstory").vw.setHeight((int)(headerRowHeightD(scale)));//ID:label1makerstory
views.get("lbl_gostory").vw.setLeft((int)(0.05d * width));//ID:lbl_gostory
views.get("lbl_gostory").vw.setWidth((int)((0.5d * width) - (0.05d * width)));//ID:lbl_gostory
views.get("lbl_gostory").vw.setTop((int)(0d ));//ID:lbl_gostory
views.get("lbl_gostory").vw.setHeight((int)(headerRowHeightD(scale)));//ID:lbl_gostory
// The post section repeats the story layout 10 units below it, but takes its height from
// postPanelHeightD: 180 units instead of 230.
views.get("pnl_item_post").vw.setLeft((int)(0d ));//ID:pnl_item_post
views.get("pnl_item_post").vw.setWidth((int)((1d * width) - (0d )));//ID:pnl_item_post
views.get("pnl_item_post").vw.setTop((int)((views.get("pnl_item_story").vw.getTop() + views.get("pnl_item_story").vw.getHeight()) + 10d * scale));//ID:pnl_item_post
views.get("pnl_item_post").vw.setHeight((int)(postPanelHeightD(scale)));//ID:pnl_item_post
views.get("pnl_top_item_post").vw.setLeft((int)(0.05d * width));//ID:pnl_top_item_post
views.get("pnl_top_item_post").vw.setWidth((int)((0.95d * width) - (0.05d * width)));//ID:pnl_top_item_post
views.get("pnl_top_item_post").vw.setTop((int)(0d ));//ID:pnl_top_item_post
views.get("pnl_top_item_post").vw.setHeight((int)(headerRowHeightD(scale)));//ID:pnl_top_item_post
// The post header labels copy the story header fractions exactly, so at width 1000 lblgopost spans
// 50 to 500 and lblpostmakerhome 500 to 850.
views.get("lblpostmakerhome").vw.setLeft((int)(0.5d * width));//ID:lblpostmakerhome
views.get("lblpostmakerhome").vw.setWidth((int)((0.85d * width) - (0.5d * width)));//ID:lblpostmakerhome
views.get("lblpostmakerhome").vw.setTop((int)(0d ));//ID:lblpostmakerhome
views.get("lblpostmakerhome").vw.setHeight((int)(headerRowHeightD(scale)));//ID:lblpostmakerhome
views.get("lblgopost").vw.setLeft((int)(0.05d * width));//ID:lblgopost
views.get("lblgopost").vw.setWidth((int)((0.5d * width) - (0.05d * width)));//ID:lblgopost
views.get("lblgopost").vw.setTop((int)(0d ));//ID:lblgopost
views.get("lblgopost").vw.setHeight((int)(headerRowHeightD(scale)));//ID:lblgopost
views.get("hsv1").vw.setLeft((int)(0d ));//ID:hsv1
views.get("hsv1").vw.setWidth((int)((1d * width) - (0d )));//ID:hsv1
// The scroll view starts 10 units under the header. Its height is what is left of the section
// below the header's bottom, less 8 units. At scale 2 the story section is 460 high and the header
// ends at 60, so hsv1 gets top 80 and height 460 - 60 - 16 = 384.
views.get("hsv1").vw.setTop((int)((views.get("pnl_top_item_story").vw.getTop() + views.get("pnl_top_item_story").vw.getHeight()) + 10d * scale));//ID:hsv1
views.get("hsv1").vw.setHeight((int)((views.get("pnl_item_story").vw.getHeight() - (views.get("pnl_top_item_story").vw.getTop() + views.get("pnl_top_item_story").vw.getHeight())) - 8d * scale));//ID:hsv1
views.get("hsv2").vw.setLeft((int)(0d ));//ID:hsv2
views.get("hsv2").vw.setWidth((int)((1d * width) - (0d )));//ID:hsv2
// hsv2 follows the same rule inside the post section: at scale 2 it gets top 80 and height 360 -
// 60 - 16 = 284.
views.get("hsv2").vw.setTop((int)((views.get("pnl_top_item_post").vw.getTop() + views.get("pnl_top_item_post").vw.getHeight()) + 10d * scale));//ID:hsv2
views.get("hsv2").vw.setHeight((int)((views.get("pnl_item_post").vw.getHeight() - (views.get("pnl_top_item_post").vw.getTop() + views.get("pnl_top_item_post").vw.getHeight())) - 8d * scale));//ID:hsv2
// A second divider line mirrors the first, 20 units below the post section, and the footer rows
// stack under it.
views.get("lbl_div2").vw.setLeft((int)(0.2d * width));//ID:lbl_div2
views.get("lbl_div2").vw.setWidth((int)((0.8d * width) - (0.2d * width)));//ID:lbl_div2
views.get("lbl_div2").vw.setTop((int)((views.get("pnl_item_post").vw.getTop() + views.get("pnl_item_post").vw.getHeight()) + 20d * scale));//ID:lbl_div2
views.get("lbl_div2").vw.setHeight((int)(1d * scale));//ID:lbl_div2
// Each footer row is 60 units high and spans 5% to 95% of the width. It sits 20 units under the
// divider or 10 under the previous row. Here top and height are set before left and width, which
// works because nothing reads them in between.
views.get("pnl_pv1_help").vw.setTop((int)((views.get("lbl_div2").vw.getTop() + views.get("lbl_div2").vw.getHeight()) + 20d * scale));//ID:pnl_pv1_help
views.get("pnl_pv1_help").vw.setHeight((int)(60d * scale));//ID:pnl_pv1_help
views.get("pnl_pv1_help").vw.setLeft((int)(0.05d * width));//ID:pnl_pv1_help
views.get("pnl_pv1_help").vw.setWidth((int)((0.95d * width) - (0.05d * width)));//ID:pnl_pv1_help
// Each footer row splits into a left label 68% of the parent width wide and a right label that
// fills the rest of the row. At width 1000 the row is 900 wide, so label56 gets width 680, and
// label9 gets left 680 and width 220.
views.get("label56").vw.setLeft((int)(0d ));//ID:label56
views.get("label56").vw.setWidth((int)((0.68d * width) - (0d )));//ID:label56
views.get("label56").vw.setTop((int)(0d ));//ID:label56
views.get("label56").vw.setHeight((int)((views.get("pnl_pv1_help").vw.getHeight()) - (0d )));//ID:label56
views.get("label9").vw.setLeft((int)(views.get("label56").vw.getLeft() + views.get("label56").vw.getWidth()));//ID:label9
views.get("label9").vw.setWidth((int)((views.get("pnl_pv1_help").vw.getWidth()) - (views.get("label56").vw.getLeft() + views.get("label56").vw.getWidth())));//ID:label9
views.get("label9").vw.setTop((int)(0d ));//ID:label9
views.get("label9").vw.setHeight((int)((views.get("pnl_pv1_help").vw.getHeight()) - (0d )));//ID:label9
views.get("pnl_pv1_copy").vw.setTop((int)((views.get("pnl_pv1_help").vw.getTop() + views.get("pnl_pv1_help").vw.getHeight()) + 10d * scale));//ID:pnl_pv1_copy
views.get("pnl_pv1_copy").vw.setHeight((int)(60d * scale));//ID:pnl_pv1_copy
views.get("pnl_pv1_copy").vw.setLeft((int)(0.05d * width));//ID:pnl_pv1_copy
views.get("pnl_pv1_copy").vw.setWidth((int)((0.95d * width) - (0.05d * width)));//ID:pnl_pv1_copy
// The copy and support rows reuse pnl_pv1_help's height and width and label56's right edge instead
// of their own. Every footer row has the same 60-unit height and 90% width, so their labels end up
// with the same split as the help row.
views.get("label10").vw.setLeft((int)(0d ));//ID:label10
views.get("label10").vw.setWidth((int)((0.68d * width) - (0d )));//ID:label10
views.get("label10").vw.setTop((int)(0d ));//ID:label10
views.get("label10").vw.setHeight((int)((views.get("pnl_pv1_help").vw.getHeight()) - (0d )));//ID:label10
views.get("label11").vw.setLeft((int)(views.get("label56").vw.getLeft() + views.get("label56").vw.getWidth()));//ID:label11
views.get("label11").vw.setWidth((int)((views.get("pnl_pv1_help").vw.getWidth()) - (views.get("label56").vw.getLeft() + views.get("label56").vw.getWidth())));//ID:label11
views.get("label11").vw.setTop((int)(0d ));//ID:label11
views.get("label11").vw.setHeight((int)((views.get("pnl_pv1_help").vw.getHeight()) - (0d )));//ID:label11
views.get("pnl_support").vw.setTop((int)((views.get("pnl_pv1_copy").vw.getTop() + views.get("pnl_pv1_copy").vw.getHeight()) + 10d * scale));//ID:pnl_support
views.get("pnl_support").vw.setHeight((int)(60d * scale));//ID:pnl_support
views.get("pnl_support").vw.setLeft((int)(0.05d * width));//ID:pnl_support
views.get("pnl_support").vw.setWidth((int)((0.95d * width) - (0.05d * width)));//ID:pnl_support
views.get("label178").vw.setLeft((int)(0d ));//ID:label178
views.get("label178").vw.setWidth((int)((0.68d * width) - (0d )));//ID:label178
views.get("label178").vw.setTop((int)(0d ));//ID:label178
views.get("label178").vw.setHeight((int)((views.get("pnl_pv1_help").vw.getHeight()) - (0d )));//ID:label178
views.get("label223").vw.setLeft((int)(views.get("label56").vw.getLeft() + views.get("label56").vw.getWidth()));//ID:label223
views.get("label223").vw.setWidth((int)((views.get("pnl_pv1_help").vw.getWidth()) - (views.get("label56").vw.getLeft() + views.get("label56").vw.getWidth())));//ID:label223
views.get("label223").vw.setTop((int)(0d ));//ID:label223
views.get("label223").vw.setHeight((int)((views.get("pnl_pv1_help").vw.getHeight()) - (0d )));//ID:label223
// The background panel's height reaches 20 units past the support row's bottom, so it covers all
// the stacked content. Only its height is set, and this must come last because it reads the
// support row's final position.
views.get("pnl_bg_home").vw.setHeight((int)((views.get("pnl_support").vw.getTop() + views.get("pnl_support").vw.getHeight()) + 20d * scale));//ID:pnl_bg_home

	}

/**
 * Vertical gap between the services panel and the two-tile row. Both tiles use it, so they stay
 * aligned. At scale 2 it returns 30.
 */
private static double rowGapD(double scale) {
    return (15d * scale);
}

/**
 * Height of the post section, used once. At scale 2 it gives 360, from which hsv2's height is
 * derived.
 */
private static double postPanelHeightD(double scale) {
    return (180d * scale);
}

/**
 * Height shared by both header panels and their four labels. Both scroll views compute their tops
 * and heights from the header's bottom, so changing this value moves them too. At scale 2 it gives
 * 60.
 */
private static double headerRowHeightD(double scale) {
    return (30d * scale);
}

}
