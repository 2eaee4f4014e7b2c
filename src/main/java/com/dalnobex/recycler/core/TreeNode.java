package com.dalnobex.recycler.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;

/** A tree node for SetupNodeList: Initialize with a value, AddChild its children; rows show the visible nodes. */
@BA.ShortName("TreeNode")
public class TreeNode extends AbsObjectWrapper<BaseNode> {
    public void Initialize(Object value) {
        setObject(new BaseNode(value));
    }

    public void AddChild(TreeNode child) {
        getObject().addChild(child.getObject());
    }

    public Object getValue() {
        return getObject().value;
    }

    public int getLevel() {
        return getObject().getLevel();
    }
}
