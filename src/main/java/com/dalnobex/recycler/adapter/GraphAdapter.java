package com.dalnobex.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.libs.graphview.BaseGraphAdapter;
import com.dalnobex.recycler.libs.graphview.Graph;
import com.dalnobex.recycler.utils.EventsClass;

/**
 * Node views of a graph: in B4A mode a panel the B4A code fills in onCreateViewHolder(panel, 0), in XML
 * mode the layout named by layoutname; either is bound by onBindViewHolder(view, position, 0), whose
 * returned height (B4A) sizes the node. GraphObject.GetNode(position) gives the node being bound.
 */
public class GraphAdapter {
    private final String Eventname;
    private final BA ba;
    private final enums.LayoutType layoutType;
    private final int layoutId;

    public GraphAdapter(String EventName, BA ba, enums.LayoutType layoutType, int layoutId) {
        this.Eventname = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        this.layoutType = layoutType;
        this.layoutId = layoutId;
    }

    public BaseGraphAdapter getAdapter(Object graph) {
        return new BaseGraphAdapter((Graph) graph) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                if (layoutType == enums.LayoutType.XML) {
                    view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                } else {
                    view = new BALayout(parent.getContext());
                    ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, view, 0);
                }
                Object height = ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, view, position, 0);
                if (height instanceof Integer && (Integer) height > 0)
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (Integer) height));
                return view;
            }
        };
    }
}
