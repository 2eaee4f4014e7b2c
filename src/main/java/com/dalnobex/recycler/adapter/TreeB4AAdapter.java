/*
 * Keeps the roots given by setupList and a flat list of the rows now shown. The flat list is
 * rebuilt from the roots by a depth-first walk whenever setupList or setCollapsed runs. Every
 * adapter position indexes that flat list, and each B4A event name is the lower-cased prefix
 * joined to an EventsClass suffix.
 */
package com.dalnobex.recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.dalnobex.recycler.holder.RecyclerViewHolder;
import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;
import com.dalnobex.recycler.utils.EventsClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree as rows: the root nodes and, under each expanded node, its children. A row's view type is
 * its node's level. The B4A code fills a panel in onCreateViewHolder and binds it in onBindViewHolder
 * (reading the node with GetNodeItem); a click toggles the node (when collapsable) and raises OnItemClick.
 */
public class TreeB4AAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final BA ba;
    protected final String Eventname;
    /**
     * Held by reference from setupList, so changes made to that list show only after the next
     * flatten.
     */
    private List<BaseNode> roots = new ArrayList<>();
    private final List<BaseNode> visible = new ArrayList<>();
    private boolean collapsable = true;

    public TreeB4AAdapter(BA ba, String EventName) {
        this.ba = ba;
        this.Eventname = EventName.toLowerCase(BA.cul);
    }

    public void setupList(List<BaseNode> list) {
        roots = list;
        flatten();
    }

    private void flatten() {
        visible.clear();
        for (BaseNode node : roots)
            add(node);
    }

    /**
     * Pre-order walk: a node is always listed, but its children only when it is expanded, so a
     * collapsed node hides its whole subtree. Example: A is expanded with children B and C, and B
     * is collapsed with child D; the rows are A, B, C.
     */
    private void add(BaseNode node) {
        visible.add(node);
        if (!node.collapsed)
            for (BaseNode child : node.children)
                add(child);
    }

    public BaseNode getItem(int position) {
        return visible.get(position);
    }

    public boolean isCollapsed(BaseNode node) {
        return node.collapsed;
    }

    public void setCollapsed(BaseNode node, boolean collapsed) {
        node.collapsed = collapsed;
        flatten();
        // Rebinds every visible row, even when the flag already had that value.
        notifyDataSetChanged();
    }

    public BaseNode getParentNode(BaseNode node) {
        return node.parent;
    }

    public boolean isCollapsable() {
        return collapsable;
    }

    public void setCollapsable(boolean collapsable) {
        this.collapsable = collapsable;
    }

    @Override
    public int getItemCount() {
        return visible.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The level doubles as the view type, so createView receives the level and RecyclerView
        // reuses holders only between rows of the same level.
        return visible.get(position).getLevel();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(createView(parent, viewType));
    }

    protected View createView(ViewGroup parent, int viewType) {
        BALayout panel = new BALayout(parent.getContext());
        ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, panel, viewType);
        return panel;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object height = ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, holder.itemView, position, getItemViewType(position));
        // Only a positive Integer returned by the bind handler resizes the row; any other result
        // leaves its layout params as they were.
        if (height instanceof Integer && (Integer) height > 0)
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (Integer) height));
        holder.itemView.setOnClickListener(view -> {
            // Read at click time because expanding or collapsing earlier rows can move this holder
            // after it was bound; NO_POSITION means it has no current adapter position.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;
            BaseNode node = visible.get(pos);
            // Leaf nodes never toggle. Toggling only shows or hides rows below the clicked node,
            // so pos still names that node when OnItemClick is raised.
            if (collapsable && !node.children.isEmpty())
                setCollapsed(node, !node.collapsed);
            ba.raiseEvent(view, Eventname + EventsClass.OnItemClick, view.getTag(), view, pos);
        });
    }
}
