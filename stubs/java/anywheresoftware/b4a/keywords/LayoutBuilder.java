// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file (JSON, format below) and runs its designer script.
package anywheresoftware.b4a.keywords;

/*
 * Layout file: src/main/assets/<lowercase layout name>.json, a JSON list of views, parents before children:
 *   [{"name":"lbl_title", "type":"Label", "parent":"pnl_top", "left":10, "top":0, "width":-1, "height":56,
 *     "text":"Hi", "textColor":"#FFFFFFFF", "color":"#FF000000", "textSize":16, "gravity":17}, ...]
 * name, type (Label Button EditText ImageView Panel ScrollView HorizontalScrollView SeekBar ProgressBar ListView
 * CustomView + "class") are required. parent: an earlier Panel/ScrollView/HorizontalScrollView (a scroll view's
 * inner panel), absent = the loading panel. left/top/width/height in dip (x density), -1/-2 = MATCH/WRAP; defaults
 * 0, 0, -2, -2. Optional: text, textColor, color (background) as "#AARRGGBB", textSize (sp), gravity (Android int),
 * visible, hint, inputType (EditText), image (asset file: ImageView bitmap or Panel background), inner (scroll
 * views' inner height/width, dip), eventName (default = name), typeface (asset font), props (CustomView's map).
 * Each view is bound to the loading module's field _<lowercase name>; its events go to <eventname>_<event> subs.
 * Then <package>.designerscripts.LS_<layout>.LS_general(views, parentWidth, parentHeight, density) runs if it
 * exists, and custom views are created last (_initialize, DesignerCreateView) in their base panel's place.
 */

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
    }

    /**
     * The loader already converts the file's dip values to px with the display density, which is the whole scaling
     * this stand-in does: sizes stay as loaded (the scripts' explicit sets then override single properties).
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
    }

    public static void loadLayout(String layout, BA ba, ViewGroup parent) throws Exception {
        String lc = layout.toLowerCase(BA.cul);
        JSONArray items;
        try (InputStream in = ba.context.getAssets().open(lc + ".json")) {
            items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        float density = dm.density;
        Class<?> module = ba.eventsTarget != null ? ba.eventsTarget.getClass() : Class.forName(ba.className);
        Object target = ba.eventsTarget;
        if (target == null)
            try {
                target = module.getField("mostCurrent").get(null);
            } catch (NoSuchFieldException e) {
                // code and service modules keep their views in static fields
            }
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> containers = new HashMap<>();
        ArrayList<Object[]> customs = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            String key = o.getString("name").toLowerCase(BA.cul), ev = o.optString("eventName", o.getString("name"));
            int w = dip(o, "width", ViewGroup.LayoutParams.WRAP_CONTENT, density), h = dip(o, "height", ViewGroup.LayoutParams.WRAP_CONTENT, density);
            ViewWrapper<?> vw = create(o.getString("type"), ba, ev, dip(o, "inner", -3, density), w, h);
            ViewGroup into = o.has("parent") ? containers.get(o.getString("parent").toLowerCase(BA.cul)) : parent;
            into.addView(vw.getObject(), new BALayout.LayoutParams(dip(o, "left", 0, density), dip(o, "top", 0, density), w, h));
            if (vw instanceof ScrollViewWrapper)
                containers.put(key, ((ScrollViewWrapper) vw).getPanel().getObject());
            else if (vw instanceof HorizontalScrollViewWrapper)
                containers.put(key, ((HorizontalScrollViewWrapper) vw).getPanel().getObject());
            else if (vw instanceof PanelWrapper)
                containers.put(key, ((PanelWrapper) vw).getObject());
            views.put(key, new ViewWrapperAndAnchor(vw));
            if (o.has("class")) {
                LabelWrapper label = new LabelWrapper();
                label.Initialize(ba, "");
                apply(label, o, ba);
                customs.add(new Object[]{o, vw, label, key, ev});
            } else {
                apply(vw, o, ba);
                bind(module, target, key, vw);
            }
        }
        ConcreteViewWrapper p = new ConcreteViewWrapper(); // a parent not sized yet (e.g. a list row) counts as the screen
        p.setObject(parent);
        Class<?> script = null;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + lc);
        } catch (ClassNotFoundException e) {
            // a layout without a script keeps the loaded positions
        }
        try {
            if (script != null)
                script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                        .invoke(null, views, p.getWidth() > 0 ? p.getWidth() : dm.widthPixels, p.getHeight() > 0 ? p.getHeight() : dm.heightPixels, density);
            for (Object[] c : customs) {
                JSONObject o = (JSONObject) c[0];
                Object cv = Class.forName(o.getString("class")).getDeclaredConstructor().newInstance();
                Map props = new Map();
                props.Initialize();
                JSONObject json = o.optJSONObject("props");
                if (json != null)
                    for (Iterator<String> k = json.keys(); k.hasNext(); ) {
                        String name = k.next();
                        props.Put(name, json.get(name));
                    }
                ((Common.DesignerCustomView) cv)._initialize(ba, target, (String) c[4]);
                ((Common.DesignerCustomView) cv).DesignerCreateView((PanelWrapper) c[1], (LabelWrapper) c[2], props);
                bind(module, target, (String) c[3], cv);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static int dip(JSONObject o, String key, int def, float density) {
        if (!o.has(key))
            return def;
        int v = o.optInt(key);
        return v < 0 ? v : Math.round(v * density);
    }

    private static ViewWrapper<?> create(String type, BA ba, String ev, int inner, int w, int h) {
        switch (type) {
            case "ScrollView":
                ScrollViewWrapper sv = new ScrollViewWrapper();
                sv.Initialize2(ba, inner == -3 ? h : inner, ev);
                return sv;
            case "HorizontalScrollView":
                HorizontalScrollViewWrapper hsv = new HorizontalScrollViewWrapper();
                hsv.Initialize(ba, inner == -3 ? w : inner, ev);
                return hsv;
        }
        ViewWrapper<?> vw = type.equals("Label") ? new LabelWrapper() : type.equals("Button") ? new ButtonWrapper()
                : type.equals("EditText") ? new EditTextWrapper() : type.equals("ImageView") ? new ImageViewWrapper()
                : type.equals("SeekBar") ? new SeekBarWrapper() : type.equals("ProgressBar") ? new ProgressBarWrapper()
                : type.equals("ListView") ? new ListViewWrapper() : type.equals("Panel") || type.equals("CustomView")
                ? new PanelWrapper() : null;
        if (vw == null)
            throw new IllegalArgumentException("Unknown view type in layout: " + type);
        vw.Initialize(ba, type.equals("CustomView") ? "" : ev);
        if (vw instanceof ButtonWrapper) // drawn in the layout's order: no raised (elevated) button over later views
            vw.getObject().setStateListAnimator(null);
        return vw;
    }

    private static void apply(ViewWrapper<?> vw, JSONObject o, BA ba) throws Exception {
        if (vw instanceof TextViewWrapper) {
            TextViewWrapper<?> t = (TextViewWrapper<?>) vw;
            if (o.has("text"))
                t.setText(o.getString("text"));
            if (o.has("textColor"))
                t.setTextColor(Color.parseColor(o.getString("textColor")));
            if (o.has("textSize"))
                t.setTextSize((float) o.getDouble("textSize"));
            if (o.has("gravity"))
                t.setGravity(o.getInt("gravity"));
            if (o.has("typeface"))
                t.setTypeface(TypefaceWrapper.LoadFromAssets(o.getString("typeface")));
        }
        if (vw instanceof EditTextWrapper) {
            if (o.has("hint"))
                ((EditTextWrapper) vw).setHint(o.getString("hint"));
            if (o.has("inputType"))
                ((EditTextWrapper) vw).setInputType(o.getInt("inputType"));
        }
        if (o.has("color"))
            vw.setColor(Color.parseColor(o.getString("color")));
        if (o.has("image"))
            try (InputStream in = ba.context.getAssets().open(o.getString("image"))) {
                android.graphics.Bitmap b = BitmapFactory.decodeStream(in);
                if (vw instanceof ImageViewWrapper)
                    ((ImageViewWrapper) vw).setBitmap(b);
                else
                    vw.setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), b));
            }
        if (vw instanceof ImageViewWrapper && o.has("gravity"))
            ((ImageViewWrapper) vw).setGravity(o.getInt("gravity"));
        if (o.has("visible"))
            vw.setVisible(o.getBoolean("visible"));
    }

    // Puts the view (or, for a field of another wrapper type, a wrapper of that type over the same view) in _<name>.
    @SuppressWarnings("unchecked")
    private static void bind(Class<?> module, Object target, String key, Object vw) throws Exception {
        Field f;
        try {
            f = module.getField("_" + key);
        } catch (NoSuchFieldException e) {
            return;
        }
        boolean isStatic = Modifier.isStatic(f.getModifiers());
        if (!isStatic && target == null)
            return;
        Object value = vw;
        if (!f.getType().isInstance(vw)) {
            if (!AbsObjectWrapper.class.isAssignableFrom(f.getType()) || !(vw instanceof AbsObjectWrapper))
                return;
            AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(((AbsObjectWrapper<Object>) vw).getObject());
            value = w;
        }
        f.set(isStatic ? null : target, value);
    }
}
