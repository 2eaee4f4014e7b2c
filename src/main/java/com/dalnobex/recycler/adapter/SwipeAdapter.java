/*
 * Feeds a RecyclerView of swipe rows whose views come from B4A subs. The onCreateViewHolder sub
 * must return a SwipeMenuLayout, which becomes the holder. On each bind the holder's two panels
 * are wrapped in a SwipeLayout for the bind sub, then the content panel takes the create panel's
 * height and clicks on both panels are wired to separate events. View type comes from a sub with a
 * fallback, and the count is whatever setUpdateCount last stored.
 */
package com.dalnobex.recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.core.SwipeLayout;
import com.dalnobex.recycler.holder.B4ASwipeHolder;
import com.dalnobex.recycler.libs.swipedeletview.SwipeMenuLayout;
import com.dalnobex.recycler.utils.EventsClass;

public class SwipeAdapter extends RecyclerView.Adapter<B4ASwipeHolder>  {

    protected BA ba;
    private String Eventname;
    private int Count;


    public SwipeAdapter(final BA ba, String EventName, int count) {
        this.Count=count;
        this.ba = ba;
        this.Eventname = EventName.toLowerCase(BA.cul);

    }

    @NonNull
    @Override
    public B4ASwipeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Not guarded: an exception or a return that is not a SwipeMenuLayout propagates out of
        // view creation.
        SwipeMenuLayout swipeMenuLayout=(SwipeMenuLayout) ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, null, viewType);
        return new B4ASwipeHolder(swipeMenuLayout);
    }


    @Override
    public void onBindViewHolder(@NonNull B4ASwipeHolder holder, int position) {
        // A new SwipeLayout is made on each bind; here it only carries the two panels to the sub.
        SwipeLayout swipeLayout=new SwipeLayout();
        swipeLayout.setContentPanel(holder.ContentPanel);
        swipeLayout.setCreatePanel(holder.CreatePanel);

        ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, swipeLayout, holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
        // Runs after the bind sub, so the content panel matches the height the sub left on
        // CreatePanel.
        holder.ContentPanel.setHeight(holder.CreatePanel.getHeight());
        try {
            // Content clicks raise OnContentClick while CreatePanel clicks raise OnItemClick; each
            // wiring has its own try, so a failure in one still wires the other.
            onclickelement(holder.ContentPanel,holder, EventsClass.OnContentClick);

        }catch (Exception e){e.printStackTrace();}
        try {
            onclickelement(holder.CreatePanel,holder, EventsClass.OnItemClick);

        }catch (Exception e){e.printStackTrace();}
    }

    private void onclickelement(PanelWrapper panel, final B4ASwipeHolder holder, final String clickEvent) {

        BA.IterableList views = panel.GetAllViewsRecursive();
        for (int i = 0; i < views.getSize(); i++) {
            ((View) views.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEvent(view, Eventname + clickEvent, view.getTag(), view,holder.getAdapterPosition());
                }
            });
        }
    }



    public void setUpdateCount(int count) {
        this.Count=count;
    }
    @Override
    public int getItemViewType(int position) {

        try {
            // A missing sub, a non-int return or any other exception falls back to the default
            // view type, 0.
            return (int) ba.raiseEvent(this, Eventname + EventsClass.getItemViewType, position);
        } catch (Exception e) {
            return super.getItemViewType(position);
        }

    }

    @Override
    public int getItemCount() {
        return Count;
    }



}
