// Stand-in for FanLayoutManager's settings.
package com.dalnobex.recycler.libs.fanlayoutmanager;

import android.content.Context;

public class FanLayoutManagerSettings {
    float angleItemBounce = 5f, viewHeightDp = 240f;
    boolean fanRadius;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final FanLayoutManagerSettings s = new FanLayoutManagerSettings();

        public Builder withAngleItemBounce(float v) {
            s.angleItemBounce = v;
            return this;
        }

        /**
         * This is stored but unused here, so cards never follow FanLayoutManager's arc.
         */
        public Builder withFanRadius(boolean v) {
            s.fanRadius = v;
            return this;
        }

        public Builder withViewHeightDp(float v) {
            s.viewHeightDp = v;
            return this;
        }

        public FanLayoutManagerSettings build() {
            return s;
        }
    }
}
