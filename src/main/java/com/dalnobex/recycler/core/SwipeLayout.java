package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.swipedeletview.SwipeMenuLayout;

/**
 * A swipe row for B4A: onCreateViewHolder returns CreateSwipeMenu, onBindViewHolder gets the row's two
 * panels: CreatePanel (the row, its height is the row height) and ContentPanel (the menu a swipe reveals).
 */
@BA.ShortName("SwipeLayout")
public class SwipeLayout {
    private PanelWrapper contentPanel, createPanel;

    public SwipeMenuLayout CreateSwipeMenu(BA ba) {
        SwipeMenuLayout layout = new SwipeMenuLayout(ba.context);
        layout.addView(new BALayout(ba.context));
        layout.addView(new BALayout(ba.context));
        return layout;
    }

    public PanelWrapper getContentPanel() {
        return contentPanel;
    }

    public void setContentPanel(PanelWrapper panel) {
        contentPanel = panel;
    }

    public PanelWrapper getCreatePanel() {
        return createPanel;
    }

    public void setCreatePanel(PanelWrapper panel) {
        createPanel = panel;
    }
}
