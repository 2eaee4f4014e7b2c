/*
 * Keeps an ordered list of VPage objects and exposes it to an androidx ViewPager through an inner
 * PagerAdapter that reads the list directly. Initialize must run first, because it creates the
 * list and the adapter, and AddPageAt returns null before it. Adding or deleting pages only edits
 * the list, and DataChanged tells the pager to re-read it. As the pager creates and destroys
 * pages, the adapter attaches each page's views and raises "<EventName>_pagecreated" or
 * "_pagedestroyed" when the matching sub exists.
 */
package de.qualalor.objects;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

@BA.ShortName("PageContainer")
public class PageContainerWrapper{

    /**
     * The adapter's count, items and titles all come from this list by index.
     */
    private List pages = new List();
    private transient BA mBa;
    public CustomPagerAdapter mAdapter;
    /**
     * Not set by Initialize; if it is never set, the event names looked up start with "null".
     */
    private String EventName;
    private boolean isInitialized = false;

    public static int POSITION_NONE = PagerAdapter.POSITION_NONE;
    public static int POSITION_UNCHANGED = PagerAdapter.POSITION_UNCHANGED;

    public String getEventName() {
        return EventName;
    }
    public void setEventName(String eventName) {
        EventName = eventName;
    }

    /**
     * Must precede AddPage, AddPageAt and any use of mAdapter, which stays null until this runs.
     */
    public void Initialize(BA ba){
        mBa = ba;

        pages.Initialize();
        mAdapter = new CustomPagerAdapter();
        isInitialized = true;
    }

    public boolean getIsInitialized(){
        return isInitialized;
    }

    public VPage AddPage(BA ba,  String Title) {
        return AddPageAt(ba, Title, -1);

    }
    /**
     * An index of -1 appends and any other index is passed to InsertAt, so 0 puts the page first;
     * the pager sees the page only after DataChanged.
     */
    public VPage AddPageAt(BA ba,  String Title, int index) {
        if (!isInitialized) return null;

        VPage p = new VPage();
        p.Initialize(ba);
        p.setTitle(Title);

        if (index == -1){
            pages.Add(p);
        } else pages.InsertAt(index, p);

        return p;
    }

    /**
     * Only edits the list; after DataChanged, getItemPosition reports POSITION_NONE for the
     * removed page and the pager destroys it.
     */
    public void DeletePage(int index) {
        pages.RemoveAt(index);
    }

    public void DataChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public VPage GetPageAt(int index) {
        return (VPage) pages.Get(index);
    }

    public List getPages() {
        return pages;
    }

    /**
     * Non-static, so it reads the enclosing pages, mBa and EventName.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.getSize();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            VPage p = (VPage) pages.Get(position);
            // The page's mLayout is the view the pager holds, sized from the container's layout
            // params, and the content panel fills it from 0,0.
            container.addView(p.mLayout.getObject(), container.getLayoutParams().width, container.getLayoutParams().height);// add the page layout to the ViewPager
            p.mLayout.AddView(p.getPanel().getObject(), 0, 0, container.getLayoutParams().width, container.getLayoutParams().height);

            if (mBa.subExists(EventName + "_pagecreated")) {
                mBa.raiseEvent(container, EventName + "_pagecreated", position, p);
            }

            // Set on every instantiation, including re-creation after destroyItem, which never
            // resets it.
            p.setAlreadyCreated(true);
            // The VPage itself is the pager's key, and isViewFromObject matches it back to its
            // mLayout view.
            return p;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            VPage p = (VPage)object;
            if (mBa.subExists(EventName + "_pagedestroyed")) {
                mBa.raiseEvent(container, EventName + "_pagedestroyed", position, p);
            }

            // Detaching the content panel here lets the next instantiateItem add it again, because
            // Android refuses to add a view that still has a parent.
            p.mLayout.RemoveAllViews();
            container.removeView(p.mLayout.getObject());
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            VPage p = (VPage) o;
            return view == p.mLayout.getObject();
        }

        @Override
        public int getItemPosition(Object object) {
            // Linear search with equals, for example after deleting page 0 the former page 1
            // reports 0, and a page no longer in the list gets POSITION_NONE.
            for (int i = 0; i < pages.getSize(); i++) {
                if (object.equals(pages.Get(i))){
                    return i;
                }
            }
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            VPage p = (VPage) pages.Get(position);
            return p.getTitle();
        }
    }

    @BA.ShortName("VPage")
    public static class VPage {
        /**
         * mLayout is the view placed in the pager and mPanel is the content panel placed inside
         * it.
         */
        private PanelWrapper mPanel, mLayout;
        private String mTitle;
        private Object mTag;
        private Boolean mCreatedCalled = false;

        public VPage() {

        }
        /**
         * Must run before the panels are used; AddPageAt calls it for every page it creates.
         */
        public void Initialize(BA ba){
            mPanel = new PanelWrapper();
            mPanel.Initialize(ba,"");

            mLayout = new PanelWrapper();
            mLayout.Initialize(ba,"");
        }

        public PanelWrapper getPanel() {
            return mPanel;
        }

        public String getTitle() {
            return mTitle;
        }
        public void setTitle(String Title) {
            mTitle = Title;
        }
        public Object getTag() {
            return mTag;
        }
        public void setTag(Object Tag) {
            mTag = Tag;
        }
        public Boolean getAlreadyCreated() {
            return mCreatedCalled;
        }
        public void setAlreadyCreated(Boolean CreatedCalled) {
            mCreatedCalled = CreatedCalled;
        }
    }
}
