// Stand-in for GraphView's Graph: nodes and directed edges.
package com.dalnobex.recycler.libs.graphview;

import java.util.ArrayList;
import java.util.List;

public class Graph {
    private final List<Node> nodes = new ArrayList<>();
    public final List<Node[]> edges = new ArrayList<>();

    public void addNode(Node node) {
        nodes.add(node);
    }

    public void addEdge(Node from, Node to) {
        edges.add(new Node[]{from, to});
    }

    public Node getNode(int position) {
        return nodes.get(position);
    }

    public int indexOf(Node node) {
        return nodes.indexOf(node);
    }

    public int getNodeCount() {
        return nodes.size();
    }

    /** Depth of each node: 0 for a node no edge leads to, else one more than its deepest predecessor. */
    public int[] levels() {
        int[] level = new int[nodes.size()];
        for (int pass = 0; pass < nodes.size(); pass++)
            for (Node[] e : edges)
                level[nodes.indexOf(e[1])] = Math.max(level[nodes.indexOf(e[1])], level[nodes.indexOf(e[0])] + 1);
        return level;
    }
}
