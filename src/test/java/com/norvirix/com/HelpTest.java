/*
 * Opens the help guide from home's side menu and checks how act_help lays it out. The guide text
 * is read from the help_fa.txt asset and split on the "(###)" marker into three blocks. The scroll
 * panel must then hold five children alternating text, picture, text, picture, text, each below
 * the previous one and each with a positive height.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The order-registration guide, opened from home's side menu (job 15). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {
    /** godcod_imagetext turns the guide's two "(###)" markers into its two pictures between three text blocks. */
    @Test
    public void theGuideShowsItsTextBlocksWithThePicturesBetween() throws Exception {
        // act_help keeps its activity state in static fields, so they are reset by reflection to
        // first-launch values: isFirst true, afterFirstLayout false, the rest null. Otherwise an
        // activity created by an earlier test in the same JVM would be reused.
        for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "afterFirstLayout"}) {
            java.lang.reflect.Field x = act_help.class.getDeclaredField(f);
            x.setAccessible(true);
            x.set(null, f.equals("isFirst") ? (Object) true : f.equals("afterFirstLayout") ? (Object) false : null);
        }
        HomeTest.start("09120000001", "demo-token-1");
        Start.step("click lbl_menu");
        // Row 10 of the side menu list is the guide.
        Start.step("pick customlistview1 10");
        assertSame(act_help.class, Start.current().getClass());
        String[] blocks;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("help_fa.txt")) {
            blocks = new String(in.readAllBytes(), "UTF-8").split("\\(###\\)");
        }
        assertEquals(3, blocks.length);
        ViewGroup p = ((act_help) Start.current())._imgtext._scrollview1.getPanel().getObject();
        assertEquals(5, p.getChildCount());
        int top = -1;
        // Even children are text holding block i/2 once trimmed; for example child 4 holds block
        // 2. Odd children are pictures with a drawable.
        for (int i = 0; i < 5; i++) {
            if (i % 2 == 0)
                assertEquals(blocks[i / 2].trim(), ((TextView) p.getChildAt(i)).getText().toString());
            else
                assertTrue(((ImageView) p.getChildAt(i)).getDrawable() != null);
            ViewGroup.LayoutParams lp = p.getChildAt(i).getLayoutParams();
            // Tops must strictly increase from -1, so the first child may sit at 0.
            int t = ((anywheresoftware.b4a.BALayout.LayoutParams) lp).top;
            assertTrue(t > top && lp.height > 0);
            top = t;
        }
    }
}
