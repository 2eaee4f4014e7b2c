/*
 * Tests the story maker reached from home. The template list shows a title, the three story
 * templates, another title and the two post templates, each cell tagged with its
 * act_network._maker_md. Picking one opens act_maker1 with the template's picture loaded, and
 * label1 there opens the act_maker2 editor. The editor's menu saves <id>.jpg under
 * mycode._makerpath on external storage, and back then returns to the list. A template whose
 * picture cannot be fetched closes straight back to home with a toast.
 */
package com.norvirix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The story maker from home: templates, the picked one's picture, the editor's save (job 11). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakerTest {
    @Before
    public void signedIn() throws Exception {
        // The three maker screens keep static activity state, so it is cleared before each test so
        // that each screen starts fresh.
        for (Class<?> c : new Class<?>[] {act_listmaker.class, act_maker1.class, act_maker2.class})
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne"}) {
                java.lang.reflect.Field x = c.getDeclaredField(f);
                x.setAccessible(true);
                x.set(null, null);
            }
        HomeTest.start("09120000001", "demo-token-1");
    }

    @Test
    public void aPickedTemplateGoesToTheEditorAndClosesAfterTheSave() throws Exception {
        Start.step("click pnl_storymaker");
        Start.waitMs(2000);
        // a title, the three stories (9:16), a title, the two posts (square), each cell with its preview
        ViewGroup list = (ViewGroup) ((ViewGroup) Start.view("scv")).getChildAt(0);
        assertEquals(7, list.getChildCount());
        // Template id expected in each list row; 0 marks a title row that has no cell to check,
        // and ids 1 to 3 are stories.
        int[] ids = {0, 1, 2, 3, 0, 4, 5};
        for (int i = 0; i < 7; i++) {
            if (ids[i] == 0) continue;
            ViewGroup cell = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            act_network._maker_md md = (act_network._maker_md) cell.getTag();
            assertEquals(ids[i], md.id);
            assertEquals(ids[i] <= 3, md.IsStory);
            // Story cells are 9:16, so a 270-wide cell must be 480 tall; post cells are square.
            // The delta of 1 allows for rounding.
            assertEquals(ids[i] <= 3 ? 16 * cell.getWidth() / 9 : cell.getWidth(), cell.getHeight(), 1);
            assertEquals(90, ((android.widget.ImageView) cell.getChildAt(0)).getDrawable().getIntrinsicWidth());
        }
        // List index 2 is the row with template id 2, as act_maker1._md confirms.
        Start.step("pick scv 2");
        Start.waitMs(1000);
        assertSame(act_maker1.class, Start.current().getClass());
        assertEquals(2, act_maker1._md.id);
        assertEquals(640, act_maker1._src.getHeight());
        Start.step("click label1");
        assertSame(act_maker2.class, Start.current().getClass());
        // The menu call is the editor's save; settle lets pending work finish before the file
        // check.
        Start.menu("");
        Start.settle();
        assertTrue(new File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal() + mycode._makerpath(null), "2.jpg").exists());
        Start.back();
        Start.settle();
        assertSame(act_listmaker.class, Start.current().getClass());
    }

    @Test
    public void aTemplateWhosePictureFailsClosesWithAToast() throws Exception {
        act_network._maker_md md = new act_network._maker_md();
        md.Initialize();
        // The background points at 99_bg.png on StandIn's setting server, which this test expects
        // to fail to download.
        md.pic_background = standin.StandIn.setting() + "maker/99_bg.png";
        act_home._open_maker(md);
        Start.waitMs(1000);
        assertSame(act_home.class, Start.current().getClass());
        assertEquals("\u062f\u0631\u06cc\u0627\u0641\u062a \u0642\u0627\u0644\u0628 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
