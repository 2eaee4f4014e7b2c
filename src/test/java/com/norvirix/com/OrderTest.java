package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Services, order, orders and tracking, from the app's start as a signed-in user (jobs 4-7). */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /** An order from the services list shows its tracking number, charges the wallet, and is listed and tracked. */
    @Test
    public void orderIsChargedListedAndTracked() throws Exception {
        int price = order(100000, "");
        String id = main._sql.ExecQuerySingleResult("SELECT id_order FROM tbl_cart");
        assertTrue(texts(Start.dialog().getWindow().getDecorView()).contains("Tracking number:" + id));
        assertEquals(100000 - price, act_getservices._cash);
        Start.step("dialog Close");
        Start.waitMs(500);
        Start.back();
        Start.settle();
        Start.back();
        Start.waitMs(1000); // act_home's own requests on resume
        tile("pnl_pv1_cart_click");
        assertTrue(((TextView) Start.view("lbl_text")).getText().toString().contains(id));
        row("x", 0);
        assertTrue(((TextView) Start.view("lbl_text")).getText().toString().contains(id));
        Start.view("button1").performClick();
        Start.waitMs(1000);
        assertEquals("Order status: Pending", ((TextView) Start.view("lbl_status")).getText().toString());
    }

    /** A known discount code lowers the price that is ordered and charged. */
    @Test
    public void discountCodeLowersThePrice() throws Exception {
        int price = order(100000, "HALF");
        Start.click(Start.dialog().getWindow().getDecorView(), "Payment");
        Start.waitMs(1500);
        assertEquals(String.valueOf(price / 2), main._sql.ExecQuerySingleResult("SELECT price FROM tbl_cart"));
        assertEquals(100000 - price / 2, act_getservices._cash);
        Start.step("dialog Close");
        Start.waitMs(500);
        assertEquals(String.valueOf(price), orderAgainWithoutCode()); // the next order, without the code, pays it all
    }

    /** A discount that is cancelled leaves the price as it was: the next order without the code pays it all. */
    @Test
    public void cancelledDiscountKeepsThePrice() throws Exception {
        int price = order(100000, "HALF");
        Start.click(Start.dialog().getWindow().getDecorView(), "Cancel");
        Start.waitMs(500);
        assertEquals(String.valueOf(price), orderAgainWithoutCode());
    }

    /** With the balance short of the price the order is refused and the user is sent to the wallet. */
    @Test
    public void shortBalanceOpensTheWallet() throws Exception {
        order(0, "");
        Start.click(Start.dialog().getWindow().getDecorView(), "Increase Balance");
        Start.settle();
        assertEquals(act_wallet.class, Start.current().getClass());
        assertEquals("0", main._sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tbl_cart"));
    }

    /**
     * Signs in a new user whose wallet holds cash from a top-up that test code alone marks paid, starts the app,
     * opens the services, picks the first, orders its minimum quantity with the code and returns the full price.
     */
    static int order(long cash, String code) throws Exception {
        Start.servers();
        mycode._process_globals();
        String number = String.format("0915%07d", new Random().nextInt(10000000));
        String q = "&number=" + number + "&token=t" + number + "&api_token=" + mycode._api_token;
        get(mycode._url_register + "?register=1&android_id=test" + q);
        if (cash > 0) {
            standin.StandIn.setPaid(get(mycode._url_payment + "?Amount=" + cash + "&SECRET=" + mycode._secretkeyzarinpal
                    + "&MerchantID=" + mycode._merchantid + "&Description=test"));
            get(mycode._url_buy_cash + "?cash=" + cash + q);
        }
        java.nio.file.Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "UserToken.txt").toPath(),
                mycode._encrypt(null, "t" + number));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("NUMBER", number).putString("lan", "en").commit();
        for (Class<?> c : new Class<?>[] {act_services.class, act_getservices.class, act_cart.class, act_cart2.class, act_tracking.class, act_wallet.class})
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "afterFirstLayout"}) {
                java.lang.reflect.Field x = c.getDeclaredField(f);
                x.setAccessible(true);
                x.set(null, f.equals("isFirst") ? Boolean.TRUE : f.equals("afterFirstLayout") ? Boolean.FALSE : null);
            }
        Start.launch();
        Start.waitMs(2500);
        tile("pnl_pv1_services_click");
        Start.waitMs(1000);
        row("x", 0);
        Start.waitMs(1000);
        act_network._services_md s = act_getservices._data_services;
        ((TextView) Start.view("edt_num")).setText(String.valueOf(s.num_min));
        ((TextView) Start.view("edt_link")).setText("https://instagram.com/someone");
        ((TextView) Start.view("edt_number")).setText("09121234567");
        ((TextView) Start.view("edt_code")).setText(code);
        Start.view("button1").performClick();
        Start.waitMs(1500);
        return s.num_min * (s.rate / 1000);
    }

    /** Clears the discount code, orders again and returns the price of the newest order in tbl_cart. */
    static String orderAgainWithoutCode() throws Exception {
        ((TextView) Start.view("edt_code")).setText("");
        Start.view("button1").performClick();
        Start.waitMs(1500);
        return main._sql.ExecQuerySingleResult("SELECT price FROM tbl_cart ORDER BY rowid DESC LIMIT 1");
    }

    /** What a tap on a tile of act_home's first page raises. */
    static void tile(String event) throws Exception {
        act_home.processBA.raiseEvent(null, event);
        Start.settle();
        Start.waitMs(500);
    }

    static void row(String list, int i) throws Exception {
        Start.pick(Start.view(list), i);
        Start.settle();
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String get(String url) throws Exception {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
