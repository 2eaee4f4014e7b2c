// Stand-in for the B4A runtime's StringUtils: measures wrapped text.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in px of text wrapped to the label's requested width (its LayoutParams), padding included. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        LabelWrapper w = new LabelWrapper();
        w.setObject(label);
        int width = Math.max(1, w.getWidth() - label.getPaddingLeft() - label.getPaddingRight());
        StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding()).build();
        return l.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
    }
}
