// Hands on to google/flexbox-layout's FlexboxLayoutManager; it has no align-content for RecyclerViews, so that setting is ignored.
package com.dalnobex.recycler.libs.flexbox;

import android.content.Context;

public class FlexboxLayoutManager extends com.google.android.flexbox.FlexboxLayoutManager {
    public FlexboxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void setAlignContent(int alignContent) {
    }
}
