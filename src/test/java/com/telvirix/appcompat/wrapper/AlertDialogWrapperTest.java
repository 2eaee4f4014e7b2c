/*
 * Runs AlertDialogWrapper under Robolectric against a real activity and a BA that maps this
 * class's static underscore methods as the caller's subs. It then checks the shown AlertDialog's
 * views and the order of the events those subs record. Each test builds its wrapper through
 * dialog() and shows it through shown(), and it idles the main looper before reading events.
 */
package com.telvirix.appcompat.wrapper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogWrapperTest {
    /**
     * Static because loadHtSubs maps these static methods and raiseEvent2 invokes them with a null
     * target, since eventsTarget is null on this BA; dialog() clears it so each test sees only its
     * own events.
     */
    static final List<String> events = new ArrayList<>();

    // the caller's subs, found by lower-cased name as in a B4A module
    public static void _dlg_onpositiveclick() { events.add("positive"); }
    public static void _dlg_oncancel() { events.add("cancel"); }
    /**
     * BA.coerce converts the raised arguments to int and String, so the item click at index 1 is
     * recorded as "1 Large".
     */
    public static void _dlg_onsinglechoiceitemclick(int which, String item) { events.add(which + " " + item); }

    private AlertDialogWrapper dialog() {
        events.clear();
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // processBA is null, so this is a process BA: it also sets BA.applicationContext and gets
        // a fresh SharedProcessBA.
        BA ba = new BA(act, null, null, "com.norvirix.com", getClass().getName());
        // Registers each method whose name starts with "_" under the rest of its name in lower
        // case, for example "dlg_oncancel".
        ba.loadHtSubs(getClass());
        // Needed because SharedProcessBA starts paused, and raiseEvent2 drops events while paused
        // unless they are allowed during pause, so without this no event would reach the subs.
        ba.setActivityPaused(false);
        AlertDialogWrapper d = new AlertDialogWrapper();
        // raiseEvent2 lower-cases each event name before looking it up, so events named after
        // "Dlg" reach the dlg_ subs whatever case is used.
        d.Initialize(ba, "Dlg");
        d.setTitle("Order");
        return d;
    }

    private static AlertDialog shown(AlertDialogWrapper d) {
        d.create();
        d.show();
        // Runs the work queued on the main looper so the dialog is shown before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTitleMessageButtonsAndRaisesTheClick() {
        AlertDialogWrapper d = dialog();
        d.setMessage("Pay now?");
        d.setPositiveButton("Yes");
        d.setNegativeButton("No");
        AlertDialog a = shown(d);
        assertEquals("Order", ((TextView) a.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Pay now?", ((TextView) a.findViewById(android.R.id.message)).getText().toString());
        assertEquals("No", a.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        a.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click queued on the main looper (BA.raiseEventFromUI and
        // raiseEventFromDifferentThread both post there) before events is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("positive"), events);
    }

    @Test
    public void itemsRaiseTheirIndexAndTextAndCancelIsRaised() {
        AlertDialogWrapper d = dialog();
        d.AddItems("Small");
        d.AddItems("Large");
        d.SingleChoiceItems();
        AlertDialog a = shown(d);
        ListView list = a.getListView();
        assertEquals("Large", list.getAdapter().getItem(1).toString());
        shadowOf(list).performItemClick(1);
        a.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // The list keeps raise order: the item click first, then the cancel.
        assertEquals(List.of("1 Large", "cancel"), events);
    }
}
