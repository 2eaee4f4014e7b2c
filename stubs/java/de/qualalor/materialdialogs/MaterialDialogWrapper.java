// Stand-in for the B4A material-dialogs library's dialog wrapper: the androidx AlertDialog that MaterialDialogBuilderWrapper shows.
package de.qualalor.materialdialogs;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
}
