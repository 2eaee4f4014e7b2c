// Stand-in for DiscreteScrollView's Pivot: the point an item scales around.
package com.dalnobex.recycler.libs.discretescrollview.transform;

public class Pivot {
    public enum X {LEFT, CENTER, RIGHT}

    public enum Y {TOP, CENTER, BOTTOM}
}
