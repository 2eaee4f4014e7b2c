/*
 * Drives sign-up from the app's launch against the StandIn servers. A number is submitted, and the
 * code StandIn recorded as texted is read back. A wrong four-digit code is refused with a toast
 * and keeps act_login open; the right code reaches home. The saved token must then decrypt to the
 * token the server holds for that user, and the number must be stored in preferences. A second
 * test checks that a malformed number is refused without sending any code.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    /**
     * Puts one digit in each of edt1 to edt4, then submits; digits needs at least four characters
     * or charAt throws.
     */
    static void code(String digits) throws Exception {
        for (int i = 0; i < 4; i++) Start.step("type edt" + (i + 1) + " " + digits.charAt(i));
        Start.step("click button2");
    }

    @Test
    public void signUpWithTheTextedCodeReachesHome() throws Exception {
        Start.servers();
        Start.launch();
        Start.waitMs(2000);
        Start.step("type edittext1 09125550123");
        Start.step("click button1");
        Start.waitMs(1500);
        String sent = standin.StandIn.sentCode("09125550123");
        assertEquals(4, sent.length());
        // Picks a code that cannot match the sent one: 2222 when the sent code is 1111, otherwise
        // 1111.
        code(sent.equals("1111") ? "2222" : "1111");
        assertEquals("\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u0628\u0627\u0634\u062f.", ShadowToast.getTextOfLatestToast());
        assertSame(act_login.class, Start.current().getClass());
        code(sent);
        Start.waitMs(1500);
        assertSame(act_home.class, Start.current().getClass());
        // The token file on disk must decrypt to the exact token StandIn issued to this user.
        String token = mycode._decrypt(null, new String(Files.readAllBytes(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("UserToken.txt"))));
        Map<String, Object> user = standin.StandIn.user("09125550123");
        assertEquals(token, user.get("token"));
        ariagp.sharedprefrences.AriaSharedPreferences prefs = new ariagp.sharedprefrences.AriaSharedPreferences();
        prefs.Initialize("");
        assertEquals("09125550123", prefs.GetString("NUMBER", ""));
    }

    @Test
    public void aMalformedNumberIsRefused() throws Exception {
        Start.servers();
        Start.launch();
        Start.waitMs(2000);
        // A seven-digit number without the leading 0 must be refused before any request, so
        // StandIn records no code for it.
        Start.step("type edittext1 9125550");
        Start.step("click button1");
        Start.waitMs(500);
        assertEquals("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u0628\u0627\u0634\u062f.", ShadowToast.getTextOfLatestToast());
        assertNull(standin.StandIn.sentCode("9125550"));
    }
}
