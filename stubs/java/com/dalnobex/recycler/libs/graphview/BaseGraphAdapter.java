// Stand-in for GraphView's adapter: one view per node of a Graph, laid out by an Algorithm.
package com.dalnobex.recycler.libs.graphview;

import android.widget.BaseAdapter;

public abstract class BaseGraphAdapter extends BaseAdapter {
    public final Graph graph;
    private Algorithm algorithm;

    public BaseGraphAdapter(Graph graph) {
        this.graph = graph;
    }

    public void setAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public Node getNode(int position) {
        return graph.getNode(position);
    }

    public void notifyInvalidated() {
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return graph.getNodeCount();
    }

    @Override
    public Object getItem(int position) {
        return getNode(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
