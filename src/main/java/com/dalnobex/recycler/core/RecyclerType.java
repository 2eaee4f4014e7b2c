/*
 * Options live in a map this builder creates and initializes itself. put stores one key and
 * returns the builder, which lets the calls chain. Two setters turn their string into an enum
 * constant, the flag setters can only store true, and the rest keep the value given. Build passes
 * the map to the layout at once, so every option has to be set before it.
 */
package com.dalnobex.recycler.core;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.enums.enums;

/**
 * Builder returned by PersianRecyclerLayout.Builder: each call, named after its option key, adds that option;
 * Build ends the chain, builds the views and marks the layout built (ShowRecycler follows).
 */
@BA.ShortName("RecyclerType")
public class RecyclerType {
    /**
     * The layout whose InnerInitialize receives the map when Build runs.
     */
    private final RecyclerLayout layout;
    private final Map map = new Map();

    /**
     * Package-private, so only code in this package can create a builder.
     */
    RecyclerType(RecyclerLayout layout) {
        this.layout = layout;
        map.Initialize();
    }

    /**
     * A second call with the same key replaces the earlier value, so the last call wins.
     */
    private RecyclerType put(String key, Object value) {
        map.Put(key, value);
        return this;
    }

    /** "B4A" or "XML". */
    public RecyclerType layouttype(String type) {
        // The string is upper-cased first, so "xml" and "Xml" both select XML. A name that matches
        // no LayoutType constant makes valueOf throw, and a null type fails at toUpperCase.
        return put(Constant.layouttype, enums.LayoutType.valueOf(type.toUpperCase()));
    }

    /** NormalRecycler, AutoPlay, DiscreteScrollView, INDEX_RECYCLER, FAST_SCROLL, TreeView or GraphView. */
    public RecyclerType recyclertype(String type) {
        // No case folding here: the string must match an enums.RecyclerType constant exactly, or
        // valueOf throws.
        return put(Constant.recyclertype, enums.RecyclerType.valueOf(type));
    }

    /**
     * RTL and Horizontal are flags: calling one stores true, and no call here can store false.
     */
    public RecyclerType RTL() {
        return put(Constant.RTL, true);
    }

    public RecyclerType Horizontal() {
        return put(Constant.Horizontal, true);
    }

    public RecyclerType refreshlayout() {
        return put(Constant.refreshlayout, true);
    }

    /**
     * Direction and TimeInterval store the int given, unchecked.
     */
    public RecyclerType Direction(int v) {
        return put(Constant.Direction, v);
    }

    public RecyclerType TimeInterval(int v) {
        return put(Constant.TimeInterval, v);
    }

    public RecyclerType layoutname(String v) {
        return put(Constant.layoutname, v);
    }

    /**
     * GridView is a flag; the span count is a separate key set by SpanCount.
     */
    public RecyclerType GridView() {
        return put(Constant.GridView, true);
    }

    public RecyclerType SpanCount(int v) {
        return put(Constant.SpanCount, v);
    }

    public RecyclerType ListView() {
        return put(Constant.ListView, true);
    }

    public RecyclerType StaggeredGridView() {
        return put(Constant.StaggeredGridView, true);
    }

    public RecyclerType cardlayout() {
        return put(Constant.cardlayout, true);
    }

    public RecyclerType StickyHeader() {
        return put(Constant.StickyHeader, true);
    }

    /**
     * Each layout setter from here to PickerLayoutManager stores true under its own key; nothing
     * here stops several from being set.
     */
    public RecyclerType CarouselLayout() {
        return put(Constant.CarouselLayout, true);
    }

    public RecyclerType circleLayout() {
        return put(Constant.circleLayout, true);
    }

    public RecyclerType FlexboxLayoutManager() {
        return put(Constant.FlexboxLayoutManager, true);
    }

    public RecyclerType FanLayoutManager() {
        return put(Constant.FanLayoutManager, true);
    }

    public RecyclerType VegaLayoutManager() {
        return put(Constant.VegaLayoutManager, true);
    }

    public RecyclerType TurnLayoutManager() {
        return put(Constant.TurnLayoutManager, true);
    }

    public RecyclerType ViewPagerLayoutManager() {
        return put(Constant.ViewPagerLayoutManager, true);
    }

    public RecyclerType LadderLayoutManager() {
        return put(Constant.LadderLayoutManager, true);
    }

    public RecyclerType StackLayoutManager() {
        return put(Constant.StackLayoutManager, true);
    }

    public RecyclerType PickerLayoutManager() {
        return put(Constant.PickerLayoutManager, true);
    }

    public RecyclerType ReverseLayout() {
        return put(Constant.ReverseLayout, true);
    }

    public RecyclerType StackFromEnd() {
        return put(Constant.StackFromEnd, true);
    }

    /**
     * SwipeLayout, Movable and Swipeble are separate flags.
     */
    public RecyclerType SwipeLayout() {
        return put(Constant.SwipeLayout, true);
    }

    public RecyclerType Movable() {
        return put(Constant.Movable, true);
    }

    public RecyclerType Swipeble() {
        return put(Constant.Swipeble, true);
    }

    /**
     * Each snap setter stores true under its own key. gravity and enableSnapLastItem store the
     * value given, so enableSnapLastItem can record false.
     */
    public RecyclerType LinearSnap() {
        return put(Constant.LinearSnap, true);
    }

    public RecyclerType GravityPagerSnap() {
        return put(Constant.GravityPagerSnap, true);
    }

    public RecyclerType GravitySnap() {
        return put(Constant.GravitySnap, true);
    }

    public RecyclerType gravity(int v) {
        return put(Constant.gravity, v);
    }

    public RecyclerType enableSnapLastItem(boolean v) {
        return put(Constant.enableSnapLastItem, v);
    }

    public RecyclerType DefaultDividier() {
        return put(Constant.DefaultDividier, true);
    }

    /**
     * Stores the Drawable object itself under CustomDividier, alongside any DefaultDividier flag.
     */
    public RecyclerType CustomDividier(Drawable v) {
        return put(Constant.CustomDividier, v);
    }

    public RecyclerType DividierOriantation(int v) {
        return put(Constant.DividierOriantation, v);
    }

    public RecyclerType withScrollListener() {
        return put(Constant.withScrollListener, true);
    }

    public RecyclerType RippleView() {
        return put(Constant.RippleView, true);
    }

    /**
     * The scrollbar setters keep the value given, so ScrollBarEnabled can store false.
     */
    public RecyclerType ScrollBarEnabled(boolean v) {
        return put(Constant.ScrollBarEnabled, v);
    }

    public RecyclerType SCROLLBAR_POSITION(int v) {
        return put(Constant.SCROLLBAR_POSITION, v);
    }

    public RecyclerType ScrollBarColor(int v) {
        return put(Constant.ScrollBarColor, v);
    }

    public RecyclerType ScrollBarFadeDuration(int v) {
        return put(Constant.ScrollBarFadeDuration, v);
    }

    /**
     * Returns nothing, so it ends the chain.
     */
    public void Build() {
        // Put before InnerInitialize, so the map the layout receives already carries the Builded
        // flag.
        put(Constant.Builded, true);
        // Calling Build again hands the same map over once more.
        layout.InnerInitialize(map);
    }
}
