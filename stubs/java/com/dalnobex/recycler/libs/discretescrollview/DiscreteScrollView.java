// Stand-in for DiscreteScrollView: a paging list (one item per fling) that tells its listeners how far it has
// scrolled and which item became current, and lets its transformer shape the items by their distance from the centre.
package com.dalnobex.recycler.libs.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.recycler.libs.discretescrollview.transform.ScaleTransformer;
import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends CustomScrollBarRecyclerView {
    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public interface ScrollListener<T extends RecyclerView.ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollListener<ViewHolder>> scrollListeners = new ArrayList<>();
    private ScaleTransformer transformer;
    private int current = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        if (getLayoutManager() instanceof LinearLayoutManager)
            ((LinearLayoutManager) getLayoutManager()).setOrientation(orientation == DSVOrientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addScrollListener(ScrollListener<?> listener) {
        scrollListeners.add((ScrollListener<ViewHolder>) listener);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * The argument is ignored in this stub, so nothing clamps the positions passed to the
     * transformer; in DiscreteScrollView it caps those positions at this many items.
     */
    public void setClampTransformProgressAfter(int items) {
    }

    /**
     * Ignored in this stub, which keeps RecyclerView's default smooth-scroll timing;
     * DiscreteScrollView uses it as the time to move from one item to the next.
     */
    public void setItemTransitionTimeMillis(int millis) {
    }

    /**
     * Ignored in this stub; in DiscreteScrollView it sets the fling speed needed to slide past
     * more than one item.
     */
    public void setSlideOnFlingThreshold(int threshold) {
    }

    public void setOffscreenItems(int items) {
        setItemViewCacheSize(items);
    }

    public void setOverScrollEnabled(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    /**
     * Ignored in this stub, where PagerSnapHelper moves one item per fling; in DiscreteScrollView,
     * true lets a fling move several items.
     */
    public void setSlideOnFling(boolean slide) {
    }

    /** Distance of a child's centre from the view's centre, in child sizes (negative before the centre). */
    private float offset(View child) {
        boolean h = getLayoutManager() == null || getLayoutManager().canScrollHorizontally();
        float size = Math.max(1, h ? child.getWidth() : child.getHeight());
        float centre = h ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        return (centre - (h ? getWidth() : getHeight()) / 2f) / size;
    }

    private View centreChild() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++)
            if (best == null || Math.abs(offset(getChildAt(i))) < Math.abs(offset(best)))
                best = getChildAt(i);
        return best;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        View centre = centreChild();
        if (centre == null)
            return;
        if (transformer != null)
            for (int i = 0; i < getChildCount(); i++)
                transformer.transformItem(getChildAt(i), offset(getChildAt(i)));
        int pos = getChildAdapterPosition(centre);
        if (current == NO_POSITION) {
            current = pos;
            notifyChanged(centre);
        } else if (pos != current) {
            for (ScrollListener<ViewHolder> l : scrollListeners)
                l.onScroll(-offset(centre), current, pos, findViewHolderForAdapterPosition(current), getChildViewHolder(centre));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View centre = centreChild();
        if (state == SCROLL_STATE_IDLE && centre != null && getChildAdapterPosition(centre) != current) {
            current = getChildAdapterPosition(centre);
            notifyChanged(centre);
        }
    }

    private void notifyChanged(View centre) {
        for (OnItemChangedListener<ViewHolder> l : itemChangedListeners)
            l.onCurrentItemChanged(getChildViewHolder(centre), current);
    }
}
