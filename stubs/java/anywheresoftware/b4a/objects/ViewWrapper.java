// Stand-in for the B4A runtime's ViewWrapper: base of the view wrappers (geometry kept in LayoutParams, click events).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates a new view of the wrapper's kind and wires the events whose subs exist. */
    public void Initialize(BA ba, String eventName) {
        T v = createView(ba.context);
        if (v != null)
            setObject(v);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    protected T createView(Context context) {
        return null;
    }

    protected void innerInitialize(final BA ba, final String ev) {
        this.ba = ba;
        this.eventName = ev;
        final T v = getObject();
        v.setId(++lastId);
        if (ev.isEmpty())
            return;
        if (ba.subExists(ev + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, ev + "_click"));
        if (ba.subExists(ev + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, ev + "_longclick");
                return true;
            });
    }

    // Geometry: the requested values live in the LayoutParams and are read back from there (no layout pass needed).
    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getObject().setLayoutParams(p);
        }
        return p;
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left
                : p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).leftMargin : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top
                : p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : getObject().getTop();
    }

    public int getWidth() {
        return size(lp().width, true);
    }

    public int getHeight() {
        return size(lp().height, false);
    }

    // MATCH/WRAP: the measured size, or before any layout pass the parent's requested size.
    private int size(int requested, boolean horizontal) {
        if (requested >= 0)
            return requested;
        View v = getObject();
        int measured = horizontal ? v.getWidth() : v.getHeight();
        if (measured > 0 || requested != ViewGroup.LayoutParams.MATCH_PARENT || !(v.getParent() instanceof View))
            return measured;
        ViewWrapper<View> parent = new ViewWrapper<>();
        parent.setObject((View) v.getParent());
        return horizontal ? parent.getWidth() - getLeft() : parent.getHeight() - getTop();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).left = left;
        else if (p instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) p).leftMargin = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).top = top;
        else if (p instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) p).topMargin = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        lp().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    /** Moves at once (no animation), so it also works on views that are not attached. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    /**
     * The duration is ignored and visibility changes at once, unlike B4A, which fades the view in
     * or out over that many milliseconds.
     */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setPadding(int[] p) {
        getObject().setPadding(p[0], p[1], p[2], p[3]);
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public Object getParent() {
        return getObject().getParent();
    }
}
