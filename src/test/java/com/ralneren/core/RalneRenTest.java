/*
 * Tests the rounded layout by drawing it into bitmaps. draw() measures a view at an exact size,
 * lays it out and renders it. Pixels near a corner then show whether the corner is clipped (alpha
 * 0) or filled. Native graphics mode lets the pixels be read back.
 */
package com.ralneren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.ralneren.R;
import com.ralneren.roundedview.RoundedLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RalneRenTest {
    /**
     * A plain activity gives each test a context, and the context for the BA instances.
     */
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    private static Bitmap draw(View v, int w, int h) {
        // Exact specs ask for w×h, but the view's onMeasure has the last word, as the square test
        // shows.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void designerViewTakesTheBasePlaceAndClipsItsPanelToTheRadius() {
        BA ba = new BA(act, null, null, "com.norvirix.com", "com.norvirix.com.main");
        PanelWrapper parent = new PanelWrapper(), base = new PanelWrapper();
        parent.Initialize(ba, "");
        base.Initialize(ba, "");
        // The base sits at left 10, top 20, 100 wide and 60 tall. The rounded view is expected to
        // take that place in the same parent.
        parent.AddView(base.getObject(), 10, 20, 100, 60);
        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba, "");
        Map props = new Map();
        props.Initialize();
        RalneRen r = new RalneRen();
        r._initialize(ba, null, "rounded");
        r.DesignerCreateView(base, label, props);

        RoundedLayout v = r.getObject();
        assertSame(parent.getObject(), v.getParent());
        BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
        assertEquals(10, lp.left);
        assertEquals(20, lp.top);
        assertEquals(100, lp.width);
        r.getPanel().setColor(Color.RED);
        r.setCornerRadius(20);
        Bitmap b = draw(v, 100, 60);
        // With radius 20, pixel (3,3) lies about 24 from the corner centre (20,20), outside the
        // arc, so it is transparent. (50,0) on the top edge is inside.
        assertEquals(0, Color.alpha(b.getPixel(3, 3)));
        assertEquals(Color.RED, b.getPixel(50, 0));
        assertEquals(Color.RED, b.getPixel(50, 30));
        r.setCornerRadius(4);
        // With radius 4, (3,3) is about 1.4 from the centre (4,4), inside the arc, so it is red.
        assertEquals(Color.RED, draw(v, 100, 60).getPixel(3, 3));
    }

    @Test
    public void layoutAttributesSetTheRadiusAndSquareShape() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.corner_radius, "20px").addAttribute(R.attr.is_squar, "true").build();
        RoundedLayout v = new RoundedLayout(act, attrs);
        v.setBackgroundColor(Color.RED);
        Bitmap b = draw(v, 100, 40);
        // is_squar makes the height follow the width: measured at 100×40, the view comes out 100
        // tall.
        assertEquals(100, b.getHeight());
        assertEquals(0, Color.alpha(b.getPixel(3, 3)));
        // (3,50) lies on the left edge halfway down, away from both rounded corners.
        assertEquals(Color.RED, b.getPixel(3, 50));
    }

    @Test
    public void panelViewIsTheChildAddedToThePanel() {
        RalneRen r = new RalneRen();
        r.Initialize(new BA(act, null, null, "com.norvirix.com", "com.norvirix.com.main"), "");
        View label = new View(act);
        r.getPanel().AddView(label, 0, 0, 10, 10);
        // Index 0 is the first child added to the panel.
        assertSame(label, r.GetPanelView(0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void attributeRadiusIsInPixelsOnADenseScreen() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "10px").build();
        RoundedLayout v = new RoundedLayout(act, attrs);
        v.setBackgroundColor(Color.RED);
        // On xhdpi a 20-pixel radius would leave (4,4) about 22.6 from (20,20), which is
        // transparent. At 10 pixels it is about 8.5 from (10,10), so red shows that "10px" is not
        // scaled by density.
        assertEquals(Color.RED, draw(v, 100, 60).getPixel(4, 4));
    }

    @Test
    public void maskFollowsANewSize() {
        RoundedLayout v = new RoundedLayout(act);
        v.setBackgroundColor(Color.RED);
        v.setCornerRadius(20);
        draw(v, 100, 60);
        // After a redraw at 200×120, (97,57), near the old corner, is inside, and (197,117), near
        // the new corner, is clipped, so the mask was rebuilt for the new size.
        Bitmap b = draw(v, 200, 120);
        assertEquals(Color.RED, b.getPixel(97, 57));
        assertEquals(0, Color.alpha(b.getPixel(197, 117)));
    }
}
