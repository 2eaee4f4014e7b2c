// Stand-in for ViewPagerLayoutManager's CircleScaleLayoutManager (see ViewPagerLayoutManager).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;

public class CircleScaleLayoutManager extends ViewPagerLayoutManager {
    CircleScaleLayoutManager(Builder b) {
        super(b);
    }

    public static class Builder extends ViewPagerLayoutManager.Builder {
        public Builder(Context context) {
            super(context, 0);
        }

        public CircleScaleLayoutManager build() {
            return new CircleScaleLayoutManager(this);
        }
    }
}
