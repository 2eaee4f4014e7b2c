// Stand-in for ViewPagerLayoutManager's ScaleLayoutManager (see ViewPagerLayoutManager).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    ScaleLayoutManager(Builder b) {
        super(b);
    }

    public static class Builder extends ViewPagerLayoutManager.Builder {
        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public ScaleLayoutManager build() {
            return new ScaleLayoutManager(this);
        }
    }
}
