// Stand-in for CarouselLayoutManager's zoom: items shrink with their distance from the centre.
package com.dalnobex.recycler.libs.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {
    /** offset: distance from the centre in item sizes. */
    public void transformChild(View child, float offset) {
        float scale = 1 - .25f * Math.min(1f, Math.abs(offset));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
