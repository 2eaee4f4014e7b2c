/*
 * Checks that godcod_imagetext._listing_img, given a base directory and a subfolder name, lists
 * the one picture saved in that subfolder. It runs under Robolectric with native graphics, so the
 * bitmap is really encoded as a PNG.
 */
package TextImg.s.s;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class godcod_imagetextTest {
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void listingLoadsThePicturesOfTheSubfolder() throws Exception {
        File sub = new File(act.getCacheDir(), "pics");
        // The subfolder must exist before FileOutputStream can create a file inside it.
        sub.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(sub, "a.png"))) {
            // A 4x4 ARGB bitmap is enough to write a valid PNG file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        godcod_imagetext t = new godcod_imagetext();
        // The BA is tied to the test activity, with the package and main class names.
        t._initialize(new BA(act, null, null, "com.norvirix.com", "com.norvirix.com.main"));
        // The base path and folder name are passed separately, and the one PNG should give a list
        // of size 1.
        assertEquals(1, t._listing_img(act.getCacheDir().getPath(), "pics").getSize());
    }
}
