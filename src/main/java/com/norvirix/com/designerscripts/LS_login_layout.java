/*
 * Scales all views, then centres instaimg, lblexplain, loginbtn and lblmaybelater horizontally and
 * stacks them from top to bottom together with lbltavajoh, using gaps that are fractions of the
 * screen width rather than of its height.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_login_layout
{
/**
 * For width 1000, instaimg gets top 100 and lblexplain is 800 by 290 at left 100, placed 100 below
 * instaimg; lbltavajoh matches that width, is 200 tall, sits directly below and is right-aligned
 * at left 100; loginbtn comes 200 lower and lblmaybelater 50 below loginbtn.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.3d);
// Each top is computed from the view placed above it, so the steps must keep their order;
// instaimg, loginbtn and lblmaybelater keep their scaled designer widths, and centring halves
// those widths with integer division.
LayoutBuilder.scaleAll(views);
//BA.debugLine="instaimg.left=100%x/2-instaimg.Width/2"
views.get("instaimg").vw.setLeft((int)(0.5d * width - views.get("instaimg").vw.getWidth() / 2));
//BA.debugLine="instaimg.top=100%x*0.1 'ignore"
views.get("instaimg").vw.setTop((int)(0.1d * width));
//BA.debugLine="lblexplain.width=100%x*0.8"
views.get("lblexplain").vw.setWidth((int)(0.8d * width));
//BA.debugLine="lblexplain.height=100%x*0.29 'ignore"
views.get("lblexplain").vw.setHeight((int)(0.29d * width));
//BA.debugLine="lblexplain.left=100%x/2-lblexplain.width/2 'ignore"
views.get("lblexplain").vw.setLeft((int)(0.5d * width - views.get("lblexplain").vw.getWidth() / 2));
//BA.debugLine="lblexplain.top=instaimg.top+instaimg.Height+100%x*0.1 'ignore"
views.get("lblexplain").vw.setTop((int)(views.get("instaimg").vw.getTop() + views.get("instaimg").vw.getHeight() + 0.1d * width));
//BA.debugLine="lbltavajoh.width=lblexplain.width"
views.get("lbltavajoh").vw.setWidth(views.get("lblexplain").vw.getWidth());
//BA.debugLine="lbltavajoh.height=100%x*0.2"
views.get("lbltavajoh").vw.setHeight((int)(0.2d * width));
//BA.debugLine="lbltavajoh.top=lblexplain.top+lblexplain.Height"
views.get("lbltavajoh").vw.setTop((int)(views.get("lblexplain").vw.getTop() + views.get("lblexplain").vw.getHeight()));
//BA.debugLine="lbltavajoh.left=lblexplain.left+lblexplain.Width-lbltavajoh.Width"
views.get("lbltavajoh").vw.setLeft((int)(views.get("lblexplain").vw.getLeft() + views.get("lblexplain").vw.getWidth() - views.get("lbltavajoh").vw.getWidth()));
//BA.debugLine="loginbtn.left=100%x/2-loginbtn.width/2"
views.get("loginbtn").vw.setLeft((int)(0.5d * width - views.get("loginbtn").vw.getWidth() / 2));
//BA.debugLine="loginbtn.top=lbltavajoh.top+lbltavajoh.Height+100%x*0.2"
views.get("loginbtn").vw.setTop((int)(views.get("lbltavajoh").vw.getTop() + views.get("lbltavajoh").vw.getHeight() + 0.2d * width));
//BA.debugLine="lblmaybelater.top=loginbtn.top+loginbtn.Height+100%x*0.05 'ignore"
views.get("lblmaybelater").vw.setTop((int)(views.get("loginbtn").vw.getTop() + views.get("loginbtn").vw.getHeight() + width * 0.05d));
//BA.debugLine="lblmaybelater.left=100%x/2-lblmaybelater.width/2"
views.get("lblmaybelater").vw.setLeft((int)(0.5d * width - views.get("lblmaybelater").vw.getWidth() / 2));
}
}
