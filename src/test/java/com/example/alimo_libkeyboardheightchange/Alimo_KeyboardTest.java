/*
 * Runs Alimo_Keyboard inside a Robolectric activity. One test rotates to landscape and back while
 * the height listener runs and expects a hidden keyboard with zero height. The other expects a
 * text filter to keep a two-character string made only of allowed characters.
 */
package com.example.alimo_libkeyboardheightchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Alimo_KeyboardTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and an
     * initialized keyboard object.
     */
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    private final Alimo_Keyboard k = new Alimo_Keyboard();

    {
        k.Initialize(new BA(act, null, null, "com.norvirix.com", "com.norvirix.com.main"));
    }

    /**
     * Changing qualifiers alone does not lay views out again, so every window root is asked to lay
     * out and the main looper is idled; this lets layout listeners run before the assertions.
     */
    private static void rotate(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) v.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closedKeyboardIsNotShowingAfterTurningBackToPortrait() {
        k.StartListenerKeyboardHeightChange("kb");
        // Idling first lets the listener see an initial layout before the first rotation.
        shadowOf(Looper.getMainLooper()).idle();
        rotate("+land");
        rotate("+port");
        assertEquals(0, k.getGetKeyboardHeight());
        assertEquals(false, k.getIsShowingKeyboard());
    }

    @Test
    public void customFilterKeepsSeveralAllowedCharactersAtOnce() {
        EditText ed = new EditText(act);
        k.SetCustomFilter(ed, "abc");
        ed.setText("ba");
        assertEquals("ba", ed.getText().toString());
    }
}
