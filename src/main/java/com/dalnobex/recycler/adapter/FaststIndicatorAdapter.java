package com.dalnobex.recycler.adapter;

import android.widget.SectionIndexer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.utils.EventsClass;

import java.util.ArrayList;

public class FaststIndicatorAdapter  extends RecyclerAdapter implements SectionIndexer {

    private ArrayList<Integer> mSectionPositions;

    public FaststIndicatorAdapter(BA ba, String EventName, int count, boolean clickAble, boolean ripple, Map rippleMap, enums.LayoutType layoutType) {
        super(ba, EventName, count, clickAble, ripple, rippleMap, layoutType);

    }


    /**
     * Labels come from the host. If the event fails or returns nothing, the list stays empty, so
     * there are no sections and no positions. Section positions are rebuilt on every call.
     */
    @Override
    public Object[] getSections() {


        List labels = new List();
        labels.Initialize();

        try {
             List result = (List) ba.raiseEvent2(this, true, Eventname + EventsClass.getSections, true);
             if (result != null)
                 labels = result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // one section per distinct upper-cased first letter, remembering where it starts
        ArrayList<String> sections = new ArrayList<String>();
        mSectionPositions = new ArrayList<Integer>();
        for (int i = 0; i < labels.getSize(); i++) {
            // Example: labels "apple", "Avocado", "banana" give sections A and B, with start
            // positions 0 and 2. An empty label has no first letter, so it starts no section.
            if (((String) labels.Get(i)).isEmpty())
                continue;
            String section = String.valueOf(((String) labels.Get(i)).charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }


       return sections.toArray(new String[0]);


    }

    /**
     * An out-of-range index, or a call before getSections has filled the positions, yields 0.
     */
    @Override
    public int getPositionForSection(int i) {
       try {
           return  mSectionPositions.get(i);
       }catch (Exception e){
           return 0;
       }
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }


}
