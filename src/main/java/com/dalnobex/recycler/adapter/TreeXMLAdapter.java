/*
 * Replaces the panel with a view inflated from a layout resource whose name the B4A create handler
 * returns. It can also indent each row by its level before the base bind runs, so the bind handler
 * sees the padded view.
 */
package com.dalnobex.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;

/**
 * The tree with rows inflated from the layout that onCreateViewHolder names. With auto tree on, each row is
 * indented by its level (from the right when RTL).
 */
public class TreeXMLAdapter extends TreeB4AAdapter {
    private boolean autoTree, rtl;

    public TreeXMLAdapter(BA ba, String EventName) {
        super(ba, EventName);
    }

    public void setAutoTree(boolean autoTree) {
        this.autoTree = autoTree;
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        // No view exists yet, so null is passed; the handler's result is cast to String and used
        // as the layout name.
        String name = (String) ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, null, viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(new Getid().getResourceId("layout", name), parent, false);
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (autoTree) {
            // Level times 24 dp, converted to pixels and truncated: level 2 at density 2.0 gives
            // 96 px, and level 0 gives none.
            int indent = (int) (getItem(position).getLevel() * 24 * holder.itemView.getResources().getDisplayMetrics().density);
            // Also sets the other three paddings to zero. The start side follows the layout
            // direction set in createView, so with RTL the indent lands on the right.
            holder.itemView.setPaddingRelative(indent, 0, 0, 0);
        }
        super.onBindViewHolder(holder, position);
    }
}
