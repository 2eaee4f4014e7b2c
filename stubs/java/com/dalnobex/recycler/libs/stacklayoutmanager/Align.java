// Stand-in for StackLayoutManager's Align: the side the stack grows from.
package com.dalnobex.recycler.libs.stacklayoutmanager;

public enum Align {LEFT, RIGHT, TOP, BOTTOM}
