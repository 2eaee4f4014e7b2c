// Stand-in for GraphView's tree layout: one row per depth, nodes side by side in each row.
package com.dalnobex.recycler.libs.graphview.tree;

import com.dalnobex.recycler.libs.graphview.Algorithm;
import com.dalnobex.recycler.libs.graphview.Graph;
import com.dalnobex.recycler.libs.graphview.Node;

public class BuchheimWalkerAlgorithm implements Algorithm {
    private final BuchheimWalkerConfiguration config;

    public BuchheimWalkerAlgorithm(BuchheimWalkerConfiguration config) {
        this.config = config;
    }

    @Override
    public void run(Graph graph, int[] widths, int[] heights) {
        int[] level = graph.levels();
        int n = graph.getNodeCount(), depth = 0;
        for (int l : level)
            depth = Math.max(depth, l);
        int rowTop = 0;
        for (int l = 0; l <= depth; l++) {
            int x = 0, rowHeight = 0;
            for (int i = 0; i < n; i++) {
                if (level[i] != l)
                    continue;
                Node node = graph.getNode(i);
                // Orientations 2 and 4 are laid out like 1 and 3 here, without the flip that
                // GraphView applies for bottom-up and right-to-left.
                boolean sideways = config.orientation >= 3;
                node.x = sideways ? rowTop : x;
                node.y = sideways ? x : rowTop;
                x += (sideways ? heights[i] : widths[i]) + config.siblingSeparation;
                rowHeight = Math.max(rowHeight, sideways ? widths[i] : heights[i]);
            }
            rowTop += rowHeight + config.levelSeparation;
        }
    }
}
