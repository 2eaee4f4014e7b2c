// Stand-in for SwipeDelMenuLayout: a row (first child) that slides aside on a horizontal drag to reveal the menu (second child).
package com.dalnobex.recycler.libs.swipedeletview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {
    private float downX;
    private int downScroll;
    private boolean dragging;
    private final int slop;

    public SwipeMenuLayout(Context context) {
        super(context);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The menu's own width, or a quarter of the row when it has none. */
    private int menuWidth() {
        if (getChildCount() < 2)
            return 0;
        // Only the second child is the menu here, whereas SwipeDelMenuLayout treats every child
        // after the first as a menu item and adds up their widths.
        int w = getChildAt(1).getLayoutParams().width;
        return w > 0 ? w : getMeasuredWidth() / 4;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        View row = getChildAt(0);
        int h = row.getLayoutParams().height;
        row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h >= 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : heightSpec);
        setMeasuredDimension(width, row.getMeasuredHeight());
        if (getChildCount() > 1)
            getChildAt(1).measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(row.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        getChildAt(0).layout(0, 0, w, b - t);
        if (getChildCount() > 1)
            getChildAt(1).layout(w, 0, w + menuWidth(), b - t);
    }

    public void smoothExpand() {
        // The row jumps open at once, without the animation that the library runs.
        scrollTo(menuWidth(), 0);
    }

    public void quickClose() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downScroll = getScrollX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > slop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(Math.max(0, Math.min(menuWidth(), downScroll + (int) (downX - ev.getX()))), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() > menuWidth() / 2)
                    smoothExpand();
                else
                    quickClose();
                return true;
        }
        return false;
    }
}
