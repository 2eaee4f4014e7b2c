// Stand-in for CardLayoutManager's snap helper: lets a card be swiped away in any direction, telling the
// manager's listener while it moves and when it is out, then puts the card back.
package com.dalnobex.recycler.libs.cardlayoutmanager;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        final CardLayoutManager lm = (CardLayoutManager) recyclerView.getLayoutManager();
        int all = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, all) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh, float dX, float dY, int state, boolean active) {
                super.onChildDraw(c, rv, vh, dX, dY, state, active);
                if (active && lm.listener != null)
                    lm.listener.onSwipe(vh.itemView, vh.getAdapterPosition(), (int) dX, (int) dY);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder vh, int direction) {
                int position = vh.getAdapterPosition();
                if (lm.listener != null) {
                    lm.listener.onAnimOutStart(vh.itemView, position, direction);
                    lm.listener.onAnimOutStop(vh.itemView, position, direction);
                }
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }).attachToRecyclerView(recyclerView);
    }
}
