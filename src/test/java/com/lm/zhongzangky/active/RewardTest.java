/*
 * Each test runs against a fresh AppRun that setUp creates and tearDown stops. Tests prefill or
 * inspect the server store directly, sign in one or more users, drive a screen, and then check
 * both what is shown and the store's balances, coins or lists. signIn is called again to switch
 * the app to another user within the same test.
 */
package com.lm.zhongzangky.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.activity.MenShenActivity;
import com.lm.zhongzangky.active.activity.MenShenSignActivity;
import com.lm.zhongzangky.home.activity.HongBaoInfoActivity;
import com.lm.zhongzangky.mine.activity.MyPrizeActivity;
import com.lm.zhongzangky.mine.activity.TaskActivity;
import com.lm.zhongzangky.mine.activity.YuEListActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import shopserver.Store;

/** Red packet claims, door-god sign-up, the reward task, prizes. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void redPacketClaimedOnceIntoTheBalanceUntilGone() throws Exception {
        // Eight claims by other users are recorded first, which leaves room for exactly the two
        // claims below before the third new user is refused.
        for (int i = 0; i < 8; i++) {
            run.server.store.campaign.redClaims.computeIfAbsent("1", k -> new java.util.ArrayList<>())
                    .add(new String[]{"other" + i, "5.00", "2026-01-01 10:00:00"});
        }
        Store.User me = run.signIn("13800000011");
        me.nickname = "抢红包的";
        Intent intent = new Intent(AppRun.app(), HongBaoInfoActivity.class).putExtra("red_id", "1");
        HongBaoInfoActivity screen = AppRun.launch(HongBaoInfoActivity.class, intent);
        AppRun.waitFor(() -> Screens.texts(screen.getWindow().getDecorView()).contains("抢红包的"));
        assertTrue(Screens.texts(screen.findViewById(R.id.tv_yuan)).contains("5.00"));
        // Relaunching with the same intent must not pay again, and the wallet is checked to still
        // hold 5.
        AppRun.launch(HongBaoInfoActivity.class, intent); // opening again claims nothing more
        AppRun.idleFor(500);
        assertEquals(0, new BigDecimal("5").compareTo(me.wallet));
        YuEListActivity ledger = AppRun.launch(YuEListActivity.class);
        AppRun.waitFor(() -> Screens.texts(ledger.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("红包", "+5.00")));

        // This switches the app to a second user. Reusing the intent makes this the tenth claim,
        // and the next user gets the all-claimed toast.
        Store.User last = run.signIn("13800000012");
        HongBaoInfoActivity lastScreen = AppRun.launch(HongBaoInfoActivity.class, intent);
        AppRun.waitFor(() -> Screens.texts(lastScreen.findViewById(R.id.tv_yuan)).contains("5.00"));
        assertEquals(0, new BigDecimal("5").compareTo(last.wallet));
        run.signIn("13800000013");
        AppRun.launch(HongBaoInfoActivity.class, intent);
        AppRun.waitFor(() -> "来晚了，红包已经抢完了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void doorGodSignUpOpensTheRanking() throws Exception {
        Store.User me = run.signIn("13800000014");
        me.nickname = "新门神";
        Intent intent = new Intent(AppRun.app(), MenShenSignActivity.class).putExtra("bang_id", "1").putExtra("rule", "规则");
        MenShenSignActivity sign = AppRun.launch(MenShenSignActivity.class, intent);
        AppRun.tap(sign.findViewById(R.id.tv_confirm));
        AppRun.idle();
        AppRun.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // The ranking screen is opened from the intent the sign-up screen started, and
        // getNextStartedActivity removes it from the queue.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        MenShenActivity page = AppRun.launch(MenShenActivity.class, shadowOf(AppRun.app()).getNextStartedActivity());
        AppRun.waitFor(() -> Screens.texts(page.findViewById(R.id.tv_name)).contains("新门神"));
        assertEquals("4", ((android.widget.TextView) page.findViewById(R.id.tv_top)).getText().toString());
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("赵六"));
    }

    @Test
    public void dismissingTheExampleCompletesATask() throws Exception {
        Store.User me = run.signIn("13800000015");
        TaskActivity screen = AppRun.launch(TaskActivity.class);
        AppRun.idleFor(500);
        for (int i = 1; i <= 4; i++) {
            AppRun.tap(screen.findViewById(R.id.tv_state));
            AppRun.idle();
            // Dismissing the example dialog is what reports the task to the server.
            ShadowDialog.getLatestDialog().dismiss();
            AppRun.idleFor(500);
            // Expected coins by round are 5, 10, 15 and 15. The fourth dismissal must add nothing.
            long done = 5L * Math.min(i, 3); // each reply in before the next task, as a user waits
            AppRun.waitFor(() -> me.coin.compareTo(BigDecimal.valueOf(done)) == 0);
        }
        AppRun.waitFor(() -> "今日任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("15").compareTo(me.coin)); // 3 tasks a day, 5 coins each
    }

    @Test
    public void blindBoxPrizesAreListed() throws Exception {
        Store.User me = run.signIn("13800000016");
        // Prize entries are uid/id/title strings. Adding one for another uid checks that the list
        // is filtered to the signed-in user.
        run.server.store.video.prizes.add(me.uid + "/1/不锈钢汤锅");
        run.server.store.video.prizes.add("someone/1/别人的奖品");
        MyPrizeActivity screen = AppRun.launch(MyPrizeActivity.class);
        AppRun.waitFor(() -> Screens.texts(screen.getWindow().getDecorView()).contains("不锈钢汤锅"));
        // This is checked only after the user's own prize has appeared, so the other entry would
        // already have been part of the same list.
        assertTrue(!Screens.texts(screen.getWindow().getDecorView()).contains("别人的奖品"));
    }
}
