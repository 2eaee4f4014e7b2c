// Stand-in for ViewPagerLayoutManager's GalleryLayoutManager (see ViewPagerLayoutManager).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;

public class GalleryLayoutManager extends ViewPagerLayoutManager {
    GalleryLayoutManager(Builder b) {
        super(b);
    }

    public static class Builder extends ViewPagerLayoutManager.Builder {
        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public GalleryLayoutManager build() {
            return new GalleryLayoutManager(this);
        }
    }
}
