// Stand-in for the B4A runtime's CanvasWrapper: only its nested BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Reads dir/file; dir = File.getDirAssets() means the app's assets. */
        public void Initialize(String dir, String file) throws IOException {
            Bitmap b;
            try (InputStream in = File.OpenInput(dir, file).getObject()) { // a stream: decodeFile's own close fails under Robolectric on Java 17
                b = BitmapFactory.decodeStream(in);
            }
            if (b == null)
                throw new IOException("Error loading bitmap: " + dir + "/" + file);
            setObject(b);
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
