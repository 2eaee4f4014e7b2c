// Stand-in for turn-layout-manager: a line in the given orientation (the arc is not drawn).
package com.dalnobex.recycler.libs.turnlayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class TurnLayoutManager extends LinearLayoutManager {
    public TurnLayoutManager(Context context, int gravity, int orientation, int radius, int peekDistance, boolean rotate) {
        super(context, orientation, false);
    }
}
