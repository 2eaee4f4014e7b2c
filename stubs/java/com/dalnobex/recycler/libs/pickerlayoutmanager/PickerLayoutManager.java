// Stand-in for HorizontalPicker's PickerLayoutManager: a line whose items shrink (and fade) away from the centre,
// reporting the centre view when scrolling stops.
package com.dalnobex.recycler.libs.pickerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends LinearLayoutManager {
    private boolean changeAlpha = true;
    private float scaleDownBy = .66f, scaleDownDistance = .9f;
    private onScrollStopListener listener;

    public interface onScrollStopListener {
        void selectedView(View view);
    }

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setChangeAlpha(boolean changeAlpha) {
        this.changeAlpha = changeAlpha;
    }

    public void setScaleDownBy(float scaleDownBy) {
        this.scaleDownBy = scaleDownBy;
    }

    public void setScaleDownDistance(float scaleDownDistance) {
        this.scaleDownDistance = scaleDownDistance;
    }

    public void setOnScrollStopListener(onScrollStopListener listener) {
        this.listener = listener;
    }

    private float distance(View child) {
        return getOrientation() == HORIZONTAL ? Math.abs(getWidth() / 2f - (child.getLeft() + child.getRight()) / 2f)
                : Math.abs(getHeight() / 2f - (child.getTop() + child.getBottom()) / 2f);
    }

    private void scaleChildren() {
        float range = scaleDownDistance * (getOrientation() == HORIZONTAL ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float s = 1 - scaleDownBy * Math.min(range, distance(child)) / Math.max(range, 1);
            child.setScaleX(s);
            child.setScaleY(s);
            if (changeAlpha)
                child.setAlpha(s);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int done = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return done;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int done = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return done;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null || getChildCount() == 0)
            return;
        View centre = getChildAt(0);
        for (int i = 1; i < getChildCount(); i++)
            if (distance(getChildAt(i)) < distance(centre))
                centre = getChildAt(i);
        listener.selectedView(centre);
    }
}
