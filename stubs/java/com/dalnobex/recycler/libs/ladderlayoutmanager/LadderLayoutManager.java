// Stand-in for LadderLayoutManager: a line in the given orientation; the ladder settings are kept but not drawn.
package com.dalnobex.recycler.libs.ladderlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LadderLayoutManager extends LinearLayoutManager {
    public interface ChildDecorateHelper {
        void decorateChild(View child, float position, int orientation);
    }

    public static class DefaultChildDecorateHelper implements ChildDecorateHelper {
        public DefaultChildDecorateHelper(float maxElevation) {
        }

        @Override
        public void decorateChild(View child, float position, int orientation) {
        }
    }

    public LadderLayoutManager(float itemHeightWidthRatio, float scale, int orientation) {
        super(null, orientation, false);
    }

    /**
     * This setter is empty here, as are the next three, whereas the library's layout reads these
     * values.
     */
    public void setChildPeekSize(int childPeekSize) {
    }

    public void setMaxItemLayoutCount(int count) {
    }

    public void setVanishOffset(float offset) {
    }

    public void setChildDecorateHelper(ChildDecorateHelper helper) {
    }

    public void setReverse(boolean reverse) {
        setReverseLayout(reverse);
    }
}
