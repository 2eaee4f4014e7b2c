package com.dalnobex.recycler.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.swipedeletview.SwipeMenuLayout;

/** Swipe row: CreatePanel is the row itself (first child), ContentPanel the menu revealed by a swipe (second child). */
public class B4ASwipeHolder extends RecyclerView.ViewHolder {
    public PanelWrapper CreatePanel = new PanelWrapper();
    public PanelWrapper ContentPanel = new PanelWrapper();

    public B4ASwipeHolder(SwipeMenuLayout layout) {
        super(layout);
        CreatePanel.setObject((ViewGroup) layout.getChildAt(0));
        ContentPanel.setObject((ViewGroup) layout.getChildAt(1));
    }
}
