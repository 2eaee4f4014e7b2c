/*
 * Positions and sizes the views of one screen from the usable width rwidth, the height rheight
 * (never read here) and the density factor scale, writing each result into the map's views. A
 * centered square panel sits on top, and the background card starts halfway down it. Labels are
 * then stacked inside the card, and the card's height comes from the bottom of its lowest labels.
 * Six rows of 60*scale are chained below the card, each row's top taken from the one above. Each
 * step reads bounds set by earlier steps, so the order of the statements matters, and a missing
 * key makes get return null and throws.
 */
package com.norvirix.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_form_profile{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vals, int rwidth, int rheight, float scale){
// The scale rate is set before scaleAll runs over every view in the map. The explicit settings
// below then overwrite the bounds they touch.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vals);
// The left edge is at 5% of rwidth and the width is 90% of it. With rwidth=1000 that gives left 50
// and width 900.
vals.get("pnl_bg_profile").vw.setLeft((int)(0.05*(rwidth)));
vals.get("pnl_bg_profile").vw.setWidth((int)((0.95*(rwidth))-((0.05*(rwidth)))));

// The left edge is the card's center minus half of this panel's 80*scale width, so the panel is
// centered over the card. With rwidth=1000 and scale=2: 50+450-80=420, and the panel spans 420 to
// 580.
vals.get("pnk_top_profile").vw.setLeft((int)((0.05*(rwidth))+(vals.get("pnl_bg_profile").vw.getWidth()/2d)-(40*(double)scale)));
vals.get("pnk_top_profile").vw.setWidth((int)(80*(double)scale));
vals.get("pnk_top_profile").vw.setTop((int)(25*(double)scale));
vals.get("pnk_top_profile").vw.setHeight((int)(80*(double)scale));

// This depends on the top panel's height set just above. With scale=2: 160/2+50=130, which is the
// top panel's vertical midpoint, so the card starts halfway down it.
vals.get("pnl_bg_profile").vw.setTop((int)((vals.get("pnk_top_profile").vw.getHeight()/2d)+(25*(double)scale)));


// A 5*scale offset and a 70*scale size leave a 5*scale margin on every side of an 80*scale square.
vals.get("lbl_user_profile").vw.setLeft((int)(5*(double)scale));
vals.get("lbl_user_profile").vw.setWidth((int)(70*(double)scale));
vals.get("lbl_user_profile").vw.setTop((int)(5*(double)scale));
vals.get("lbl_user_profile").vw.setHeight((int)(70*(double)scale));

vals.get("lbl_number_profile").vw.setLeft(0);
vals.get("lbl_number_profile").vw.setWidth(vals.get("pnl_bg_profile").vw.getWidth());
// The top panel's bottom edge is rebased onto the card's top: 50+160-130=80. The label therefore
// starts right where the top panel ends.
vals.get("lbl_number_profile").vw.setTop((int)(vals.get("pnk_top_profile").vw.getTop()+vals.get("pnk_top_profile").vw.getHeight()-vals.get("pnl_bg_profile").vw.getTop()));
vals.get("lbl_number_profile").vw.setHeight((int)(50*(double)scale));

vals.get("lbl_wallet2").vw.setLeft((int)(0.3*(rwidth)));
// The right edge stops 20*scale short of the card's width. With the example numbers:
// 900-40-300=560, so the label spans 300 to 860.
vals.get("lbl_wallet2").vw.setWidth((int)((vals.get("pnl_bg_profile").vw.getWidth())-(20*(double)scale)-((0.3*(rwidth)))));
vals.get("lbl_wallet2").vw.setTop((int)(vals.get("lbl_number_profile").vw.getTop()+vals.get("lbl_number_profile").vw.getHeight()));
vals.get("lbl_wallet2").vw.setHeight((int)(40*(double)scale));

vals.get("lbl_wallet_add").vw.setLeft((int)((0*(rwidth))));
// The label fills the strip from 0 to 0.3*rwidth, which ends exactly where lbl_wallet2 begins.
// Both share the same top: 80+100=180.
vals.get("lbl_wallet_add").vw.setWidth((int)(((0.3*(rwidth)))-((0*(rwidth)))));
vals.get("lbl_wallet_add").vw.setTop((int)(vals.get("lbl_number_profile").vw.getTop()+vals.get("lbl_number_profile").vw.getHeight()));
vals.get("lbl_wallet_add").vw.setHeight((int)(40*(double)scale));

// This must run after both wallet labels are placed. The height is their bottom plus a 20*scale
// margin: 180+80+40=300.
vals.get("pnl_bg_profile").vw.setHeight((int)(vals.get("lbl_wallet_add").vw.getTop()+vals.get("lbl_wallet_add").vw.getHeight()+(20*(double)scale)));


// The row starts 20*scale below the card: 130+300+40=470. The width expression reduces to the
// card's width, so the row lines up with the card.
vals.get("pnl_freind").vw.setTop((int)(vals.get("pnl_bg_profile").vw.getTop()+vals.get("pnl_bg_profile").vw.getHeight()+(20*(double)scale)));
vals.get("pnl_freind").vw.setHeight((int)(60*(double)scale));
vals.get("pnl_freind").vw.setLeft(vals.get("pnl_bg_profile").vw.getLeft());
vals.get("pnl_freind").vw.setWidth(vals.get("pnl_bg_profile").vw.getLeft()+vals.get("pnl_bg_profile").vw.getWidth()-vals.get("pnl_bg_profile").vw.getLeft());

// The text label spans 20% to 70% of rwidth, which is 200 to 700 in the example. Its height
// follows the row's height.
vals.get("lbl5profile").vw.setLeft((int)((0.2*(rwidth))));
vals.get("lbl5profile").vw.setWidth((int)(((0.7*(rwidth)))-((0.2*(rwidth)))));
vals.get("lbl5profile").vw.setTop((int)(0));
vals.get("lbl5profile").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));


