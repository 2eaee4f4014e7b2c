// Stand-in for GraphView's Node: the data of one node and where the algorithm placed it.
package com.dalnobex.recycler.libs.graphview;

public class Node {
    public final Object data;
    public int x, y;

    public Node(Object data) {
        this.data = data;
    }
}
