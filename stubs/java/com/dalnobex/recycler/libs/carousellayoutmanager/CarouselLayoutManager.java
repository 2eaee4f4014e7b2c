// Stand-in for CarouselLayoutManager: a line in the given orientation, zoomed by its post-layout listener.
package com.dalnobex.recycler.libs.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {
    private CarouselZoomPostLayoutListener postLayoutListener;

    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * circleLayout is ignored in this stub, so the list stops at its first and last items, unlike
     * CarouselLayoutManager, where true repeats the items in an endless loop.
     */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this(orientation);
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener listener) {
        postLayoutListener = listener;
    }

    private void transform() {
        if (postLayoutListener == null)
            return;
        boolean h = getOrientation() == HORIZONTAL;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            float size = Math.max(1, h ? c.getWidth() : c.getHeight());
            float centre = h ? (c.getLeft() + c.getRight()) / 2f : (c.getTop() + c.getBottom()) / 2f;
            postLayoutListener.transformChild(c, (centre - (h ? getWidth() : getHeight()) / 2f) / size);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transform();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int done = super.scrollHorizontallyBy(dx, recycler, state);
        transform();
        return done;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int done = super.scrollVerticallyBy(dy, recycler, state);
        transform();
        return done;
    }
}
