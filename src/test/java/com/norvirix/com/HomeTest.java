/*
 * Checks home after a full app start as a signed-in user. start is the shared setup that other
 * test classes reuse to reach home. It starts the StandIn servers, credits the user, writes the
 * encrypted token file and stores the number before launching main. The tests check the wallet and
 * number labels, the banned screen for the second demo user, and the language menu row switching
 * labels to English and back.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Home from the app's start as a signed-in user of the stand-in server's data (job 3). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Order matters: _process_globals resets mycode's globals before _encrypt uses them. The token
     * file and the NUMBER preference must also exist before launch. The three-second wait lets the
     * startup requests finish.
     */
    static void start(String number, String token) throws Exception {
        Start.servers();
        // The balance lives only in StandIn's user map; home shows 250000 with a grouping comma,
        // as 250,000.
        standin.StandIn.user(number).put("cash", 250000L); // a paid balance, given by test code alone
        mycode._process_globals();
        java.nio.file.Files.write(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("UserToken.txt"), mycode._encrypt(null, token).getBytes("UTF-8"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("NUMBER", number).commit();
        // act_banned's static state is reset so the banned test finds it fresh whatever order the
        // tests run in.
        for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "afterFirstLayout"}) {
            java.lang.reflect.Field x = act_banned.class.getDeclaredField(f);
            x.setAccessible(true);
            x.set(null, f.equals("isFirst") ? (Object) true : f.equals("afterFirstLayout") ? (Object) false : null);
        }
        Start.launch();
        Start.waitMs(3000);
    }

    static String text(String view) throws Exception {
        return ((TextView) Start.view(view)).getText().toString();
    }

    @Test
    public void homeShowsTheServersBalance() throws Exception {
        start("09120000001", "demo-token-1");
        assertSame(act_home.class, Start.current().getClass());
        assertEquals("250,000 \u200c\u062a\u0648\u0645\u0627\u0646", text("lbl_wallet"));
        assertEquals("09120000001", text("lbl_number_profile"));
    }

    @Test
    public void aBannedUserSeesTheBannedScreen() throws Exception {
        start("09120000002", "demo-token-2");
        assertSame(act_banned.class, Start.current().getClass());
        // Only the banned screen is left on the stack; the screens before it were finished.
        assertEquals(1, Start.stack.size());
    }

    @Test
    public void theLanguageRowRelabelsHome() throws Exception {
        start("09120000001", "demo-token-1");
        Start.step("click lbl_menu");
        // Row 13 toggles the language, so picking it a second time restores the original logo
        // text.
        Start.step("pick customlistview1 13");
        assertEquals("InstaMember", text("lbl_logo"));
        assertEquals("Logout", text("label14"));
        assertEquals("250,000 Toman", text("lbl_wallet"));
        Start.step("click lbl_menu");
        Start.step("pick customlistview1 13");
        assertEquals("\u0627\u06cc\u0646\u0633\u062a\u0627\u0645\u0645\u0628\u0631", text("lbl_logo"));
    }
}
