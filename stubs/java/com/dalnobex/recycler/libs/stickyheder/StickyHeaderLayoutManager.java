// Stand-in for StickyHeaders' layout manager: lays headers, items and footers out in one vertical list.
package com.dalnobex.recycler.libs.stickyheder;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        super(null);
    }
}
