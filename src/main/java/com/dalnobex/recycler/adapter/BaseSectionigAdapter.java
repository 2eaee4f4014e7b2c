/*
 * Feeds a sticky-header sectioned list from B4A event handlers. Every count, type and
 * has-header/has-footer question is answered by raising an event named from the lower-cased
 * prefix, and any failure or missing value falls back to 0 or false. View holders are either B4A
 * panels that the host fills in or XML layouts inflated by a name the host returns, chosen by the
 * layout type fixed in the constructor. On each bind the adapter first rewires click listeners on
 * the holder's views so clicks report the current section and item, then raises the bind event; in
 * B4A mode a positive returned height resizes the panel.
 */
package com.dalnobex.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.holder.B4AFooterViewHolder;
import com.dalnobex.recycler.holder.B4AHeaderViewHolder;
import com.dalnobex.recycler.holder.B4AItemViewHolder;
import com.dalnobex.recycler.libs.stickyheder.SectioningAdapter;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;
import com.dalnobex.recycler.views.PersianPanelWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter instance is the event sender for every create, bind and query event, while click
 * events are sent with the clicked view as sender.
 */
public class BaseSectionigAdapter  extends SectioningAdapter {


    private String EventName;
    private BA ba;
    /**
     * Section count reported to the base adapter; it is set by the constructor and replaced by
     * UpdateCount, and is never asked of the host.
     */
    private int numberOfSections;
    /**
     * Picks between B4A panels and XML inflation in every create and bind method; a value matching
     * neither case sends create to the empty fallback holder and makes bind do nothing.
     */
    private enums.LayoutType layoutType;

    public BaseSectionigAdapter(BA ba, enums.LayoutType layoutType,int NumberOfSections, String EventName) {
        // Stored lower-case, so every event name built by concatenating a suffix onto it is
        // lower-case as well.
        this.EventName = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        this.numberOfSections = NumberOfSections;
        this.layoutType = layoutType;

    }

    @Override
    public int getNumberOfSections() {
        return numberOfSections;
    }


    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {

        // With no BA there is no host to ask, so the section counts as empty.
        if(ba != null) {
            try {
                // The handler's result is cast to int; a null or non-Integer result fails the
                // cast, and that, like any exception thrown here, is caught and reported as 0
                // items.
                return (int) ba.raiseEvent(this, EventName + EventsClass.getNumberOfItemsInSection, sectionIndex);
            }catch (Exception e){
                return 0;
            }
        }
        return 0;
    }


