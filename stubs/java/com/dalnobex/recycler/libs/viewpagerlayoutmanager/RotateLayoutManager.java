// Stand-in for ViewPagerLayoutManager's RotateLayoutManager (see ViewPagerLayoutManager).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;

public class RotateLayoutManager extends ViewPagerLayoutManager {
    RotateLayoutManager(Builder b) {
        super(b);
    }

    public static class Builder extends ViewPagerLayoutManager.Builder {
        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public RotateLayoutManager build() {
            return new RotateLayoutManager(this);
        }
    }
}
