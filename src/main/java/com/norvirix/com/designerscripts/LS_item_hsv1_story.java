/*
 * Sizes one story item as a 120 by 190 unit card anchored at the top-left, fits its image and
 * panel to the card, and places a label near the card's bottom edge. The card is set first because
 * its three children read its width and height.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_item_hsv1_story {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("item_hsv1_story").vw.setTop((0));
views.get("item_hsv1_story").vw.setLeft((0));
views.get("item_hsv1_story").vw.setWidth((int)(120d*scale));
views.get("item_hsv1_story").vw.setHeight((int)(190d*scale));
views.get("item_hsv1_img_story").vw.setLeft((0));
views.get("item_hsv1_img_story").vw.setWidth((views.get("item_hsv1_story").vw.getWidth()));
views.get("item_hsv1_img_story").vw.setHeight((views.get("item_hsv1_story").vw.getHeight()));
views.get("item_hsv1_pnl_story").vw.setLeft((0));
views.get("item_hsv1_pnl_story").vw.setWidth((views.get("item_hsv1_story").vw.getWidth()));
views.get("item_hsv1_pnl_story").vw.setHeight((views.get("item_hsv1_story").vw.getHeight()));
views.get("item_hsv1_lbl_story").vw.setLeft((int)(20d*scale));
views.get("item_hsv1_lbl_story").vw.setWidth((int)(views.get("item_hsv1_story").vw.getWidth() - 40d*scale));
// The label's bottom meets the card's bottom: at scale 2 the card is 380 high, so the label's top
// is 280 and its height is 100.
views.get("item_hsv1_lbl_story").vw.setTop((int)(views.get("item_hsv1_story").vw.getHeight() - 50d*scale));
views.get("item_hsv1_lbl_story").vw.setHeight((int)(50d*scale));
}
}
