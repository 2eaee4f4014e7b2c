package com.dalnobex.recycler.animator;

import android.view.animation.Interpolator;

/** recyclerview-animators' scale-in item animator for added and removed rows. */
public class ScaleInAnimator extends jp.wasabeef.recyclerview.animators.ScaleInAnimator {
    public ScaleInAnimator(Interpolator interpolator) {
        super(interpolator);
    }
}
