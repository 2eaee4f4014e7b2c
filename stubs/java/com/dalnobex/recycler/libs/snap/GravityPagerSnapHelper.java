// Hands on to GravitySnapHelper's pager variant (one page per fling), with the snap-last-item setting.
package com.dalnobex.recycler.libs.snap;

public class GravityPagerSnapHelper extends com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper {
    public GravityPagerSnapHelper(int gravity, boolean snapLastItem) {
        super(gravity);
        setSnapLastItem(snapLastItem);
    }
}
