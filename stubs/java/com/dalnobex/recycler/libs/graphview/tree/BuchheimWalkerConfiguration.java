// Stand-in for GraphView's tree layout settings: gaps in px and orientation (1, 2 top-down/bottom-up; 3, 4 sideways).
package com.dalnobex.recycler.libs.graphview.tree;

public class BuchheimWalkerConfiguration {
    int siblingSeparation, levelSeparation, subtreeSeparation, orientation;

    public static class Builder {
        private final BuchheimWalkerConfiguration c = new BuchheimWalkerConfiguration();

        public Builder setSiblingSeparation(int v) {
            c.siblingSeparation = v;
            return this;
        }

        public Builder setLevelSeparation(int v) {
            c.levelSeparation = v;
            return this;
        }

        public Builder setSubtreeSeparation(int v) {
            c.subtreeSeparation = v;
            return this;
        }

        public Builder setOrientation(int v) {
            c.orientation = v;
            return this;
        }

        public BuchheimWalkerConfiguration build() {
            return c;
        }
    }
}
