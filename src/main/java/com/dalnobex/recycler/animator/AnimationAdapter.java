/*
 * Lets the caller switch the wrapped adapter's bind animation on and off at run time through
 * setChange.
 */
package com.dalnobex.recycler.animator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** recyclerview-animators' wrapping adapter, whose bind animation can be held off while items change. */
public abstract class AnimationAdapter extends jp.wasabeef.recyclerview.adapters.AnimationAdapter {
    /**
     * True by default, so rows animate until setChange(false) is called.
     */
    private boolean change = true;

    public AnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips the library's bind step and calls the wrapped adapter directly, so the row binds
        // without animating.
        if (change)
            super.onBindViewHolder(holder, position);
        else
            getWrappedAdapter().onBindViewHolder(holder, position);
    }
}
