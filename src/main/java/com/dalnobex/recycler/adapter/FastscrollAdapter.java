/*
 * Extends the list adapter so a fast-scroll recycler view can ask the B4A host for a label for
 * each position and a height for each view type, using the inherited BA and event prefix.
 */
package com.dalnobex.recycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.R;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.libs.fastindicator.views.FastScrollRecyclerView;
import com.dalnobex.recycler.utils.EventsClass;

public class FastscrollAdapter  extends RecyclerAdapter implements FastScrollRecyclerView.SectionedAdapter, FastScrollRecyclerView.MeasurableAdapter{

    public FastscrollAdapter(BA ba, String EventName, int count, boolean clickAble, boolean ripple, Map rippleMap, enums.LayoutType layoutType) {
        super(ba, EventName, count, clickAble, ripple, rippleMap, layoutType);

    }


    @Override
    public String getSectionName(int position) {
        try {
            // A non-String answer or an exception gives an empty label; a null return is passed on
            // as null.
            return (String) ba.raiseEvent(this, Eventname + EventsClass.getSectionName, position);
        }catch (Exception e){
            return "";
        }

    }


    @Override
    public int getViewTypeHeight(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i) {

        try {
            // Only the third argument is sent to the host; on failure the height falls back to a
            // dimension resource, converted to pixels and truncated by the int cast.
            return (int) ba.raiseEvent(this, Eventname + EventsClass.getViewTypeHeight, i);
        }catch (Exception e){
            return (int)ba.context.getResources().getDimension(R.dimen.viewtypeheigt);
        }

    }
}
