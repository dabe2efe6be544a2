package com.lm.zhongzangky.arouter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.active.activity.DollarRallyActivity;
import com.lm.zhongzangky.active.activity.MenShenActivity;
import com.lm.zhongzangky.active.activity.MenShenSignActivity;
import com.lm.zhongzangky.active.activity.SeckillActivity;
import com.lm.zhongzangky.active.activity.SeckillInfoActivity;
import com.lm.zhongzangky.active.activity.SpellInfoActivity;
import com.lm.zhongzangky.entrance.activity.SimpleWebViewActivity;
import com.lm.zhongzangky.home.activity.GoodsInfoActivity;
import com.lm.zhongzangky.home.activity.HongBaoInfoActivity;
import com.lm.zhongzangky.home.activity.OpenVipActivity;
import com.lm.zhongzangky.home.activity.ShopActivity;
import com.lm.zhongzangky.mine.activity.qudai.QuDaiHomeActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.video.activity.VideoListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import shopserver.Store;

/** A link's type picks its screen; rally and door-god links ask the server for the sign-up first. */
@RunWith(RobolectricTestRunner.class)
public class ShopClickRouterTest {
    private AppRun run;
    private Store.User user;
    private ActivityController<JPTabMainActivity> main;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        user = run.signIn("13800000002");
        // The main screen stays running so follow() can hand it new intents.
        main = Robolectric.buildActivity(JPTabMainActivity.class).setup();
        AppRun.idle();
        // Clears the starts made by launching the main screen, so each follow() sees only its
        // link's screen.
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) { }
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** A push or deep link arriving at the running main screen (extras type and tag). */
    private Intent follow(String type, String tag) {
        // Delivered as a new intent to the running screen, not as a fresh launch.
        main.newIntent(new Intent(AppRun.app(), JPTabMainActivity.class).putExtra("type", type).putExtra("tag", tag));
        AppRun.idle();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachLinkTypeOpensItsScreenWithTheLinkedId() {
        // Each row is the link type, the screen it must open, and the extra that carries the tag
        // (null where none is passed).
        Object[][] links = {
                {"1", SeckillActivity.class, null},
                {"4", HongBaoInfoActivity.class, "red_id"},
                {"5", ShopActivity.class, "merch_id"},
                {"6", OpenVipActivity.class, null},
                {"7", SimpleWebViewActivity.class, "url"},
                {"8", GoodsInfoActivity.class, "goods_id"},
                {"9", SeckillInfoActivity.class, "goods_id"},
                {"10", SpellInfoActivity.class, "goods_id"},
                {"11", QuDaiHomeActivity.class, null},
        };
        for (Object[] link : links) {
            Intent opened = follow((String) link[0], "42");
            assertOpens((Class<? extends Activity>) link[1], opened);
            if (link[2] != null) {
                assertEquals("link type " + link[0], "42", opened.getStringExtra((String) link[2]));
            }
        }
        // Type 105 opens the video list with the tag as "id" and an int "type" of 1.
        Intent video = follow("105", "9");
        assertOpens(VideoListActivity.class, video);
        assertEquals("9", video.getStringExtra("id"));
        assertEquals(1, video.getIntExtra("type", -1));
    }

    @Test
    public void rallyAndDoorGodLinksOpenTheSignUpOrTheCampaignBySignUpState() {
        // Not yet signed up, so the door-god link opens the sign-up page with the rule the server
        // returns.
        Intent sign = follow("3", "1");
        assertOpens(MenShenSignActivity.class, sign);
        assertEquals("1", sign.getStringExtra("bang_id"));
        assertEquals("报名后邀请好友助力，助力最多的前十名成为本月门神。", sign.getStringExtra("rule"));

        synchronized (run.server.store) {
            // Marks the user as signed up for both campaigns, so both links now go straight to the
            // campaign page.
            run.server.store.menShenApplied.put("1", Collections.singleton(user.uid));
            run.server.store.rallyApplied.put("1", Collections.singleton(user.uid));
        }
        assertOpens(MenShenActivity.class, follow("3", "1"));
        Intent rally = follow("2", "1");
        assertOpens(DollarRallyActivity.class, rally);
        assertEquals("1", rally.getStringExtra("rally_id"));
    }

    @Test
    public void anUnknownCampaignOpensNothingAndSaysSo() {
        // There is no door-god campaign with tag 99. The server's refusal is shown and no screen
        // is started.
        main.newIntent(new Intent(AppRun.app(), JPTabMainActivity.class).putExtra("type", "3").putExtra("tag", "99"));
        AppRun.waitFor(() -> "门神活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Checked after the toast, once the reply has been handled.
        assertEquals(null, shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
