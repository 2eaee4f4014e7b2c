/*
 * Wraps a RoundedLayout as a B4A view with a single BALayout panel nested inside it, so content
 * added to that panel is clipped to rounded corners. Designer layouts build it through _initialize
 * and then DesignerCreateView, while code builds it through Initialize. Both paths reuse the same
 * panelWrapper field, and corner radius and square mode are passed straight to the RoundedLayout.
 */
package com.ralneren.core;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.ralneren.roundedview.RoundedLayout;

@BA.Version(1.0f)
@BA.Author("Example-Author")
@BA.ShortName("RalneRenLayout")

public class RalneRen extends ViewWrapper<RoundedLayout> implements Common.DesignerCustomView {
  private BA ba;
  private PanelWrapper panelWrapper = new PanelWrapper();

  /**
   * Only stores ba, because DesignerCreateView reads ba.context and depends on this call having
   * run first.
   */
  @Override
  public void _initialize(BA ba, Object eventName, String vwName) {
    this.ba = ba;
  }

  @Override
  public void DesignerCreateView(PanelWrapper w, LabelWrapper lw, Map o) {
    RoundedLayout layout = new RoundedLayout(ba.context);

    // The same panelWrapper instance serves both creation paths, so each call replaces the
    // BALayout it holds.
    panelWrapper.Initialize(ba, "");
    panelWrapper.setObject(new BALayout(ba.context));
    layout.addView(panelWrapper.getObject());

    setObject(layout);

    // Puts the rounded layout in place of the designer's base panel w; lw and o are not read.
    CustomViewWrapper.replaceBaseWithView2(w, getObject());

  }

  @Override
  public void Initialize(BA ba, String eventName) {
    this.ba = ba;

    RoundedLayout layout = new RoundedLayout(ba.context);

    // A single WRAP_CONTENT params object is shared by the outer layout and the inner panel.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layout.setLayoutParams(layoutParams);

    panelWrapper.Initialize(ba, "");
    panelWrapper.setObject(new BALayout(ba.context));
    panelWrapper.getObject().setLayoutParams(layoutParams);
    layout.addView(panelWrapper.getObject());

    setObject(layout);
  }

  /**
   * Returns the inner panel's child at pos; getChildAt returns null when pos is out of range.
   */
  public View GetPanelView(int pos) {
    return panelWrapper.getObject().getChildAt(pos);
  }

  /**
   * The value is in pixels and is used directly as the drawing radius; no redraw is requested
   * here, so it appears on the next draw.
   */
  public void setCornerRadius(float value) {
    getObject().setCornerRadius(value);
  }

  /**
   * Only takes effect the next time the layout is measured, since no relayout is requested here.
   */
  public void setSquar(boolean value) {
    getObject().setSquar(value);
  }
  public PanelWrapper getPanel() {
    return panelWrapper;
  }

}
