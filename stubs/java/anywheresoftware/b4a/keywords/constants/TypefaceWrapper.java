// Stand-in for the B4A runtime's TypefaceWrapper: built-in typefaces and fonts loaded from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    private static final HashMap<String, Typeface> loaded = new HashMap<>();

    /** The font file of that name in the app's assets (loaded once). */
    public static Typeface LoadFromAssets(String file) {
        Typeface t = loaded.get(file);
        if (t == null) {
            t = Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
            loaded.put(file, t);
        }
        return t;
    }

    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("materialicons.ttf");
    }

    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("fontawesome.ttf");
    }
}
