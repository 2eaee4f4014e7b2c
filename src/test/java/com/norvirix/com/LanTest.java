/*
 * Checks that lan._get_word follows the stored "lan" preference. With nothing stored it returns
 * the default word, with "en" the English word, and with any other code an empty string.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanTest {
    /** Labels are Persian until "lan" is stored: "en" gives English, any other code an empty label. */
    @Test
    public void getWordFollowsStoredLanguage() throws Exception {
        // processBA is static and outlives a test, so it is cleared before the starter service is
        // created for this test's application.
        starter.processBA = null;
        Robolectric.buildService(starter.class).create();
        assertEquals("خانه", lan._get_word(null, "home"));
        // commit writes synchronously, so the next lookup already sees the new code.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("lan", "en").commit();
        assertEquals("Home", lan._get_word(null, "home"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("lan", "de").commit();
        assertEquals("", lan._get_word(null, "home"));
    }
}