    @Override
    public int getSectionHeaderUserType(int sectionIndex) {
        if(ba != null) {
            try {
                // Same fallback as the item count: a missing or non-integer answer makes the
                // header type 0.
                return (int) ba.raiseEvent(this, EventName + EventsClass.getSectionHeaderType, sectionIndex);
            }catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }


    @Override
    public int getSectionFooterUserType(int sectionIndex) {
        if(ba != null) {
            try {
                // A missing or non-integer answer makes the footer type 0.
                return (int) ba.raiseEvent(this, EventName + EventsClass.getSectionFooterType, sectionIndex);
            }catch (Exception e){
                return 0;
            }

        }
        return 0;
    }


    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        if(ba != null) {
            try {
                // Both indices go to the host; any failure gives item type 0.
                return (int) ba.raiseEvent(this, EventName + EventsClass.getSectionItemType, sectionIndex, itemIndex);
            }catch (Exception e){
                return 0;
            }
        }
        return 0;
    }


    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        if(ba != null) {
            try {
                // A null or non-Boolean result fails the unboxing cast and is caught, so a section
                // shows no header unless the handler returns true.
                return (boolean) ba.raiseEvent(this, EventName + EventsClass.doesSectionHaveHeader, sectionIndex);
            } catch (Exception e) {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        if(ba != null){
        try{
        // Same rule as headers: only an explicit true from the handler gives a footer.
        return (boolean) ba.raiseEvent(this, EventName + EventsClass.doesSectionHaveFooter, sectionIndex);
        }catch (Exception e){
        return false;
        }}
        else {
            return false;
        }

    }

    /**
     * Only replaces the stored section count; getNumberOfSections returns the new value from its
     * next call on.
     */
    public void UpdateCount(int count){
        numberOfSections = count;
    }





    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        // Any path that does not return inside this block ends at the fallback holder below: no
        // BA, an unmatched layout type, or an XML event that gave no layout name.
        if(ba != null) {
        switch (layoutType){
            case B4A:
                // B4A mode: a fresh BALayout is passed to the event as its first argument so the
                // handler can build the row inside it, and the holder keeps the wrapper so bind
                // can reach the same panel.
                PersianPanelWrapper Panel = new PersianPanelWrapper();
                Panel.setObject(new BALayout(parent.getContext()));
                ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onCreateItemViewHolder,  Panel.getObject(), itemUserType );
                return new B4AItemViewHolder(Panel);

            case XML:

                String layoutName = null;
                try {
                    // XML mode sends null in place of a panel and reads the handler's return as a
                    // layout resource name; an exception or failed cast leaves the name null.
                    layoutName = (String) ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onCreateItemViewHolder, null, itemUserType);
                }catch (Exception e){

                }
                if(layoutName != null) {
                    // The name is resolved to a layout id and inflated against parent without
                    // attaching, so parent's layout params apply while RecyclerView adds the view
                    // itself.
                    View view = LayoutInflater.from(ba.context).inflate(new Getid().getResourceId("layout", layoutName), parent, false);
                    return new SectioningAdapter.ItemViewHolder(view);
                }

                break;
        }
        }
        // Fallback holder around an anonymous ViewGroup with an empty onLayout, so the list gets a
        // non-null holder even when nothing could be built.
        return new SectioningAdapter.ItemViewHolder(new ViewGroup(parent.getContext()) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {

            }
        }) {
        };

    }



    /**
     * Collects only the leaf views under v, depth first: ViewGroups are walked but not added, and
     * a non-group v gives a list holding just itself. Example: a LinearLayout holding a TextView
     * and a FrameLayout with an ImageView gives [TextView, ImageView]; an empty group gives an
     * empty list.
     */
    private List<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {

            View child = vg.getChildAt(i);

            result.addAll(getAllChildren(child));
        }
        return result;
    }


    /**
     * Sets a new listener on each leaf view, replacing the one from any earlier bind, so a
     * recycled view reports the section, item and type it was last bound to. The event's first
     * argument is the clicked view's tag.
     */
    private void onSectionItemclickXML(View view, final int sectionIndex, final int itemIndex, final int itemType){

        List<View> views = getAllChildren(view);

        for (View child : views) {


                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ba.raiseEvent(v, EventName + EventsClass.OnSectionItemClick, v.getTag() , v, sectionIndex, itemIndex, itemType);

                    }
                });

        }

    }


    /**
     * B4A counterpart of the XML wiring: the same replace-on-bind listeners, set on each view the
     * panel's recursive listing returns.
     */
    private void onSectionItemclick(PanelWrapper panel, final int sectionIndex, final int itemIndex, final int itemType){
        BA.IterableList allViews =  panel.GetAllViewsRecursive();

        for (int i = 0; i < allViews.getSize(); i++) {


                ((View)allViews.Get(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       ba.raiseEvent(v, EventName + EventsClass.OnSectionItemClick, v.getTag() , v, sectionIndex, itemIndex, itemType);

                    }
                });
        }
    }

    /**
     * Header click wiring for inflated layouts; the event carries the section index and header
     * type but no item index.
     */
    private void onHeaderclickedXML(View view, final int headerindex, final int headertype){

        List<View> views = getAllChildren(view);

        for (View child : views) {


            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, EventName + EventsClass.OnHeaderClick, v.getTag() , v, headerindex, headertype);

                }
            });

        }

    }

    /**
     * B4A header counterpart, walking the panel's recursive view listing instead of leaf views.
     */
    private void onHeaderclicked(PanelWrapper panel, final int headerindex, final int headertype){
        BA.IterableList allViews =  panel.GetAllViewsRecursive();

        for (int i = 0; i < allViews.getSize(); i++) {


            ((View)allViews.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, EventName + EventsClass.OnHeaderClick, v.getTag() , v, headerindex, headertype);

                }
            });
        }
    }

    /**
     * Footer counterpart of the header wiring, raising the footer click event with the section
     * index and footer type.
     */
    private void onFooterclickedXML(View view, final int footerindex, final int footertype){

        List<View> views = getAllChildren(view);

        for (View child : views) {


            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, EventName + EventsClass.OnFooterClick, v.getTag() , v, footerindex, footertype);

                }
            });

        }

    }

    private void onFooterclicked(PanelWrapper panel, final int footerindex, final int footertype){
        BA.IterableList allViews =  panel.GetAllViewsRecursive();

        for (int i = 0; i < allViews.getSize(); i++) {


            ((View)allViews.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ba.raiseEvent(v, EventName + EventsClass.OnFooterClick, v.getTag() , v, footerindex, footertype);

                }
            });
        }
    }


    /**
     * Mirrors onCreateItemViewHolder with header events and B4AHeaderViewHolder, with the same
     * fallback when nothing is built.
     */
    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        if(ba != null) {
        switch (layoutType){
            case B4A:
                PersianPanelWrapper Panel = new PersianPanelWrapper();
                Panel.setObject(new BALayout(parent.getContext()));
                ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onCreateHeaderViewHolder,  Panel.getObject(), headerUserType );
                return new B4AHeaderViewHolder(Panel);

            case XML:

                String layoutName = null;
                try {
                    layoutName = (String) ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onCreateHeaderViewHolder, null, headerUserType);
                }catch (Exception e){

                }
                if(layoutName != null) {
                    View view = LayoutInflater.from(ba.context).inflate(new Getid().getResourceId("layout", layoutName), parent, false);
                    return new HeaderViewHolder(view);
                }

                break;
        }
        }
        return new SectioningAdapter.HeaderViewHolder(new ViewGroup(parent.getContext()) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {

            }
        }) {
        };


    }


    /**
     * Mirrors onCreateItemViewHolder with footer events and B4AFooterViewHolder, with the same
     * fallback when nothing is built.
     */
    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        if(ba != null) {
        switch (layoutType){
            case B4A:
                PersianPanelWrapper Panel = new PersianPanelWrapper();
                Panel.setObject(new BALayout(parent.getContext()));
                ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onCreateFooterViewHolder,  Panel.getObject(), footerUserType );
                return new B4AFooterViewHolder(Panel);

            case XML:

                String layoutName = null;
                try {
                    layoutName = (String) ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onCreateFooterViewHolder, null, footerUserType);
                }catch (Exception e){

                }
                if(layoutName != null) {
                    View view = LayoutInflater.from(ba.context).inflate(new Getid().getResourceId("layout", layoutName), parent, false);
                    return new FooterViewHolder(view);
                }

                break;
        }
        }
        return new SectioningAdapter.FooterViewHolder(new ViewGroup(parent.getContext()) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {

            }
        }) {
        };

    }


    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int  sectionIndex, int itemIndex, int itemUserType) {

        if(ba != null) {
            int BackHeight = 0;
            switch (layoutType){
                case B4A:
                    // Listeners are wired before the bind event is raised. The cast throws for a
                    // holder that is not a B4AItemViewHolder, such as the fallback one, and that
                    // is silently ignored.
                    try {
                        onSectionItemclick(((B4AItemViewHolder) viewHolder).Panel, sectionIndex, itemIndex, itemUserType);
                    } catch (Exception e) {
                    }

                    try {
                        // The handler may return a row height; a null or non-integer return
                        // throws, is printed, and leaves BackHeight at 0.
                        BackHeight = (int) ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onBindItemViewHolder, ((B4AItemViewHolder) viewHolder).Panel.getObject(), viewHolder.getAdapterPosition(), sectionIndex, itemIndex, itemUserType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only a positive height resizes the panel, to full parent width and that
                    // height; 0 or a negative value keeps its current layout params. Example: a
                    // return of 120 gives MATCH_PARENT by 120 pixels.
                    if (BackHeight > 0) {
                        ((B4AItemViewHolder) viewHolder).Panel.getObject().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BackHeight));
                    }

                    break;


                case XML:
                    try {
                        // In XML mode the leaf views of itemView get the click listeners; failures
                        // are ignored.
                        onSectionItemclickXML(viewHolder.itemView, sectionIndex, itemIndex, itemUserType);
                    } catch (Exception e) {
                    }

                    // The call's result is not read, so unlike B4A mode the host cannot resize the
                    // row here.
                    ba.raiseEventFromUI(BaseSectionigAdapter.this, EventName + EventsClass.onBindItemViewHolder, viewHolder.itemView, viewHolder.getAdapterPosition(), sectionIndex, itemIndex, itemUserType);


                    break;

            }
        }



    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {

        if(ba != null) {
            int BackHeight = 0;
            switch (layoutType){
                case B4A:

                    // Same order as item binding: wire clicks, raise the bind event, then apply a
                    // positive returned height to the header panel.
                    try {
                        onHeaderclicked(((B4AHeaderViewHolder) viewHolder).Panel, sectionIndex, headerUserType);
                    } catch (Exception e) {

                    }

                    try {
                        BackHeight = (int) ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onBindHeaderViewHolder, ((B4AHeaderViewHolder) viewHolder).Panel.getObject(), viewHolder.getAdapterPosition(), sectionIndex, headerUserType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (BackHeight > 0) {
                        ((B4AHeaderViewHolder) viewHolder).Panel.getObject().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BackHeight));
                    }






                    break;


                case XML:
                    try {
                        onHeaderclickedXML(viewHolder.itemView, sectionIndex, headerUserType);
                    } catch (Exception e) {
                    }

                    // As with items, the XML header bind reads no height back.
                    ba.raiseEventFromUI(BaseSectionigAdapter.this, EventName + EventsClass.onBindHeaderViewHolder, viewHolder.itemView, viewHolder.getAdapterPosition(), sectionIndex, headerUserType);

                    break;

            }
        }

    }

    @Override
    public void onBindFooterViewHolder(SectioningAdapter.FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
        if(ba != null) {
            int BackHeight = 0;
            switch (layoutType){
                case B4A:

                    // Same order as header binding: wire clicks, raise the bind event, then apply
                    // a positive returned height to the footer panel.
                    try {
                        onFooterclicked(((B4AFooterViewHolder) viewHolder).Panel, sectionIndex, footerUserType);
                    } catch (Exception e) {

                    }

                    try {
                        BackHeight = (int) ba.raiseEvent(BaseSectionigAdapter.this, EventName + EventsClass.onBindFooterViewHolder, ((B4AFooterViewHolder) viewHolder).Panel.getObject(), viewHolder.getAdapterPosition(), sectionIndex, footerUserType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (BackHeight > 0) {
                        ((B4AFooterViewHolder) viewHolder).Panel.getObject().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BackHeight));
                    }






                    break;


                case XML:
                    try {
                        onFooterclickedXML(viewHolder.itemView, sectionIndex, footerUserType);
                    } catch (Exception e) {
                    }

                    // As with items, the XML footer bind reads no height back.
                    ba.raiseEventFromUI(BaseSectionigAdapter.this, EventName + EventsClass.onBindFooterViewHolder, viewHolder.itemView, viewHolder.getAdapterPosition(), sectionIndex, footerUserType);

                    break;

            }
        }


    }


}
