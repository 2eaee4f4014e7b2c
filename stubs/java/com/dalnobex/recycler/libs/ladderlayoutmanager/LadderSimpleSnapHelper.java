// Stand-in for LadderLayoutManager's snap helper: snaps the nearest item to the centre.
package com.dalnobex.recycler.libs.ladderlayoutmanager;

import androidx.recyclerview.widget.LinearSnapHelper;

public class LadderSimpleSnapHelper extends LinearSnapHelper {
}
