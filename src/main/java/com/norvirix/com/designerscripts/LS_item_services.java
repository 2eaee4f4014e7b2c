/*
 * Scales all views, then places a service card whose horizontal bounds are fractions of the parent
 * width and whose labels stack vertically in dip units.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_item_services
{
/**
 * width is the parent width in pixels and scale turns dip into pixels; the card's edges sit at 5%
 * and 105% of width and the icon spans 50% to 90%, so for width 400 the icon gets left 200 and
 * width 160.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.3d);
// The label stack must run in order because each top reads the previous view's top and height:
// lbll8 at 0 and 42dip tall puts label1 at 43dip and label3 at 78dip, which is 86 and 156 pixels
// at scale 2.
LayoutBuilder.scaleAll(views);
//BA.debugLine="itemmenu.left=width * 0.05"
views.get("itemmenu").vw.setLeft((int)(width * 0.05d));
//BA.debugLine="itemmenu.width=width * 1.05 - itemmenu.Left"
views.get("itemmenu").vw.setWidth((int)(width * 1.05d - width * 0.05d));
//BA.debugLine="itemmenu.top=10dip"
views.get("itemmenu").vw.setTop((int)(10d * scale));
//BA.debugLine="itemmenu.height=120dip"
views.get("itemmenu").vw.setHeight((int)(120d * scale));
//BA.debugLine="lbl_icon.height=120dip"
views.get("lbl_icon").vw.setHeight((int)(120d * scale));
//BA.debugLine="lbl_icon.left=width * 0.5"
views.get("lbl_icon").vw.setLeft((int)(width * 0.5d));
//BA.debugLine="lbl_icon.width=width*0.90-width*0.5"
views.get("lbl_icon").vw.setWidth((int)(width * 0.9d - width * 0.5d));
//BA.debugLine="label2.left=width * 0.93"
views.get("label2").vw.setLeft((int)(width * 0.93d));
//BA.debugLine="label2.width=width * 0.99 - label2.Left"
views.get("label2").vw.setWidth((int)(width * 0.99d - width * 0.93d));
//BA.debugLine="lbl_icon2.top=5dip"
views.get("lbl_icon2").vw.setTop((int)(5d * scale));
//BA.debugLine="lbl_icon2.height=40dip"
views.get("lbl_icon2").vw.setHeight((int)(40d * scale));
//BA.debugLine="lbll8.top=0dip"
views.get("lbll8").vw.setTop((int)(0d * scale));
//BA.debugLine="lbll8.height=42dip"
views.get("lbll8").vw.setHeight((int)(42d * scale));
//BA.debugLine="label1.Top=lbll8.Top+lbll8.Height+1dip"
views.get("label1").vw.setTop((int)(views.get("lbll8").vw.getTop() + views.get("lbll8").vw.getHeight() + 1d * scale));
//BA.debugLine="label1.height=35dip"
views.get("label1").vw.setHeight((int)(35d * scale));
//BA.debugLine="label3.Top=label1.Top+label1.Height"
views.get("label3").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
//BA.debugLine="label3.Height=40dip"
views.get("label3").vw.setHeight((int)(40d * scale));
}
}