// The icon label starts where lbl5profile ends and runs to the row's right edge: 900-700=200 wide.
// This gap is measured in rwidth units, while the row's width is 90% of rwidth.
vals.get("lbl5iconprofile").vw.setLeft((int)((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth())));
vals.get("lbl5iconprofile").vw.setWidth((int)(((vals.get("pnl_freind").vw.getWidth()))-((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth()))));
vals.get("lbl5iconprofile").vw.setTop((int)(0));
vals.get("lbl5iconprofile").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));

vals.get("label3").vw.setLeft((int)(15*(double)scale));
vals.get("label3").vw.setWidth((int)(35*(double)scale));
// A 12.5*scale top on a 35*scale box centers it vertically in a 60*scale row, since
// (60-35)/2=12.5.
vals.get("label3").vw.setTop((int)(12.5*(double)scale));
vals.get("label3").vw.setHeight((int)(35*(double)scale));

// Each following row sits 10*scale below the previous row's bottom: 470+120+20=610. Each copies
// the card's left edge and width.
vals.get("panel1").vw.setTop((int)(vals.get("pnl_freind").vw.getTop()+vals.get("pnl_freind").vw.getHeight()+(10*(double)scale)));
vals.get("panel1").vw.setHeight((int)(60*(double)scale));
vals.get("panel1").vw.setLeft(vals.get("pnl_bg_profile").vw.getLeft());
vals.get("panel1").vw.setWidth(vals.get("pnl_bg_profile").vw.getLeft()+vals.get("pnl_bg_profile").vw.getWidth()-vals.get("pnl_bg_profile").vw.getLeft());

vals.get("label135").vw.setLeft((int)((0.2*(rwidth))));
vals.get("label135").vw.setWidth((int)(((0.7*(rwidth)))-((0.2*(rwidth)))));
vals.get("label135").vw.setTop((int)(0));
// The height is read from pnl_freind, not from panel1, so resizing pnl_freind resizes the labels
// of every row.
vals.get("label135").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));


// The horizontal bounds come from lbl5profile and pnl_freind rather than from this row. Moving
// either one moves the matching label in every row.
vals.get("label2").vw.setLeft((int)((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth())));
vals.get("label2").vw.setWidth((int)(((vals.get("pnl_freind").vw.getWidth()))-((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth()))));
vals.get("label2").vw.setTop((int)(0));
vals.get("label2").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));

vals.get("label4").vw.setLeft((int)(15*(double)scale));
vals.get("label4").vw.setWidth((int)(35*(double)scale));
vals.get("label4").vw.setTop((int)(12.5*(double)scale));
vals.get("label4").vw.setHeight((int)(35*(double)scale));

// The chain continues: 610+120+20=750. A change to any row's top or height shifts every row below
// it.
vals.get("panel4").vw.setTop((int)(vals.get("panel1").vw.getTop()+vals.get("panel1").vw.getHeight()+(10*(double)scale)));
vals.get("panel4").vw.setHeight((int)(60*(double)scale));
vals.get("panel4").vw.setLeft(vals.get("pnl_bg_profile").vw.getLeft());
vals.get("panel4").vw.setWidth(vals.get("pnl_bg_profile").vw.getLeft()+vals.get("pnl_bg_profile").vw.getWidth()-vals.get("pnl_bg_profile").vw.getLeft());

vals.get("label11").vw.setLeft((int)((0.2*(rwidth))));
vals.get("label11").vw.setWidth((int)(((0.7*(rwidth)))-((0.2*(rwidth)))));
vals.get("label11").vw.setTop((int)(0));
vals.get("label11").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));


vals.get("label12").vw.setLeft((int)((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth())));
vals.get("label12").vw.setWidth((int)(((vals.get("pnl_freind").vw.getWidth()))-((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth()))));
vals.get("label12").vw.setTop((int)(0));
vals.get("label12").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));

vals.get("label13").vw.setLeft((int)(15*(double)scale));
vals.get("label13").vw.setWidth((int)(35*(double)scale));
vals.get("label13").vw.setTop((int)(12.5*(double)scale));
vals.get("label13").vw.setHeight((int)(35*(double)scale));

