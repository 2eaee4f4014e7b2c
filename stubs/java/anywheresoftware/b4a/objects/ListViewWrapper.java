// Stand-in for the B4A runtime's ListViewWrapper: a ListView of one- or two-line rows raising ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    @Override
    protected ListView createView(Context context) {
        ListView lv = new ListView(context);
        lv.setAdapter(new Rows());
        return lv;
    }

    @Override
    protected void innerInitialize(final BA ba, final String ev) {
        super.innerInitialize(ba, ev);
        // Only ItemClick is wired here, whereas B4A's ListView also raises ItemLongClick(Position,
        // Value).
        if (!ev.isEmpty() && ba.subExists(ev + "_itemclick"))
            getObject().setOnItemClickListener((parent, view, position, id) ->
                    ba.raiseEvent(getObject(), ev + "_itemclick", position, rows().items.get(position)[2]));
    }

    private Rows rows() {
        return (Rows) getObject().getAdapter();
    }

    public void AddSingleLine(CharSequence text) {
        AddSingleLine2(text, text.toString());
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        rows().add(new Object[]{text, null, value});
    }

    public void AddTwoLines(CharSequence text1, CharSequence text2) {
        AddTwoLines2(text1, text2, text1.toString());
    }

    public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) {
        rows().add(new Object[]{text1, text2, value});
    }

    /** The value of a row (its return value, or its first line). */
    public Object GetItem(int index) {
        return rows().items.get(index)[2];
    }

    public void Clear() {
        rows().items.clear();
        rows().notifyDataSetChanged();
    }

    public int getSize() {
        return rows().items.size();
    }

    // Rows: {first line, second line or null, value}.
    static class Rows extends BaseAdapter {
        final ArrayList<Object[]> items = new ArrayList<>();

        void add(Object[] row) {
            items.add(row);
            notifyDataSetChanged();
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position)[2];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convert, ViewGroup parent) {
            Object[] row = items.get(position);
            LinearLayout l = new LinearLayout(parent.getContext());
            l.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
            l.setPadding(pad, pad, pad, pad);
            for (int i = 0; i < 2; i++) {
                if (row[i] == null)
                    continue;
                TextView t = new TextView(parent.getContext());
                t.setText((CharSequence) row[i]);
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 18 : 14);
                l.addView(t);
            }
            return l;
        }
    }
}
