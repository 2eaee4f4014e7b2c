// Stand-in for the B4A SweetAlertDialog wrapper library: hands on to cn.pedant.SweetAlert.SweetAlertDialog, raising <event>_OnConfirm / <event>_OnCancel.
package de.donmanfred;

import anywheresoftware.b4a.BA;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Keeps one SweetAlertDialog, replaced on each Initialize; the with and show setters return this
 * for chaining, and the type getters give the constants setAlertType expects.
 */
@BA.ShortName("SweetAlertDialog")
public class SweetAlertDialogWrapper {
    private SweetAlertDialog dialog;

    /** Each call makes a new dialog; with its listeners set, the dialog does not close itself: the handlers dismiss it. */
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        dialog = new SweetAlertDialog(ba.context);
        dialog.setConfirmClickListener(d -> ba.raiseEvent(this, ev + "_onconfirm"));
        dialog.setCancelClickListener(d -> ba.raiseEvent(this, ev + "_oncancel"));
    }

    public void setAlertType(int type) { dialog.changeAlertType(type); }
    public int getTypeError() { return SweetAlertDialog.ERROR_TYPE; }
    public int getTypeSuccess() { return SweetAlertDialog.SUCCESS_TYPE; }
    public int getTypeWarning() { return SweetAlertDialog.WARNING_TYPE; }

    public SweetAlertDialogWrapper withTitleText(String text) { dialog.setTitleText(text); return this; }
    public SweetAlertDialogWrapper withContentText(String text) { dialog.setContentText(text); return this; }
    public SweetAlertDialogWrapper withConfirmText(String text) { dialog.setConfirmText(text); return this; }
    public SweetAlertDialogWrapper withCancelText(String text) { dialog.setCancelText(text); return this; }
    public SweetAlertDialogWrapper showCancelButton(boolean show) { dialog.showCancelButton(show); return this; }
    public SweetAlertDialogWrapper showContentText(boolean show) { dialog.showContentText(show); return this; }

    public void show() { dialog.show(); }
    public void dismissWithAnimation() { dialog.dismissWithAnimation(); }
}
