package com.dalnobex.recycler.enums;

public class enums {
    /** B4A: rows are panels the B4A code fills; XML: rows are inflated from a layout resource it names. */
    public enum LayoutType {B4A, XML}

    public enum RecyclerType {NormalRecycler, AutoPlay, DiscreteScrollView, INDEX_RECYCLER, FAST_SCROLL, TreeView, GraphView}
}
