// Stand-in for StackLayoutManager: a line along the config's side (horizontal for LEFT/RIGHT), reversed for RIGHT/BOTTOM.
package com.dalnobex.recycler.libs.stacklayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StackLayoutManager extends LinearLayoutManager {
    public StackLayoutManager(Config config) {
        super(null, config.align == Align.LEFT || config.align == Align.RIGHT ? HORIZONTAL : VERTICAL,
                config.align == Align.RIGHT || config.align == Align.BOTTOM);
    }
}
