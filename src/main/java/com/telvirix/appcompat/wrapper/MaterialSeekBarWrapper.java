/*
 * Wraps an AppCompatSeekBar as a B4A view whose listener passes each progress change to the module
 * as an event, while touch start and stop are ignored.
 */
package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** An AppCompat seek bar from 0 to 100 raising <ev>_ValueChanged(value, fromUser) on every change. */
public class MaterialSeekBarWrapper extends ViewWrapper<AppCompatSeekBar> {
    @Override
    protected AppCompatSeekBar createView(Context context) {
        return new AppCompatSeekBar(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String ev) {
        super.innerInitialize(ba, ev);
        getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // The event name is the prefix plus "_valuechanged", and the bar is the sender.
                ba.raiseEvent(bar, ev + "_valuechanged", value, fromUser);
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setValue(int value) {
        // setProgress clamps the value to 0..max; when the value changes the listener fires with
        // fromUser false.
        getObject().setProgress(value);
    }
}
