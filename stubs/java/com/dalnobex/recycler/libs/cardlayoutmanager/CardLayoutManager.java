// Stand-in for CardLayoutManager: the cards in a vertical line; CardSnapHelper makes them swipeable.
package com.dalnobex.recycler.libs.cardlayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CardLayoutManager extends LinearLayoutManager {
    OnCardSwipeListener listener;

    public CardLayoutManager() {
        super(null);
    }

    public void setOnCardSwipeListener(OnCardSwipeListener listener) {
        this.listener = listener;
    }
}
