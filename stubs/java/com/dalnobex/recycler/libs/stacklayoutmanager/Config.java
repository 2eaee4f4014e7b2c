// Stand-in for StackLayoutManager's Config.
package com.dalnobex.recycler.libs.stacklayoutmanager;

public class Config {
    public Align align = Align.LEFT;
    public int maxStackCount = 3, initialStackCount, space = 60;
    public float secondaryScale = .8f, scaleRatio = .4f, parallex = 1f;
}
