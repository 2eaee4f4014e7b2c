/*
 * A FrameLayout that renders itself and its children into an offscreen bitmap, then clears the
 * area outside a rounded rectangle before copying the result to the real canvas. The clearing uses
 * a cached alpha mask that is rebuilt when the canvas size changes or after the radius is reset.
 * In square mode, measuring reuses one dimension's spec for both, chosen by the orientation
 * captured at construction.
 */
package com.ralneren.roundedview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.ralneren.R;

public class RoundedLayout extends FrameLayout {

    /**
     * In pixels, used as both the x and y radius of the rounded rectangle.
     */
    private float cornerRadius;
    private Paint maskPaint;
    private Paint paint;
    /**
     * Cached between draws and rebuilt when null or when its size differs from the canvas.
     */
    private Bitmap maskBitmap;
    /**
     * Static, so a radius read from attributes in init replaces the default for every instance
     * created afterwards without that attribute.
     */
    private static float CORNER_RADIUS = 20.0f;
    private boolean isSquar = false;
    /**
     * Captured at construction; onMeasure reads the orientation from this object.
     */
    private Configuration mConfig = getResources().getConfiguration();

    public RoundedLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // When no attribute supplies a value, the defaults passed below are returned.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedLayout, defStyleAttr, 0);
        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        // The attribute is in pixels; the shared default is kept in dp.
        CORNER_RADIUS = a.getDimension(R.styleable.RoundedLayout_corner_radius, CORNER_RADIUS * mDisplayMetrics.density) / mDisplayMetrics.density;
        isSquar = a.getBoolean(R.styleable.RoundedLayout_is_squar, false);
        // The radius in dp is converted back to pixels, e.g. 20 at density 2.0 gives 40 px.
        this.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                CORNER_RADIUS, mDisplayMetrics);
        a.recycle();

        // Copies the finished offscreen bitmap onto the real canvas.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // With CLEAR, drawing the mask makes the offscreen pixels it covers transparent.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // A ViewGroup skips drawing by default; draw() must run to apply the mask
        setWillNotDraw(false);
    }

    /**
     * Takes pixels, whereas the attribute path converts through dp; nulling the mask forces
     * createMask on the next draw.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        maskBitmap = null;
    }

    public void setSquar(boolean isSquar) {
        this.isSquar = isSquar;
    }

    @Override
    public void draw(Canvas canvas) {
        // Allocated per draw at canvas size; super.draw paints the background and children into it
        // instead of the real canvas.
        Bitmap offscreenBitmap = Bitmap.createBitmap(
                canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        super.draw(offscreenCanvas);

        // For example, a resize from 200x100 to 300x100 fails the width check and rebuilds the
        // mask at the new size.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        // Must come after super.draw, otherwise children drawn later would cover the cleared
        // corners.
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }

    /**
     * Creates a mask that covers everything outside the rounded rectangle.
     */
    private Bitmap createMask(int width, int height) {
        // ALPHA_8 keeps only alpha, so the white fill gives full coverage.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        canvas.drawRect(0, 0, width, height, paint);

        // Filling everything and then clearing the rounded rectangle leaves coverage only in the
        // corner areas; at 100x100 with radius 40 px, the four regions outside the 40 px quarter
        // circles remain.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        return mask;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (!isSquar) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {

            // Portrait passes the width spec for both dimensions so the height follows the width,
            // for example 300 px exactly gives 300x300; landscape uses the height spec for both.
            switch (mConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                    break;
            }
        }
    }
}
