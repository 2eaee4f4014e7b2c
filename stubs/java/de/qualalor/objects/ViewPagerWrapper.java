// Stand-in for the B4A pager view (designer custom view) that shows a PageContainer's pages: an androidx ViewPager.
package de.qualalor.objects;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("ViewPager")
public class ViewPagerWrapper extends ViewWrapper<ViewPager> implements Common.DesignerCustomView {
    private String ev;

    @Override
    public void _initialize(BA ba, Object target, String eventName) {
        this.ba = ba;
        this.ev = eventName.toLowerCase(BA.cul);
    }

    /** Takes the designer base panel's place and size. */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        ViewPager vp = new ViewPager(ba.context);
        setObject(vp);
        innerInitialize(ba, ev);
        CustomViewWrapper.replaceBaseWithView2(base, vp);
    }

    /** Shows the pages of the container (PageContainer.DataChanged refreshes it). */
    public void setPageContainer(PageContainerWrapper pc) {
        getObject().setAdapter(pc.mAdapter);
    }

    public int getCurrentPage() {
        return getObject().getCurrentItem();
    }

    public void setCurrentPage(int index) {
        getObject().setCurrentItem(index, false);
    }
}
