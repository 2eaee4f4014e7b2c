// Stand-in for the B4A runtime's CustomViewWrapper: puts a custom view in place of its designer base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    /** v takes base's parent, index, position and size; base is removed. */
    public static void replaceBaseWithView2(PanelWrapper base, View v) {
        ViewGroup b = base.getObject();
        ViewGroup.LayoutParams lp = b.getLayoutParams();
        ViewGroup parent = (ViewGroup) b.getParent();
        if (parent == null) {
            if (lp != null)
                v.setLayoutParams(lp);
            return;
        }
        int index = parent.indexOfChild(b);
        parent.removeView(b);
        parent.addView(v, index, lp);
    }
}
