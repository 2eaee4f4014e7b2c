// Stand-in for DiscreteScrollView's ScaleTransformer: the centre item at max scale, the others down to min scale.
package com.dalnobex.recycler.libs.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {
    private float maxScale = 1f, minScale = .8f;
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;

    /** position: distance from the centre in items (0 = current item). */
    public void transformItem(View item, float position) {
        item.setPivotX(pivotX.ordinal() * item.getWidth() / 2f);
        item.setPivotY(pivotY.ordinal() * item.getHeight() / 2f);
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer t = new ScaleTransformer();

        public Builder setMaxScale(float v) {
            t.maxScale = v;
            return this;
        }

        public Builder setMinScale(float v) {
            t.minScale = v;
            return this;
        }

        public Builder setPivotX(Pivot.X v) {
            t.pivotX = v;
            return this;
        }

        public Builder setPivotY(Pivot.Y v) {
            t.pivotY = v;
            return this;
        }

        public ScaleTransformer build() {
            return t;
        }
    }
}
