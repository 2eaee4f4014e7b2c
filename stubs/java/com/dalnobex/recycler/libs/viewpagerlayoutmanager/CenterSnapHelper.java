// Stand-in for ViewPagerLayoutManager's CenterSnapHelper: snaps the nearest item to the centre.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
