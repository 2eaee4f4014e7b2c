/*
 * Feeds a RecyclerView whose rows are built and filled by B4A event subs, each event named by the
 * lowercased prefix plus a suffix from EventsClass. In B4A mode every row is a panel, optionally
 * wrapped in a ripple view set up from rippleMap, that the onCreateViewHolder sub fills and the
 * bind sub can resize. In XML mode the onCreateViewHolder sub returns a layout resource name that
 * is inflated instead. On each bind, clicks go either to a registered Java listener or to B4A
 * click and long-click events. The item count is kept locally and changes only through
 * setUpdateCount.
 */
package com.dalnobex.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.R;
import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.holder.B4AViewHolder;
import com.dalnobex.recycler.holder.RecyclerViewHolder;
import com.dalnobex.recycler.libs.rippleeffect.RippleView;
import com.dalnobex.recycler.listener.Listeners;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;
import com.dalnobex.recycler.views.PersianPanelWrapper;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected BA ba;
    /**
     * Stored lowercased; every event this adapter raises is this prefix joined with an EventsClass
     * suffix.
     */
    protected String Eventname;
    /**
     * Returned as-is by getItemCount; nothing here derives it from data.
     */
    private int Count;
    private boolean clickAble, ripple;
    private Listeners.OnItemClickListener mOnItemClickListener;
    /**
     * Read only when ripple is true; each key is optional, but a present value is cast straight to
     * int, boolean, float or RippleView.RippleType, so a value of another boxed type throws
     * ClassCastException when a row is created.
     */
    private Map rippleMap;
    private enums.LayoutType layoutType;


    /**
     * EventName must be non-null, since it is lowercased with B4A's culture.
     */
    public RecyclerAdapter(final BA ba, String EventName, int count, boolean clickAble, boolean ripple, Map rippleMap, enums.LayoutType layoutType) {
        Count = count;
        this.ba = ba;
        this.Eventname = EventName.toLowerCase(BA.cul);
        this.clickAble = clickAble;
        this.ripple = ripple;
        this.rippleMap = rippleMap;
        this.layoutType = layoutType;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // B4A mode always returns from its case; XML mode leaves the switch only when no resource
        // name came back, and then reaches the fallback holder below.
        switch (layoutType) {
            case B4A:
                PersianPanelWrapper panel = new PersianPanelWrapper();
                ViewGroup baLayout = null;
                if (ripple) {
                    // Inflated with no parent, so the root's own layout params are not applied;
                    // the root is cast to RippleView, so the ripple_item layout's root must be
                    // one.
                    baLayout = (ViewGroup) LayoutInflater.from(ba.context).inflate(R.layout.ripple_item, null);
                    RippleView rippleView = (RippleView) baLayout;
                    if (rippleMap.ContainsKey(Constant.Color))
                        rippleView.setRippleColor((int) rippleMap.Get(Constant.Color));
                    if (rippleMap.ContainsKey(Constant.Centered))
                        rippleView.setCentered((boolean) rippleMap.Get(Constant.Centered));
                    if (rippleMap.ContainsKey(Constant.FrameRate))
                        rippleView.setFrameRate((int) rippleMap.Get(Constant.FrameRate));
                    if (rippleMap.ContainsKey(Constant.Alpha))
                        rippleView.setRippleAlpha((int) rippleMap.Get(Constant.Alpha));
                    if (rippleMap.ContainsKey(Constant.Duration))
                        rippleView.setRippleDuration((int) rippleMap.Get(Constant.Duration));
                    if (rippleMap.ContainsKey(Constant.Zooming))
                        rippleView.setZooming((boolean) rippleMap.Get(Constant.Zooming));
                    if (rippleMap.ContainsKey(Constant.ZoomScale))
                        rippleView.setZoomScale((float) rippleMap.Get(Constant.ZoomScale));
                    if (rippleMap.ContainsKey(Constant.RipplePadding))
                        rippleView.setRipplePadding((int) rippleMap.Get(Constant.RipplePadding));
                    if (rippleMap.ContainsKey(Constant.RippleType))
                        rippleView.setRippleType((RippleView.RippleType) rippleMap.Get(Constant.RippleType));


                } else
                    baLayout = new BALayout(parent.getContext());

                // The panel is passed to the sub along with the view type so the sub can load its
                // layout into it; the sub's return value is ignored here.
                panel.setObject(baLayout);
                ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, panel.getObject(), viewType);
                return new B4AViewHolder(panel);
            case XML:
                String resource = null;
                try {
                    // The sub gets a null panel and is expected to return a layout name; any
                    // exception, including a non-String return, leaves resource null.
                    resource = (String) ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, null, viewType);
                } catch (Exception e) {
                }
                if (resource != null) {
                    // The name becomes an id through Getid; the parent is given for layout params
                    // but the view is not attached to it.
                    View view = LayoutInflater.from(ba.context).inflate(new Getid().getResourceId("layout", resource), parent, false);
                    return new RecyclerViewHolder(view);
                }
                break;
        }
        // Fallback holder around an empty ViewGroup that lays out nothing, so RecyclerView still
        // gets a holder when no layout was supplied.
        return new RecyclerView.ViewHolder(new ViewGroup(ba.context) {
            @Override
            protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
            }
        }) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stays 0 unless the bind sub returns a positive int; a failing call or a non-int return
        // is logged and leaves the row's layout params untouched.
        int height = 0;
        switch (layoutType) {
            case B4A:
                try {
                    // Listeners are set again on every bind because holders are recycled; each
                    // listener reads its holder's position when clicked. A registered Java listener
                    // replaces the B4A click events, and long click is then not wired at all.
                    if (clickAble) {
                        if (mOnItemClickListener != null)
                            onFanclickelement(((B4AViewHolder) holder).Panel, holder);
                        else {
                            onclickelement(((B4AViewHolder) holder).Panel, holder);
                            if (ba.subExists(Eventname + EventsClass.OnItemLongClick))
                                onLongclickelement(((B4AViewHolder) holder).Panel, holder);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Uses getAdapterPosition instead of the position argument, and calls
                    // getItemViewType again, which raises the view-type event once more on every
                    // bind.
                    height = (int) ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, ((B4AViewHolder) holder).Panel.getObject(), holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: a return of 120 makes the panel match the parent's width and 120 pixels
                // tall; zero or a negative value keeps whatever params the panel already had.
                if (height > 0)
                    ((B4AViewHolder) holder).Panel.getObject().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

                break;
            case XML:
                // Same choice as B4A mode, but here neither the wiring nor the bind event below is
                // inside a try, so their exceptions propagate to RecyclerView.
                if (clickAble) {
                    if (mOnItemClickListener != null)
                        onclickFanXml(holder.itemView, holder);
                    else {
                        onclickXml(holder.itemView, holder);
                        if (ba.subExists(Eventname + EventsClass.OnItemLongClick))
                            onLongclickXml(holder.itemView, holder);
                    }
                }
                ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, holder.itemView, holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
                break;
        }

    }


    /**
     * The listener goes on every view returned by GetAllViewsRecursive. Clicks report the holder's
     * current position, so a row moved without a rebind reports where it is now.
     */
    private void onFanclickelement(PanelWrapper panel, final RecyclerView.ViewHolder holder) {

        BA.IterableList views = panel.GetAllViewsRecursive();
        for (int i = 0; i < views.getSize(); i++) {
            ((View) views.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClicked(holder.getAdapterPosition(), view);

                }
            });
        }
    }

    /**
     * Raises OnItemClick with the clicked view as sender, passing its tag, the view itself and the
     * holder's position at click time.
     */
    private void onclickelement(PanelWrapper panel, final RecyclerView.ViewHolder holder) {

        BA.IterableList views = panel.GetAllViewsRecursive();
        for (int i = 0; i < views.getSize(); i++) {
            ((View) views.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEvent(view, Eventname + EventsClass.OnItemClick, view.getTag(), view, holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Sender is the listener object rather than the view; returning true consumes the long press
     * so no click fires after it.
     */
    private void onLongclickelement(PanelWrapper panel, final RecyclerView.ViewHolder holder) {

        BA.IterableList views = panel.GetAllViewsRecursive();
        for (int i = 0; i < views.getSize(); i++) {
            ((View) views.Get(i)).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ba.raiseEvent(this, Eventname + EventsClass.OnItemLongClick, view.getTag(), view, holder.getAdapterPosition());
                    return true;
                }
            });
        }
    }

    /**
     * XML counterpart of onFanclickelement: listeners go on the leaf views from getAllChildren,
     * never on container groups.
     */
    private void onclickFanXml(View view, final RecyclerView.ViewHolder holder) {
        List<View> views = getAllChildren(view);
        for (View vw : views) {
            vw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClicked(holder.getAdapterPosition(), view);

                }
            });
        }

    }

    private void onclickXml(View view, final RecyclerView.ViewHolder holder) {
        List<View> views = getAllChildren(view);
        for (View vw : views) {
            vw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEvent(view, Eventname + EventsClass.OnItemClick, view.getTag(), view, holder.getAdapterPosition());

                }
            });
        }

    }

    private void onLongclickXml(View view, final RecyclerView.ViewHolder holder) {
        List<View> views = getAllChildren(view);
        for (View vw : views) {
            vw.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ba.raiseEvent(this, Eventname + EventsClass.OnItemLongClick, view.getTag(), view, holder.getAdapterPosition());
                    return true;
                }
            });
        }

    }

    /**
     * Returns only leaf views: a non-ViewGroup yields itself, and a ViewGroup yields its
     * children's leaves depth-first but never the group itself. Example: a LinearLayout holding a
     * TextView and a FrameLayout with an ImageView gives [TextView, ImageView]; an empty ViewGroup
     * gives an empty list, so that row gets no listener at all.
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
     * Only stores the value; RecyclerView sees it the next time it calls getItemCount.
     */
    public void setUpdateCount(int count) {
        this.Count = count;
    }

    @Override
    public int getItemViewType(int position) {

        try {
            // The sub's result is cast to int; a missing sub or any other exception falls back to
            // the default type, 0.
            return (int) ba.raiseEvent(this, Eventname + EventsClass.getItemViewType, position);
        } catch (Exception e) {
            return super.getItemViewType(position);
        }

    }

    @Override
    public int getItemCount() {
        return Count;
    }


    public void setOnItemClickListener(Listeners.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
