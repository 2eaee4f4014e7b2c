package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Wallet, support and invite code, from the app's start as a new signed-in user (jobs 8-10). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /** A tile opens the gateway's link; on return only a payment that test code set paid is credited. */
    @Test
    public void onlyAPaidTopUpIsCredited() throws Exception {
        signIn(7);
        assertEquals("0 Toman", text("lbl_wallet"));
        assertTrue(link().contains("/payment/pay/"));
        Start.waitMs(1500); // the browser shows the page and the user comes back unpaid
        assertEquals("0 Toman", text("lbl_wallet"));
        standin.StandIn.setPaid(link());
        Start.waitMs(1500);
        assertEquals("10,000 Toman", text("lbl_wallet"));
    }

    /** An empty message is refused; a written one reaches the server and the user is thanked. */
    @Test
    public void supportSendsAWrittenMessage() throws Exception {
        String number = signIn(9);
        assertEquals(number, text("edt_number"));
        Start.step("click button1");
        assertEquals("Please write your message.", ShadowToast.getTextOfLatestToast());
        Start.step("type edt_text Hello");
        Start.step("click button1");
        Start.waitMs(1000);
        assertEquals("Your message was sent. Thank you.", ShadowToast.getTextOfLatestToast());
    }

    /** The user's own code is shown and refused as their inviter; another user's code is accepted. */
    @Test
    public void inviteCodeIsCheckedByTheServer() throws Exception {
        String number = signIn(8);
        assertEquals(number, text("lbl_code"));
        Start.step("type edittext1 " + number);
        Start.step("click button1");
        Start.waitMs(1000);
        assertEquals("The invite code is invalid.", ShadowToast.getTextOfLatestToast());
        Start.step("type edittext1 09120000001");
        Start.step("click button1");
        Start.waitMs(1000);
        assertEquals("The invite code was registered.", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, ((Number) standin.StandIn.user(number).get("friend")).longValue());
    }

    /** Signs up a new user on the stand-in server, starts the app in English and opens side menu row `row`. */
    static String signIn(int row) throws Exception {
        Start.servers();
        mycode._process_globals();
        String number = String.format("0916%07d", new Random().nextInt(10000000));
        OrderTest.get(mycode._url_register + "?register=1&android_id=test&number=" + number + "&token=t" + number + "&api_token=" + mycode._api_token);
        java.nio.file.Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "UserToken.txt").toPath(),
                mycode._encrypt(null, "t" + number));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("NUMBER", number).putString("lan", "en").commit();
        for (Class<?> c : new Class<?>[] {act_wallet.class, act_support.class, act_freind.class})
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "afterFirstLayout"}) {
                java.lang.reflect.Field x = c.getDeclaredField(f);
                x.setAccessible(true);
                x.set(null, f.equals("isFirst") ? Boolean.TRUE : f.equals("afterFirstLayout") ? Boolean.FALSE : null);
            }
        Start.launch();
        Start.waitMs(2500);
        Start.step("click lbl_menu");
        Start.step("pick customlistview1 " + row);
        Start.waitMs(1000);
        return number;
    }

    /** Clicks the first top-up tile and returns the gateway's link, before the browser opens it. */
    static String link() throws Exception {
        Start.view("pnl_1").performClick();
        for (int i = 0; i < 100 && act_wallet._link.isEmpty(); i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return act_wallet._link;
    }

    static String text(String view) throws Exception {
        return ((TextView) Start.view(view)).getText().toString();
    }
}
