// Stand-in for GraphView's force-directed layout: the nodes in rows of a square grid.
package com.dalnobex.recycler.libs.graphview.energy;

import com.dalnobex.recycler.libs.graphview.Algorithm;
import com.dalnobex.recycler.libs.graphview.Graph;

public class FruchtermanReingoldAlgorithm implements Algorithm {
    /**
     * iterations is ignored here; the library runs that many force-simulation steps.
     */
    public FruchtermanReingoldAlgorithm(int iterations) {
    }

    @Override
    public void run(Graph graph, int[] widths, int[] heights) {
        int n = graph.getNodeCount(), perRow = (int) Math.ceil(Math.sqrt(n)), cell = 0;
        for (int i = 0; i < n; i++)
            cell = Math.max(cell, Math.max(widths[i], heights[i]) * 3 / 2);
        for (int i = 0; i < n; i++) {
            graph.getNode(i).x = (i % perRow) * cell;
            graph.getNode(i).y = (i / perRow) * cell;
        }
    }
}
