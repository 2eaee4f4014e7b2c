// Stand-in for the tree-recyclerview library's BaseNode: a value with child nodes and a collapsed flag.
package com.dalnobex.recycler.libs.treerecyclerview;

import java.util.ArrayList;
import java.util.List;

public class BaseNode {
    public Object value;
    public BaseNode parent;
    public final List<BaseNode> children = new ArrayList<>();
    public boolean collapsed;

    public BaseNode(Object value) {
        this.value = value;
    }

    public void addChild(BaseNode child) {
        child.parent = this;
        children.add(child);
    }

    public int getLevel() {
        int level = 0;
        for (BaseNode p = parent; p != null; p = p.parent)
            level++;
        return level;
    }
}
