// Stand-in for AlphabetIndex-Fast-Scroll-RecyclerView: an index bar of the adapter's sections (SectionIndexer) on the
// right; touching a letter jumps to that section's first item and previews the letter.
package com.dalnobex.recycler.libs.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

public class IndexFastScrollRecyclerView extends CustomScrollBarRecyclerView {
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG), highlight = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density, barWidth, margin, radius, alpha = .6f;
    private boolean barVisible = true, previewVisible = true, highlightVisible;
    private int current = -1, previewPadding;
    private Object[] sections = new Object[0];

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        barWidth = 20 * density;
        margin = 5 * density;
        radius = 5 * density;
        bar.setColor(Color.BLACK);
        text.setColor(Color.WHITE);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        text.setTextAlign(Paint.Align.CENTER);
        highlight.set(text);
        highlight.setColor(Color.BLACK);
    }

    public void setIndexTextSize(int size) {
        text.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexBarColor(String color) {
        bar.setColor(Color.parseColor(color));
    }

    public void setIndexBarTextColor(String color) {
        text.setColor(Color.parseColor(color));
    }

    public void setIndexBarCornerRadius(int r) {
        radius = r * density;
    }

    public void setIndexBarTransparentValue(float value) {
        alpha = value;
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        highlightVisible = visible;
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlight.setColor(Color.parseColor(color));
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
    }

    public void setPreviewVisibility(boolean visible) {
        previewVisible = visible;
    }

    public void setPreviewPadding(int padding) {
        previewPadding = padding;
    }

    public void setIndexbarWidth(float width) {
        barWidth = width * density;
    }

    public void setIndexbarMargin(float m) {
        margin = m * density;
    }

    public void setTypeface(Typeface typeface) {
        text.setTypeface(typeface);
        highlight.setTypeface(typeface);
    }

    private RectF barRect() {
        return new RectF(getWidth() - margin - barWidth, margin, getWidth() - margin, getHeight() - margin);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return (barVisible && barRect().contains(e.getX(), e.getY())) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (current < 0 && !(barVisible && action == MotionEvent.ACTION_DOWN && barRect().contains(e.getX(), e.getY())))
            return super.onTouchEvent(e);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else if (getAdapter() instanceof SectionIndexer) {
            SectionIndexer indexer = (SectionIndexer) getAdapter();
            sections = indexer.getSections();
            RectF r = barRect();
            current = Math.max(0, Math.min(sections.length - 1, (int) ((e.getY() - r.top) / (r.height() / Math.max(1, sections.length)))));
            if (sections.length > 0 && getLayoutManager() instanceof LinearLayoutManager)
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(indexer.getPositionForSection(current), 0);
        }
        invalidate();
        return true;
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        if (!barVisible)
            return;
        if (current < 0 && getAdapter() instanceof SectionIndexer)
            sections = ((SectionIndexer) getAdapter()).getSections();
        RectF r = barRect();
        bar.setAlpha((int) (255 * alpha));
        c.drawRoundRect(r, radius, radius, bar);
        float step = r.height() / Math.max(1, sections.length);
        for (int i = 0; i < sections.length; i++)
            c.drawText(String.valueOf(sections[i]), r.centerX(), r.top + step * (i + .5f) - (text.descent() + text.ascent()) / 2,
                    i == current && highlightVisible ? highlight : text);
        if (previewVisible && current >= 0 && current < sections.length) {
            float size = text.getTextSize() * 3 + previewPadding * 2;
            RectF p = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
            c.drawRoundRect(p, radius, radius, bar);
            c.drawText(String.valueOf(sections[current]), p.centerX(), p.centerY() - (text.descent() + text.ascent()) / 2, text);
        }
    }
}
