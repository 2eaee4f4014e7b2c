// Stand-in for RippleEffect's RippleView: a B4A panel that draws a growing circle from the touch point.
package com.dalnobex.recycler.libs.rippleeffect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import anywheresoftware.b4a.BALayout;

public class RippleView extends BALayout {
    public enum RippleType {SIMPLE, DOUBLE, RECTANGLE}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean centered, zooming;
    private int duration = 400, alpha = 90, padding;
    private float zoomScale = 1.03f, x, y, radius;
    private RippleType type = RippleType.SIMPLE;

    /**
     * The attrs are not read here, whereas RippleView takes its colour, duration, type and other
     * settings from XML attributes.
     */
    public RippleView(Context context, AttributeSet attrs) {
        super(context);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
    }

    public void setCentered(Boolean centered) {
        this.centered = centered;
    }

    /**
     * Ignored in this stub, because the animator keeps its own frame timing.
     */
    public void setFrameRate(int frameRate) {
    }

    public void setRippleAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setRippleDuration(int duration) {
        this.duration = duration;
    }

    public void setZooming(Boolean zooming) {
        this.zooming = zooming;
    }

    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }

    public void setRipplePadding(int padding) {
        this.padding = padding;
    }

    public void setRippleType(RippleType type) {
        this.type = type;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            x = centered ? getWidth() / 2f : ev.getX();
            y = centered ? getHeight() / 2f : ev.getY();
            ValueAnimator a = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
            a.setDuration(duration);
            a.addUpdateListener(v -> {
                radius = v.getAnimatedFraction() < 1 ? (float) v.getAnimatedValue() : 0;
                float s = zooming ? 1 + (zoomScale - 1) * (1 - Math.abs(2 * v.getAnimatedFraction() - 1)) : 1;
                setScaleX(s);
                setScaleY(s);
                invalidate();
            });
            a.start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (radius <= 0)
            return;
        paint.setAlpha(alpha);
        // DOUBLE is drawn like SIMPLE here, without the second circle that RippleView adds.
        if (type == RippleType.RECTANGLE)
            canvas.drawRect(padding, padding, getWidth() - padding, getHeight() - padding, paint);
        else
            canvas.drawCircle(x, y, radius - padding, paint);
    }
}
