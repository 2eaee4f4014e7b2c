package com.dalnobex.recycler.holder;

import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.stickyheder.SectioningAdapter;

/** Section header holder over a panel built by the B4A code. */
public class B4AHeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
    public PanelWrapper Panel;

    public B4AHeaderViewHolder(PanelWrapper panel) {
        super(panel.getObject());
        Panel = panel;
    }
}
