/*
 * Drives home's downloader page through Start's step script. Each test signs in as the demo user
 * via HomeTest.start, types a link or user name into ed_user, clicks a button and waits. It then
 * checks the files written under instadownloader/Downloads in external storage, and the page's
 * labels, toasts and notification. Saved pictures are checked by their decoded width, which needs
 * real bitmap decoding under native graphics mode.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Instagram downloader page of home, its service and the Instagram stand-in (job 13). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloaderTest {
    /**
     * An empty name gives the downloads folder itself, which the profile test lists to find a file
     * with a variable suffix.
     */
    static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "instadownloader/Downloads/" + name);
    }

    /**
     * decodeStream returns null for a file that is not a decodable image, so such a file makes
     * this throw instead of returning a width.
     */
    static int width(File f) throws Exception {
        try (java.io.InputStream in = new java.io.FileInputStream(f)) {
            return BitmapFactory.decodeStream(in).getWidth();
        }
    }

    /** From the start as the demo user: types a link or name on the downloader page and clicks the button. */
    static void ask(String link, String button) throws Exception {
        HomeTest.start("09120000001", "demo-token-1");
        Start.step("type ed_user " + link);
        // Toasts are cleared after typing, so the count and latest-toast checks see only what the
        // click produced.
        ShadowToast.reset();
        Start.step("click " + button);
        // This is a fixed wait, not a completion signal: the download must finish within two
        // seconds for the file checks to pass.
        Start.waitMs(2000);
    }

    @Test
    public void anImagePostIsSavedWithItsTitleAndNotification() throws Exception {
        ask("https://www.instagram.com/p/IMG1/?igsh=x1", "btndownload");
        // The post code IMG1 and slide number 1 give the name IMG1_1.jpg.
        assertEquals(640, width(saved("IMG1_1.jpg")));
        assertEquals("Sunset over the bay", HomeTest.text("lbllegend"));
        assertEquals("1", HomeTest.text("lblfilenum"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 6 carries the progress; "android.text" is the platform key for a
        // notification's content text.
        assertEquals("100%", shadowOf(nm).getNotification(6).extras.getString("android.text"));
    }

    @Test
    public void aSlidePostSavesItsPicturesAndAVideoSlideOnRequest() throws Exception {
        ask("SLIDE1", "btndownload");
        assertTrue(saved("SLIDE1_1.jpg").length() > 0);
        assertTrue(saved("SLIDE1_3.jpg").length() > 0);
        // On the first pass slide 2, the video, is skipped and only slides 1 and 3 are written,
        // yet the count label reports all 3 slides.
        assertFalse(saved("SLIDE1_2.mp4").exists());
        assertEquals("3", HomeTest.text("lblfilenum"));
        assertEquals(1, ShadowToast.shownToastCount()); // "Saved in": the end is told once, after the last slide
        assertEquals(View.VISIBLE, Start.view("bgroot").getVisibility());
        assertTrue(Start.view("btndownload").getZ() <= Start.view("bgroot").getZ()); // the list covers the button
        // Picking row 1 of the list shown over the button fetches the video slide, which is
        // checked by its exact byte length.
        Start.step("pick pnlroot 1");
        Start.waitMs(1000);
        assertEquals(8224, saved("SLIDE1_2.mp4").length());
    }

    @Test
    public void aProfilePictureIsSavedUnderTheUserName() throws Exception {
        ask("@norvirix_demo", "lblprofile");
        // The profile picture is named after the user plus a six-digit suffix, so it is found by
        // pattern and exactly one match is expected.
        File[] f = saved("").listFiles((d, n) -> n.matches("norvirix_demo_\\d{6}\\.jpg"));
        assertEquals(1, f.length);
        assertEquals(320, width(f[0]));
    }

    @Test
    public void aMissingPostIsReported() throws Exception {
        ask("https://www.instagram.com/p/NOPE/", "btndownload");
        assertEquals("\u067e\u06cc\u062f\u0627 \u0646\u0634\u062f \u06cc\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f!", ShadowToast.getTextOfLatestToast());
        // A missing post must leave no file behind, as well as raise the toast above.
        assertFalse(saved("NOPE_1.jpg").exists());
    }

    @Test
    public void aPrivatePostNeedsTheInstagramLogin() throws Exception {
        ask("PRIV1", "btndownload");
        assertFalse(saved("PRIV1_1.jpg").exists());
        // Clicking lblinstaimg opens the login screen; after loginbtn returns to home, the same
        // private post downloads.
        Start.step("click lblinstaimg");
        assertSame(login.class, Start.current().getClass());
        Start.step("click loginbtn");
        Start.waitMs(1000);
        assertSame(act_home.class, Start.current().getClass());
        Start.step("click btndownload");
        Start.waitMs(2000);
        assertTrue(saved("PRIV1_1.jpg").length() > 0);
    }
}
