// Stand-in for ViewPagerLayoutManager's CircleLayoutManager (see ViewPagerLayoutManager).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;

public class CircleLayoutManager extends ViewPagerLayoutManager {
    CircleLayoutManager(Builder b) {
        super(b);
    }

    public static class Builder extends ViewPagerLayoutManager.Builder {
        public Builder(Context context) {
            super(context, 0);
        }

        public CircleLayoutManager build() {
            return new CircleLayoutManager(this);
        }
    }
}
