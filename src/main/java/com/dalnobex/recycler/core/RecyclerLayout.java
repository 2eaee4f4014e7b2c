/*
 * Wraps an Android RecyclerView as a B4A view and chooses its root layout, recycler view, layout
 * manager and adapter from option maps. Options come either from the designer, where
 * DesignerCreateView turns string properties into marker keys, or from code through Builder.
 * InnerInitialize then inflates the root, picks the recycler view, sets the simple layout managers
 * and records flags for the rest. ShowRecycler throws until a map carrying the Builded key has
 * been applied; it then reads the per-feature option holders, builds the remaining layout
 * managers, creates the adapter and attaches it, possibly inside an animation wrapper. Item counts
 * and section data come from B4A event subs raised by name, and the notify methods refresh those
 * counts before telling the current adapter what changed.
 */
package com.dalnobex.recycler.core;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.R;
import com.dalnobex.recycler.adapter.BaseSectionigAdapter;
import com.dalnobex.recycler.adapter.FastscrollAdapter;
import com.dalnobex.recycler.adapter.FaststIndicatorAdapter;
import com.dalnobex.recycler.adapter.GraphAdapter;
import com.dalnobex.recycler.adapter.RecyclerAdapter;
import com.dalnobex.recycler.adapter.SwipeAdapter;
import com.dalnobex.recycler.adapter.TreeB4AAdapter;
import com.dalnobex.recycler.adapter.TreeXMLAdapter;
import com.dalnobex.recycler.animator.AlphaInAnimationAdapter;
import com.dalnobex.recycler.animator.AnimationAdapter;
import com.dalnobex.recycler.animator.ScaleInAnimationAdapter;
import com.dalnobex.recycler.animator.ScaleInAnimator;
import com.dalnobex.recycler.animator.SlideInBottomAnimationAdapter;
import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.libs.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import com.dalnobex.recycler.libs.cardlayoutmanager.CardLayoutManager;
import com.dalnobex.recycler.libs.cardlayoutmanager.CardSnapHelper;
import com.dalnobex.recycler.libs.cardlayoutmanager.OnCardSwipeListener;
import com.dalnobex.recycler.libs.carousellayoutmanager.CarouselLayoutManager;
import com.dalnobex.recycler.libs.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.dalnobex.recycler.libs.carousellayoutmanager.CenterScrollListener;
import com.dalnobex.recycler.libs.discretescrollview.DSVOrientation;
import com.dalnobex.recycler.libs.discretescrollview.DiscreteScrollView;
import com.dalnobex.recycler.libs.discretescrollview.transform.Pivot;
import com.dalnobex.recycler.libs.discretescrollview.transform.ScaleTransformer;
import com.dalnobex.recycler.libs.fanlayoutmanager.FanLayoutManager;
import com.dalnobex.recycler.libs.fanlayoutmanager.FanLayoutManagerSettings;
import com.dalnobex.recycler.libs.fanlayoutmanager.callbacks.FanChildDrawingOrderCallback;
import com.dalnobex.recycler.libs.fastindicator.views.FastScrollRecyclerView;
import com.dalnobex.recycler.libs.flexbox.FlexboxLayoutManager;
import com.dalnobex.recycler.libs.graphview.BaseGraphAdapter;
import com.dalnobex.recycler.libs.graphview.GraphView;
import com.dalnobex.recycler.libs.graphview.energy.FruchtermanReingoldAlgorithm;
import com.dalnobex.recycler.libs.graphview.tree.BuchheimWalkerAlgorithm;
import com.dalnobex.recycler.libs.graphview.tree.BuchheimWalkerConfiguration;
import com.dalnobex.recycler.libs.ladderlayoutmanager.LadderLayoutManager;
import com.dalnobex.recycler.libs.ladderlayoutmanager.LadderSimpleSnapHelper;
import com.dalnobex.recycler.libs.ladderlayoutmanager.VerticalChildDecorateHelper;
import com.dalnobex.recycler.libs.pickerlayoutmanager.PickerLayoutManager;
import com.dalnobex.recycler.libs.snap.GravityPagerSnapHelper;
import com.dalnobex.recycler.libs.snap.GravitySnapHelper;
import com.dalnobex.recycler.libs.stacklayoutmanager.Align;
import com.dalnobex.recycler.libs.stacklayoutmanager.Config;
import com.dalnobex.recycler.libs.stacklayoutmanager.StackLayoutManager;
import com.dalnobex.recycler.libs.stickyheder.StickyHeaderLayoutManager;
import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;
import com.dalnobex.recycler.libs.turnlayoutmanager.TurnLayoutManager;
import com.dalnobex.recycler.libs.vegalayoutmanager.VegaLayoutManager;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.AutoPlayRecyclerView;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.CenterSnapHelper;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleLayoutManager;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleScaleLayoutManager;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.GalleryLayoutManager;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.RotateLayoutManager;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.ScaleLayoutManager;
import com.dalnobex.recycler.listener.Listeners;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;
import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

import java.util.ArrayList;

@SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
@BA.Version(5.11f)
@BA.ShortName("PersianRecyclerLayout")

public class RecyclerLayout extends ViewWrapper<View> implements Common.DesignerCustomView {
    // Stored lowercased by initialize. Every event raised in this class has this prefix joined to
    // a suffix constant from EventsClass, so all handlers share one prefix.
    private String EventName;
    private BA ba;
    // Root inflated by InnerInitialize: either the refresh layout or the plain container.
    // setObject wraps this view, not the recycler, so this is the view B4A adds and sizes; SetWith
    // and SetHeight therefore change both it and the recycler.
    private View rootView;
    // Passed to every adapter that ShowRecycler creates. No method shown here changes it from its
    // initial value of true.
    private boolean Clickable = true;
    // Set by InnerInitialize when the RippleView key is present, and handed to the adapters
    // together with the ripple options map from persianRippleAdapter.
    private boolean isRipple;

    // Assigned only when the refreshlayout key is present, so setupRefreshLayout and setRefreshing
    // depend on that mode being chosen at build time.
    private SwipeRefreshLayout pullRefreshLayout;
    // Chosen from the inflated layout according to recyclerType. The methods that cast it to
    // DiscreteScrollView, AutoPlayRecyclerView, FastScrollRecyclerView or
    // IndexFastScrollRecyclerView only work when the matching view was picked.
    private CustomScrollBarRecyclerView recyclerView;
    // Mode flags. InnerInitialize sets most of them from map keys and ShowRecycler sets istree and
    // isgraph. ShowRecycler reads them all to decide which setups run and which adapter gets
    // attached, and getAdapter and UpdateCount read isswipelayout and isstickyheader afterwards.
    private boolean isrefreshlayout;
    private boolean isdiscrete;
    private boolean isflexbox;
    private boolean isswipelayout;
    private boolean iscarousel;
    private boolean iscardlayout;
    private boolean isstickyheader;
    private boolean isladderlayout;
    private boolean istree;
    private boolean isgraph;
    private boolean isstacklayout;
    private boolean ismovable;
    private boolean isswipable;
    // These are android.view.Gravity values, so they can be passed wherever a Gravity value is
    // expected, as in the turn layout.
    public final static int GRAVITY_TOP = android.view.Gravity.TOP;
    public final static int GRAVITY_BOTTOM = android.view.Gravity.BOTTOM;
    public final static int GRAVITY_START = android.view.Gravity.START;
    public final static int GRAVITY_END = android.view.Gravity.END;
    // Set only in carousel mode; setupCarousel relies on it being non-null.
    private CarouselLayoutManager carouselLayoutManager;
    // True only when the map carries the Horizontal key. It sets the orientation for the list,
    // grid, staggered grid, carousel and discrete views, but the option-holder layouts read their
    // own orientation entries.
    private boolean Horizontal;
    // Set by InnerInitialize; treeXMLAdapter.setRtl reads it in ShowRecycler.
    private boolean isRtl;
    // Copied from the map's Builded value. ShowRecycler throws while it is false, and
    // IsInitialized reports it.
    private boolean Builded;
    private PersianCarousel persianCarousel;
    private PersianFlexboxLayout persianFlexboxLayout;
    private PersianCardLayout persianCardLayout;
    // Stays null in TreeView and GraphView modes, and the notify methods need it through
    // UpdateCount and getAdapter.
    private RecyclerAdapter Adapter;
    // Created by setupFanLayout. The fan click listener and deselectFanItem use it, so both need
    // fan mode.
    private FanLayoutManager mFanLayoutManager;
    // The tree and node methods below pick B4A or XML adapters from this instance's value.
    private enums.LayoutType layoutType = enums.LayoutType.B4A;
    // Decides which recycler view InnerInitialize takes from the layout and which adapter class
    // ShowRecycler builds.
    private enums.RecyclerType recyclerType = enums.RecyclerType.NormalRecycler;
    private PersianDiscreteScrollView persianDiscreteScrollView;
    private PersianFastScroll persianFastScroll;
    private PersianRefreshLayout persianRefreshLayout;
    private PersianIndexRecycler persianIndexRecycler;
    // Holds the item animation options. ShowRecycler reads them once, and only in its default
    // adapter branch.
    private RecyclerAnimator recyclerAnimator;
    private boolean isfanlayout;
    private PersianFanLayoutManager persianFanLayoutManager;
    // Created by ShowRecycler in sticky-header mode. Every section notify method goes through it,
    // so those methods need that mode.
    private BaseSectionigAdapter baseSectionigAdapter;
    // Created by ShowRecycler in swipe layout mode. While isswipelayout is set, getAdapter and
    // UpdateCount use it in place of Adapter.
    private SwipeAdapter swipeAdapter;
    // Both tree adapters are built in initialize. layoutType decides which one ShowRecycler
    // attaches and which one the node methods query.
    private TreeB4AAdapter treeB4AAdapter;
    private TreeXMLAdapter treeXMLAdapter;
    private PersianTreeView persianTreeView;
    // Looked up in InnerInitialize only for GraphView mode, and filled by setUpGraph.
    private GraphView graphView;
    // Name of the layout for graph nodes. It is read from the map in GraphView mode, and
    // getLayoutId turns it into a resource id.
    private String layoutname;
    private PersianGraphView persianGraphView;
    private PersianLaddreLayout persianLaddreLayout;
    private boolean isviewpager;
    // Holds the options for the six pager-style layout managers that setupViewPager chooses
    // between.
    private PersianViewPagerLayoutManager pviewPagerLayoutManager;
    private PersianStackLayoutManager persianStackLayoutManager;
    private boolean ispickerlayout;
    // ShowRecycler passes its ripple map to each RecyclerAdapter-based adapter it builds.
    private PersianRippleAdapter persianRippleAdapter;
    private PersianPickerLayoutManager persianPickerLayoutManager;
    private boolean isturnlayout;
    private PersianTurnLayout persianTurnLayout;
    // Created with the lowercased event name and exposed through getPrViewUtils.
    private ViewUtilsWrapper viewUtilsWrapper;

    // AutoPlay_LEFT and AutoPlay_RIGHT are the values handed to AutoPlayRecyclerView.setDirection.
    // InnerInitialize defaults to AutoPlay_RIGHT.
    public static final int AutoPlay_LEFT = 1;

    public static final int AutoPlay_RIGHT = 2;

    // These mirror RecyclerView and View constants, so B4A code can pass them as option values or
    // compare them with the state carried by the scroll-state event.
    public static final int Oriantation_Vertical = RecyclerView.VERTICAL;

    public static final int Oriantation_Horizontal = RecyclerView.HORIZONTAL;

    public static final int SCROLL_STATE_IDLE = RecyclerView.SCROLL_STATE_IDLE;

    public static final int SCROLL_STATE_DRAGGING = RecyclerView.SCROLL_STATE_DRAGGING;

    public static final int SCROLLBAR_POSITION_DEFAULT = View.SCROLLBAR_POSITION_DEFAULT;

    public static final int SCROLLBAR_POSITION_LEFT = View.SCROLLBAR_POSITION_LEFT;

    public static final int SCROLLBAR_POSITION_RIGHT = View.SCROLLBAR_POSITION_RIGHT;

    private PanelWrapper BackPanel;

    // Only the back panel is created here. The rest of the state waits for Builder or _initialize.
    public RecyclerLayout() {
        BackPanel = new PanelWrapper();
    }

    // Entry point for building from code. It clears Horizontal and Builded, runs the shared
    // initialize and returns a RecyclerType bound to this layout. IsInitialized stays false until
    // a map carrying the Builded key reaches InnerInitialize.
    public RecyclerType Builder(final BA ba, final String EventName) {
        this.Horizontal = false;
        this.Builded = false;
        initialize(ba, EventName);
        return new RecyclerType(this);
    }

