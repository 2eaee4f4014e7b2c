/*
 * Tests main, the splash screen. Its layout script places the logo and name at fractions of the
 * parent's size. After two seconds it opens act_login, left alone on the stack, or act_home when a
 * saved token exists. A third test writes a row into main's SQL database to check tbl_cart's
 * column order and its generated id.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    @Test
    public void splashIsLaidOutByItsScriptThenSignUpOpens() throws Exception {
        Start.launch();
        assertSame(main.class, Start.current().getClass());
        View logo = Start.view("img_logo"), name = Start.view("lbl_name");
        View root = (View) logo.getParent();
        // Integer math as in the layout: in a 1080-wide parent with a 401-wide logo, 540 - 200 =
        // 340.
        assertEquals((int) (0.5 * root.getWidth() - logo.getWidth() / 2), logo.getLeft());
        assertEquals((int) (0.35 * root.getHeight() - logo.getHeight() / 2), logo.getTop());
        assertEquals((int) (0.8 * root.getHeight() - name.getHeight() / 2), name.getTop());
        assertEquals("\u0627\u06cc\u0646\u0633\u062a\u0627\u0645\u0645\u0628\u0631", ((android.widget.TextView) name).getText().toString());
        Start.waitMs(2000);
        assertSame(act_login.class, Start.current().getClass());
        // The splash finishes itself, so only the login screen remains.
        assertEquals(1, Start.stack.size());
    }

    @Test
    public void savedTokenOpensHome() throws Exception {
        Start.servers();
        Start.launch();
        // saved while the splash shows, before main looks for it
        Files.write(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("UserToken.txt"),
                mycode._encrypt(null, "demo-token-1").getBytes(StandardCharsets.UTF_8));
        Start.waitMs(2000);
        assertSame(act_home.class, Start.current().getClass());
    }

    @Test
    public void anOrderRowIsStoredInTblCart() throws Exception {
        Start.launch();
        // the insert act_getservices._get_buy makes
        main._sql.ExecNonQuery2("INSERT INTO tbl_cart VALUES (?, ?, ?, ?, ?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(
                new Object[] {null, "Instagram Likes", "Instagram", "7", "10:30:00", "500", 1500}));
        // The null first value lets SQLite assign id, so the first row gets 1; price goes in as an
        // integer and is read back with GetInt.
        anywheresoftware.b4a.sql.SQL.CursorWrapper c = main._sql.ExecQuery("SELECT * FROM tbl_cart");
        assertEquals(1, c.getRowCount());
        c.setPosition(0);
        assertEquals("Instagram Likes|Instagram|7|10:30:00|500|1500", c.GetString("name") + "|" + c.GetString("category") + "|"
                + c.GetString("id_order") + "|" + c.GetString("time") + "|" + c.GetString("number") + "|" + c.GetInt("price"));
        assertEquals(1, c.GetInt("id"));
        c.Close();
    }
}
