/*
 * Gathers view-pager layout settings into its inherited map. Six setters each mark one layout
 * manager kind with a true flag, and the rest store ints or floats. The move speed can be stored
 * as either a float or an int under one key, and nothing here stops several kind flags from being
 * set at once.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianViewPagerLayoutManager")
public class PersianViewPagerLayoutManager extends OptionHolder {
    /**
     * Kind flags: each one only stores true under its own key.
     */
    public void CircleLayoutManager() {
        put(Constant.CircleLayoutManager, true);
    }

    public void CircleScaleLayoutManager() {
        put(Constant.CircleScaleLayoutManager, true);
    }

    public void CarouselLayoutManager() {
        put(Constant.CarouselLayoutManager, true);
    }

    public void GalleryLayoutManager() {
        put(Constant.GalleryLayoutManager, true);
    }

    public void RotateLayoutManager() {
        put(Constant.RotateLayoutManager, true);
    }

    public void ScaleLayoutManager() {
        put(Constant.ScaleLayoutManager, true);
    }

    /**
     * The int settings run from withItemSpace to withZAlignment.
     */
    public void withItemSpace(int v) {
        put(Constant.withItemSpace, v);
    }

    public void withOrientation(int v) {
        put(Constant.withOrientation, v);
    }

    public void withMaxVisibleItemCount(int v) {
        put(Constant.withMaxVisibleItemCount, v);
    }

    public void withDistanceToBottom(int v) {
        put(Constant.withDistanceToBottom, v);
    }

    public void withRadius(int v) {
        put(Constant.withRadius, v);
    }

    public void withAngleInterval(int v) {
        put(Constant.withAngleInterval, v);
    }

    /**
     * Gravity and Z alignment are plain ints here; no range is checked.
     */
    public void withGravity(int v) {
        put(Constant.withGravity, v);
    }

    public void withZAlignment(int v) {
        put(Constant.withZAlignment, v);
    }

    /**
     * The float settings run from here to withMinRemoveAngle.
     */
    public void withMinScale(float v) {
        put(Constant.withMinScale, v);
    }

    public void withMaxAlpha(float v) {
        put(Constant.withMaxAlpha, v);
    }

    public void withMinAlpha(float v) {
        put(Constant.withMinAlpha, v);
    }

    public void withAngle(float v) {
        put(Constant.withAngle, v);
    }

    public void withCenterScale(float v) {
        put(Constant.withCenterScale, v);
    }

    public void withMaxRemoveAngle(float v) {
        put(Constant.withMaxRemoveAngle, v);
    }

    public void withMinRemoveAngle(float v) {
        put(Constant.withMinRemoveAngle, v);
    }

    /** The rotate, gallery and circle managers read an int speed, scale and carousel a float one. */
    public void withMoveSpeed(float v) {
        // Stored as a boxed Float.
        put(Constant.withMoveSpeed, v);
    }

    /**
     * Uses the same key as withMoveSpeed, so the later call wins: withMoveSpeed(1.5f) followed by
     * withMoveSpeedInt(2) leaves the Integer 2.
     */
    public void withMoveSpeedInt(int v) {
        put(Constant.withMoveSpeed, v);
    }

    /**
     * The last five setters are flags that only store true.
     */
    public void withReverseLayout() {
        put(Constant.withReverseLayout, true);
    }

    public void withReverseRotate() {
        put(Constant.withReverseRotate, true);
    }

    public void withFlipRotate() {
        put(Constant.withFlipRotate, true);
    }

    public void withRotateFromEdge() {
        put(Constant.withRotateFromEdge, true);
    }

    public void withEnableBringCenterToFront() {
        put(Constant.withEnableBringCenterToFront, true);
    }
}
