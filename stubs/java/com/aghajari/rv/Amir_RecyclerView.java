// Stand-in for the B4A library Amir_RecyclerView: an androidx RecyclerView whose adapter asks the module's subs for the count, the rows and the clicks.
package com.aghajari.rv;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private int span = 1, orientation = RecyclerView.VERTICAL;
    private boolean reverse;

    @Override
    protected RecyclerView createView(Context context) {
        return new RecyclerView(context);
    }

    /** Creates the list; the chained calls then choose its layout and Build applies it. */
    public Amir_RecyclerView Initializer(BA ba, String ev) {
        Initialize(ba, ev);
        return this;
    }

    public Amir_RecyclerView ListView() {
        span = 1;
        return this;
    }

    public Amir_RecyclerView GridView(int spanCount) {
        span = spanCount;
        return this;
    }

    public Amir_RecyclerView ReverseLayout(boolean reverseLayout) {
        reverse = reverseLayout;
        return this;
    }

    public Amir_RecyclerView Horizontal() {
        orientation = RecyclerView.HORIZONTAL;
        return this;
    }

    public RecyclerView Build() {
        Context c = getObject().getContext();
        getObject().setLayoutManager(span > 1 ? new GridLayoutManager(c, span, orientation, reverse) : new LinearLayoutManager(c, orientation, reverse));
        return getObject();
    }

    public int getLayoutSpanCount() {
        RecyclerView.LayoutManager lm = getObject().getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    /** Rows are B4A panels: <ev>_GetItemCount, <ev>_onCreateViewHolder, <ev>_onBindViewHolder and <ev>_onItemClick fill and answer them. */
    public void DefaultAdapter() {
        getObject().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public int getItemCount() {
                Object n = ba.raiseEvent(getObject(), eventName + "_getitemcount");
                return n == null ? 0 : ((Number) n).intValue();
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final PanelWrapper p = new PanelWrapper();
                p.Initialize(ba, "");
                p.getObject().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ba.raiseEvent(getObject(), eventName + "_oncreateviewholder", p, viewType);
                final RecyclerView.ViewHolder h = new RecyclerView.ViewHolder(p.getObject()) {};
                p.getObject().setOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_onitemclick", p, h.getAdapterPosition()));
                return h;
            }

            public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
                ba.raiseEvent(getObject(), eventName + "_onbindviewholder", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), h.itemView), position);
            }
        });
    }
}
