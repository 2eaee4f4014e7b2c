// Stand-in for CarouselLayoutManager's CenterScrollListener: when scrolling stops, the nearest item scrolls to the centre.
package com.dalnobex.recycler.libs.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private final LinearSnapHelper snap = new LinearSnapHelper();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || lm == null)
            return;
        View centre = snap.findSnapView(lm);
        if (centre != null) {
            int[] d = snap.calculateDistanceToFinalSnap(lm, centre);
            if (d[0] != 0 || d[1] != 0)
                recyclerView.smoothScrollBy(d[0], d[1]);
        }
    }
}
