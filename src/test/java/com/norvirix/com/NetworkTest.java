/*
 * Calls each act_network request directly and captures the callback it raises on the target
 * screen. result swaps a screen's static processBA for one whose subs are Screen's recorders, runs
 * the request and pumps the main looper until the named callback is recorded, then restores the
 * original BA. setUp restarts StandIn, credits the demo user, resets mycode's globals and writes
 * the encrypted token file. tearDown stops the servers and resets the globals again, so a changed
 * setting such as the SMS key does not carry over to the next test.
 */
package com.norvirix.com;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;

/** Each act_network request, called as the screens call it, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * The recorder's static methods append here and result removes what it matches. Two identical
     * requests in one test therefore each find their own entry. The list is cleared in setUp.
     */
    static final ArrayList<Object[]> calls = new ArrayList<>();
    act_network net;

    /** Records what a screen's sub receives, standing in for the screen. */
    public static class Screen {
        /**
         * Each record is the sub name followed by its arguments, so index 0 names the sub and
         * index 1 is its first argument.
         */
        static void rec(Object... a) { calls.add(a); }
        public static void _registration(boolean ok) { rec("registration", ok); }
        public static void _resultverifaction(boolean ok) { rec("resultverifaction", ok); }
        public static void _get_user(act_network._user_md u) { rec("get_user", u); }
        public static void _get_user2(act_network._user_md u) { rec("get_user2", u); }
        public static void _get_user3(act_network._user_md u) { rec("get_user3", u); }
        public static void _result_code(boolean ok, act_network._code_md c) { rec("result_code", ok, c); }
        public static void _get_services(List l) { rec("get_services", l); }
        public static void _get_data(List stories, List posts) { rec("get_data", stories, posts); }
        public static void _get_buy(String id) { rec("get_buy", id); }
        public static void _get(String status) { rec("get", status); }
        public static void _get_error() { rec("get_error"); }
        public static void _verifyed(boolean ok) { rec("verifyed", ok); }
        public static void _getpaymentlink_succses(String link) { rec("getpaymentlink_succses", link); }
        public static void _send() { rec("send"); }
    }

    @Before
    public void setUp() throws Exception {
        // Stopping first frees the port if servers from an earlier test are still running; the
        // restart uses the port named in the setting URL.
        StandIn.stop();
        StandIn.start(java.net.URI.create(StandIn.setting()).getPort());
        StandIn.user("09120000001").put("cash", 250000L); // a paid balance, given by test code alone
        mycode._process_globals();
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.norvirix.com", "com.norvirix.com.test");
        // The token file selects the user: aBannedUserIsReportedBanned overwrites it with
        // demo-token-2 to be served the banned user.
        Common.File.WriteString(Common.File.getDirInternal(), "UserToken.txt", mycode._encrypt(ba, "demo-token-1"));
        net = new act_network();
        net._initialize(ba);
        calls.clear();
    }

    @After
    public void tearDown() throws Exception {
        StandIn.stop();
        mycode._process_globals();
    }

    /**
     * Lets test lambdas throw checked exceptions.
     */
    interface Request { void run() throws Exception; }

    /** Runs the request with the recorder standing in for screen, and returns what its sub got. */
    static Object[] result(Class<?> screen, String sub, Request r) throws Exception {
        // getField finds only public fields, so each screen passed in must expose a public static
        // processBA.
        Field f = screen.getField("processBA");
        Object old = f.get(null);
        BA rec = new BA(RuntimeEnvironment.getApplication(), null, null, "com.norvirix.com", screen.getName());
        // loadHtSubs registers Screen's methods as the subs this BA can raise, so an event raised
        // by name reaches the recorder instead of the real screen.
        rec.loadHtSubs(Screen.class);
        // Marked as not paused so events raised on it are not treated as aimed at a paused
        // activity.
        rec.setActivityPaused(false);
        f.set(null, rec);
        try {
            r.run();
            // Polls up to 300 rounds of idle plus a 10 ms sleep, about three seconds. A null
            // return means no such callback came, which the top-up test relies on before payment.
            for (int i = 0; i < 300; i++) {
                ShadowLooper.shadowMainLooper().idle();
                // Removal is followed at once by return, so the loop never continues over the
                // changed list.
                for (Object[] c : calls) if (c[0].equals(sub)) { calls.remove(c); return c; }
                Thread.sleep(10);
            }
            return null;
        } finally {
            // Restored in finally so later requests see the real processBA even when the request
            // throws or times out.
            f.set(null, old);
        }
    }

    /**
     * Index 1 holds the user record; its cash field is a string such as "250000".
     */
    static String cash(Object[] c) {
        return ((act_network._user_md) c[1]).cash;
    }

    @Test
    public void registerStoresTheEncryptedToken() throws Exception {
        assertEquals(true, result(act_login.class, "registration", () -> net._register("09125550000", "t-123", "a1"))[1]);
        String stored = Common.File.ReadString(Common.File.getDirInternal(), "UserToken.txt");
        // The stored text must differ from the plain token yet decrypt back to it.
        assertNotEquals("t-123", stored);
        assertEquals("t-123", mycode._decrypt(null, stored));
    }

    @Test
    public void getUserGivesTheStoredBalanceToEachScreen() throws Exception {
        assertEquals("250000", cash(result(act_home.class, "get_user", () -> net._get_user("09120000001"))));
        assertEquals("250000", cash(result(act_getservices.class, "get_user2", () -> net._get_user2("09120000001"))));
        Object[] u = result(act_wallet.class, "get_user3", () -> net._get_user3("09120000001"));
        assertEquals("250000", cash(u));
        assertTrue(((act_network._user_md) u[1]).verify);
        assertFalse(((act_network._user_md) u[1]).ban);
    }

    @Test
    public void aBannedUserIsReportedBanned() throws Exception {
        Common.File.WriteString(Common.File.getDirInternal(), "UserToken.txt", mycode._encrypt(null, "demo-token-2"));
        assertTrue(((act_network._user_md) result(act_home.class, "get_user", () -> net._get_user("09120000002"))[1]).ban);
    }

    @Test
    public void discountCodeGivesItsPercentOrFalse() throws Exception {
        Object[] c = result(act_getservices.class, "result_code", () -> net._get_code("OFF10"));
        assertEquals(true, c[1]);
        assertEquals(10, ((act_network._code_md) c[2]).rate);
        assertEquals(false, result(act_getservices.class, "result_code", () -> net._get_code("NOPE"))[1]);
    }

    @Test
    public void servicesListTheData() throws Exception {
        List l = (List) result(act_services.class, "get_services", () -> net._get_services())[1];
        assertEquals(5, l.getSize());
        act_network._services_md s = (act_network._services_md) l.Get(0);
        assertEquals("101", s.service);
        assertEquals(12000, s.rate);
        assertEquals(10000, s.num_max);
        assertEquals(5, ((List) result(act_home.class, "get_services", () -> net._get_services2())[1]).getSize());
    }

    @Test
    public void storyMakerSplitsStoriesFromPosts() throws Exception {
        Object[] d = result(act_listmaker.class, "get_data", () -> net._get_maker(act_listmaker.getObject()));
        assertEquals(3, ((List) d[1]).getSize());
        assertEquals(2, ((List) d[2]).getSize());
        assertTrue(((act_network._maker_md) ((List) d[1]).Get(0)).IsStory);
        assertTrue(((act_network._maker_md) ((List) d[2]).Get(0)).pic_preview.endsWith("/maker/4_preview.png"));
    }

    @Test
    public void ordersGetIncreasingIdsAndTheirStatus() throws Exception {
        Request order = () -> net._send_order(101, "Instagram Followers", "500", "https://instagram.com/p/x", "09120000001", "");
        // StandIn numbers orders upward from 1001, so two identical sends get 1001 and 1002. Order
        // 1000 already exists as completed, and the unknown id 77 raises get_error.
        assertEquals("1001", result(act_getservices.class, "get_buy", order)[1]);
        assertEquals("1002", result(act_getservices.class, "get_buy", order)[1]);
        assertEquals("Pending", result(act_tracking.class, "get", () -> net._send_get_order(1002))[1]);
        assertEquals("Completed", result(act_tracking.class, "get", () -> net._send_get_order(1000))[1]);
        assertNotNull(result(act_tracking.class, "get_error", () -> net._send_get_order(77)));
    }

    @Test
    public void buyCashChargesTheWallet() throws Exception {
        // 250000 - 10000 leaves 240000 in the wallet.
        assertEquals("240000", cash(result(act_getservices.class, "get_user2", () -> net._buy_cash("09120000001", "10000"))));
    }

    @Test
    public void aTopUpIsCreditedOnlyOnceTheGatewayReportsItPaid() throws Exception {
        String link = (String) result(act_wallet.class, "getpaymentlink_succses", () -> net._getpaymentlink("50000", "top up"))[1];
        assertTrue(link, link.startsWith(mycode._server + "payment/pay/"));
        Request topUp = () -> net._buy_cash2("09120000001", "50000", "top up", "android");
        // Before the link is marked paid, no get_user3 arrives within the wait and result returns
        // null. Afterwards, 250000 + 50000 gives 300000, and a fresh lookup shows the credit was
        // kept.
        assertNull(result(act_wallet.class, "get_user3", topUp));
        StandIn.setPaid(link);
        assertEquals("300000", cash(result(act_wallet.class, "get_user3", topUp)));
        assertEquals("300000", cash(result(act_wallet.class, "get_user3", () -> net._get_user3("09120000001"))));
    }

    @Test
    public void friendCodeIsCheckedAndSupportIsSent() throws Exception {
        // A friend code passes only for a number StandIn knows, here the second demo user.
        assertEquals(false, result(act_freind.class, "verifyed", () -> net._new_friend("09999999999", "a1"))[1]);
        assertEquals(true, result(act_freind.class, "verifyed", () -> net._new_friend("09120000002", "a1"))[1]);
        assertNotNull(result(act_support.class, "send", () -> net._send_support("09120000001", "hello & bye")));
    }

    @Test
    public void verificationCodeIsSentBySms() throws Exception {
        assertEquals(true, result(act_login.class, "resultverifaction", () -> net._verifactioncode("4821", "09125550000"))[1]);
        assertEquals("4821", StandIn.sentCode("09125550000"));
        // A wrong API key makes the send fail: the callback reports false and StandIn records no
        // code. tearDown's _process_globals restores the key.
        mycode._url_sms_api_key = "wrong";
        assertEquals(false, result(act_login.class, "resultverifaction", () -> net._verifactioncode("1111", "09125550001"))[1]);
        assertNull(StandIn.sentCode("09125550001"));
    }
}
