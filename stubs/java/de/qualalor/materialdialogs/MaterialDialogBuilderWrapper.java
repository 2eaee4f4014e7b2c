// Stand-in for the B4A material-dialogs library's builder, on androidx AlertDialog: a list dialog whose pick raises <ev>_ItemSelected(dialog, position, text).
package de.qualalor.materialdialogs;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BA;

/**
 * Stores items, row gravity and a callback flag until Show builds the list dialog from them, so
 * Initialize and Items must come before Show.
 */
public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_END = Gravity.END;
    private BA ba;
    private String ev;
    private CharSequence[] items;
    private int gravity = Gravity.START;
    private boolean callback;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
    }

    public void Items(CharSequence[] items) {
        this.items = items;
    }

    public void ItemsGravity(int gravity) {
        this.gravity = gravity;
    }

    public void ItemsCallback() {
        callback = true;
    }

    /** Shows the list; a pick closes the dialog and, with ItemsCallback, raises the event. */
    public MaterialDialogWrapper Show() {
        final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        ArrayAdapter<CharSequence> rows = new ArrayAdapter<CharSequence>(ba.context, android.R.layout.simple_list_item_1, items) {
            public View getView(int position, View old, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, old, parent);
                row.setGravity(gravity | Gravity.CENTER_VERTICAL);
                return row;
            }
        };
        dialog.setObject(new AlertDialog.Builder(ba.context).setAdapter(rows, (d, which) -> {
            if (callback)
                ba.raiseEvent(dialog, ev + "_itemselected", dialog, which, String.valueOf(items[which]));
        }).show());
        return dialog;
    }
}
