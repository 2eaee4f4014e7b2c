/*
 * Drives RecyclerLayout the way a B4A module would: builder() makes a layout with an event prefix
 * (rv, sw, sec, tr, gr, rf, ix), and the static _prefix_xxx methods, loaded into ba by loadHtSubs,
 * answer its count, create, bind and click calls. Callbacks add strings to log, and tests assert
 * on that text and on the laid-out RecyclerView found by list(). State is shared through static
 * fields: ba, rv and count are read by callbacks during layout, and setUp resets log, count and
 * sections before each test. layout() must run after each build or change so that rows exist
 * before they are looked up.
 */
package com.dalnobex.recycler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.animator.AnimationAdapter;
import com.dalnobex.recycler.core.GraphNodeObject;
import com.dalnobex.recycler.core.GraphObject;
import com.dalnobex.recycler.core.RecyclerLayout;
import com.dalnobex.recycler.core.RecyclerType;
import com.dalnobex.recycler.core.SwipeLayout;
import com.dalnobex.recycler.core.TreeNode;
import com.dalnobex.recycler.libs.swipedeletview.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Consumer;

/** PersianRecyclerLayout driven as a B4A activity module drives it: the _event_xxx subs below answer its events. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerLayoutTest {
    /**
     * Static because the callbacks are static and need the BA to create labels and swipe menus.
     */
    static BA ba;
    /**
     * The layout under test; callbacks such as _sw_oncontentclick and _tr_onbindviewholder call
     * back into it.
     */
    static RecyclerLayout rv;
    static GraphObject graph;
    /**
     * The item count returned by the rv and sw subs and used for the rv index labels; 5 unless a
     * test changes it.
     */
    static int count;
    /**
     * Labels returned for the ix prefix; null until indexBarTakesMissingAndEmptyLabels sets them.
     */
    static List sections;
    static final ArrayList<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Subs are looked up on RecyclerLayoutTest itself, which is why the callbacks live in this
        // class.
        ba = new BA(activity, null, null, "com.norvirix.com", "recyclerlayouttest");
        ba.loadHtSubs(RecyclerLayoutTest.class);
        // Marks the module active before any event is raised.
        ba.setActivityPaused(false);
        log.clear();
        count = 5;
        sections = null;
    }

    // ---- the module's subs ----
    static LabelWrapper label(PanelWrapper panel) {
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "");
        // The label is the panel's first view, which setText and text() read as child 0.
        panel.AddView((View) l.getObject(), 0, 0, 200, 40);
        return l;
    }

    static void setText(PanelWrapper panel, Object text) {
        // Relies on label() having put the label at index 0 of the panel.
        AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), panel.GetView(0).getObject()).setText(String.valueOf(text));
    }

    public static int _rv_getitemcount() {
        return count;
    }

    public static void _rv_oncreateviewholder(PanelWrapper panel, int viewType) {
        label(panel);
    }

    public static int _rv_onbindviewholder(PanelWrapper panel, int position, int viewType) {
        setText(panel, "item " + position);
        return 50;
    }

    public static void _rv_onitemclick(Object tag, Object view, int position) {
        log.add("click " + position);
    }

    public static String _rv_getsectionname(int position) {
        log.add("section " + position);
        // Ten positions share a letter: 0–9 give "A", 10–19 give "B", 42 gives "E". The log entry
        // lets the fast-scroll test see which position was asked for.
        return "" + (char) ('A' + position / 10);
    }

    public static int _rv_getviewtypeheight(int viewType) {
        return 50;
    }

    public static List _rv_getsections() {
        List labels = new List();
        labels.Initialize();
        // One label per item in groups of ten: positions 0–9 are "a item", 30–39 are "d item".
        for (int i = 0; i < count; i++)
            labels.Add((char) ('a' + i / 10) + " item");
        return labels;
    }

    public static void _rv_onrecyclerscroll(int dy, boolean firstVisible, boolean lastVisible) {
        log.add("scroll " + dy);
    }

    public static List _ix_getsections() {
        return sections;
    }

    public static SwipeMenuLayout _sw_oncreateviewholder(Object parent, int viewType) {
        return new SwipeLayout().CreateSwipeMenu(ba);
    }

    public static void _sw_onbindviewholder(SwipeLayout row, int position, int viewType) {
        row.getCreatePanel().RemoveAllViews();
        row.getContentPanel().RemoveAllViews();
        // The create panel holds the row text and the content panel the "delete" menu, so their
        // clicks log "row" and "delete".
        label(row.getCreatePanel()).setText("row " + position);
        label(row.getContentPanel()).setText("delete");
        // The swipe test expects this 60 as the row height.
        row.getCreatePanel().setHeight(60);
    }

    public static int _sw_getitemcount() {
        return count;
    }

    public static void _sw_onitemclick(Object tag, Object view, int position) {
        log.add("row " + position);
    }

    public static void _sw_oncontentclick(Object tag, Object view, int position) {
        log.add("delete " + position);
        // Deleting lowers the count before notifying, so the adapter sees one row fewer at once.
        count--;
        rv.notifyDataSetChanged();
    }

    public static int _sec_getnumberofsections() {
        // Section 0 has 2 items and section 1 has 3, each with a header, and only section 1 has a
        // footer: 3 + 5 = 8 rows.
        return 2;
    }

    public static int _sec_getnumberofitemsinsection(int section) {
        return section == 0 ? 2 : 3;
    }

    public static boolean _sec_doessectionhaveheader(int section) {
        return true;
    }

    public static boolean _sec_doessectionhavefooter(int section) {
        return section == 1;
    }

    public static void _sec_oncreateitemviewholder(PanelWrapper panel, int type) {
        label(panel);
    }

    public static void _sec_oncreateheaderviewholder(PanelWrapper panel, int type) {
        label(panel);
    }

    public static void _sec_oncreatefooterviewholder(PanelWrapper panel, int type) {
        label(panel);
    }

    public static int _sec_onbinditemviewholder(PanelWrapper panel, int position, int section, int item, int type) {
        setText(panel, "item " + section + "." + item);
        return 40;
    }

    public static int _sec_onbindheaderviewholder(PanelWrapper panel, int position, int section, int type) {
        setText(panel, "header " + section);
        return 40;
    }

    public static int _sec_onbindfooterviewholder(PanelWrapper panel, int position, int section, int type) {
        setText(panel, "footer " + section);
        return 40;
    }

    public static void _sec_onsectionitemclick(Object tag, Object view, int section, int item, int type) {
        log.add("item " + section + "." + item);
    }

    public static void _sec_onheaderclick(Object tag, Object view, int section, int type) {
        // Clicking a header collapses its section; the section test expects the items of section 0
        // to disappear.
        rv.SetSectionIsCollapsed(section);
    }

    public static void _tr_oncreateviewholder(PanelWrapper panel, int level) {
        label(panel);
    }

    public static int _tr_onbindviewholder(PanelWrapper panel, int position, int level) {
        // Text comes from the flattened node at this position, e.g. "A2" at position 2 when A is
        // expanded.
        setText(panel, rv.GetNodeItem(position).getValue());
        return 40;
    }

    public static void _tr_onitemclick(Object tag, Object view, int position) {
        log.add("node " + position);
    }

    public static void _gr_oncreateviewholder(PanelWrapper panel, int type) {
        label(panel);
    }

    public static int _gr_onbindviewholder(PanelWrapper panel, int position, int type) {
        // Graph positions follow AddNode order: root 0, left 1, right 2.
        setText(panel, graph.GetNode(position).getData());
        return 40;
    }

    public static void _gr_ongraphitemclick(GraphNodeObject node, int index) {
        log.add("graph " + node.getData() + " " + index);
    }

    public static void _rf_onrefresh() {
        log.add("refresh");
    }

    // ---- helpers ----
    static RecyclerType builder(String event, String type) {
        // Each call makes a new layout and points rv at it, so callbacks act on the layout built
        // last.
        rv = new RecyclerLayout();
        return rv.Builder(ba, event).layouttype("B4A").recyclertype(type);
    }

    static ViewGroup layout() {
        ViewGroup root = (ViewGroup) rv.getObject();
        // An 800 px high canvas; only rows that fit within it get view holders for row().
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Three passes with the looper idled for 500 ms each, so work posted during one pass is
        // run and laid out in the next.
        for (int pass = 0; pass < 3; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            root.draw(canvas);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return root;
    }

    /** The recycler variant RecyclerLayout made visible. */
    static RecyclerView list() {
        ViewGroup root = layout();
        // The ids are tried in this order and the first visible one is returned; throws if none is
        // visible.
        for (int id : new int[]{R.id.recyclerview, R.id.indexfastrecycler, R.id.fastrecyclerview, R.id.discretescrollview, R.id.autoplayrecyclerview})
            if (root.findViewById(id).getVisibility() == View.VISIBLE)
                return root.findViewById(id);
        throw new AssertionError("no list shown");
    }

    static View row(RecyclerView list, int position) {
        // Throws NullPointerException when the position has no laid-out holder, e.g. a row below
        // the 800 px.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    static void touch(View v, float x, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            // The first y is DOWN, the last is UP and the rest are MOVE, 20 ms apart; with two
            // values, as in touch(v, 476, 400, 400), it is a tap at y 400.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, ys[i], 0));
        }
    }

    // ---- one test per purpose ----
    @Test
    public void listShowsAndClicksInEachTypeAndLayoutManager() {
        // Each case pairs a recycler type with the layout-manager setup applied before Build.
        Object[][] cases = {
                {"NormalRecycler", (Consumer<RecyclerType>) b -> b.GridView().SpanCount(2)},
                {"NormalRecycler", (Consumer<RecyclerType>) b -> b.FlexboxLayoutManager()},
                {"NormalRecycler", (Consumer<RecyclerType>) b -> b.CarouselLayout()},
                {"NormalRecycler", (Consumer<RecyclerType>) b -> b.StaggeredGridView().SpanCount(3)},
                {"AutoPlay", (Consumer<RecyclerType>) b -> b.ListView().Horizontal()},
                {"DiscreteScrollView", (Consumer<RecyclerType>) b -> {}},
                {"FAST_SCROLL", (Consumer<RecyclerType>) b -> b.PickerLayoutManager()},
                {"INDEX_RECYCLER", (Consumer<RecyclerType>) b -> b.ListView().RippleView()}};
        for (Object[] c : cases) {
            // Cleared per case so the assertion below sees only this case's click.
            log.clear();
            RecyclerType b = builder("rv", (String) c[0]);
            // The animator is chosen before Build, and every case expects the adapter to be an
            // AnimationAdapter.
            rv.getRecyclerAnimator().ScaleAnimationAdapter();
            ((Consumer<RecyclerType>) c[1]).accept(b);
            b.Build();
            rv.ShowRecycler();
            RecyclerView list = list();
            assertTrue(c[0] + " animates its rows", list.getAdapter() instanceof AnimationAdapter);
            assertEquals(c[0] + " " + c[1], "item 0", text(row(list, 0)));
            ((ViewGroup) row(list, 0)).getChildAt(0).performClick();
            assertEquals("[click 0]", log.toString());
        }
        // rv is now the INDEX_RECYCLER layout from the last case; raising count to 6 before
        // notifyItemInserted(5) keeps the adapter consistent.
        count = 6;
        rv.notifyItemInserted(5);
        assertEquals(6, list().getAdapter().getItemCount());
    }

    @Test
    public void swipeRowsRaiseRowAndMenuClicks() {
        builder("sw", "NormalRecycler").ListView().SwipeLayout().Build();
        rv.ShowRecycler();
        RecyclerView list = list();
        SwipeMenuLayout first = (SwipeMenuLayout) row(list, 0);
        // 60 is the height that _sw_onbindviewholder sets on the create panel.
        assertEquals(60, first.getHeight());
        ((ViewGroup) first.getChildAt(0)).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) row(list, 2)).getChildAt(1)).getChildAt(0).performClick();
        assertEquals("[row 0, delete 2]", log.toString());
        // After "delete 2" count drops from 5 to 4, and notifyDataSetChanged leaves 4 rows.
        assertEquals(4, list().getChildCount());
    }

    @Test
    public void sectionsShowHeadersItemsFootersAndCollapse() {
        builder("sec", "NormalRecycler").StickyHeader().Build();
        rv.ShowRecycler();
        RecyclerView list = list();
        // 3 rows for section 0 (header and 2 items) plus 5 for section 1 (header, 3 items,
        // footer).
        assertEquals(8, list.getChildCount());
        String[] rows = {"header 0", "item 0.0", "item 0.1", "header 1", "item 1.0", "item 1.1", "item 1.2", "footer 1"};
        for (int i = 0; i < rows.length; i++)
            assertEquals(rows[i], text(row(list, i)));
        ((ViewGroup) row(list, 5)).getChildAt(0).performClick();
        assertEquals("[item 1.1]", log.toString());
        ((ViewGroup) row(list, 0)).getChildAt(0).performClick();
        list = list();
        // Collapsing section 0 leaves only its header: 8 − 2 = 6 rows, with "header 1" moving up
        // to position 1.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("header 1", text(row(list, 1)));
    }

    @Test
    public void treeCollapsesAndExpands() {
        builder("tr", "TreeView").ListView().Build();
        rv.ShowRecycler();
        TreeNode a = new TreeNode(), a1 = new TreeNode(), a2 = new TreeNode(), b = new TreeNode();
        a.Initialize("A");
        a1.Initialize("A1");
        a2.Initialize("A2");
        b.Initialize("B");
        a.AddChild(a1);
        a.AddChild(a2);
        List nodes = new List();
        nodes.Initialize();
        nodes.Add(a.getObject());
        nodes.Add(b.getObject());
        rv.SetupNodeList(nodes);
        RecyclerView list = list();
        // Rows are A, A1, A2, B with A expanded.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("A2", text(row(list, 2)));
        assertEquals("A", rv.GetParentNode(rv.GetNodeItem(2)).getValue());
        // Clicking A collapses it, leaving A and B, so B moves to position 1.
        row(list, 0).performClick();
        list = list();
        assertEquals("[node 0]", log.toString());
        assertTrue(rv.isNodeCollapsed(a));
        assertEquals("B", text(row(list, 1)));
        rv.SetNodeisCollapsed(a, false);
        // Expanding A again brings the row count back to 4.
        assertEquals(4, list().getAdapter().getItemCount());
    }

    @Test
    public void graphLaysNodesInRowsAndClicks() {
        graph = new GraphObject();
        graph.Initialize();
        GraphNodeObject root = graph.AddNode("root");
        graph.AddEdge(root, graph.AddNode("left"));
        graph.AddEdge(root, graph.AddNode("right"));
        RecyclerType b = builder("gr", "GraphView");
        rv.getPersianGraphView().GraphObject(graph);
        rv.getPersianGraphView().Algorithm("BuchheimWalkerAlgorithm");
        rv.getPersianGraphView().siblingSeparation(20);
        rv.getPersianGraphView().levelSeparation(30);
        rv.getPersianGraphView().subtreeSeparation(20);
        // With orientation 1 the test expects levels stacked vertically and siblings side by side.
        rv.getPersianGraphView().orientation(1);
        b.Build();
        rv.ShowRecycler();
        ViewGroup view = layout().findViewById(R.id.graph);
        assertEquals(3, view.getChildCount());
        assertEquals("right", text(view.getChildAt(2)));
        // The expected 70 is the root's bound height of 40 plus levelSeparation 30.
        assertEquals(70, view.getChildAt(1).getTop());
        assertEquals(view.getChildAt(1).getTop(), view.getChildAt(2).getTop());
        assertTrue(view.getChildAt(2).getLeft() > view.getChildAt(1).getRight());
        view.getChildAt(2).performClick();
        assertEquals("[graph right 2]", log.toString());
    }

    @Test
    public void pullToRefreshRaisesOnRefresh() throws Exception {
        builder("rf", "NormalRecycler").ListView().refreshlayout().Build();
        rv.ShowRecycler();
        ViewGroup root = layout();
        // A downward drag from y 50 to 700 at the centre x: DOWN at 50, MOVEs through 700, UP at
        // 700.
        touch(root, 240, 50, 150, 300, 450, 600, 700, 700);
        // The spinner tells its layout it has settled from View.onAnimationEnd, which Robolectric's animation runner never calls.
        Method settled = View.class.getDeclaredMethod("onAnimationEnd");
        settled.setAccessible(true);
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i).getClass().getSimpleName().equals("CircleImageView"))
                settled.invoke(root.getChildAt(i));
        // One more layout pass so the settled spinner can raise the refresh event.
        layout();
        assertEquals("[refresh]", log.toString());
        // Stops the spinner after the check.
        rv.setRefreshing(false);
    }

    @Test
    public void fastScrollAndIndexBarJumpThroughTheList() {
        // 100 items so the list is long enough for the fast scroller and index bar to move it.
        count = 100;
        builder("rv", "FAST_SCROLL").ListView().Build();
        rv.ShowRecycler();
        // A tap at x 476, near the right edge of the 480 px view, where the scroller sits; the
        // test expects position 42 first visible and the section name asked for 42.
        touch(list(), 476, 400, 400);
        RecyclerView list = list();
        assertEquals(42, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(log.contains("section 42"));

        builder("rv", "INDEX_RECYCLER").ListView().Build();
        rv.ShowRecycler();
        // With 100 items the index labels run "a" to "j"; the expected first visible position 30
        // is the first "d item".
        touch(list(), 465, 281, 281);
        assertEquals(30, ((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void indexBarTakesMissingAndEmptyLabels() {
        builder("ix", "INDEX_RECYCLER").ListView().Build();
        rv.ShowRecycler();
        // This layout pass runs while sections is still null.
        layout();
        sections = new List();
        sections.Initialize();
        sections.Add("");
        sections.Add("b");
        // Of the labels "" and "b", the index is expected to keep only "b".
        assertEquals(1, ((SectionIndexer) list().getAdapter()).getSections().length);
    }

    @Test
    public void clickAfterAnInsertAboveReportsTheNewPosition() {
        builder("sw", "NormalRecycler").ListView().SwipeLayout().Build();
        rv.ShowRecycler();
        list();
        count++;
        // The rows were bound before this insert, so the row now at position 3 was bound at
        // position 2; its click must report 3.
        rv.notifyItemInserted(0);
        ((ViewGroup) ((ViewGroup) row(list(), 3)).getChildAt(0)).getChildAt(0).performClick();
        builder("rv", "NormalRecycler").ListView().Build();
        rv.ShowRecycler();
        list();
        count++;
        rv.notifyItemInserted(0);
        ((ViewGroup) row(list(), 3)).getChildAt(0).performClick();
        // Both the swipe list and the plain list must report the shifted position.
        assertEquals("[row 3, click 3]", log.toString());
    }

    @Test
    public void designerGraphViewWithTheDefaultLayoutManagerShows() {
        rv = new RecyclerLayout();
        // Designer path: the args give only the recycler type and no layout manager, and the graph
        // view must still show.
        rv._initialize(ba, null, "gr");
        Map args = new Map();
        args.Initialize();
        args.Put("recyclertype", "GraphView");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        rv.DesignerCreateView(base, null, args);
        assertEquals(View.VISIBLE, layout().findViewById(R.id.graph).getVisibility());
    }

    @Test
    public void eachLayoutKeepsItsOwnLayoutType() {
        builder("tr", "TreeView").ListView().Build();
        // This second layout is not stored in rv and uses the XML type; the tree layout in rv must
        // still bind through its B4A subs.
        new RecyclerLayout().Builder(ba, "x").layouttype("XML").recyclertype("NormalRecycler").ListView().Build();
        rv.ShowRecycler();
        TreeNode a = new TreeNode();
        a.Initialize("A");
        List nodes = new List();
        nodes.Initialize();
        nodes.Add(a.getObject());
        rv.SetupNodeList(nodes);
        assertEquals("A", text(row(list(), 0)));
    }

    @Test
    public void notifyItemRemovedUpdatesASwipeList() {
        builder("sw", "NormalRecycler").ListView().SwipeLayout().Build();
        rv.ShowRecycler();
        // With item animations on, a removed row stays attached while it animates out; turning
        // them off lets the child count reflect the removal at once.
        rv.disableItemAnimation();
        list();
        // The count is lowered before notifyItemRemoved so the adapter size matches the removal, 5
        // to 4.
        count = 4;
        rv.notifyItemRemoved(0);
        assertEquals(4, list().getChildCount());
    }

    @Test
    public void scrollListenerWorksUnderAStaggeredGrid() {
        count = 100;
        builder("rv", "NormalRecycler").StaggeredGridView().SpanCount(3).withScrollListener().Build();
        rv.ShowRecycler();
        // Scrolls 200 px and expects _rv_onrecyclerscroll to log dy 200 under a 3-span staggered
        // grid; the log is the failure message.
        list().scrollBy(0, 200);
        layout();
        assertTrue(log.toString(), log.contains("scroll 200"));
    }
}
