// Stand-in for FanLayoutManager: cards in a horizontal line, each tilted by the bounce angle except the selected
// one, which is raised and drawn on top; selecting scrolls to it.
package com.dalnobex.recycler.libs.fanlayoutmanager;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FanLayoutManager extends LinearLayoutManager {
    private final FanLayoutManagerSettings settings;
    private int selected = RecyclerView.NO_POSITION;
    private boolean straightened;

    public FanLayoutManager(Context context, FanLayoutManagerSettings settings) {
        super(context, HORIZONTAL, false);
        this.settings = settings;
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public void switchItem(RecyclerView recyclerView, int position) {
        selected = position;
        straightened = false;
        recyclerView.smoothScrollToPosition(position);
        requestLayout();
    }

    public boolean isSelectedItemStraightened() {
        return straightened;
    }

    /**
     * The listener is never called in this stub, which straightens the card at once on the next
     * layout; FanLayoutManager animates the straightening and reports it to the listener.
     */
    public void straightenSelectedItem(Animator.AnimatorListener listener) {
        straightened = true;
        requestLayout();
    }

    public void deselectItem() {
        selected = RecyclerView.NO_POSITION;
        straightened = false;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            boolean sel = getPosition(c) == selected;
            c.setRotation(sel && straightened ? 0 : (sel ? .5f : 1) * settings.angleItemBounce);
            c.setTranslationY(sel ? -c.getHeight() / 8f : 0);
        }
    }
}
