package com.norvirix.com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextsScratchTest {
    @Test
    public void t() throws Exception {
        HomeTest.start("09120000001", "demo-token-1");
        System.out.println("listener: " + Start.view("pnl_policy").hasOnClickListeners() + " clickable " + Start.view("pnl_policy").isClickable());
        Start.step("click lbl_menu");
        Start.step("pick customlistview1 12");
        Start.step("back");
        System.out.println("paused " + act_home.processBA.isActivityPaused() + " same " + (act_home.mostCurrent == Start.current()) + " stack " + Start.stack.size());
        Start.step("click pnl_policy");
        Start.screen();
        Start.step("click lbl_back");
        Start.step("click lbl_menu");
        Start.step("pick customlistview1 13");
        act_home._pnl_policy_click();
        Start.settle();
        Start.screen();
        Start.step("back");
        Start.step("click lbl_menu");
        Start.step("pick customlistview1 10");
        Start.screen();
        Start.step("back");
        Start.step("click lbl_menu");
        Start.step("pick customlistview1 12");
        Start.screen();
        Start.step("back");
        System.out.println("paused " + act_home.processBA.isActivityPaused() + " same " + (act_home.mostCurrent == Start.current()) + " stack " + Start.stack.size()+ " l " + Start.view("lbl_lucky").hasOnClickListeners());
        Start.step("click lbl_lucky");
        Start.screen();
        Start.step("click lbll_back");
        Start.screen();
    }
}