// The chain continues: 750+140=890 with the 10*scale gap included.
vals.get("panel2").vw.setTop((int)(vals.get("panel4").vw.getTop()+vals.get("panel4").vw.getHeight()+(10*(double)scale)));
vals.get("panel2").vw.setHeight((int)(60*(double)scale));
vals.get("panel2").vw.setLeft(vals.get("pnl_bg_profile").vw.getLeft());
vals.get("panel2").vw.setWidth(vals.get("pnl_bg_profile").vw.getLeft()+vals.get("pnl_bg_profile").vw.getWidth()-vals.get("pnl_bg_profile").vw.getLeft());

vals.get("label5").vw.setLeft((int)((0.2*(rwidth))));
vals.get("label5").vw.setWidth((int)(((0.7*(rwidth)))-((0.2*(rwidth)))));
vals.get("label5").vw.setTop((int)(0));
vals.get("label5").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));


vals.get("label6").vw.setLeft((int)((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth())));
vals.get("label6").vw.setWidth((int)(((vals.get("pnl_freind").vw.getWidth()))-((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth()))));
vals.get("label6").vw.setTop((int)(0));
vals.get("label6").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));

vals.get("label7").vw.setLeft((int)(15*(double)scale));
vals.get("label7").vw.setWidth((int)(35*(double)scale));
vals.get("label7").vw.setTop((int)(12.5*(double)scale));
vals.get("label7").vw.setHeight((int)(35*(double)scale));

// The chain continues: 890+140=1030.
vals.get("pnl_policy").vw.setTop((int)(vals.get("panel2").vw.getTop()+vals.get("panel2").vw.getHeight()+(10*(double)scale)));
vals.get("pnl_policy").vw.setHeight((int)(60*(double)scale));
vals.get("pnl_policy").vw.setLeft(vals.get("pnl_bg_profile").vw.getLeft());
vals.get("pnl_policy").vw.setWidth(vals.get("pnl_bg_profile").vw.getLeft()+vals.get("pnl_bg_profile").vw.getWidth()-vals.get("pnl_bg_profile").vw.getLeft());

vals.get("label8").vw.setLeft((int)((0.2*(rwidth))));
vals.get("label8").vw.setWidth((int)(((0.7*(rwidth)))-((0.2*(rwidth)))));
vals.get("label8").vw.setTop((int)(0));
vals.get("label8").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));


vals.get("label9").vw.setLeft((int)((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth())));
vals.get("label9").vw.setWidth((int)(((vals.get("pnl_freind").vw.getWidth()))-((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth()))));
vals.get("label9").vw.setTop((int)(0));
vals.get("label9").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));

vals.get("label10").vw.setLeft((int)(15*(double)scale));
vals.get("label10").vw.setWidth((int)(35*(double)scale));
vals.get("label10").vw.setTop((int)(12.5*(double)scale));
vals.get("label10").vw.setHeight((int)(35*(double)scale));

// This last row uses a 20*scale gap instead of 10*scale: 1030+120+40=1190.
vals.get("pnl_logout").vw.setTop((int)(vals.get("pnl_policy").vw.getTop()+vals.get("pnl_policy").vw.getHeight()+(20*(double)scale)));
vals.get("pnl_logout").vw.setHeight((int)(60*(double)scale));
vals.get("pnl_logout").vw.setLeft(vals.get("pnl_bg_profile").vw.getLeft());
vals.get("pnl_logout").vw.setWidth(vals.get("pnl_bg_profile").vw.getLeft()+vals.get("pnl_bg_profile").vw.getWidth()-vals.get("pnl_bg_profile").vw.getLeft());

vals.get("label14").vw.setLeft((int)((0.2*(rwidth))));
vals.get("label14").vw.setWidth((int)(((0.7*(rwidth)))-((0.2*(rwidth)))));
vals.get("label14").vw.setTop((int)(0));
vals.get("label14").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));


// The layout ends here, and rheight is never used. The rows can therefore extend past the visible
// height when rwidth or scale is large.
vals.get("label15").vw.setLeft((int)((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth())));
vals.get("label15").vw.setWidth((int)(((vals.get("pnl_freind").vw.getWidth()))-((vals.get("lbl5profile").vw.getLeft()+vals.get("lbl5profile").vw.getWidth()))));
vals.get("label15").vw.setTop((int)(0));
vals.get("label15").vw.setHeight((int)((vals.get("pnl_freind").vw.getHeight())-(0)));

// This icon box repeats the 15*scale left edge and the vertically centered 35*scale square used in
// every row.
vals.get("label16").vw.setLeft((int)(15*(double)scale));
vals.get("label16").vw.setWidth((int)(35*(double)scale));
vals.get("label16").vw.setTop((int)(12.5*(double)scale));
vals.get("label16").vw.setHeight((int)(35*(double)scale));


}}
