// Stand-in for the B4A runtime's PanelWrapper: a BALayout holding views placed by AddView or a layout file.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Loads assets/<lowercase name>.json into this panel (see LayoutBuilder). */
    public void LoadLayout(String layout, BA ba) throws Exception {
        // Nothing is returned here, whereas B4A's Panel.LoadLayout returns the LayoutValues of the
        // layout variant it loaded.
        LayoutBuilder.loadLayout(layout, ba, getObject());
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every descendant view, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<>();
        collect(getObject(), all);
        return new BA.IterableList() {
            public int getSize() {
                return all.size();
            }

            public Object Get(int index) {
                return all.get(index);
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.add(v);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, all);
        }
    }
}
