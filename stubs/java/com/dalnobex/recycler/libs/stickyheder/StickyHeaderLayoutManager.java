// Stand-in for StickyHeaders' layout manager: headers, items and footers in one vertical list, with the header of
// the section at the top drawn pinned over the list while its section scrolls under it.
package com.dalnobex.recycler.libs.stickyheder;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    private final RecyclerView.ItemDecoration pinned = new RecyclerView.ItemDecoration() {
        private RecyclerView.ViewHolder header;
        private int bound = RecyclerView.NO_POSITION;

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (getChildCount() == 0 || !(parent.getAdapter() instanceof SectioningAdapter))
                return;
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            View top = getChildAt(0);
            int position = adapter.getHeaderPosition(getPosition(top));
            if (position == RecyclerView.NO_POSITION || (position == getPosition(top) && top.getTop() >= 0))
                return;
            int type = adapter.getItemViewType(position);
            if (header == null || header.getItemViewType() != type) {
                header = adapter.createViewHolder(parent, type);
                bound = RecyclerView.NO_POSITION;
            }
            View view = header.itemView;
            if (bound != position) {
                adapter.bindViewHolder(header, position);
                bound = position;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                int h = lp != null && lp.height >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY), h);
                // The pinned header always stays at the top edge, and the next section's header
                // slides beneath it instead of pushing it up as in the library.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            // The header is only drawn over the list, so it takes no touches, unlike the
            // library's, which is a laid-out child view.
            view.draw(c);
        }
    };

    public StickyHeaderLayoutManager() {
        super(null);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(pinned);
        view.addItemDecoration(pinned);
    }
}
