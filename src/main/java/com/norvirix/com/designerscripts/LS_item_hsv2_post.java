/*
 * Lays out a square cell: the image and overlay panel fill it, and a caption label runs along its
 * bottom edge.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_item_hsv2_post
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// The container is sized first because the children below read its width and height; at scale 2 it
// becomes 280 by 280 pixels.
views.get("item_hsv2_post").vw.setTop(0);
views.get("item_hsv2_post").vw.setLeft(0);
views.get("item_hsv2_post").vw.setWidth((int)(140d * scale));
views.get("item_hsv2_post").vw.setHeight((int)(140d * scale));
views.get("item_hsv2_img_post").vw.setLeft(0);
views.get("item_hsv2_img_post").vw.setWidth(views.get("item_hsv2_post").vw.getWidth());
views.get("item_hsv2_img_post").vw.setHeight(views.get("item_hsv2_post").vw.getHeight());
views.get("item_hsv2_pnl_post").vw.setLeft(0);
views.get("item_hsv2_pnl_post").vw.setWidth(views.get("item_hsv2_post").vw.getWidth());
views.get("item_hsv2_pnl_post").vw.setHeight(views.get("item_hsv2_post").vw.getHeight());
// At scale 2 the label gets left 40, width 280-80=200, top 280-100=180 and height 100, which
// leaves a 20dip margin on each side and puts it flush with the bottom.
views.get("item_hsv2_lbl_post").vw.setLeft((int)(20d * scale));
views.get("item_hsv2_lbl_post").vw.setWidth((int)(views.get("item_hsv2_post").vw.getWidth() - (40d * scale)));
views.get("item_hsv2_lbl_post").vw.setTop((int)(views.get("item_hsv2_post").vw.getHeight() - (50d * scale)));
views.get("item_hsv2_lbl_post").vw.setHeight((int)(50d * scale));
}
}
