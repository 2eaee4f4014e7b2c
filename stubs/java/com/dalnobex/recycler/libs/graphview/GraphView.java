// Stand-in for GraphView's view: shows one child per node where the adapter's algorithm puts it, with edge lines.
package com.dalnobex.recycler.libs.graphview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

public class GraphView extends AdapterView<BaseGraphAdapter> {
    private BaseGraphAdapter adapter;
    private final Paint paint = new Paint();
    private boolean dirty;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onInvalidated() {
            dirty = true;
            requestLayout();
        }

        @Override
        public void onChanged() {
            onInvalidated();
        }
    };

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        setWillNotDraw(false);
    }

    /**
     * Ignored in this stub, where each node keeps its own measured size; in GraphView, true gives
     * every node the size of the largest one.
     */
    public void setUseMaxSize(boolean useMaxSize) {
    }

    public void setLineColor(int color) {
        paint.setColor(color);
    }

    public void setLineThickness(int thickness) {
        paint.setStrokeWidth(thickness);
    }

    @Override
    public BaseGraphAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(BaseGraphAdapter adapter) {
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        observer.onInvalidated();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null)
            return;
        int n = adapter.getCount();
        if (dirty) {
            dirty = false;
            removeAllViewsInLayout();
            for (int i = 0; i < n; i++) {
                final int position = i;
                View child = adapter.getView(i, null, this);
                child.setOnClickListener(v -> performItemClick(v, position, position));
                addViewInLayout(child, i, child.getLayoutParams() != null ? child.getLayoutParams()
                        : generateDefaultLayoutParams(), true);
            }
        }
        int[] w = new int[n], h = new int[n];
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(spec(lp.width), spec(lp.height));
            w[i] = child.getMeasuredWidth();
            h[i] = child.getMeasuredHeight();
        }
        if (adapter.getAlgorithm() != null)
            adapter.getAlgorithm().run(adapter.graph, w, h);
        for (int i = 0; i < n; i++) {
            Node node = adapter.getNode(i);
            getChildAt(i).layout(node.x, node.y, node.x + w[i], node.y + h[i]);
        }
        invalidate();
    }

    private static int spec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (adapter != null && getChildCount() == adapter.getCount())
            for (Node[] e : adapter.graph.edges) {
                View a = getChildAt(adapter.graph.indexOf(e[0])), b = getChildAt(adapter.graph.indexOf(e[1]));
                canvas.drawLine((a.getLeft() + a.getRight()) / 2f, a.getBottom(), (b.getLeft() + b.getRight()) / 2f, b.getTop(), paint);
            }
        super.dispatchDraw(canvas);
    }
}
