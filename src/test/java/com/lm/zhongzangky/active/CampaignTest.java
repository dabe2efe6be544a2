/*
 * Each test gets a fresh AppRun, so it starts from a new server store and a new app: setUp creates
 * it and tearDown stops it. A test signs in a user, changes store state (under the store's lock
 * where the server may read it), launches a screen, and then waits on texts, toasts or started
 * intents before asserting on both the screen and the store. The private helpers lay out and tap
 * list rows, tap views by id, consume the next started intent, wait for an exact toast, and unwrap
 * result_data from a raw server reply.
 */
package com.lm.zhongzangky.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.activity.DollarRallyActivity;
import com.lm.zhongzangky.active.activity.DollarRallySignActivity;
import com.lm.zhongzangky.active.activity.SeckillActivity;
import com.lm.zhongzangky.active.activity.SpellInfoActivity;
import com.lm.zhongzangky.active.fragment.SeckillFragment;
import com.lm.zhongzangky.home.activity.OpenVipActivity;
import com.lm.zhongzangky.mine.activity.SignInActivity;
import com.lm.zhongzangky.mine.activity.YuEListActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import shopserver.Store;

/** Group buys, flash-sale slots, VIP by balance, rally sign-up, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
    /**
     * A new instance per test keeps store changes from one test out of the next.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Sets the server's clock to today at that hour. */
    public static void serverTime(AppRun run, int hour) {
        // The hour is fixed to today in the JVM's default zone. For example, hour 13 pins the
        // campaign clock to today 13:00 local time until another call replaces it.
        ZoneId zone = ZoneId.systemDefault();
        // The lock guards the store against the server thread reading the clock while it is being
        // swapped.
        synchronized (run.server.store) {
            run.server.store.campaign.clock = Clock.fixed(LocalDate.now().atTime(hour, 0).atZone(zone).toInstant(), zone);
        }
    }

    private static void click(RecyclerView list, int position) {
        // Measuring 4000 px wide with an unspecified height lays the rows out without a real
        // screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        list.scrollToPosition(position);
        // The second layout after scrollToPosition binds the row at that position. Without it,
        // findViewHolderForAdapterPosition can return null and the tap below would throw.
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        AppRun.tap(list.findViewHolderForAdapterPosition(position).itemView);
        AppRun.idle();
    }

    private static void tap(Activity activity, int id) {
        // The search runs over the whole window's decor view rather than only the content view.
        // idle then runs the main-looper work the tap queued.
        AppRun.tap(activity.getWindow().getDecorView().findViewById(id));
        AppRun.idle();
    }

    private static Intent next() {
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        // peek only waits. get removes the intent from the queue, so the next call sees the
        // activity started after this one.
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    private static void waitToast(String text) {
        // waitFor keeps retrying until the latest toast equals the text exactly, so an earlier
        // toast with other text does not end the wait.
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seckillSlotsFollowTheServerClock() throws Exception {
        run.signIn("13800000001");
        serverTime(run, 13); // 08-12 ended, 12-18 running, 18-23 not started
        SeckillActivity screen = AppRun.launch(SeckillActivity.class);
        RecyclerView slots = screen.findViewById(R.id.rv_time);
        RecyclerView goods = screen.findViewById(R.id.rv_list);
        // The list is only read after the running slot's goods have arrived from the server.
        AppRun.waitFor(() -> Screens.texts(goods).contains("花生油")); // the running slot is chosen: goods 7
        click(goods, 0);
        Intent info = next();
        assertEquals("7", info.getStringExtra("goods_id"));
        assertTrue(info.getComponent().getClassName().endsWith("SeckillInfoActivity"));

        // Slot 2 is the not-started slot at 13:00, and tapping a good there should give a toast
        // instead of opening a screen. The toasts are checked right after the click, with no wait.
        click(slots, 2);
        AppRun.waitFor(() -> Screens.texts(goods).contains("烟台红富士苹果"));
        click(goods, 0);
        assertEquals("活动未开始", ShadowToast.getTextOfLatestToast());
        click(slots, 0);
        AppRun.waitFor(() -> Screens.texts(goods).contains("花生油"));
        click(goods, 0);
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }

    /** The 秒杀 tab: a pull shows the header and brings in what changed on the server; then the header goes. */
    @Test
    public void aPullOnTheSeckillTabBringsInTheServersChange() {
        serverTime(run, 13);
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        // Child 3 of the tab bar opens the page that holds SeckillFragment, and its view is found
        // by walking the fragment manager.
        AppRun.tap(((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(3));
        View page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeckillFragment) page = f.getView();
        }
        RecyclerView goods = page.findViewById(R.id.rv_list);
        AppRun.waitFor(() -> Screens.texts(goods).contains("花生油"));
        // Reflection reads the shop's private goods map, and the title is changed under the store
        // lock so the server sees a whole edit.
        Map<String, JsonObject> catalogue = ReflectionHelpers.getField(run.server.store.shop, "goods");
        synchronized (run.server.store) {
            catalogue.get("7").addProperty("title", "新榨花生油");
        }
        AppRun.pull(page.findViewById(R.id.srl_layout));
        // The refresh header text must be visible right after the pull, before the reply arrives.
        assertTrue(Screens.texts(page).contains("正在刷新"));
        AppRun.waitFor(() -> Screens.texts(goods).contains("新榨花生油"));
        // The extra half second lets the refresh finish after the new title shows, so the header
        // can be checked as gone.
        AppRun.idleFor(500);
        assertFalse(Screens.texts(page).contains("正在刷新"));
    }

    private static JsonObject data(String reply) {
        // Parses the server's JSON reply and returns its result_data object. Any other shape
        // throws.
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("result_data");
    }

    @Test
    public void aJoinedGroupShowsItsLeaderAndHowManyAreMissing() throws Exception {
        Store.User me = run.signIn("13800000002");
        Store.User leader = run.server.store.register("13900000009", "pw");
        leader.nickname = "团长老王";
        // end is one hour ahead, so g1 is still open. g0 ends at end − 7200, one hour in the past.
        long end = System.currentTimeMillis() / 1000 + 3600;
        synchronized (run.server.store) {
            Store.Group group = new Store.Group("g1", "2", 3, end);
            group.members.add(leader.uid);
            group.members.add(me.uid); // joined by paying the group order
            run.server.store.groups.put("g1", group);
            Store.Group expired = new Store.Group("g0", "2", 3, end - 7200);
            expired.members.add(leader.uid);
            run.server.store.groups.put("g0", expired);
        }
        Intent intent = new Intent(AppRun.app(), SpellInfoActivity.class).putExtra("goods_id", "2");
        SpellInfoActivity screen = AppRun.launch(SpellInfoActivity.class, intent);
        RecyclerView groups = screen.findViewById(R.id.rv_spelling);
        // Only g1 should be listed. With 2 of its 3 places taken, the row reads one person
        // missing.
        AppRun.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        List<String> texts = Screens.texts(groups);
        assertTrue(texts.toString(), texts.contains("团长老王"));
        assertTrue(texts.toString(), String.join("", texts).contains("还差1人拼成"));
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("已有3人参团,销量210件"));
    }

    @Test
    public void signInOnceADay() throws Exception {
        Store.User me = run.signIn("13800000003");
        SignInActivity screen = AppRun.launch(SignInActivity.class);
        AppRun.waitFor(() -> Screens.texts(screen.findViewById(R.id.tv_sign_text)).contains("未签到"));
        // The first tap should earn a toast, a count of 1 and one coin on the server user.
        tap(screen, R.id.ll_sign);
        waitToast("签到成功");
        AppRun.waitFor(() -> Screens.texts(screen.findViewById(R.id.tv_text03)).contains("1"));
        assertEquals(0, new BigDecimal("1").compareTo(me.coin));
        assertTrue(Screens.texts(screen.findViewById(R.id.rv_jinbi)).contains("冻结金券1个 连续签到1天"));
        // A second tap the same day is checked without waiting, for the already-signed-in toast.
        tap(screen, R.id.ll_sign);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipPaidWithTheBalance() throws Exception {
        Store.User me = run.signIn("13800000004");
        // 50 is below the 99.00 price, so payment by balance must fail and vip stays false.
        me.wallet = new BigDecimal("50");
        OpenVipActivity screen = AppRun.launch(OpenVipActivity.class);
        AppRun.waitFor(() -> Screens.texts(screen.getWindow().getDecorView()).contains("已省100.00元")); // 199.00 - 99.00
        tap(screen, R.id.ll_open);
        tap(screen, R.id.tv_pay); // the balance is chosen by default
        waitToast("余额不足");
        assertFalse(me.vip);

        // 120 − 99 leaves the 21 asserted below, and the screen finishes after a successful
        // payment.
        me.wallet = new BigDecimal("120");
        tap(screen, R.id.tv_pay);
        waitToast("支付成功");
        assertTrue(me.vip);
        assertEquals(0, new BigDecimal("21").compareTo(me.wallet));
        assertTrue(screen.isFinishing());
        YuEListActivity ledger = AppRun.launch(YuEListActivity.class);
        AppRun.waitFor(() -> Screens.texts(ledger.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("开通会员", "-99.00")));
    }

    @Test
    public void vipByWeChatStaysUnpaid() throws Exception {
        Store.User me = run.signIn("13800000005");
        OpenVipActivity screen = AppRun.launch(OpenVipActivity.class);
        AppRun.waitFor(() -> Screens.texts(screen.getWindow().getDecorView()).contains("立即开通"));
        tap(screen, R.id.ll_open);
        tap(screen, R.id.ll_weixin);
        tap(screen, R.id.tv_pay);
        // Paying by WeChat only records an order. After a short wait vip is still false and the
        // order's second element is still "0".
        AppRun.waitFor(() -> !run.server.store.campaign.vipOrders.isEmpty());
        AppRun.idleFor(500);
        assertFalse(me.vip);
        assertEquals("0", run.server.store.campaign.vipOrders.values().iterator().next()[1]);
    }

    @Test
    public void rallySignUpThenTheRallyPage() throws Exception {
        Store.User me = run.signIn("13800000006");
        me.nickname = "报名者";
        // the link's look-up (Activity/1004) gives the sign-up page's extras
        JsonObject lookup = new JsonObject();
        // The server is called directly with the app's own token to get the link's look-up, and
        // the sign-up screen's extras come from that reply.
        lookup.addProperty("access_token", com.lm.zhongzangky.base.App.getModel().getAccess_token());
        lookup.addProperty("rally_id", "1");
        JsonObject bean = data(run.server.dispatch("Activity", "1004", lookup));
        Intent intent = new Intent(AppRun.app(), DollarRallySignActivity.class)
                .putExtra("imgUrl", bean.get("apply_img").getAsString())
                .putExtra("rule", bean.get("rule").getAsString())
                .putExtra("rally_id", "1");
        DollarRallySignActivity sign = AppRun.launch(DollarRallySignActivity.class, intent);
        assertTrue(Screens.texts(sign.getWindow().getDecorView()).contains(bean.get("rule").getAsString()));
        tap(sign, R.id.tv_confirm);
        waitToast("报名成功");
        assertTrue(run.server.store.rallyApplied.get("1").contains(me.uid));

        // next() consumes the intent the sign-up screen started, and that intent is launched by
        // hand to reach the rally page.
        Intent opened = next();
        Activity rally = AppRun.launch(DollarRallyActivity.class, opened);
        assertTrue(rally instanceof DollarRallyActivity);
        AppRun.waitFor(() -> Screens.texts(rally.findViewById(R.id.tv_name)).contains("报名者"));
        assertEquals("4", ((android.widget.TextView) rally.findViewById(R.id.tv_top)).getText().toString());
        assertEquals("0票", ((android.widget.TextView) rally.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("23", ((android.widget.TextView) rally.findViewById(R.id.tv_piao_num)).getText().toString());
        // voting ends three days after the server started (in whole seconds): 3 days left at most
        AppRun.waitFor(() -> java.util.Arrays.asList("2", "3").contains(((android.widget.TextView) rally.findViewById(R.id.tv_tian)).getText().toString()));
    }
}
