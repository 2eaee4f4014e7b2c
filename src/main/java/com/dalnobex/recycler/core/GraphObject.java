package com.dalnobex.recycler.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.libs.graphview.Graph;
import com.dalnobex.recycler.libs.graphview.Node;

/** The graph a GraphView shows: nodes carrying B4A data and the edges between them. */
@BA.ShortName("GraphObject")
public class GraphObject extends AbsObjectWrapper<Graph> {
    public void Initialize() {
        setObject(new Graph());
    }

    public GraphNodeObject AddNode(Object data) {
        Node node = new Node(data);
        getObject().addNode(node);
        return GetNode(getObject().getNodeCount() - 1);
    }

    public void AddEdge(GraphNodeObject from, GraphNodeObject to) {
        getObject().addEdge(from.getObject(), to.getObject());
    }

    /** The node shown at this position (the position the bind event gets). */
    public GraphNodeObject GetNode(int position) {
        GraphNodeObject node = new GraphNodeObject();
        node.setObject(getObject().getNode(position));
        return node;
    }
}
