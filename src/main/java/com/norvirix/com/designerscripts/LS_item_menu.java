/*
 * Scales all views at rate 0.3, then gives the menu row and its text and icon labels one shared
 * 56dip height.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_item_menu
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
//BA.debugLine="scaleAll";
LayoutBuilder.setScaleRate(0.3d);
// Heights set after this call override the scaled designer values; at scale 2, 56dip comes to 112
// pixels.
LayoutBuilder.scaleAll(views);
//BA.debugLine="item_menu.height=56dip";
views.get("item_menu").vw.setHeight((int)(56d * scale));
//BA.debugLine="lbl_item_text_menu.height=56dip";
views.get("lbl_item_text_menu").vw.setHeight((int)(56d * scale));
//BA.debugLine="lbl_item_icon_menu.height=56dip";
views.get("lbl_item_icon_menu").vw.setHeight((int)(56d * scale));
}
}
