// Hands on to GravitySnapHelper (com.github.rubensousa:gravitysnaphelper): snaps to the start, end, top, bottom or centre.
package com.dalnobex.recycler.libs.snap;

public class GravitySnapHelper extends com.github.rubensousa.gravitysnaphelper.GravitySnapHelper {
    public GravitySnapHelper(int gravity, boolean snapLastItem) {
        super(gravity, snapLastItem);
    }
}
