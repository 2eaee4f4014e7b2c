package com.dalnobex.recycler.holder;

import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.stickyheder.SectioningAdapter;

/** Section footer holder over a panel built by the B4A code. */
public class B4AFooterViewHolder extends SectioningAdapter.FooterViewHolder {
    public PanelWrapper Panel;

    public B4AFooterViewHolder(PanelWrapper panel) {
        super(panel.getObject());
        Panel = panel;
    }
}