    /**
     * init methods
     *
     * @param w
     * @param props
     */
    @Override
    public void DesignerCreateView(PanelWrapper w, LabelWrapper props, Map args) {
        // Designer properties are translated into the same option map that code users supply, so
        // InnerInitialize treats both paths alike.
        Map map = new Map();
        map.Initialize();
        // An unknown or missing style falls back to NormalRecycler. The map stores the enum value,
        // not the designer string.
        String recyclerstyle = (String) args.GetDefault(Constant.recyclertype, "NormalRecycler");
        enums.RecyclerType recyclerType = enums.RecyclerType.NormalRecycler;
        switch (recyclerstyle) {
            case "AutoPlay":
                recyclerType = enums.RecyclerType.AutoPlay;
                break;
            case "DiscreteScrollView":
                recyclerType = enums.RecyclerType.DiscreteScrollView;
                break;
            case "IndexRecycler":
                recyclerType = enums.RecyclerType.INDEX_RECYCLER;
                break;
            case "FastScrollRecycler":
                recyclerType = enums.RecyclerType.FAST_SCROLL;
                break;
            case "TreeView":
                recyclerType = enums.RecyclerType.TreeView;
                break;
            case "GraphView":
                recyclerType = enums.RecyclerType.GraphView;
                break;
        }
        map.Put(Constant.recyclertype, recyclerType);
        // Only the exact string "xml" selects XML layouts. Anything else, including a missing
        // property, gives B4A.
        String layouttype = (String) args.GetDefault(Constant.layouttype, "b4a");
        enums.LayoutType layoutType = enums.LayoutType.B4A;
        if ("xml".equals(layouttype)) {
            layoutType = enums.LayoutType.XML;
        }
        map.Put(Constant.layouttype, layoutType);
        // An empty or unrecognised layout manager name falls to the default branch and produces a
        // plain list.
        String layoutmanager = (String) args.GetDefault("layoutmanager", "");
        // Read for every layout but stored only in the grid and staggered grid cases. The designer
        // value must be an Integer to pass this cast.
        int SpanCount = (int) args.GetDefault(Constant.SpanCount, 1);
        boolean isCircleLayout = (boolean) args.GetDefault(Constant.circleLayout, false);
        switch (layoutmanager) {
            case "GridView":
                map.Put(Constant.GridView, true);
                map.Put(Constant.SpanCount, SpanCount);
                break;
            case "StaggeredGridView":
                map.Put(Constant.StaggeredGridView, true);
                map.Put(Constant.SpanCount, SpanCount);
                break;
            case "StickyHeader":
                map.Put(Constant.StickyHeader, true);
                break;
            case "CardLayout":
                map.Put(Constant.cardlayout, true);
                break;
            case "FanLayoutManager":
                map.Put(Constant.FanLayoutManager, true);
                break;
            case "VegaLayoutManager":
                map.Put(Constant.VegaLayoutManager, true);
                break;
            case "TurnLayoutManager":
                map.Put(Constant.TurnLayoutManager, true);
                break;
            case "LadderLayoutManager":
                map.Put(Constant.LadderLayoutManager, true);
                break;
            case "StackLayoutManager":
                map.Put(Constant.StackLayoutManager, true);
                break;
            case "PickerLayoutManager":
                map.Put(Constant.PickerLayoutManager, true);
                break;
            case "ViewPagerLayoutManager":
                map.Put(Constant.ViewPagerLayoutManager, true);
                break;
            case "FlexboxLayoutManager":
                map.Put(Constant.FlexboxLayoutManager, true);
                break;
            // The circle flag is forwarded only for the carousel layout. InnerInitialize then
            // passes true as the second CarouselLayoutManager constructor argument.
            case "CarouselLayout":
                map.Put(Constant.CarouselLayout, true);
                if (isCircleLayout) {
                    map.Put(Constant.circleLayout, true);
                }
                break;
            default:
                map.Put(Constant.ListView, true);
                break;
        }
        // Boolean options are put only when true, because InnerInitialize tests these keys with
        // ContainsKey and never reads their values.
        boolean Horizontal = (boolean) args.GetDefault(Constant.Horizontal, false);
        if (Horizontal) {
            map.Put(Constant.Horizontal, true);
        }
        boolean RTL = (boolean) args.GetDefault(Constant.RTL, false);
        if (RTL) {
            map.Put(Constant.RTL, true);
        }
        boolean ReverseLayout = (boolean) args.GetDefault(Constant.ReverseLayout, false);
        if (ReverseLayout) {
            map.Put(Constant.ReverseLayout, true);
        }
        boolean StackFromEnd = (boolean) args.GetDefault(Constant.StackFromEnd, false);
        if (StackFromEnd) {
            map.Put(Constant.StackFromEnd, true);
        }
        boolean SwipeLayout = (boolean) args.GetDefault(Constant.SwipeLayout, false);
        if (SwipeLayout) {
            map.Put(Constant.SwipeLayout, true);
        }
        boolean withParalax = (boolean) args.GetDefault(Constant.withParalax, false);
        if (withParalax) {
            map.Put(Constant.withParalax, true);
        }
        boolean DefaultDividier = (boolean) args.GetDefault(Constant.DefaultDividier, false);
        if (DefaultDividier) {
            map.Put(Constant.DefaultDividier, true);
        }
        boolean withScrollListener = (boolean) args.GetDefault(Constant.withScrollListener, false);
        if (withScrollListener) {
            map.Put(Constant.withScrollListener, true);
        }
        boolean Swipeble = (boolean) args.GetDefault(Constant.Swipeble, false);
        if (Swipeble) {
            map.Put(Constant.Swipeble, true);
        }
        boolean Movable = (boolean) args.GetDefault(Constant.Movable, false);
        if (Movable) {
            map.Put(Constant.Movable, true);
        }
        boolean refreshlayout = (boolean) args.GetDefault(Constant.refreshlayout, false);
        if (refreshlayout) {
            map.Put(Constant.refreshlayout, true);
        }
        boolean ripple = (boolean) args.GetDefault(Constant.RippleView, false);
        if (ripple) {
            map.Put(Constant.RippleView, true);
        }
        // Designer views are marked as built, so ShowRecycler can be called on them directly.
        map.Put(Constant.Builded, true);
        InnerInitialize(map);
        // Replaces the designer placeholder with the inflated root view that InnerInitialize
        // stored with setObject.
        CustomViewWrapper.replaceBaseWithView2(w, getObject());
    }

    /**
     * customview
     *
     * @param ba
     * @param eventname
     * @param vw
     */
    @Override
    public void _initialize(final BA ba, Object vw, final String eventname) {
        // B4A calls this for designer custom views before DesignerCreateView. It resets the same
        // state as Builder and then runs the shared initialize.
        this.Horizontal = false;
        this.Builded = false;
        initialize(ba, eventname);
    }

    private void initialize(final BA ba, final String eventname) {
        // Shared setup for both entry points. The event name is lowercased before the tree
        // adapters and the view utils receive it, so they raise events under the same prefix. Each
        // option holder is recreated, so options set before a second initialize are dropped.
        this.ba = ba;
        this.EventName = eventname.toLowerCase(BA.cul);
        BackPanel.Initialize(ba, "");
        persianFastScroll = new PersianFastScroll();
        persianRefreshLayout = new PersianRefreshLayout();
        persianCardLayout = new PersianCardLayout();
        recyclerAnimator = new RecyclerAnimator();
        persianIndexRecycler = new PersianIndexRecycler();
        persianCarousel = new PersianCarousel();
        persianFlexboxLayout = new PersianFlexboxLayout();
        persianDiscreteScrollView = new PersianDiscreteScrollView();
        persianFanLayoutManager = new PersianFanLayoutManager();
        persianTurnLayout = new PersianTurnLayout();
        persianPickerLayoutManager = new PersianPickerLayoutManager();
        pviewPagerLayoutManager = new PersianViewPagerLayoutManager();
        persianStackLayoutManager = new PersianStackLayoutManager();
        persianLaddreLayout = new PersianLaddreLayout();
        persianTreeView = new PersianTreeView();

        treeB4AAdapter = new TreeB4AAdapter(ba, EventName);
        treeXMLAdapter = new TreeXMLAdapter(ba, EventName);
        persianGraphView = new PersianGraphView();
        persianRippleAdapter = new PersianRippleAdapter();
        viewUtilsWrapper = new ViewUtilsWrapper(ba, EventName);
    }


