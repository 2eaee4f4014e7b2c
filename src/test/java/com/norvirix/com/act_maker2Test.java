/*
 * Saves a template picture through act_maker2's menu. act_maker1's static fields are given a blank
 * 90×160 bitmap, a template with id 7 and a cleared close flag. act_maker2 is then pushed as the
 * only activity, Start.menu("") clicks the untitled item, and the test checks the written file and
 * the flag.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class act_maker2Test {
    /** The Save item writes the edited picture as <template id>.jpg in the maker folder and tells act_maker1 to close. */
    @Test
    public void saveWritesTheTemplatePictureAndClosesMaker1() throws Exception {
        act_maker1._src = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        act_maker1._src.Initialize3(Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888));
        act_maker1._md = new act_network._maker_md();
        act_maker1._md.Initialize();
        act_maker1._md.id = 7;
        // Cleared first, so a true value afterwards can only come from the save.
        act_maker1._shouldiclose = false;
        // Cleared so that current() is act_maker2 and not an activity left by another test.
        Start.stack.clear();
        Start.stack.push(Robolectric.buildActivity(act_maker2.class).setup());
        Start.settle();
        Start.menu("");
        Start.settle();
        File saved = new File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal() + mycode._makerpath(null), "7.jpg");
        assertEquals(0xFF, Files.readAllBytes(saved.toPath())[0] & 0xFF); // a JPEG file
        assertTrue(act_maker1._shouldiclose);
    }
}
