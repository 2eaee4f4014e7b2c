// Stand-in for ViewPagerLayoutManager's CarouselLayoutManager (see ViewPagerLayoutManager).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;

public class CarouselLayoutManager extends ViewPagerLayoutManager {
    CarouselLayoutManager(Builder b) {
        super(b);
    }

    public static class Builder extends ViewPagerLayoutManager.Builder {
        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public CarouselLayoutManager build() {
            return new CarouselLayoutManager(this);
        }
    }
}
