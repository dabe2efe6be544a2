/*
 * Checks the main screen's five bottom tabs, the centre activities tab and where its items lead,
 * the broadcast that switches tabs, leaving with two back presses, and the update prompt. shown
 * finds the one visible fragment in the tab container and tapTab taps a tab by its position, so
 * each step is judged by which fragment class is visible. Started screens are read as intents from
 * Robolectric's queue with next rather than run. Receiver counts from AppRun.receivers check that
 * closed screens unregister what they registered.
 */
package com.lm.zhongzangky.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.activity.SpellInfoActivity;
import com.lm.zhongzangky.active.fragment.ActiveFragment;
import com.lm.zhongzangky.active.fragment.SeckillFragment;
import com.lm.zhongzangky.broadcast.ScreenStatusReceiver;
import com.lm.zhongzangky.home.activity.GoodsInfoActivity;
import com.lm.zhongzangky.home.activity.OpenVipActivity;
import com.lm.zhongzangky.home.fragment.HomeFragment;
import com.lm.zhongzangky.mine.frament.MineFragment;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.video.fragment.VideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** The bottom tabs and the 活动 tab, the tab broadcast, back twice to exit, the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The fragment the user sees in the tab container. */
    static Fragment shown(JPTabMainActivity main) {
        // Pages in layout_pager are hidden rather than removed when another tab is chosen, so the
        // shown one is the one not hidden; a second visible one fails the assertion.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.layout_pager && !f.isHidden()) {
                assertNull("one tab page at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    static void tapTab(JPTabMainActivity main, int index) {
        // index is the child position in the tab bar: 0 home, 1 video, 2 activities, 3 seckill, 4
        // mine, as the label check in the first test shows.
        AppRun.tap(((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(index));
        AppRun.idle();
    }

    @Test
    public void eachTabShowsItsPageAndTheBroadcastSwitchesTabs() {
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        assertEquals("[首页, 视频, 活动, 秒杀, 我的]",
                Screens.texts(main.findViewById(R.id.tabbar)).toString());
        assertTrue(shown(main) instanceof HomeFragment);
        tapTab(main, 1);
        assertTrue(shown(main) instanceof VideoFragment);
        tapTab(main, 3);
        assertTrue(shown(main) instanceof SeckillFragment);
        tapTab(main, 4);
        assertTrue(shown(main) instanceof MineFragment);

        // The "data" extra picks the tab: "homeTab" and "location" both show the home page, while
        // "other" shows the activities page.
        main.sendBroadcast(new Intent("myBroadCastAction").putExtra("data", "homeTab"));
        AppRun.idle();
        assertTrue(shown(main) instanceof HomeFragment);
        // A count of 2 would mean the replaced home page still listens.
        assertEquals(1, AppRun.receivers(HomeFragment.BroadCastReceive.class)); // the first home page's has gone
        main.sendBroadcast(new Intent("myBroadCastAction").putExtra("data", "location"));
        AppRun.idle();
        assertTrue(shown(main) instanceof HomeFragment);
        main.sendBroadcast(new Intent("myBroadCastAction").putExtra("data", "other"));
        AppRun.idle();
        assertTrue(shown(main) instanceof ActiveFragment);
    }

    /** The centre tab 活动: its five ads, the banner and the group buys, each leading to its screen. */
    @Test
    public void theActivitiesTabShowsItsAdsBannerAndGroupBuys() throws Exception {
        run.signIn("13800000020");
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        tapTab(main, 2);
        View page = shown(main).getView();
        RecyclerView groups = page.findViewById(R.id.recyclerView);
        // Both group-buy titles on screen mean the group list's reply has arrived.
        AppRun.waitFor(() -> Screens.texts(groups).containsAll(java.util.Arrays.asList("赣南脐橙", "坚果礼盒")));
        ViewGroup banner = page.findViewById(R.id.banner);
        // The banner's first child holds its pages in a RecyclerView as its own first child; this
        // walks that fixed layout.
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        // activeBean being set means the page has read its reply, so the ads have their links
        // before they are tapped.
        AppRun.waitFor(() -> pages.getAdapter().getItemCount() == 1
                && ReflectionHelpers.getField(shown(main), "activeBean") != null);
        // Drains intents started while loading, so next returns the one each tap starts.
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) { }

        AppRun.tap(page.findViewById(R.id.crv_img05));
        assertEquals(OpenVipActivity.class.getName(), next().getComponent().getClassName());
        AppRun.tap(pages.findViewHolderForAdapterPosition(0).itemView);
        Intent goods = next();
        // The banner's one page leads to the detail of goods 12, passed as "goods_id".
        assertEquals(GoodsInfoActivity.class.getName() + " 12", goods.getComponent().getClassName() + " " + goods.getStringExtra("goods_id"));
        AppRun.tap(groups.findViewHolderForAdapterPosition(0).itemView);
        Intent group = next();
        // The first group buy opens its detail with goods_id 2.
        assertEquals(SpellInfoActivity.class.getName() + " 2", group.getComponent().getClassName() + " " + group.getStringExtra("goods_id"));
    }

    @Test
    public void aClosedMainScreenLeavesNoReceiverBehind() {
        // setup runs create, start and resume, so the screen registers its receivers as in normal
        // use.
        ActivityController<JPTabMainActivity> main = Robolectric.buildActivity(JPTabMainActivity.class).setup();
        AppRun.settle();
        main.pause().stop().destroy();
        // Summed so that either receiver left registered makes the result non-zero.
        assertEquals(0, AppRun.receivers(ScreenStatusReceiver.class) + AppRun.receivers(HomeFragment.BroadCastReceive.class));
    }

    /**
     * Idles first so the tap's handler runs, then waits for and removes the started intent.
     */
    private static Intent next() {
        AppRun.idle();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        // The first press only warns and starts the two-second window.
        main.onBackPressed();
        AppRun.idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Real time is slept, not looper time, to let the window run out.
        Thread.sleep(2100);
        main.onBackPressed();
        AppRun.idle();
        assertFalse("more than 2 s later it only warns again", main.isFinishing());
        // This press falls within two seconds of the last, so the screen finishes.
        main.onBackPressed();
        AppRun.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerReleaseShowsTheUpdateDialog() {
        synchronized (run.server.store) {
            // Set as the server's release so the app is offered version 1.10; desc becomes the
            // dialog's text.
            run.server.store.release.addProperty("version", "1.10");
            run.server.store.release.addProperty("desc", "修复已知问题");
        }
        AppRun.launch(JPTabMainActivity.class);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("发现新版本 1.10", "修复已知问题")));
    }
}
