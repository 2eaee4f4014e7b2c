/*
 * Wraps an androidx AlertDialog.Builder so B4A code can configure, build and show a dialog and
 * receive its button, list, cancel and dismiss events as subs named from an event prefix.
 * Initialize must run first because it creates the builder and stores the BA and the prefix that
 * every listener uses. After that the setters configure the builder, create builds the dialog from
 * it, and show and dismiss act on that built dialog. Each listener raises its event only when the
 * matching sub exists, and the cancel, dismiss and button listeners log a line whether or not the
 * sub is found.
 */
package com.telvirix.appcompat.wrapper;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("JK_ACAlertDialog")
public class AlertDialogWrapper {

    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private BA mBa;
    private String mEventName;

    /**
     * These expose the DialogInterface button ids to B4A code under this class.
     */
    public static int BUTTON_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;
    public static int BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;

    /**
     * Labels collected by AddItems; the choice methods copy them into an array when called, while
     * their click listeners look up a label here by index.
     */
    List<CharSequence> listItems = new ArrayList<>();

    public void Initialize(final BA ba, final String eventName) {
        mBa = ba;
        // It is lowercased with the BA culture so that every event name built from it, such as
        // prefix_oncancel, is all lowercase.
        mEventName = eventName.toLowerCase(BA.cul);

        builder = new AlertDialog.Builder(mBa.context);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mBa.subExists(mEventName + "_oncancel")) {
                    BA.Log("lib:Raising.. " + mEventName + "_oncancel");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_oncancel", true, new Object[]{});
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_oncancel");
                }
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mBa.subExists(mEventName + "_ondismiss")) {
                    BA.Log("lib:Raising.. " + mEventName + "_ondismiss");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_ondismiss", true, new Object[]{});
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_ondismiss");
                }
            }
        });
    }

    public void setTitle(CharSequence text) {
        builder.setTitle(text);
    }

    public void setMessage(CharSequence text) {
        builder.setMessage(text);
    }

    public void setView(View view) {
        builder.setView(view);
    }

    public void setView2(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        builder.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    public void setIcon(Drawable icon) {
        builder.setIcon(icon);
    }

    /**
     * A click raises prefix_onpositiveclick with no arguments; the negative and neutral setters
     * below follow the same pattern with their own event names.
     */
    public void setPositiveButton(CharSequence text) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBa.subExists(mEventName + "_onpositiveclick")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onpositiveclick");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onpositiveclick", true, new Object[]{});
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onpositiveclick");
                }
            }
        });
    }

    public void setNegativeButton(CharSequence text) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBa.subExists(mEventName + "_onnegativeclick")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onnegativeclick");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnegativeclick", true, new Object[]{});
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onnegativeclick");
                }
            }
        });
    }

    public void setNeutralButton(CharSequence text) {
        builder.setNeutralButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBa.subExists(mEventName + "_onneutralclick")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onneutralclick");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onneutralclick", true, new Object[]{});
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onneutralclick");
                }
            }
        });
    }

    public void setRecycleOnMeasureEnabled(boolean enabled) {
        builder.setRecycleOnMeasureEnabled(enabled);
    }

    public void AddItems(CharSequence items) {
        listItems.add(items);
    }

    /**
     * Call this after the last AddItems, because only the labels present now are shown; -1
     * preselects no item, and a click raises prefix_onsinglechoiceitemclick with the index and its
     * label, so which 2 sends listItems.get(2).
     */
    public void SingleChoiceItems() {
        CharSequence[] charSequence = listItems.toArray(new CharSequence[listItems.size()]);
        builder.setSingleChoiceItems(charSequence, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mBa.subExists(mEventName + "_onsinglechoiceitemclick"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsinglechoiceitemclick", true, new Object[]{which, listItems.get(which).toString()});
            }
        });
    }

    public void MultiChoiceItems() {
        CharSequence[] charSequence = listItems.toArray(new CharSequence[listItems.size()]);
        // Passing null as the checked array starts every item unchecked; each toggle raises
        // prefix_onmultichoiceitemclick with the index, the new checked state and the label.
        builder.setMultiChoiceItems(charSequence, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (mBa.subExists(mEventName + "_onmultichoiceitemclick")) {
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onmultichoiceitemclick", true, new Object[]{which, isChecked, listItems.get(which).toString()});
                }
            }
        });
    }

    /**
     * Builds the dialog from the builder's current settings, so it must follow every setter and
     * come before show and dismiss, which use alertDialog and fail on null until this has run.
     */
    public void create() {
        alertDialog = builder.create();
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss(){
        alertDialog.dismiss();
    }
}
