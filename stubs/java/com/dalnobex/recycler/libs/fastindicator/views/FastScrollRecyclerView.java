// Stand-in for RecyclerView-FastScroll's FastScrollRecyclerView: a track and thumb along the right edge; dragging
// there jumps the list to the matching item (by the adapter's row heights when it measures them) and shows that
// item's section name in a popup.
package com.dalnobex.recycler.libs.fastindicator.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

public class FastScrollRecyclerView extends CustomScrollBarRecyclerView {
    public interface SectionedAdapter {
        String getSectionName(int position);
    }

    public interface MeasurableAdapter<VH extends RecyclerView.ViewHolder> {
        int getViewTypeHeight(RecyclerView recyclerView, VH viewHolder, int viewType);
    }

    private final Paint track = new Paint(), thumb = new Paint(), popup = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int thumbColor = Color.DKGRAY, thumbInactiveColor = Color.GRAY, popupSize, trackWidth;
    private boolean fastScrollEnabled = true, allowInactiveColor, dragging;
    private String section;

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        trackWidth = (int) (8 * d);
        popupSize = (int) (88 * d);
        track.setColor(0x20000000);
        popup.setColor(Color.DKGRAY);
        text.setColor(Color.WHITE);
        text.setTextSize(32 * d);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setPopupBgColor(int color) {
        popup.setColor(color);
    }

    /**
     * Ignored in this stub, so the scrollbar never hides; RecyclerView-FastScroll hides it after
     * this delay when auto-hide is on.
     */
    public void setAutoHideDelay(int delay) {
    }

    /**
     * Ignored here as well: the track and thumb are drawn on every frame while fast scroll is
     * enabled.
     */
    public void setAutoHideEnabled(boolean enabled) {
    }

    public void showScrollbar() {
        invalidate();
    }

    public void setPopupTextColor(int color) {
        text.setColor(color);
    }

    public void setPopupTextSize(int size) {
        text.setTextSize(size);
    }

    public void setPopUpTypeface(Typeface typeface) {
        text.setTypeface(typeface);
    }

    public void setPopUpBackgroundSize(int size) {
        popupSize = size;
    }

    /**
     * Ignored in this stub, which always draws the popup just left of the track, level with the
     * thumb; the library can also centre it.
     */
    public void setPopupPosition(int position) {
    }

    public void setThumbColor(int color) {
        thumbColor = color;
    }

    public void setThumbInactiveColor(int color) {
        thumbInactiveColor = color;
    }

    public void allowThumbInactiveColor(boolean allow) {
        allowInactiveColor = allow;
    }

    public void setTrackColor(int color) {
        track.setColor(color);
    }

    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return (fastScrollEnabled && e.getActionMasked() == MotionEvent.ACTION_DOWN && e.getX() > getWidth() - 3 * trackWidth) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging && !(fastScrollEnabled && e.getActionMasked() == MotionEvent.ACTION_DOWN && e.getX() > getWidth() - 3 * trackWidth))
            return super.onTouchEvent(e);
        dragging = e.getActionMasked() == MotionEvent.ACTION_DOWN || e.getActionMasked() == MotionEvent.ACTION_MOVE;
        if (dragging)
            scrollToFraction(Math.max(0, Math.min(1, e.getY() / Math.max(1, getHeight()))));
        invalidate();
        return true;
    }

    /** Jumps to the item at this fraction of the content: of the summed row heights when the adapter measures them. */
    @SuppressWarnings("unchecked")
    private void scrollToFraction(float f) {
        Adapter<ViewHolder> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount(), position = Math.min(count - 1, (int) (f * count)), offset = 0;
        if (count == 0)
            return;
        if (adapter instanceof MeasurableAdapter) {
            int[] h = new int[count];
            int total = 0;
            for (int i = 0; i < count; i++)
                total += h[i] = ((MeasurableAdapter<ViewHolder>) adapter).getViewTypeHeight(this, null, adapter.getItemViewType(i));
            int target = (int) (f * Math.max(0, total - getHeight())), sum = 0;
            for (position = 0; position < count - 1 && sum + h[position] <= target; position++)
                sum += h[position];
            offset = sum - target;
        }
        if (getLayoutManager() instanceof LinearLayoutManager)
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
        else
            scrollToPosition(position);
        section = adapter instanceof SectionedAdapter ? ((SectionedAdapter) adapter).getSectionName(position) : null;
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        if (!fastScrollEnabled)
            return;
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent(), thumbH = Math.max(trackWidth * 6, getHeight() / 8);
        float top = range <= 0 ? 0 : (getHeight() - thumbH) * computeVerticalScrollOffset() / (float) range;
        c.drawRect(getWidth() - trackWidth, 0, getWidth(), getHeight(), track);
        thumb.setColor(allowInactiveColor && !dragging ? thumbInactiveColor : thumbColor);
        c.drawRect(getWidth() - trackWidth, top, getWidth(), top + thumbH, thumb);
        if (dragging && section != null && !section.isEmpty()) {
            float cx = getWidth() - 3 * trackWidth - popupSize / 2f, cy = Math.max(popupSize / 2f, top + thumbH / 2f);
            c.drawCircle(cx, cy, popupSize / 2f, popup);
            c.drawText(section, cx, cy - (text.descent() + text.ascent()) / 2, text);
        }
    }
}
