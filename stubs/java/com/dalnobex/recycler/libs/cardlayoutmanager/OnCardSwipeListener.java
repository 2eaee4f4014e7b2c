// Stand-in for CardLayoutManager's swipe callbacks.
package com.dalnobex.recycler.libs.cardlayoutmanager;

import android.view.View;

public interface OnCardSwipeListener {
    void onSwipe(View view, int position, int dx, int dy);

    void onAnimOutStart(View view, int position, int direction);

    void onAnimOutStop(View view, int position, int direction);

    void onAnimInStart(View view, int position);

    void onAnimInStop(View view, int position);
}
