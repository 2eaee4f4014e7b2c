package com.dalnobex.recycler.holder;

import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.stickyheder.SectioningAdapter;

/** Section item holder over a panel built by the B4A code. */
public class B4AItemViewHolder extends SectioningAdapter.ItemViewHolder {
    public PanelWrapper Panel;

    public B4AItemViewHolder(PanelWrapper panel) {
        super(panel.getObject());
        Panel = panel;
    }
}
