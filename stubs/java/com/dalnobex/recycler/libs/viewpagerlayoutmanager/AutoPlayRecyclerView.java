// Stand-in for ViewPagerLayoutManager's AutoPlayRecyclerView: while started, moves one item on every interval,
// towards the end (RIGHT = 2) or the start (LEFT = 1).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

public class AutoPlayRecyclerView extends CustomScrollBarRecyclerView {
    private int direction = 2, interval = 2000, position;
    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
            if (!running || count == 0)
                return;
            // The next item is counted from this field, not from the item on screen, so a hand
            // scroll goes unseen. The library steps from the current item instead.
            position = ((direction == 1 ? position - 1 : position + 1) % count + count) % count;
            smoothScrollToPosition(position);
            postDelayed(this, interval);
        }
    };

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setTimeInterval(int interval) {
        this.interval = interval;
    }

    public void start() {
        pause();
        running = true;
        postDelayed(step, interval);
    }

    public void pause() {
        running = false;
        removeCallbacks(step);
    }
}
