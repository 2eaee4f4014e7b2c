/*
 * Gathers graph settings, including the graph itself, into its inherited map.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import com.dalnobex.recycler.constant.Constant;

/** Options RecyclerLayout reads for this mode; each setter puts the key it is named after. */
@BA.ShortName("PersianGraphView")
public class PersianGraphView extends OptionHolder {
    /**
     * Stores the GraphObject wrapper itself, so nodes and edges added to it afterwards are part of
     * what the map refers to.
     */
    public void GraphObject(GraphObject v) {
        put(Constant.GraphObject, v);
    }

    /**
     * Stored as passed; the algorithm name is not checked here.
     */
    public void Algorithm(String v) {
        put(Constant.Algorithm, v);
    }

    public void siblingSeparation(int v) {
        put(Constant.siblingSeparation, v);
    }

    public void levelSeparation(int v) {
        put(Constant.levelSeparation, v);
    }

    public void subtreeSeparation(int v) {
        put(Constant.subtreeSeparation, v);
    }

    public void orientation(int v) {
        put(Constant.orientation, v);
    }

    /**
     * Stores the boolean given, so false is recorded too.
     */
    public void UseMaxSize(boolean v) {
        put(Constant.UseMaxSize, v);
    }

    public void LineColor(int v) {
        put(Constant.LineColor, v);
    }

    public void LineThickness(int v) {
        put(Constant.LineThickness, v);
    }
}
