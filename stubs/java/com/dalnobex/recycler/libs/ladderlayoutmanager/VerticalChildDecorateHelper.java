// Stand-in for LadderLayoutManager's vertical child decorator.
package com.dalnobex.recycler.libs.ladderlayoutmanager;

public class VerticalChildDecorateHelper extends LadderLayoutManager.DefaultChildDecorateHelper {
    public VerticalChildDecorateHelper(float maxElevation) {
        super(maxElevation);
    }
}
