/*
 * Declares the row-click callback, which receives the clicked position and its view.
 */
package com.dalnobex.recycler.listener;

import android.view.View;

public class Listeners {
    public interface OnItemClickListener {
        void onItemClicked(int position, View view);
    }
}
