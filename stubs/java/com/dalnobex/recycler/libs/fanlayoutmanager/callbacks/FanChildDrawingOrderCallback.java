// Stand-in for FanLayoutManager's drawing order: the selected card is drawn last (on top).
package com.dalnobex.recycler.libs.fanlayoutmanager.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.recycler.libs.fanlayoutmanager.FanLayoutManager;

public class FanChildDrawingOrderCallback implements RecyclerView.ChildDrawingOrderCallback {
    private final FanLayoutManager lm;

    public FanChildDrawingOrderCallback(FanLayoutManager lm) {
        this.lm = lm;
    }

    @Override
    public int onGetChildDrawingOrder(int childCount, int i) {
        View selected = lm.findViewByPosition(lm.getSelectedItemPosition());
        int sel = -1;
        for (int j = 0; j < childCount; j++)
            if (lm.getChildAt(j) == selected)
                sel = j;
        if (sel < 0)
            return i;
        return i == childCount - 1 ? sel : i >= sel ? i + 1 : i;
    }
}
