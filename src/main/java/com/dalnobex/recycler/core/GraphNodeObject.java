/*
 * Wraps one graph Node for B4A code and returns the data that node carries.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.libs.graphview.Node;

@BA.ShortName("GraphNodeObject")
public class GraphNodeObject extends AbsObjectWrapper<Node> {
    public Object getData() {
        return getObject().data;
    }
}
