// Hands on to google/flexbox-layout's FlexboxLayoutManager; it has no align-content for RecyclerViews, so that setting is ignored.
package com.dalnobex.recycler.libs.flexbox;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends com.google.android.flexbox.FlexboxLayoutManager {
    public FlexboxLayoutManager(Context context) {
        super(context);
    }

    /** Rows whose bind gave them plain layout params get flex ones. */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    public void setAlignContent(int alignContent) {
    }
}
