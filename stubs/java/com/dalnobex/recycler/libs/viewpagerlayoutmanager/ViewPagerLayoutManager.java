// Stand-in for ViewPagerLayoutManager's base: a line whose items are scaled, faded and turned with their distance
// from the centre, as its builder's settings say; the circle-shaped managers are lines too.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final Builder builder;

    ViewPagerLayoutManager(Builder builder) {
        super(builder.context, builder.orientation, builder.reverseLayout);
        this.builder = builder;
    }

    /**
     * Empty here, whereas the library raises the centre item above its neighbours.
     */
    public void setEnableBringCenterToFront(boolean enable) {
    }

    private void transform() {
        boolean h = getOrientation() == HORIZONTAL;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            float size = Math.max(1, h ? c.getWidth() : c.getHeight());
            float d = Math.min(1f, Math.abs(((h ? c.getLeft() + c.getRight() : c.getTop() + c.getBottom()) / 2f - (h ? getWidth() : getHeight()) / 2f) / size));
            float scale = builder.centerScale - (builder.centerScale - builder.minScale) * d;
            c.setScaleX(scale);
            c.setScaleY(scale);
            c.setAlpha(builder.maxAlpha - (builder.maxAlpha - builder.minAlpha) * d);
            c.setRotation((builder.reverseRotate ? -1 : 1) * builder.angle * d);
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

    public static class Builder {
        final Context context;
        int orientation = HORIZONTAL;
        boolean reverseLayout, reverseRotate;
        float centerScale = 1f, minScale = 1f, maxAlpha = 1f, minAlpha = 1f, angle;

        /**
         * itemSpace is dropped, so items sit edge to edge, whereas the library puts that gap
         * between them.
         */
        Builder(Context context, int itemSpace) {
            this.context = context;
        }

        public void setOrientation(int v) {
            orientation = v;
        }

        public void setReverseLayout(boolean v) {
            reverseLayout = v;
        }

        public void setReverseRotate(boolean v) {
            reverseRotate = v;
        }

        public void setMinScale(float v) {
            minScale = v;
        }

        public void setCenterScale(float v) {
            centerScale = v;
        }

        public void setMaxAlpha(float v) {
            maxAlpha = v;
        }

        public void setMinAlpha(float v) {
            minAlpha = v;
        }

        public void setAngle(float v) {
            angle = v;
        }

        /**
         * This setter and all those below are empty here, so speed, visible count, radius, gravity
         * and the remove angles change nothing, though the library lays items out by them.
         */
        public void setMoveSpeed(float v) {
        }

        public void setMaxVisibleItemCount(int v) {
        }

        public void setDistanceToBottom(int v) {
        }

        public void setFlipRotate(boolean v) {
        }

        public void setRotateFromEdge(boolean v) {
        }

        public void setRadius(int v) {
        }

        public void setAngleInterval(int v) {
        }

        public void setGravity(int v) {
        }

        public void setZAlignment(int v) {
        }

        public void setMaxRemoveAngle(float v) {
        }

        public void setMinRemoveAngle(float v) {
        }
    }
}
