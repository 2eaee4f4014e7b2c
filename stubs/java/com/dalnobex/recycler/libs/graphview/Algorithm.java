// Stand-in for GraphView's layout algorithm: places every node (top-left corner) given the node view sizes.
package com.dalnobex.recycler.libs.graphview;

public interface Algorithm {
    void run(Graph graph, int[] widths, int[] heights);
}
