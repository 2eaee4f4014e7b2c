/*
 * Extends RecyclerView with switches for scrollbar visibility, scrollbar colour and touch
 * scrolling. Touch scrolling is gated by a flag that both touch overrides check before delegating.
 */
package com.dalnobex.recycler.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView whose scrollbar can be shown and tinted, and whose touch scrolling can be switched off. */
public class CustomScrollBarRecyclerView extends RecyclerView {
    /**
     * Starts true, so a new list scrolls by touch until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public CustomScrollBarRecyclerView(Context context) {
        super(context);
    }

    public CustomScrollBarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollBarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollBarEnabled(boolean enabled) {
        setVerticalScrollBarEnabled(enabled);
        setHorizontalScrollBarEnabled(enabled);
    }

    public void setScrollBarColor(int color) {
        // The thumb drawable setters exist only from API 29, so on older devices the call leaves
        // the default thumb unchanged.
        if (Build.VERSION.SDK_INT >= 29) {
            setVerticalScrollbarThumbDrawable(new ColorDrawable(color));
            setHorizontalScrollbarThumbDrawable(new ColorDrawable(color));
        }
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When the flag is false, super is never called and false is returned, so the list neither
        // intercepts drags from its children nor scrolls by touch; scrolling started from code is
        // not affected.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }
}