    /**
     * Builds the views and the layout manager from the given options
     *
     * @param initialize
     */
    void InnerInitialize(Map initialize) {
        // Each entry is optional. A missing type key keeps the field's current value, which starts
        // as B4A and NormalRecycler.
        if (initialize.ContainsKey(Constant.Builded)) {
            Builded = (boolean) initialize.Get(Constant.Builded);
        }
        if (initialize.ContainsKey(Constant.layouttype)) {
            layoutType = (enums.LayoutType) initialize.Get(Constant.layouttype);
        }
        if (initialize.ContainsKey(Constant.recyclertype)) {
            recyclerType = (enums.RecyclerType) initialize.Get(Constant.recyclertype);
        }
        // Both are presence checks, so a key mapped to false still turns the option on.
        isRtl = initialize.ContainsKey(Constant.RTL);
        Horizontal = initialize.ContainsKey(Constant.Horizontal);
        int orientation;
        DSVOrientation dsvOrientation;
        if (Horizontal) {
            orientation = LinearLayoutManager.HORIZONTAL;
            dsvOrientation = DSVOrientation.HORIZONTAL;
        } else {
            orientation = LinearLayoutManager.VERTICAL;
            dsvOrientation = DSVOrientation.VERTICAL;
        }
        // Stays 0 unless a grid branch below reads SpanCount from the map.
        int SpanCount = 0;
        // The refresh variant places the recycler views inside a SwipeRefreshLayout. Both layouts
        // are inflated without a parent, so the root's own layout parameters are dropped and come
        // from whatever adds the view.
        if (initialize.ContainsKey(Constant.refreshlayout)) {
            isrefreshlayout = true;
            rootView = LayoutInflater.from(ba.context).inflate(R.layout.refreshlayout, null);
            pullRefreshLayout = rootView.findViewById(R.id.pullrefresh);
        } else {
            rootView = LayoutInflater.from(ba.context).inflate(R.layout.recyclerlayout, null);
        }
        // The graph view starts hidden in every mode and is shown only in the GraphView case
        // below.
        rootView.findViewById(R.id.graph).setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
        // Defaults for the AutoPlay view: Direction AutoPlay_RIGHT, and TimeInterval 2000 is passed
        // to setTimeInterval unless the map overrides it.
        int Direction = AutoPlay_RIGHT;
        int TimeInterval = 2000;
        // Direction and TimeInterval must be Integers, because the casts unbox them directly.
        if (initialize.ContainsKey(Constant.Direction)) {
            Direction = (int) initialize.Get(Constant.Direction);
        }

        if (initialize.ContainsKey(Constant.TimeInterval)) {
            TimeInterval = (int) initialize.Get(Constant.TimeInterval);
        }
        // TreeView reuses the plain recyclerview. GraphView keeps the plain recyclerview hidden, so
        // list options still have a view to set, and shows the graph view instead.
        switch (recyclerType) {
            case TreeView:
            case NormalRecycler:
                recyclerView = rootView.findViewById(R.id.recyclerview);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case INDEX_RECYCLER:
                recyclerView = rootView.findViewById(R.id.indexfastrecycler);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case FAST_SCROLL:
                recyclerView = rootView.findViewById(R.id.fastrecyclerview);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case DiscreteScrollView:
                // isdiscrete makes ShowRecycler run setupDiscreteScrollView after the adapter is
                // attached.
                isdiscrete = true;
                recyclerView = rootView.findViewById(R.id.discretescrollview);
                ((DiscreteScrollView) recyclerView).setOrientation(dsvOrientation);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case AutoPlay:
                // Direction and interval are applied here, at build time. startAutoPlay and
                // pauseAutoPlay control the scrolling afterwards.
                recyclerView = rootView.findViewById(R.id.autoplayrecyclerview);
                ((AutoPlayRecyclerView) recyclerView).setDirection(Direction);
                ((AutoPlayRecyclerView) recyclerView).setTimeInterval(TimeInterval);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case GraphView:
                recyclerView = rootView.findViewById(R.id.recyclerview);
                graphView = rootView.findViewById(R.id.graph);
                graphView.setVisibility(View.VISIBLE);
                graphView.bringToFront();
                // Graph mode expects a layoutname entry, which setUpGraph uses later to find the
                // node layout.
                layoutname = (String) initialize.Get(Constant.layoutname);
                break;
        }
        // Only the first layout key found in this else-if chain takes effect, in the order
        // written. Several branches only set a flag and leave the layout manager to ShowRecycler.
        // If no key matches, no manager is set here.
        if (initialize.ContainsKey(Constant.GridView)) {
            if (initialize.ContainsKey(Constant.SpanCount)) {
                SpanCount = (int) initialize.Get(Constant.SpanCount);
            }
            GridLayoutManager gridLayoutManager;
            // RtlGridLayoutManager reports a right-to-left layout, so spans are filled from the
            // right.
            if (isRtl) {
                gridLayoutManager = new RtlGridLayoutManager(ba.context, SpanCount);
            } else {
                gridLayoutManager = new GridLayoutManager(ba.context, SpanCount);
            }
            gridLayoutManager.setOrientation(orientation);
            if (initialize.ContainsKey(Constant.ReverseLayout)) {
                gridLayoutManager.setReverseLayout(true);
            }
            if (initialize.ContainsKey(Constant.StackFromEnd)) {
                gridLayoutManager.setStackFromEnd(true);
            }
            // The span size of each position is asked from the getSpanSize event during layout.
            // Any exception, for example from a null or non-integer result reaching the int cast,
            // gives span 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        return (int) ba.raiseEvent2(this, true, EventName + EventsClass.getSpanSize, false, position);
                    } catch (Exception e) {
                        return 1;
                    }
                }
            });
            getMyRecyclerView().setLayoutManager(gridLayoutManager);
        } else if (initialize.ContainsKey(Constant.ListView)) {
            LinearLayoutManager linearLayoutManager;
            if (isRtl) {
                // RtlLinearLayoutManager takes no orientation in its constructor, so the
                // setOrientation call after this branch is what applies Horizontal to it.
                linearLayoutManager = new RtlLinearLayoutManager(ba.context);
            } else {
                // SmoothScrollLinearLayoutManager changes only smooth scrolling: the target ends
                // at the start of the list, at a fixed speed.
                linearLayoutManager = new SmoothScrollLinearLayoutManager(ba.context, orientation, false);
            }
            linearLayoutManager.setOrientation(orientation);
            if (initialize.ContainsKey(Constant.ReverseLayout)) {
                linearLayoutManager.setReverseLayout(true);
            }
            if (initialize.ContainsKey(Constant.StackFromEnd)) {
                linearLayoutManager.setStackFromEnd(true);
            }
            getMyRecyclerView().setLayoutManager(linearLayoutManager);
        } else if (initialize.ContainsKey(Constant.StaggeredGridView)) {
            // Staggered grids take their orientation in the constructor. This branch applies
            // ReverseLayout but does not read StackFromEnd.
            if (initialize.ContainsKey(Constant.SpanCount)) {
                SpanCount = (int) initialize.Get(Constant.SpanCount);
            }
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(SpanCount, orientation);
            staggeredGridLayoutManager.setOrientation(orientation);
            if (initialize.ContainsKey(Constant.ReverseLayout)) {
                staggeredGridLayoutManager.setReverseLayout(true);
            }
            getMyRecyclerView().setLayoutManager(staggeredGridLayoutManager);
        } else if (initialize.ContainsKey(Constant.cardlayout)) {
            // The card layout gets its manager and snap helper in ShowRecycler, after the adapter
            // is attached.
            iscardlayout = true;
        } else if (initialize.ContainsKey(Constant.StickyHeader)) {
            isstickyheader = true;
            StickyHeaderLayoutManager stickyHeaderLayoutManager = new StickyHeaderLayoutManager();
            getMyRecyclerView().setLayoutManager(stickyHeaderLayoutManager);
        } else if (initialize.ContainsKey(Constant.CarouselLayout)) {
            // The carousel manager is kept in a field, because setupCarousel adds the zoom
            // listener to it later.
            iscarousel = true;
            if (initialize.ContainsKey(Constant.circleLayout)) {
                carouselLayoutManager = new CarouselLayoutManager(orientation, true);
            } else {
                carouselLayoutManager = new CarouselLayoutManager(orientation);
            }
            getMyRecyclerView().setLayoutManager(carouselLayoutManager);
            // setHasFixedSize tells RecyclerView that adapter changes do not change the recycler's
            // own size, so it can skip a full relayout on them.
            getMyRecyclerView().setHasFixedSize(true);
        } else if (initialize.ContainsKey(Constant.FlexboxLayoutManager)) {
            isflexbox = true;
        } else if (initialize.ContainsKey(Constant.FanLayoutManager)) {
            isfanlayout = true;
        } else if (initialize.ContainsKey(Constant.VegaLayoutManager)) {
            getMyRecyclerView().setLayoutManager(new VegaLayoutManager());
        } else if (initialize.ContainsKey(Constant.TurnLayoutManager)) {
            isturnlayout = true;
        } else if (initialize.ContainsKey(Constant.ViewPagerLayoutManager)) {
            isviewpager = true;
        } else if (initialize.ContainsKey(Constant.LadderLayoutManager)) {
            isladderlayout = true;
        } else if (initialize.ContainsKey(Constant.StackLayoutManager)) {
            isstacklayout = true;
        } else if (initialize.ContainsKey(Constant.PickerLayoutManager)) {
            ispickerlayout = true;
        }
        // These three flags do not depend on the layout chain and can combine with any layout.
        if (initialize.ContainsKey(Constant.SwipeLayout)) {
            isswipelayout = true;
        }
        if (initialize.ContainsKey(Constant.Movable)) {
            ismovable = true;
        }
        if (initialize.ContainsKey(Constant.Swipeble)) {
            isswipable = true;
        }
        // Must run after isswipable and ismovable are set just above, since it returns at once
        // when both are false.
        withSwipeToDismissEnable();
        // Snap helpers are attached in this order. The gravity variants also need the gravity and
        // enableSnapLastItem entries, and unboxing a missing one throws.
        if (initialize.ContainsKey(Constant.LinearSnap)) {
            LinearSnap();
        }
        if (initialize.ContainsKey(Constant.GravityPagerSnap)) {
            GravityPagerSnap((Integer) initialize.Get(Constant.gravity), (Boolean) initialize.Get(Constant.enableSnapLastItem));
        }
        if (initialize.ContainsKey(Constant.GravitySnap)) {
            GravitySnap((Integer) initialize.Get(Constant.gravity), (Boolean) initialize.Get(Constant.enableSnapLastItem));
        }
        // Both divider options read the DividierOriantation entry, which DividerItemDecoration
        // takes as its orientation.
        if (initialize.ContainsKey(Constant.DefaultDividier)) {
            setDefaultDividier((int) initialize.Get(Constant.DividierOriantation));
        }
        if (initialize.ContainsKey(Constant.CustomDividier)) {
            int DividierOriantation = (int) initialize.Get(Constant.DividierOriantation);
            setCustomDividier((Drawable) initialize.Get(Constant.CustomDividier), DividierOriantation);
        }
        // Adds the listener that raises the scroll and scroll-state events.
        if (initialize.ContainsKey(Constant.withScrollListener)) {
            setScrollEndListener();
        }
        if (initialize.ContainsKey(Constant.RippleView)) {
            isRipple = true;
        }
        // The scrollbar options apply only when ScrollBarEnabled is present. The
        // SCROLLBAR_POSITION entry is then unboxed as well, without its own check.
        if (initialize.ContainsKey(Constant.ScrollBarEnabled)) {
            recyclerView.setScrollBarEnabled((Boolean) initialize.Get(Constant.ScrollBarEnabled));
            if (initialize.ContainsKey(Constant.ScrollBarColor)) {
                recyclerView.setScrollBarColor((Integer) initialize.Get(Constant.ScrollBarColor));
            }
            recyclerView.setVerticalScrollbarPosition((Integer) initialize.Get(Constant.SCROLLBAR_POSITION));
            if (initialize.ContainsKey(Constant.ScrollBarFadeDuration)) {
                int scrollBarFadeDuration = (int) initialize.Get(Constant.ScrollBarFadeDuration);
                // A fade duration of 0 or less leaves the fading setting as it was. The duration
                // setter is used only from API 16.
                if (scrollBarFadeDuration > 0) {
                    recyclerView.setScrollbarFadingEnabled(true);
                    if (Build.VERSION.SDK_INT >= 16) {
                        recyclerView.setScrollBarFadeDuration(scrollBarFadeDuration);
                    }
                }
            }
        }
        // The inflated root, not the recycler, becomes this wrapper's object.
        setObject(rootView);
    }


    /**
     * The method validates whether this object is initialized and ready for use.
     */
    public boolean IsInitialized() {
        // Reports Builded. Only a map carrying the Builded key sets it to true, so a layout
        // started through Builder reads false until that map is applied.
        return Builded;
    }

    public PersianDiscreteScrollView getPersianDiscreteScrollView() {
        // The options stored in this holder are read only when ShowRecycler runs
        // setupDiscreteScrollView, so they must be set before that call.
        return persianDiscreteScrollView;
    }


    private void setupDiscreteScrollView() {

        // Registers listeners that forward item changes and scroll progress as events, then
        // applies each optional setting found in the map. The scale transformer is built only when
        // ItemTransformer is present; scale and pivot entries without that key are ignored.
        Map map = persianDiscreteScrollView.getMap();
        DiscreteScrollView discreteScrollView = (DiscreteScrollView) getMyRecyclerView();
        discreteScrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position) {
                ba.raiseEvent(this, EventName + EventsClass.onCurrentItemChanged, position);
            }
        });
        discreteScrollView.addScrollListener(new DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {
                ba.raiseEvent(this, EventName + EventsClass.onPageScrolled, scrollPosition, currentPosition, newPosition);
            }
        });
        // The numeric entries must be Integers and the scale entries Floats to pass these casts.
        if (map.ContainsKey(Constant.ClampTransformProgressAfter)) {
            discreteScrollView.setClampTransformProgressAfter((int) map.Get(Constant.ClampTransformProgressAfter));
        }
        if (map.ContainsKey(Constant.ItemTransitionTimeMillis)) {
            discreteScrollView.setItemTransitionTimeMillis((int) map.Get(Constant.ItemTransitionTimeMillis));
        }
        if (map.ContainsKey(Constant.SlideOnFlingThreshold)) {
            discreteScrollView.setSlideOnFlingThreshold((int) map.Get(Constant.SlideOnFlingThreshold));
        }
        if (map.ContainsKey(Constant.OffscreenItems)) {
            discreteScrollView.setOffscreenItems((int) map.Get(Constant.OffscreenItems));
        }
        if (map.ContainsKey(Constant.OverScrollEnabled)) {
            discreteScrollView.setOverScrollEnabled((boolean) map.Get(Constant.OverScrollEnabled));
        }
        if (map.ContainsKey(Constant.SlideOnFling)) {
            discreteScrollView.setSlideOnFling((boolean) map.Get(Constant.SlideOnFling));
        }
        if (map.ContainsKey(Constant.ItemTransformer)) {
            ScaleTransformer.Builder builder = new ScaleTransformer.Builder();
            if (map.ContainsKey(Constant.maxsscale)) {
                builder.setMaxScale((Float) map.Get(Constant.maxsscale));
            }
            if (map.ContainsKey(Constant.minscal)) {
                builder.setMinScale((Float) map.Get(Constant.minscal));
            }
            if (map.ContainsKey(Constant.pivot_X)) {
                builder.setPivotX((Pivot.X) map.Get(Constant.pivot_X));
            }
            if (map.ContainsKey(Constant.pivot_Y)) {
                builder.setPivotY((Pivot.Y) map.Get(Constant.pivot_Y));
            }
            discreteScrollView.setItemTransformer(builder.build());
        }
    }

    public PersianCarousel getPersianCarousel() {
        // The carousel options in this holder are read only by setupCarousel, during ShowRecycler.
        return persianCarousel;
    }


    public RecyclerAnimator getRecyclerAnimator() {
        // The animation options in this holder are read once in ShowRecycler's default adapter
        // branch, so changes made afterwards have no effect.
        return recyclerAnimator;
    }

    public void disableItemChangeAnimation() {
        // Turns off change animations when the animator is a DefaultItemAnimator. Any other
        // animator fails the cast, and the exception is only logged. An AnimationAdapter wrapper
        // has its change animation stopped and turned back on 300 ms later by a Handler. That
        // Handler binds to the calling thread's Looper, so the call needs a thread that has one,
        // such as the UI thread.
        try {
            DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) getMyRecyclerView().getItemAnimator();
            if (defaultItemAnimator != null) {
                defaultItemAnimator.setSupportsChangeAnimations(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView.Adapter adapter = getMyRecyclerView().getAdapter();
        if (adapter instanceof AnimationAdapter) {
            ((AnimationAdapter) adapter).setChange(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((AnimationAdapter) adapter).setChange(true);
                }
            }, 300);
        }
    }


    public void SetBackgroundColor(int color) {
        // Colours the recycler only, not the root or the refresh wrapper.
        getMyRecyclerView().setBackgroundColor(color);
    }

    public void ShowRecycler() {
        // Designer views pass this check at once. Views built from code pass only after their
        // option map carried the Builded key.
        if (!Builded) {
            throw new IllegalStateException("You Must Call Build befor ShowRecycler ");
        }
        // The item count is asked once from the getItemCount event and passed to the adapter
        // constructors. Later changes reach the adapter through UpdateCount.
        int ItemCount = getItemCount();
        // Layout managers built from option holders are set before any adapter exists. Each of
        // these setups replaces whatever manager InnerInitialize left on the recycler.
        if (isrefreshlayout) {
            setupRefreshLayout();
        }
        if (isflexbox) {
            setupflexboxlayout();
        }
        if (isturnlayout) {
            setupTurnLayout();
        }
        if (isviewpager) {
            setupViewPager();
        }
        if (isladderlayout) {
            setupladderlayout();
        }
        if (isstacklayout) {
            setupStackLayout();
        }
        if (ispickerlayout) {
            setupPickerlayout();
        }
        // Tree and graph modes create no RecyclerAdapter, so Adapter stays null in them, and the
        // notify methods that use it need the other modes.
        switch (recyclerType) {
            case NormalRecycler:
            case AutoPlay:
            case DiscreteScrollView:
                Adapter = new RecyclerAdapter(ba, EventName, ItemCount, Clickable, isRipple, persianRippleAdapter.getRippleMap(), layoutType);
                break;
            case TreeView:
                istree = true;
                break;
            case FAST_SCROLL:
                Adapter = new FastscrollAdapter(ba, EventName, ItemCount, Clickable, isRipple, persianRippleAdapter.getRippleMap(), layoutType);
                setupFastscroll();
                break;
            case INDEX_RECYCLER:
                Adapter = new FaststIndicatorAdapter(ba, EventName, ItemCount, Clickable, isRipple, persianRippleAdapter.getRippleMap(), layoutType);
                setupfastindicator();
                break;
            case GraphView:
                isgraph = true;
                break;
        }
        // The sticky adapter is built from the section count event. setupFanLayout must run after
        // the switch above, because it installs a click listener on Adapter.
        if (isstickyheader) {
            baseSectionigAdapter = new BaseSectionigAdapter(ba, layoutType, getNumberOfSections(), EventName);
        }
        if (iscarousel) {
            setupCarousel();
        }
        if (isfanlayout) {
            setupFanLayout();
        }
        // Exactly one adapter is attached, chosen in this order: sticky header, swipe, tree,
        // graph, and otherwise the plain adapter, possibly wrapped for item animations.
        if (isstickyheader) {
            getMyRecyclerView().setAdapter(baseSectionigAdapter);
        } else if (isswipelayout) {
            swipeAdapter = new SwipeAdapter(ba, EventName, ItemCount);
            getMyRecyclerView().setAdapter(swipeAdapter);
        } else if (istree) {
            // The auto-tree and RTL settings reach only the XML tree adapter; the B4A tree adapter
            // is attached as built.
            Map map = persianTreeView.getMap();
            boolean isautotree = false;
            if (map.ContainsKey(Constant.SetIsAutoTree)) {
                isautotree = (boolean) map.Get(Constant.SetIsAutoTree);
            }
            switch (layoutType) {
                case B4A:
                    getMyRecyclerView().setAdapter(treeB4AAdapter);
                    break;
                case XML:
                    getMyRecyclerView().setAdapter(treeXMLAdapter);
                    treeXMLAdapter.setAutoTree(isautotree);
                    treeXMLAdapter.setRtl(isRtl);
                    break;
            }
        } else if (isgraph) {
            setUpGraph(layoutname);
        } else {
            // Defaults are a 500 ms animation, a 55 ms remove duration, and animation on every
            // bind rather than only the first.
            Map ItemAnimatorMap = recyclerAnimator.getItemAnimatorMap();
            int duration = 500;
            boolean firstonly = false;
            int removeduration = 55;
            if (ItemAnimatorMap.ContainsKey(Constant.duration)) {
                duration = (int) ItemAnimatorMap.Get(Constant.duration);
            }
            if (ItemAnimatorMap.ContainsKey(Constant.firstonly)) {
                firstonly = (boolean) ItemAnimatorMap.Get(Constant.firstonly);
            }
            if (ItemAnimatorMap.ContainsKey(Constant.removeduration)) {
                removeduration = (int) ItemAnimatorMap.Get(Constant.removeduration);
            }

            // Only the first of the three wrapper keys found is used. The slide and scale wrappers
            // each wrap an AlphaInAnimationAdapter around the base adapter, so both fade in as
            // well, and every wrapper uses an overshoot interpolator with tension 1.
            if (ItemAnimatorMap.ContainsKey(Constant.AlphaAnimationAdapter)) {
                AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(getAdapter());
                alphaInAnimationAdapter.setFirstOnly(firstonly);
                alphaInAnimationAdapter.setDuration(duration);
                alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(1f));
                getMyRecyclerView().setAdapter(alphaInAnimationAdapter);
            } else if (ItemAnimatorMap.ContainsKey(Constant.SlideAnimationAdapter)) {
                SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(new AlphaInAnimationAdapter(getAdapter()));
                slideInBottomAnimationAdapter.setFirstOnly(firstonly);
                slideInBottomAnimationAdapter.setDuration(duration);
                slideInBottomAnimationAdapter.setInterpolator(new OvershootInterpolator(1f));
                getMyRecyclerView().setAdapter(slideInBottomAnimationAdapter);
            } else if (ItemAnimatorMap.ContainsKey(Constant.ScaleAnimationAdapter)) {
                ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(new AlphaInAnimationAdapter(getAdapter()));
                scaleInAnimationAdapter.setFirstOnly(firstonly);
                scaleInAnimationAdapter.setDuration(duration);
                scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(1f));
                getMyRecyclerView().setAdapter(scaleInAnimationAdapter);
            } else {
                getMyRecyclerView().setAdapter(getAdapter());
            }
            // The scale item animator does not depend on the wrappers and uses the remove
            // duration. It replaces any animator set earlier, including the DefaultItemAnimator
            // that setupFanLayout installs.
            if (ItemAnimatorMap.ContainsKey(Constant.ScaleItemAnimation)) {
                getMyRecyclerView().setItemAnimator(new ScaleInAnimator(new OvershootInterpolator(1f)));
                getMyRecyclerView().getItemAnimator().setRemoveDuration(removeduration);
            }
        }

        // Card layout and discrete options are applied after the adapter is attached.
        if (iscardlayout) {
            setupCardlayout();
        }
        if (isdiscrete) {
            setupDiscreteScrollView();
        }

    }

    private void setUpGraph(String name) {
        // Builds a graph adapter for nodes inflated from the layout named by layoutname, then
        // picks the layout algorithm by exact name. The map must hold GraphObject and Algorithm.
        // The Buchheim-Walker branch also unboxes the four separation and orientation entries as
        // Integers.
        GraphAdapter graphAdapter = new GraphAdapter(EventName, ba, layoutType, getLayoutId(name));
        Map map = persianGraphView.getMap();
        GraphObject graphObject = (GraphObject) map.Get(Constant.GraphObject);
        BaseGraphAdapter baseGraphAdapter = graphAdapter.getAdapter(graphObject.getObject());
        String algorithm = (String) map.Get(Constant.Algorithm);
        // Any other algorithm name leaves the adapter without an algorithm set here.
        switch (algorithm) {
            case "BuchheimWalkerAlgorithm":
                BuchheimWalkerConfiguration configuration = new BuchheimWalkerConfiguration.Builder()
                        .setSiblingSeparation((int) map.Get(Constant.siblingSeparation))
                        .setLevelSeparation((int) map.Get(Constant.levelSeparation))
                        .setSubtreeSeparation((int) map.Get(Constant.subtreeSeparation))
                        .setOrientation((int) map.Get(Constant.orientation))
                        .build();
                baseGraphAdapter.setAlgorithm(new BuchheimWalkerAlgorithm(configuration));
                break;
            case "FruchterAlgorithm":
                baseGraphAdapter.setAlgorithm(new FruchtermanReingoldAlgorithm(1000));
                break;
        }
        // The size, line colour and thickness options are applied only when present.
        if (map.ContainsKey(Constant.UseMaxSize)) {
            graphView.setUseMaxSize((Boolean) map.Get(Constant.UseMaxSize));
        }
        if (map.ContainsKey(Constant.LineColor)) {
            graphView.setLineColor((int) map.Get(Constant.LineColor));
        }
        if (map.ContainsKey(Constant.LineThickness)) {
            graphView.setLineThickness((int) map.Get(Constant.LineThickness));
        }
        graphView.setAdapter(baseGraphAdapter);
        baseGraphAdapter.notifyInvalidated();
        // A click wraps the clicked node in a GraphNodeObject and raises the graph click event
        // with it and its index.
        graphView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                GraphNodeObject graphNodeObject = new GraphNodeObject();
                graphNodeObject.setObject(baseGraphAdapter.getNode(i));
                ba.raiseEvent(this, EventName + EventsClass.onGraphItemClick, graphNodeObject, i);
            }
        });
    }

    public PersianGraphView getPersianGraphView() {
        // The graph options are read by setUpGraph in GraphView mode, during ShowRecycler.
        return persianGraphView;
    }


    public PersianLaddreLayout getPersianLaddreLayout() {
        // The ladder options are read by setupladderlayout during ShowRecycler, and only in ladder
        // mode.
        return persianLaddreLayout;
    }

    private void setupladderlayout() {
        // Builds a LadderLayoutManager from the item ratio, scale and orientation, defaulting to
        // 1.5, 0.85 and vertical. It then applies the optional extras, attaches a
        // LadderSimpleSnapHelper and installs the manager.
        Map map = persianLaddreLayout.getMap();
        // Defaults: vertical orientation, scale 0.85, and height-to-width ratio 1.5.
        int orientation = RecyclerView.VERTICAL;
        if (map.ContainsKey(Constant.withOrientation)) {
            orientation = (int) map.Get(Constant.withOrientation);
        }
        float scale = 0.85f;
        float itemHeightWidthRatio = 1.5f;
        if (map.ContainsKey(Constant.withScale)) {
            scale = (float) map.Get(Constant.withScale);
        }
        if (map.ContainsKey(Constant.withItemHeightWidthRatio)) {
            itemHeightWidthRatio = (float) map.Get(Constant.withItemHeightWidthRatio);
        }
        LadderLayoutManager ladderLayoutManager = new LadderLayoutManager(itemHeightWidthRatio, scale, orientation);
        // The peek size is given in dp and converted to pixels: 20 dp at density 2.0 gives 40 px,
        // truncated by the int cast.
        if (map.ContainsKey(Constant.withChildPeekSize)) {
            ladderLayoutManager.setChildPeekSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) map.Get(Constant.withChildPeekSize), ba.context.getResources().getDisplayMetrics()));
        }
        if (map.ContainsKey(Constant.withMaxItemLayoutCount)) {
            ladderLayoutManager.setMaxItemLayoutCount((int) map.Get(Constant.withMaxItemLayoutCount));
        }
        if (map.ContainsKey(Constant.withVanishOffset)) {
            ladderLayoutManager.setVanishOffset((float) map.Get(Constant.withVanishOffset));
        }
        // If both decorate helper keys are present, the vertical helper wins because it is set
        // last.
        if (map.ContainsKey(Constant.withDefaultChildDecorateHelper)) {
            ladderLayoutManager.setChildDecorateHelper(new LadderLayoutManager.DefaultChildDecorateHelper((float) map.Get(Constant.withDefaultChildDecorateHelper)));
        }
        if (map.ContainsKey(Constant.withVerticalChildDecorateHelper)) {
            ladderLayoutManager.setChildDecorateHelper(new VerticalChildDecorateHelper((float) map.Get(Constant.withVerticalChildDecorateHelper)));
        }
        // The snap helper is attached before the manager is set on the recycler.
        new LadderSimpleSnapHelper().attachToRecyclerView(getMyRecyclerView());
        // The presence of withReverseLayout alone reverses the layout; its value is not read.
        ladderLayoutManager.setReverse(map.ContainsKey(Constant.withReverseLayout));
        getMyRecyclerView().setLayoutManager(ladderLayoutManager);
    }

    public PersianStackLayoutManager getPersianStackLayoutManager() {
        // The stack options are read by setupStackLayout during ShowRecycler, and only in stack
        // mode.
        return persianStackLayoutManager;
    }

    private void setupStackLayout() {
        // Starts from Config's own defaults and overwrites only the fields whose keys are present.
        // The Align, int and float entries must have exactly those boxed types.
        Map map = persianStackLayoutManager.getMap();
        Config config = new Config();
        if (map.ContainsKey(Constant.withAlign)) {
            config.align = (Align) map.Get(Constant.withAlign);
        }
        if (map.ContainsKey(Constant.withmaxStackCount)) {
            config.maxStackCount = (int) map.Get(Constant.withmaxStackCount);
        }
        if (map.ContainsKey(Constant.withinitialStackCount)) {
            config.initialStackCount = (int) map.Get(Constant.withinitialStackCount);
        }
        if (map.ContainsKey(Constant.withspace)) {
            config.space = (int) map.Get(Constant.withspace);
        }
        if (map.ContainsKey(Constant.withsecondaryScale)) {
            config.secondaryScale = (float) map.Get(Constant.withsecondaryScale);
        }
        if (map.ContainsKey(Constant.withscaleRatio)) {
            config.scaleRatio = (float) map.Get(Constant.withscaleRatio);
        }
        if (map.ContainsKey(Constant.withparallex)) {
            config.parallex = (float) map.Get(Constant.withparallex);
        }
        StackLayoutManager stackLayoutManager = new StackLayoutManager(config);
        getMyRecyclerView().setLayoutManager(stackLayoutManager);
    }



    private void setupCarousel() {
        // Relies on carouselLayoutManager from InnerInitialize, which ShowRecycler guarantees by
        // calling this only in carousel mode. Both options are presence checks.
        Map map = persianCarousel.getMap();
        if (map.ContainsKey(Constant.ZoomEffect)) {
            carouselLayoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        }
        if (map.ContainsKey(Constant.SsrollCenter)) {
            getMyRecyclerView().addOnScrollListener(new CenterScrollListener());
        }
    }

    private void setupflexboxlayout() {
        // Each flex property is an Integer constant of the flexbox library and is applied only
        // when present.
        Map map = persianFlexboxLayout.getMap();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ba.context);
        if (map.ContainsKey(Constant.AlignContent)) {
            flexboxLayoutManager.setAlignContent((int) map.Get(Constant.AlignContent));
        }
        if (map.ContainsKey(Constant.FlexDirection)) {
            flexboxLayoutManager.setFlexDirection((int) map.Get(Constant.FlexDirection));
        }
        if (map.ContainsKey(Constant.FlexWrap)) {
            flexboxLayoutManager.setFlexWrap((int) map.Get(Constant.FlexWrap));
        }
        if (map.ContainsKey(Constant.JustifyContent)) {
            flexboxLayoutManager.setJustifyContent((int) map.Get(Constant.JustifyContent));
        }
        if (map.ContainsKey(Constant.MaxLine)) {
            flexboxLayoutManager.setMaxLine((int) map.Get(Constant.MaxLine));
        }
        getMyRecyclerView().setLayoutManager(flexboxLayoutManager);
    }

    private void setupCardlayout() {
        // Only the presence of changealphainswiping matters. When present, dragged cards fade as
        // they move.
        Map map = persianCardLayout.getCardLayoutMap();
        boolean ischangingalpha = map.ContainsKey(Constant.changealphainswiping);
        setupCardLayoutManager(ischangingalpha);
    }

    public PersianPickerLayoutManager getPersianPickerLayoutManager() {
        // The picker options are read by setupPickerlayout during ShowRecycler, and only in picker
        // mode.
        return persianPickerLayoutManager;
    }

    private void setupPickerlayout() {
        // Defaults to horizontal, and reverse layout is a presence check. The snap helper here
        // attaches to the recyclerView field, which is the same view getMyRecyclerView returns.
        Map map = persianPickerLayoutManager.getMap();
        boolean ReverseLayout = map.ContainsKey(Constant.withReverseLayout);
        int orientation = RecyclerView.HORIZONTAL;
        if (map.ContainsKey(Constant.withOrientation)) {
            orientation = (int) map.Get(Constant.withOrientation);
        }
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(ba.context, orientation, ReverseLayout);
        if (map.ContainsKey(Constant.withChangeAlpha)) {
            pickerLayoutManager.setChangeAlpha(true);
        }
        if (map.ContainsKey(Constant.withScaleDownBy)) {
            pickerLayoutManager.setScaleDownBy((float) map.Get(Constant.withScaleDownBy));
        }
        if (map.ContainsKey(Constant.withScaleDownDistance)) {
            pickerLayoutManager.setScaleDownDistance((float) map.Get(Constant.withScaleDownDistance));
        }
        if (map.ContainsKey(Constant.withSnapHelper)) {
            new LinearSnapHelper().attachToRecyclerView(recyclerView);
        }
        getMyRecyclerView().setLayoutManager(pickerLayoutManager);
        // When scrolling stops, the picker event is raised with the view left selected.
        pickerLayoutManager.setOnScrollStopListener(new PickerLayoutManager.onScrollStopListener() {
            @Override
            public void selectedView(View view) {
                ba.raiseEventFromUI(this, EventName + EventsClass.onPickerselectedView, view);
            }
        });
    }

    private void setupCardLayoutManager(boolean ischangingalpha) {
        // Installs a card manager whose listener reports drags and finished swipes as events, then
        // attaches a CardSnapHelper. The three empty callbacks ignore the other animation phases.
        CardLayoutManager cardLayoutManager = new CardLayoutManager();
        cardLayoutManager.setOnCardSwipeListener(new OnCardSwipeListener() {
            @Override
            public void onSwipe(View view, int position, int dX, int dY) {
                // Alpha falls with horizontal drag relative to the display width. With width 1080,
                // a dX of 540 or -540 gives 0.5. Beyond the full width, the outer absolute value
                // makes alpha rise again: dX 1620 also gives 0.5.
                if (ischangingalpha) {
                    Display display = ba.activity.getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    float alpha = Math.abs(1 - (float) Math.abs(dX) / (float) width);
                    view.setAlpha(alpha);
                }
                // The drag is reported on every move, with the current offsets.
                ba.raiseEventFromUI(this, EventName + EventsClass.onCardSwiping, view, position, dX, dY);

            }

            @Override
            public void onAnimOutStart(View view, int position, int direction) {

            }

            @Override
            public void onAnimOutStop(View view, int position, int direction) {
                // A finished swipe is reported with its direction.
                ba.raiseEventFromUI(this, EventName + EventsClass.onCardSwiped, view, position, direction);
            }

            @Override
            public void onAnimInStart(View view, int currentPos) {

            }

            @Override
            public void onAnimInStop(View view, int currentPos) {

            }
        });
        getMyRecyclerView().setLayoutManager(cardLayoutManager);
        new CardSnapHelper().attachToRecyclerView(getMyRecyclerView());
    }

    private void setupfastindicator() {
        // Each setting casts the recycler to IndexFastScrollRecyclerView, which holds in
        // INDEX_RECYCLER mode, the only mode that calls this. The colours here are Strings, unlike
        // the Integer colours of the fast scroll options.
        Map map = persianIndexRecycler.getMap();
        if (map.ContainsKey(Constant.IndexTextSize)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexTextSize((int) map.Get(Constant.IndexTextSize));
        }
        if (map.ContainsKey(Constant.IndexBarColor)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarColor((String) map.Get(Constant.IndexBarColor));
        }
        if (map.ContainsKey(Constant.IndexBarTextColor)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarTextColor((String) map.Get(Constant.IndexBarTextColor));
        }
        if (map.ContainsKey(Constant.IndexBarCornerRadius)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarCornerRadius((int) map.Get(Constant.IndexBarCornerRadius));
        }
        if (map.ContainsKey(Constant.IndexBarTransparentValue)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarTransparentValue((float) map.Get(Constant.IndexBarTransparentValue));
        }
        if (map.ContainsKey(Constant.IndexBarHighLateTextVisibility)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarHighLateTextVisibility((boolean) map.Get(Constant.IndexBarHighLateTextVisibility));
        }
        if (map.ContainsKey(Constant.IndexbarHighLateTextColor)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexbarHighLateTextColor((String) map.Get(Constant.IndexbarHighLateTextColor));
        }
        if (map.ContainsKey(Constant.IndexBarVisibility)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarVisibility((boolean) map.Get(Constant.IndexBarVisibility));
        }
        if (map.ContainsKey(Constant.PreviewVisibility)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setPreviewVisibility((boolean) map.Get(Constant.PreviewVisibility));
        }
        if (map.ContainsKey(Constant.PreviewPadding)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setPreviewPadding((int) map.Get(Constant.PreviewPadding));
        }
        if (map.ContainsKey(Constant.IndexbarWidth)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexbarWidth((int) map.Get(Constant.IndexbarWidth));
        }
        if (map.ContainsKey(Constant.IndexbarMargin)) {
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexbarMargin((int) map.Get(Constant.IndexbarMargin));
        }
        // The typeface entry is an asset path, loaded with Typeface.createFromAsset.
        if (map.ContainsKey(Constant.Typeface)) {
            String Typefacename = (String) map.Get(Constant.Typeface);
            Typeface typeface = Typeface.createFromAsset(ba.context.getAssets(), Typefacename);
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setTypeface(typeface);
        }

    }


    public PersianViewPagerLayoutManager getPersianViewPagerLayoutManager() {
        // The pager-style options are read by setupViewPager during ShowRecycler, and only in view
        // pager mode.
        return pviewPagerLayoutManager;
    }

    private void setupViewPager() {
        // A CenterSnapHelper is attached first. Each of the six manager keys runs its own setup,
        // and each setup calls setLayoutManager. When several keys are present, the last in this
        // order is kept; ScaleLayoutManager beats all the others.
        Map map = pviewPagerLayoutManager.getMap();
        CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
        centerSnapHelper.attachToRecyclerView(getMyRecyclerView());
        if (map.ContainsKey(Constant.CircleLayoutManager)) {
            setupCircle(map);
        }
        if (map.ContainsKey(Constant.CircleScaleLayoutManager)) {
            setupCircleScale(map);
        }
        if (map.ContainsKey(Constant.CarouselLayoutManager)) {
            setupViewpagerCarousel(map);
        }
        if (map.ContainsKey(Constant.GalleryLayoutManager)) {
            setupviewpagergallery(map);
        }
        if (map.ContainsKey(Constant.RotateLayoutManager)) {
            setupviewpagerrotate(map);
        }
        if (map.ContainsKey(Constant.ScaleLayoutManager)) {
            setupviewpagerscale(map);
        }
    }

    private void setupviewpagerscale(Map map) {
        // Item space defaults to 1. In this setup move speed and minimum scale must be Floats,
        // while the rotate, gallery and circle setups read move speed as an Integer.
        int itemspace = 1;
        if (map.ContainsKey(Constant.withItemSpace)) {
            itemspace = (int) map.Get(Constant.withItemSpace);
        }
        boolean ReverseLayout = map.ContainsKey(Constant.withReverseLayout);
        ScaleLayoutManager.Builder builder = new ScaleLayoutManager.Builder(ba.context, itemspace);
        if (map.ContainsKey(Constant.withMoveSpeed)) {
            builder.setMoveSpeed((float) map.Get(Constant.withMoveSpeed));
        }
        if (map.ContainsKey(Constant.withOrientation)) {
            builder.setOrientation((int) map.Get(Constant.withOrientation));
        }
        if (map.ContainsKey(Constant.withMinScale)) {
            builder.setMinScale((float) map.Get(Constant.withMinScale));
        }
        builder.setReverseLayout(ReverseLayout);
        if (map.ContainsKey(Constant.withMaxVisibleItemCount)) {
            builder.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        }
        if (map.ContainsKey(Constant.withMaxAlpha)) {
            builder.setMaxAlpha((float) map.Get(Constant.withMaxAlpha));
        }
        if (map.ContainsKey(Constant.withMinAlpha)) {
            builder.setMinAlpha((float) map.Get(Constant.withMinAlpha));
        }
        if (map.ContainsKey(Constant.withDistanceToBottom)) {
            builder.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        }
        // Bring-center-to-front is a presence flag. It is applied after build, together with
        // smooth scrollbar support.
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        ScaleLayoutManager layoutManager = builder.build();
        layoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        layoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(layoutManager);
    }

    private void setupviewpagerrotate(Map map) {
        // Follows the scale setup's pattern, with a rotation angle given as a Float and a presence
        // flag for reverse rotation. Here move speed is an Integer.
        int itemspace = 1;
        if (map.ContainsKey(Constant.withItemSpace)) {
            itemspace = (int) map.Get(Constant.withItemSpace);
        }
        boolean ReverseRotate = map.ContainsKey(Constant.withReverseRotate);
        boolean ReverseLayout = map.ContainsKey(Constant.withReverseLayout);
        RotateLayoutManager.Builder builder = new RotateLayoutManager.Builder(ba.context, itemspace);
        if (map.ContainsKey(Constant.withMoveSpeed)) {
            builder.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        }
        if (map.ContainsKey(Constant.withOrientation)) {
            builder.setOrientation((int) map.Get(Constant.withOrientation));
        }
        builder.setReverseRotate(ReverseRotate);
        builder.setReverseLayout(ReverseLayout);
        if (map.ContainsKey(Constant.withMaxVisibleItemCount)) {
            builder.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        }
        if (map.ContainsKey(Constant.withAngle)) {
            builder.setAngle((float) map.Get(Constant.withAngle));
        }
        if (map.ContainsKey(Constant.withDistanceToBottom)) {
            builder.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        }
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        RotateLayoutManager rotateLayoutManager = builder.build();
        rotateLayoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        rotateLayoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(rotateLayoutManager);
    }

    private void setupviewpagergallery(Map map) {
        // Combines rotation, an alpha range and four presence flags: flip rotate, reverse layout,
        // rotate from edge and bring center to front.
        int itemspace = 1;
        if (map.ContainsKey(Constant.withItemSpace)) {
            itemspace = (int) map.Get(Constant.withItemSpace);
        }
        boolean FlipRotate = map.ContainsKey(Constant.withFlipRotate);
        boolean ReverseLayout = map.ContainsKey(Constant.withReverseLayout);
        boolean withRotateFromEdge = map.ContainsKey(Constant.withRotateFromEdge);
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        GalleryLayoutManager.Builder builder = new GalleryLayoutManager.Builder(ba.context, itemspace);
        if (map.ContainsKey(Constant.withMoveSpeed)) {
            builder.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        }
        if (map.ContainsKey(Constant.withOrientation)) {
            builder.setOrientation((int) map.Get(Constant.withOrientation));
        }
        builder.setFlipRotate(FlipRotate);
        builder.setReverseLayout(ReverseLayout);
        builder.setRotateFromEdge(withRotateFromEdge);
        if (map.ContainsKey(Constant.withMaxVisibleItemCount)) {
            builder.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        }
        if (map.ContainsKey(Constant.withAngle)) {
            builder.setAngle((float) map.Get(Constant.withAngle));
        }
        if (map.ContainsKey(Constant.withMaxAlpha)) {
            builder.setMaxAlpha((float) map.Get(Constant.withMaxAlpha));
        }
        if (map.ContainsKey(Constant.withMinAlpha)) {
            builder.setMinAlpha((float) map.Get(Constant.withMinAlpha));
        }
        if (map.ContainsKey(Constant.withDistanceToBottom)) {
            builder.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        }
        GalleryLayoutManager layoutManager = builder.build();
        layoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        layoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(layoutManager);
    }

    private void setupViewpagerCarousel(Map map) {
        // Uses the pager library's own CarouselLayoutManager, not the one InnerInitialize builds
        // for carousel mode. No bring-to-front or smooth scrollbar setting is applied here.
        int itemspace = 1;
        if (map.ContainsKey(Constant.withItemSpace)) {
            itemspace = (int) map.Get(Constant.withItemSpace);
        }
        boolean reverseLayout = map.ContainsKey(Constant.withReverseLayout);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.CarouselLayoutManager.Builder builder = new com.dalnobex.recycler.libs.viewpagerlayoutmanager.CarouselLayoutManager.Builder(ba.context, itemspace);
        builder.setReverseLayout(reverseLayout);
        if (map.ContainsKey(Constant.withOrientation)) {
            builder.setOrientation((int) map.Get(Constant.withOrientation));
        }
        if (map.ContainsKey(Constant.withMinScale)) {
            builder.setMinScale((float) map.Get(Constant.withMinScale));
        }
        if (map.ContainsKey(Constant.withMoveSpeed)) {
            builder.setMoveSpeed((float) map.Get(Constant.withMoveSpeed));
        }
        if (map.ContainsKey(Constant.withDistanceToBottom)) {
            builder.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        }
        if (map.ContainsKey(Constant.withMaxVisibleItemCount)) {
            builder.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        }
        getMyRecyclerView().setLayoutManager(builder.build());
    }

    private void setupCircleScale(Map map) {
        // Takes the same options as setupCircle, plus the scale of the center item as a Float.
        boolean FlipRotate = map.ContainsKey(Constant.withFlipRotate);
        CircleScaleLayoutManager.Builder builder = new CircleScaleLayoutManager.Builder(ba.context);
        if (map.ContainsKey(Constant.withCenterScale)) {
            builder.setCenterScale((float) map.Get(Constant.withCenterScale));
        }
        if (map.ContainsKey(Constant.withRadius)) {
            builder.setRadius((int) map.Get(Constant.withRadius));
        }
        if (map.ContainsKey(Constant.withAngleInterval)) {
            builder.setAngleInterval((int) map.Get(Constant.withAngleInterval));
        }
        if (map.ContainsKey(Constant.withGravity)) {
            builder.setGravity((int) map.Get(Constant.withGravity));
        }
        if (map.ContainsKey(Constant.withZAlignment)) {
            builder.setZAlignment((int) map.Get(Constant.withZAlignment));
        }
        if (map.ContainsKey(Constant.withMoveSpeed)) {
            builder.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        }
        if (map.ContainsKey(Constant.withMaxRemoveAngle)) {
            builder.setMaxRemoveAngle((float) map.Get(Constant.withMaxRemoveAngle));
        }
        if (map.ContainsKey(Constant.withMinRemoveAngle)) {
            builder.setMinRemoveAngle((float) map.Get(Constant.withMinRemoveAngle));
        }
        if (map.ContainsKey(Constant.withDistanceToBottom)) {
            builder.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        }
        if (map.ContainsKey(Constant.withMaxVisibleItemCount)) {
            builder.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        }
        builder.setFlipRotate(FlipRotate);
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        CircleScaleLayoutManager layoutManager = builder.build();
        layoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        layoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(layoutManager);
    }

    private void setupCircle(Map map) {
        // Radius, angle interval, gravity, Z alignment and move speed are Integers; the remove
        // angles are Floats. Flip rotate and bring-to-front are presence flags.
        boolean FlipRotate = map.ContainsKey(Constant.withFlipRotate);
        CircleLayoutManager.Builder builder = new CircleLayoutManager.Builder(ba.context);
        if (map.ContainsKey(Constant.withRadius)) {
            builder.setRadius((int) map.Get(Constant.withRadius));
        }
        if (map.ContainsKey(Constant.withAngleInterval)) {
            builder.setAngleInterval((int) map.Get(Constant.withAngleInterval));
        }
        if (map.ContainsKey(Constant.withGravity)) {
            builder.setGravity((int) map.Get(Constant.withGravity));
        }
        if (map.ContainsKey(Constant.withZAlignment)) {
            builder.setZAlignment((int) map.Get(Constant.withZAlignment));
        }
        if (map.ContainsKey(Constant.withMoveSpeed)) {
            builder.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        }
        if (map.ContainsKey(Constant.withMaxRemoveAngle)) {
            builder.setMaxRemoveAngle((float) map.Get(Constant.withMaxRemoveAngle));
        }
        if (map.ContainsKey(Constant.withMinRemoveAngle)) {
            builder.setMinRemoveAngle((float) map.Get(Constant.withMinRemoveAngle));
        }
        if (map.ContainsKey(Constant.withDistanceToBottom)) {
            builder.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        }
        if (map.ContainsKey(Constant.withMaxVisibleItemCount)) {
            builder.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        }
        builder.setFlipRotate(FlipRotate);
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        CircleLayoutManager layoutManager = builder.build();
        layoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        layoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(layoutManager);
    }


    public PersianIndexRecycler getPersianIndexRecycler() {
        // The index bar options are read by setupfastindicator in INDEX_RECYCLER mode, during
        // ShowRecycler.
        return persianIndexRecycler;
    }


    public PersianRippleAdapter getPersianRippleAdapter() {
        // The ripple map from this holder is passed to the adapters that ShowRecycler creates, so
        // ripple options must be set before it runs.
        return persianRippleAdapter;
    }


    /**
     * Method Setup Refresh layout Config
     */
    private void setupRefreshLayout() {
        // All entries are optional. The end target needs both scale (Boolean) and end (Integer)
        // besides the ProgressViewEndTarget key. The refresh listener is registered at the end in
        // every case.
        Map map = persianRefreshLayout.getPrRefreshtMap();
        if (map.ContainsKey(Constant.colorSchemeColors)) {
            pullRefreshLayout.setColorSchemeColors((int[]) map.Get(Constant.colorSchemeColors));
        }
        if (map.ContainsKey(Constant.ProgressViewEndTarget)) {
            pullRefreshLayout.setProgressViewEndTarget((Boolean) map.Get(Constant.scale), (int) map.Get(Constant.end));
        }
        if (map.ContainsKey(Constant.SlingshotDistance)) {
            pullRefreshLayout.setSlingshotDistance((int) map.Get(Constant.SlingshotDistance));
        }
        if (map.ContainsKey(Constant.DistanceToTriggerSync)) {
            pullRefreshLayout.setDistanceToTriggerSync((int) map.Get(Constant.DistanceToTriggerSync));
        }
        setOnRefreshListener();
    }

    /**
     * Method setRefreshing
     *
     * @param refreshing Set or Stop Refreshing
     */
    public void setRefreshing(boolean refreshing) {
        // Works only in refresh layout mode, where pullRefreshLayout was found. Passing false
        // stops the spinner after the refresh event has been handled.
        pullRefreshLayout.setRefreshing(refreshing);
    }

    private void setOnRefreshListener() {
        // Pulling down raises the refresh event from the UI thread.
        pullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ba.raiseEventFromUI(this, EventName + EventsClass.onRefresh);
            }
        });
    }

    public PersianTurnLayout getPersianTurnLayout() {
        // The turn layout options are read by setupTurnLayout during ShowRecycler, and only in
        // turn mode.
        return persianTurnLayout;
    }


    public ViewUtilsWrapper getPrViewUtils() {
        return viewUtilsWrapper;
    }


    private void setupTurnLayout() {
        // Defaults are start gravity, vertical orientation, radius 1000 and peek distance 500,
        // each replaced by its Integer entry when present. Rotation is a presence flag.
        Map map = persianTurnLayout.getMap();
        boolean WithRotate = map.ContainsKey(Constant.withRotate);
        int Gravity = GRAVITY_START;
        if (map.ContainsKey(Constant.withGravity)) {
            Gravity = (int) map.Get(Constant.withGravity);
        }
        int Orientation = RecyclerView.VERTICAL;
        if (map.ContainsKey(Constant.withOrientation)) {
            Orientation = (int) map.Get(Constant.withOrientation);
        }
        int TurnRadius = 1000;
        if (map.ContainsKey(Constant.withRadius)) {
            TurnRadius = (int) map.Get(Constant.withRadius);
        }
        int PeekDistance = 500;
        if (map.ContainsKey(Constant.withPeekDistance)) {
            PeekDistance = (int) map.Get(Constant.withPeekDistance);
        }
        TurnLayoutManager turnLayoutManager = new TurnLayoutManager(ba.context, Gravity, Orientation, TurnRadius, PeekDistance, WithRotate);
        getMyRecyclerView().setLayoutManager(turnLayoutManager);
    }

    public PersianRefreshLayout getPersianRefreshLayout() {
        // The refresh options are read by setupRefreshLayout, which runs only when the refresh
        // layout was chosen at build time.
        return persianRefreshLayout;
    }

    public PersianFlexboxLayout getPersianFlexboxLayout() {
        // The flexbox options are read by setupflexboxlayout during ShowRecycler, and only in
        // flexbox mode.
        return persianFlexboxLayout;
    }

    public PersianCardLayout getPersianCardLayout() {
        // The card options are read by setupCardlayout after the adapter is attached in
        // ShowRecycler.
        return persianCardLayout;
    }


    private void setupFastscroll() {
        Map map = persianFastScroll.getFastScrollMap();
        // An uninitialized map means no fast scroll option was ever set, so nothing is applied and
        // the view keeps its own settings.
        if (!map.IsInitialized()) {
            return;
        }
        // Each option casts the recycler to FastScrollRecyclerView, which holds in FAST_SCROLL
        // mode, the only mode that calls this. The colours here are Integers.
        if (map.ContainsKey(Constant.PopupBgColor))
            ((FastScrollRecyclerView) getMyRecyclerView()).setPopupBgColor((int) map.Get(Constant.PopupBgColor));
        if (map.ContainsKey(Constant.allowThumbInactiveColor))
            ((FastScrollRecyclerView) getMyRecyclerView()).allowThumbInactiveColor((boolean) map.Get(Constant.allowThumbInactiveColor));
        if (map.ContainsKey(Constant.AutoHideDelay))
            ((FastScrollRecyclerView) getMyRecyclerView()).setAutoHideDelay((int) map.Get(Constant.AutoHideDelay));
        if (map.ContainsKey(Constant.PopupTextColor))
            ((FastScrollRecyclerView) getMyRecyclerView()).setPopupTextColor((int) map.Get(Constant.PopupTextColor));
        if (map.ContainsKey(Constant.FastScrollEnabled))
            ((FastScrollRecyclerView) getMyRecyclerView()).setFastScrollEnabled((boolean) map.Get(Constant.FastScrollEnabled));
        if (map.ContainsKey(Constant.PopupTextSize))
            ((FastScrollRecyclerView) getMyRecyclerView()).setPopupTextSize((int) map.Get(Constant.PopupTextSize));
        if (map.ContainsKey(Constant.AutoHideEnabled))
            ((FastScrollRecyclerView) getMyRecyclerView()).setAutoHideEnabled((boolean) map.Get(Constant.AutoHideEnabled));
        if (map.ContainsKey(Constant.PopUpTypeface)) {
            ((FastScrollRecyclerView) getMyRecyclerView()).setPopUpTypeface(Typeface.createFromAsset(ba.context.getAssets(), (String) map.Get(Constant.PopUpTypeface)));
        }
        // showScrollbar is a presence option with no value.
        if (map.ContainsKey(Constant.showScrollbar))
            ((FastScrollRecyclerView) getMyRecyclerView()).showScrollbar();
        if (map.ContainsKey(Constant.ThumbColor))
            ((FastScrollRecyclerView) getMyRecyclerView()).setThumbColor((int) map.Get(Constant.ThumbColor));
        if (map.ContainsKey(Constant.ThumbInactiveColor))
            ((FastScrollRecyclerView) getMyRecyclerView()).setThumbInactiveColor((int) map.Get(Constant.ThumbInactiveColor));
        if (map.ContainsKey(Constant.TrackColor))
            ((FastScrollRecyclerView) getMyRecyclerView()).setTrackColor((int) map.Get(Constant.TrackColor));
        if (map.ContainsKey(Constant.PopupPosition))
            ((FastScrollRecyclerView) getMyRecyclerView()).setPopupPosition((int) map.Get(Constant.PopupPosition));
        if (map.ContainsKey(Constant.PopUpBackgroundSize))
            ((FastScrollRecyclerView) getMyRecyclerView()).setPopUpBackgroundSize((int) map.Get(Constant.PopUpBackgroundSize));
    }

    private void setupFanLayout() {
        // Builds fan settings from optional entries. withFanRadius is a presence flag that passes
        // true, and the bounce angle and view height are Floats.
        Map map = persianFanLayoutManager.getMap();
        FanLayoutManagerSettings.Builder builder = FanLayoutManagerSettings.newBuilder(ba.context);
        if (map.ContainsKey(Constant.withAngleItemBounce)) {
            builder.withAngleItemBounce((float) map.Get(Constant.withAngleItemBounce));
        }
        if (map.ContainsKey(Constant.withFanRadius)) {
            builder.withFanRadius(true);
        }
        if (map.ContainsKey(Constant.withViewHeightDp)) {
            builder.withViewHeightDp((float) map.Get(Constant.withViewHeightDp));
        }
        mFanLayoutManager = new FanLayoutManager(ba.context, builder.build());
        getMyRecyclerView().setLayoutManager(mFanLayoutManager);
        // A DefaultItemAnimator is set for the fan. ShowRecycler may replace it later with the
        // scale animator.
        getMyRecyclerView().setItemAnimator(new DefaultItemAnimator());
        // A tap on an unselected item only switches the selection. A tap on the selected item
        // straightens it if needed, with an empty animation listener, and raises OnItemClick with
        // the view's tag, the view and the position.
        Listeners.OnItemClickListener listener = new Listeners.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, View view) {
                if (mFanLayoutManager.getSelectedItemPosition() != position) {
                    mFanLayoutManager.switchItem(recyclerView, position);
                } else {
                    if (!mFanLayoutManager.isSelectedItemStraightened()) {
                        mFanLayoutManager.straightenSelectedItem(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                    ba.raiseEvent(this, EventName + EventsClass.OnItemClick, view.getTag(), view, position);
                }
            }
        };
        // Adapter is created in ShowRecycler's type switch, which runs before this setup.
        Adapter.setOnItemClickListener(listener);
        // The drawing order callback lets the fan manager decide which child is drawn on top.
        getMyRecyclerView().setChildDrawingOrderCallback(new FanChildDrawingOrderCallback(mFanLayoutManager));
    }

    public void SetNestedScrollingEnabled(boolean b) {
        // The flag is set both directly and through ViewCompat.
        getMyRecyclerView().setNestedScrollingEnabled(b);
        ViewCompat.setNestedScrollingEnabled(getMyRecyclerView(), b);
    }

    public void deselectFanItem() {
        // Needs fan mode, where mFanLayoutManager exists.
        mFanLayoutManager.deselectItem();
    }

    public PersianTreeView getPersianTreeView() {
        // The tree options are read in ShowRecycler's tree branch, and only the auto-tree flag is
        // used.
        return persianTreeView;
    }


    public PersianFanLayoutManager getPersianFanLayoutManager() {
        // The fan options are read by setupFanLayout during ShowRecycler, and only in fan mode.
        return persianFanLayoutManager;
    }

    public PersianFastScroll FastScroll() {
        // The fast scroll options are read by setupFastscroll, which runs only in FAST_SCROLL
        // mode.
        return persianFastScroll;
    }

    /**
     * startAutoPlay
     */
    public void startAutoPlay() {
        // Outside AutoPlay mode the cast throws and the exception is only logged, so the call does
        // nothing.
        try {
            ((AutoPlayRecyclerView) recyclerView).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * disable Item Animation
     */
    public void disableItemAnimation() {
        // Change animations are turned off and then the animator is removed. A null animator, or
        // one that is not a SimpleItemAnimator, throws before the removal, and the exception is
        // only logged.
        try {
            ((SimpleItemAnimator) getMyRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
            getMyRecyclerView().setItemAnimator(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PauseAutoPlay
     */
    public void pauseAutoPlay() {
        // Like startAutoPlay, this does nothing outside AutoPlay mode except log the failed cast.
        try {
            ((AutoPlayRecyclerView) recyclerView).pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private int getItemCount() {
        // Asks the getItemCount event synchronously. Any exception, such as a null or non-integer
        // result reaching the cast, leaves 0.
        int itemCount = 0;
        try {
            itemCount = (int) ba.raiseEvent2(getObject(), true, EventName + EventsClass.getItemCount, false);
        } catch (Exception e) {
        }
        return itemCount;
    }

    /**
     * getNumberOfSections
     *
     * @return Sizelist
     */
    private int getNumberOfSections() {
        // Asks the section count the same way; any failure gives 0 sections.
        int size = 0;
        try {
            size = (int) ba.raiseEvent2(getObject(), true, EventName + EventsClass.getNumberOfSections, false);
        } catch (Exception e) {
            size = 0;
        }
        return size;
    }

    /**
     * getNumberOfItemsInSection
     *
     * @param section Section Position
     * @return Sizelist
     */
    private int getNumberOfItemsInSection(int section) {
        // Asks a single section's item count the same way; any failure gives 0.
        int size = 0;
        try {
            size = (int) ba.raiseEvent2(getObject(), true, EventName + EventsClass.getNumberOfItemsInSection, false, section);
        } catch (Exception e) {
            size = 0;
        }
        return size;
    }

    /**
     * SetWith
     *
     * @param width DP OR PX
     */
    public void SetWith(int width) {
        // The root and the recycler get the same value, unchanged. Both views must already have
        // layout parameters, which a view inflated without a parent has only once it is added to
        // one.
        rootView.getLayoutParams().width = width;
        getMyRecyclerView().getLayoutParams().width = width;
    }

    /**
     * SetHeight
     *
     * @param height DP OR PX
     */
    public void SetHeight(int height) {
        // Same rules as SetWith, for the height.
        rootView.getLayoutParams().height = height;
        getMyRecyclerView().getLayoutParams().height = height;
    }

    /**
     * doesSectionHaveHeader
     *
     * @param section Section Position
     * @return Boolean
     */
    private boolean doesSectionHaveHeader(int section) {
        // Any failure, including a non-boolean result, gives false.
        boolean hasHeader = false;
        try {
            hasHeader = (boolean) ba.raiseEvent2(getObject(), true, EventName + EventsClass.doesSectionHaveHeader, false, section);
        } catch (Exception e) {
        }
        return hasHeader;
    }

    /**
     * doesSectionHaveFooter
     *
     * @param section Section Position
     * @return Boolean
     */
    private boolean doesSectionHaveFooter(int section) {
        // Any failure, including a non-boolean result, gives false.
        boolean hasFooter = false;
        try {
            hasFooter = (boolean) ba.raiseEvent2(getObject(), true, EventName + EventsClass.doesSectionHaveFooter, false, section);
        } catch (Exception e) {
        }
        return hasFooter;
    }

    private int getLayoutId(String layoutName) {
        // Resolves a layout resource id by name through Getid.
        return new Getid().getResourceId("layout", layoutName);
    }

    private void withSwipeToDismissEnable() {
        // Installs an ItemTouchHelper only when swiping or moving is enabled. Drag is allowed on
        // both vertical directions and swipe on start and end; whether a swipe can start depends
        // on isswipable.
        if (!isswipable && !ismovable) {
            return;
        }
        ItemTouchHelper.Callback simpleItemTouchCallback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Only reports the two layout positions; the data is not reordered here. Returning
                // ismovable tells ItemTouchHelper whether the move counts as done.
                ba.raiseEventFromUI(this, EventName + EventsClass.onMoved, viewHolder.getLayoutPosition(), target.getLayoutPosition());
                return ismovable;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drag starts on long press whenever the helper is attached, even when only
                // swiping was enabled.
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return isswipable;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Reports the swiped item's adapter position. This method does not change the
                // adapter's data.
                ba.raiseEventFromUI(this, EventName + EventsClass.onSwiped, viewHolder.getAdapterPosition());
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(getMyRecyclerView());
    }


    /**
     * Set Padding
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding applies to the recycler, not to the root view.
        getMyRecyclerView().setPadding(left, top, right, bottom);
    }


    /**
     * setClipTopading
     *
     * @param ClipToPadding
     */
    public void setClipTopading(boolean ClipToPadding) {
        // With false, items scroll into the padding area instead of being clipped at its edge.
        getMyRecyclerView().setClipToPadding(ClipToPadding);
    }

    /**
     * setDefaultDividier
     */
    private void setDefaultDividier(int DividierOriantation) {
        // The orientation is passed to DividerItemDecoration, which draws the platform's default
        // divider.
        DividerItemDecoration DefaultDivider = new DividerItemDecoration(ba.context, DividierOriantation);
        getMyRecyclerView().addItemDecoration(DefaultDivider);
    }

    /**
     * setCustomDividier
     */
    private void setCustomDividier(Drawable CustomDividier, int DividierOriantation) {
        // Same as the default divider, but drawn with the given drawable.
        DividerItemDecoration divider = new DividerItemDecoration(ba.context, DividierOriantation);
        divider.setDrawable(CustomDividier);
        getMyRecyclerView().addItemDecoration(divider);
    }

    private void UpdateStickyCount() {
        // Asks the section count again so the sticky adapter's size matches the B4A data before a
        // notify call. It needs sticky-header mode, where baseSectionigAdapter exists.
        baseSectionigAdapter.UpdateCount(getNumberOfSections());
    }


    /**
     * notifySectionRemoved
     *
     * @param position Position
     */
    public void notifySectionRemoved(int position) {
        // Every section notify method below refreshes the count first. Structural changes such as
        // this removal are followed by a refresh of all sections.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionRemoved(position);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();

    }

    /**
     * SetSectionIsCollapsed
     *
     * @param position Position
     */
    public void SetSectionIsCollapsed(int position) {
        // Toggles the section's current collapsed state rather than setting a given value.
        baseSectionigAdapter.setSectionIsCollapsed(position, !baseSectionigAdapter.isSectionCollapsed(position));
    }

    /**
     * notifySectionItemRemoved
     *
     * @param position Position
     * @param item     Item position
     */
    public void notifySectionItemRemoved(int position, int item) {
        // After the item removal, the whole section is refreshed.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionItemRemoved(position, item);
        baseSectionigAdapter.notifySectionDataSetChanged(position);
    }

    /**
     * notifySectionDataSetChanged
     *
     * @param section Section position
     */
    public void notifySectionDataSetChanged(int section) {
        // The section is refreshed in place; the section count is asked again first.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionDataSetChanged(section);
    }

    public void notifySectionFooterChanged(int sestion) {
        // Only the footer is notified; no wider refresh follows.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionFooterChanged(sestion);
    }

    public void notifySectionFooterInserted(int sestion) {
        // An inserted footer shifts the later positions, so all sections are refreshed afterwards.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionFooterInserted(sestion);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();
    }

    public void notifySectionFooterRemoved(int sestion) {
        // A removed footer shifts the later positions, so all sections are refreshed afterwards.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionFooterRemoved(sestion);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();
    }

    /**
     * notifySectionInserted
     *
     * @param section Section position
     */
    public void notifySectionInserted(int section) {
        // The new section shifts the later sections, so all sections are refreshed afterwards.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionInserted(section);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();
    }

    /**
     * notifySectionItemChanged
     *
     * @param section     Section position
     * @param item_number Item position
     */
    public void notifySectionItemChanged(int section, int item_number) {
        // Only the one item is notified after the count refresh.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionItemChanged(section, item_number);
    }

    /**
     * notifySectionItemInserted
     *
     * @param section  Section position
     * @param position Item position
     */
    public void notifySectionItemInserted(int section, int position) {
        // After the insert, the containing section is refreshed as a whole.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionItemInserted(section, position);
        baseSectionigAdapter.notifySectionDataSetChanged(section);
    }

    /**
     * notifySectionItemRangeInserted
     *
     * @param section  Section position
     * @param position Start Position
     * @param itemCont Count
     */
    public void notifySectionItemRangeInserted(int section, int position, int itemCont) {
        // Reports itemCont new items starting at position in the section, then refreshes that
        // section.
        UpdateStickyCount();
        baseSectionigAdapter.notifySectionItemRangeInserted(section, position, itemCont);
        baseSectionigAdapter.notifySectionDataSetChanged(section);
    }

    /**
     * Notifies a removed range of items in a section
     *
     * @param section    Section position
     * @param position   Start Position
     * @param Removcount Count
     */
    public void notifySectionDataSetChanged(int section, int position, int Removcount) {
        UpdateStickyCount();
        // The section is refreshed after the range removal.
        baseSectionigAdapter.notifySectionItemRangeRemoved(section, position, Removcount);
        baseSectionigAdapter.notifySectionDataSetChanged(section);
    }


    /**
     * SetupNodeList
     */
    public void SetupNodeList(List list) {
        // Copies the B4A list into a java.util.List; each element must be a BaseNode or the cast
        // throws. The tree adapter chosen by layoutType gets the list and a full refresh.
        java.util.List<BaseNode> nodes = new ArrayList<>();
        for (int i = 0; i < list.getSize(); i++) {
            nodes.add((BaseNode) list.Get(i));
        }
        switch (layoutType) {
            case B4A:
                treeB4AAdapter.setupList(nodes);
                treeB4AAdapter.notifyDataSetChanged();
                break;
            case XML:
                treeXMLAdapter.setupList(nodes);
                treeXMLAdapter.notifyDataSetChanged();

                break;
        }

    }

    /**
     * GetNodeItem
     */
    public TreeNode GetNodeItem(int position) {
        // The node is taken from the B4A or XML tree adapter according to layoutType.
        TreeNode treeNode = new TreeNode();
        switch (layoutType) {
            case B4A:
                treeNode.setObject(treeB4AAdapter.getItem(position));
                break;
            case XML:
                treeNode.setObject(treeXMLAdapter.getItem(position));
                break;
        }

        return treeNode;
    }

    /**
     * isNodeCollapsed
     * By node nodeitem
     */
    public boolean isNodeCollapsed(TreeNode node) {
        // The answer comes from the tree adapter matching layoutType; any other value reaches the
        // final false.
        switch (layoutType) {
            case B4A:
                return treeB4AAdapter.isCollapsed(node.getObject());
            case XML:
                return treeXMLAdapter.isCollapsed(node.getObject());
        }
        return false;
    }


    /**
     * Set NodeisCollapsed
     * By node nodeitem
     */
    public void SetNodeisCollapsed(TreeNode treeNode, boolean Collapsed) {
        // The collapse state changes on the adapter matching layoutType.
        switch (layoutType) {
            case B4A:
                treeB4AAdapter.setCollapsed(treeNode.getObject(), Collapsed);
                break;
            case XML:
                treeXMLAdapter.setCollapsed(treeNode.getObject(), Collapsed);
                break;
        }
    }

    /**
     * GetParentNode
     *
     * @param node
     * @return
     */
    public TreeNode GetParentNode(TreeNode node) {
        // A new TreeNode wraps whatever parent the active tree adapter returns for the node's
        // object.
        TreeNode treeNode = new TreeNode();
        switch (layoutType) {
            case B4A:
                treeNode.setObject(treeB4AAdapter.getParentNode(node.getObject()));
                break;
            case XML:
                treeNode.setObject(treeXMLAdapter.getParentNode(node.getObject()));
                break;
        }
        return treeNode;
    }

    /**
     * GetItemViewType
     */
    public int GetItemViewType(int Possition) {
        // Asks the adapter from getAdapter, so swipe and sticky modes answer from their own
        // adapters.
        return getAdapter().getItemViewType(Possition);
    }


    /**
     * isCollapsable
     *
     * @return
     */
    public boolean isCollapsable() {
        // Reports the flag of the adapter matching layoutType, false for any other value.
        switch (layoutType) {
            case B4A:
                return treeB4AAdapter.isCollapsable();
            case XML:
                return treeXMLAdapter.isCollapsable();
        }
        return false;
    }

    /**
     * SetCollapsable
     *
     * @param collapsable
     */
    public void SetCollapsable(boolean collapsable) {
        // Sets the flag only on the adapter matching layoutType.
        switch (layoutType) {
            case B4A:
                treeB4AAdapter.setCollapsable(collapsable);
                break;
            case XML:
                treeXMLAdapter.setCollapsable(collapsable);
                break;
        }
    }


    /**
     * LinearSnap
     */
    private void LinearSnap() {
        // Called from InnerInitialize. A SnapHelper throws when the recycler already has a fling
        // listener, so only one snap helper can be attached to a given recycler.
        new LinearSnapHelper().attachToRecyclerView(getMyRecyclerView());
    }


    /**
     * GravitySnap.
     */
    private void GravitySnap(int gravity, boolean enableSnapLastItem) {
        // Snaps items to the given gravity; enableSnapLastItem is passed to the helper unchanged.
        new GravitySnapHelper(gravity, enableSnapLastItem).attachToRecyclerView(getMyRecyclerView());
    }


    /**
     * GravityPagerSnap
     */
    private void GravityPagerSnap(int gravity, boolean enableSnapLastItem) {
        // Like GravitySnap, but with GravityPagerSnapHelper.
        new GravityPagerSnapHelper(gravity, enableSnapLastItem).attachToRecyclerView(getMyRecyclerView());
    }

    /**
     * scrollToPosition
     *
     * @param position
     */
    public void scrollToPosition(int position) {
        // Jumps without animation. The layout manager decides where the item lands.
        getMyRecyclerView().scrollToPosition(position);
    }

    /**
     * smoothscrollToPosition
     *
     * @param position
     */
    public void smoothscrollToPosition(int position) {
        // Under SmoothScrollLinearLayoutManager, this runs the start-snapping scroller defined at
        // the end of this class.
        getMyRecyclerView().smoothScrollToPosition(position);
    }


    /**
     * notifyItemInserted
     *
     * @param Position
     */
    public void notifyItemInserted(int Position) {
        // UpdateCount runs first, so the adapter's count already includes the new item when
        // RecyclerView processes the notify.
        UpdateCount();
        getAdapter().notifyItemInserted(Position);
    }


    /**
     * notifyItemRangeChanged
     *
     * @param start
     * @param end
     */
    public void notifyItemRangeChanged(int start, int end) {
        // The second argument is used as the item count of the changed range: start 3 with 4
        // updates positions 3 to 6. No count refresh happens here.
        getAdapter().notifyItemRangeChanged(start, end);
    }

    /**
     * notifyItemRangeInserted
     *
     * @param Position
     * @param Count
     */
    public void notifyItemRangeInserted(int Position, int Count) {
        UpdateCount();
        getAdapter().notifyItemRangeInserted(Position, Count);
        // After the range notify, a full data set change rebinds every item.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * notifyItemRangeRemoved
     *
     * @param Position
     * @param Count
     */
    public void notifyItemRangeRemoved(int Position, int Count) {
        UpdateCount();
        // The count is refreshed before the removal is notified.
        getAdapter().notifyItemRangeRemoved(Position, Count);
    }

    // Updates only the swipe adapter or the main Adapter. Sticky-header counts are refreshed
    // through UpdateStickyCount instead, and the tree and graph modes never create Adapter.
    private void UpdateCount() {
        if (isswipelayout) {
            swipeAdapter.setUpdateCount(getItemCount());
        } else {
            Adapter.setUpdateCount(getItemCount());
        }
    }

    /**
     * notifyItemAdded
     *
     * @param position
     */
    public void notifyItemAdded(int position) {
        UpdateCount();
        getAdapter().notifyItemInserted(position);
        // After the insert, items from position onward are marked changed so their bound views are
        // refreshed. The count passed is the whole item count.
        getAdapter().notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * notifyItemMoved
     *
     * @param from
     * @param to
     */
    public void notifyItemMoved(int from, int to) {
        // No count refresh is done, because a move keeps the size; the B4A data should already be
        // in its new order.
        getAdapter().notifyItemMoved(from, to);
    }

    /**
     * notifyItemChanged
     *
     * @param position
     */
    public void notifyItemChanged(int position) {
        // Rebinds one item without refreshing the count.
        getAdapter().notifyItemChanged(position);
    }

    // firstVisible is true only when item 0 is completely visible under a LinearLayoutManager or
    // one of its subclasses. The last-item check needs the same kind of manager.
    private void setScrollEndListener() {
        getMyRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean firstVisible = false;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    firstVisible = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
                }
                // The scroll event carries the vertical delta, whether item 0 is fully visible and
                // whether the last item is fully visible.
                ba.raiseEventFromUI(this, EventName + EventsClass.onRecyclerScroll, dy, firstVisible, isLastItemDisplaying(recyclerView));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState can be compared with the SCROLL_STATE constants of this class.
                ba.raiseEventFromUI(this, EventName + EventsClass.onScrollStateChanged, newState);
            }
        });
    }

    // With 20 items, a last completely visible position of 19 gives true. NO_POSITION (-1) means
    // no item is fully visible. An empty adapter or another kind of manager always gives false.
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        boolean IsLastItemDisplaying = false;
        if (recyclerView.getAdapter().getItemCount() != 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final int last_completely_visible_item_position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (last_completely_visible_item_position != RecyclerView.NO_POSITION && last_completely_visible_item_position == recyclerView.getAdapter().getItemCount() - 1) {
                IsLastItemDisplaying = true;
            }
        }
        return IsLastItemDisplaying;
    }

    /**
     * notifyItemRemoved
     *
     * @param position
     */
    public void notifyItemRemoved(int position) {
        UpdateCount();
        getAdapter().notifyItemRemoved(position);
        // After the removal, items from position onward are marked changed, using the whole item
        // count as the range length.
        getAdapter().notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * notifyDataSetChanged
     */
    public void notifyDataSetChanged() {
        UpdateCount();
        // The count is refreshed, then every item is rebound.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * StopScroll
     */
    public void stopScroll() {
        // Stops any fling or smooth scroll and any nested scroll in progress.
        getMyRecyclerView().stopScroll();
        getMyRecyclerView().stopNestedScroll();
    }

    /**
     * getAdapterPosition
     */
    public int getAdapterPosition() {
        // Returns the first completely visible position. It is -1 for a manager that is not a
        // LinearLayoutManager, and RecyclerView.NO_POSITION, also -1, when no item is fully
        // visible.
        int Position = -1;
        RecyclerView.LayoutManager layoutManager = getMyRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            Position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }
        return Position;
    }


    /**
     * GetMyRecycler
     */
    private RecyclerView getMyRecyclerView() {
        // All recycler access goes through here; the field is null until InnerInitialize has run.
        return recyclerView;
    }


    /**
     * getAdapter
     */
    private RecyclerView.Adapter getAdapter() {
        // Swipe mode is checked before sticky-header mode here, and the plain Adapter is returned
        // otherwise.
        if (isswipelayout) {
            return swipeAdapter;
        } else if (isstickyheader) {
            return baseSectionigAdapter;
        }
        return Adapter;

    }

    @Override
    public boolean RequestFocus() {
        // Focus goes to the recycler rather than to the root view.
        return getMyRecyclerView().requestFocus();
    }


    /**
     * SetScrollEnable
     */
    public void SetScrollEnable(boolean Enable) {
        // The argument is passed straight to setScrollEnabled, so true allows scrolling.
        recyclerView.setScrollEnabled(Enable);
    }

    /**
     * Scrolls so that the given position is at the top
     */
    public void scrollToPositionTop(int position) {
        // Offset 0 puts the item's start edge at the start of the list. Managers that are not a
        // LinearLayoutManager ignore the call.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    public Object GetViewForPosition(int position) {
        // Finds the holder currently bound at this adapter position and returns its item view.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    // Exposed to B4A under this short name. The type holds no state.
    @BA.ShortName("StickyHeaderAdapter")
    public static class StickyHeaderAdapter {

        public StickyHeaderAdapter() {

        }
    }

    // A linear manager whose smooth scrolls place the target at the start of the list at a fixed
    // speed per inch.
    private static class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

        /**
         * Scroll time per inch in milliseconds. Divided by densityDpi it gives the time per pixel:
         * 400 / 480 dpi is about 0.83 ms per pixel, so 1200 px take about 1 s.
         */
        private static final float MILLISECONDS_PER_INCH = 400f;

        public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            // The anonymous scroller overrides TopSnappedSmoothScroller's delegation and returns
            // the vector (0, 1), toward larger y, for every target. It also supplies the fixed
            // speed.
            RecyclerView.SmoothScroller smoothScroller =
                    new TopSnappedSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            return new PointF(0f, 1f);
                        }

                        @Override
                        protected float calculateSpeedPerPixel
                                (DisplayMetrics displayMetrics) {
                            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                        }
                    };
            // The target position is set before the scroller starts, as LinearSmoothScroller
            // requires.
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        /**
         * Places the target's top edge at the top of the list through SNAP_TO_START.
         */
        private class TopSnappedSmoothScroller extends LinearSmoothScroller {
            public TopSnappedSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Takes the scroll direction from the owning layout manager.
                return SmoothScrollLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }


        }
    }

    // Forces right-to-left span order whatever the device's layout direction;
    // RtlLinearLayoutManager below does the same for lists.
    private static class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }

    private static class RtlLinearLayoutManager extends LinearLayoutManager {
        public RtlLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }

}
