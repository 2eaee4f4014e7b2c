package com.dalnobex.recycler.holder;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.PanelWrapper;

/** Holder of a row built by the B4A code in a panel. */
public class B4AViewHolder extends RecyclerView.ViewHolder {
    public PanelWrapper Panel;

    public B4AViewHolder(PanelWrapper panel) {
        super(panel.getObject());
        Panel = panel;
    }
}
