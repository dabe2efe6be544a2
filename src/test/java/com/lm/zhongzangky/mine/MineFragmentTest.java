/*
 * Robolectric tests of the main activity's Mine tab, both logged out and logged in. openMineTab
 * launches the activity and taps the fifth tab bar child. next() waits for and pops the next
 * started intent, and drain() pops every queued one, so each check sees only the intent its own
 * tap started. The logged-in test seeds the Store with profile, balance, order and collection
 * data, then checks the header texts, the badges and every menu entry's target screen.
 */
package com.lm.zhongzangky.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.entrance.activity.LoginPasswordActivity;
import com.lm.zhongzangky.mine.activity.MyOrderActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import shopserver.Store;

/** The Mine tab, logged out (every header tap asks to log in) and logged in (Member/1007). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static JPTabMainActivity openMineTab() {
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        // The Mine tab is child index 4 of the tab bar.
        AppRun.tap(((android.view.ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(4));
        AppRun.idle();
        return main;
    }

    /** The screen the app opens next (ARouter runs its interceptors off the main thread). */
    private static Intent next() {
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    private static void drain() {
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) { }
    }

    @Test
    public void loggedOutEveryHeaderTapAsksToLogIn() {
        JPTabMainActivity main = openMineTab();
        AppRun.waitFor(() -> Screens.texts(main.findViewById(R.id.ll_user_info)).contains("未登录"));
        // Logged out, the header reads 未登录 and the menu list has no entries.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rlv_other)).getAdapter().getItemCount());
        // the tab still asks for the summary: the server answers 1111 and the app opens the login
        assertEquals(LoginPasswordActivity.class.getName(), next().getComponent().getClassName());
        // nor are the video player's credentials given without a login (Video/1012)
        AppRun.idleFor(500);
        assertTrue(TextUtils.isEmpty(App.getModel().getSecurityToken()));
        // Each listed header control must lead to the password login, one tap at a time.
        for (int id : new int[]{R.id.ll_user_info, R.id.ll_money, R.id.ll_pending_payment, R.id.tv_setting, R.id.ll_black}) {
            AppRun.tap(main.findViewById(id));
            AppRun.idle();
            assertEquals(LoginPasswordActivity.class.getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void loggedInTheHeaderBadgesAndMenuComeFromTheServer() throws Exception {
        Store.User user = run.signIn("13800000001");
        synchronized (run.server.store) {
            user.nickname = "小明";
            // The seed data: the first home bound to the user, two orders of status 1, one of
            // status 3, and a status-2 order owned by another uid.
            run.server.store.property.bound.put(user.uid, run.server.store.property.homes.get(0));
            // The amounts 12.5 and 30 are shown with two decimals, as "12.50" and "30.00".
            user.wallet = new BigDecimal("12.5");
            user.coin = new BigDecimal("30");
            run.server.store.shop.collections(user.uid).add("7");
            run.server.store.orders.add(new Store.Order(user.uid, 1));
            run.server.store.orders.add(new Store.Order(user.uid, 1));
            run.server.store.orders.add(new Store.Order(user.uid, 3));
            run.server.store.orders.add(new Store.Order("someone else", 2));
        }
        JPTabMainActivity main = openMineTab();
        AppRun.waitFor(() -> Screens.texts(main.findViewById(R.id.ll_user_info)).contains("小明"));
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "小明", "普通会员", "12.50", "30.00", "1", "开通黑卡会员", "立即开通", "待付款", "2", "待收货")));
        // The other user's status-2 order does not count, so tv_num_send stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_num_send).getVisibility());
        AppRun.waitFor(() -> !TextUtils.isEmpty(App.getModel().getSecurityToken()));
        AppRun.settle(); // the tab asks for its data twice; the second reply rebuilds the menu

        RecyclerView menu = main.findViewById(R.id.rlv_other);
        assertEquals(23, menu.getAdapter().getItemCount()); // the seed's menu
        // Drops every intent started while loading, so each next() in the loop belongs to its own
        // tap.
        drain();
        // each entry opens its screen; 7, 8 and 14 lead to screens the merchant, order and video
        // issues write, 12 to WeChat (not installed here)
        String[] screens = {null, "SignInActivity", "MyVideoInfoActivity", "RetailActivity", "BillWuYeActivity",
                "MyAddressActivity", "SpellGroupActivity", null, null, "MyCollectionActivity", "MyInfoActivity",
                "AfterRefundActivity", null, "SettingActivity", null, "DaRenActivity", "MyPrizeActivity", null,
                "TaskActivity", "LoginActivity3", "QuDaiHomeActivity", "MyLingActivity", "QuDaiShouYiActivity",
                "AboutActivity", "ShouKuanMaActivity"};
        for (int position = 0; position < 23; position++) {
            // Maps positions 0 to 15 to types 1 to 16, and positions 16 to 22 to types 18 to 24,
            // so type 17 never comes up; e.g. position 16 is type 18, TaskActivity, and position
            // 22 is type 24.
            int type = position < 16 ? position + 1 : position + 2;
            // Types 7, 8, 12 and 14 are skipped here; type 12 is checked after the loop.
            if (screens[type] == null) continue;
            AppRun.tap(menu.findViewHolderForAdapterPosition(position).itemView);
            AppRun.idle();
            Intent opened = next();
            // Matching on "." plus the simple name checks the class without its package.
            assertTrue(type + " -> " + opened.getComponent(), opened.getComponent().getClassName().endsWith("." + screens[type]));
            // Type 13 opens SettingActivity, and it must carry the signed-in phone as an extra.
            if (type == 13) assertEquals("13800000001", opened.getStringExtra("phone"));
        }
        // Position 11 is type 12; it starts no screen and shows a toast instead.
        AppRun.tap(menu.findViewHolderForAdapterPosition(11).itemView);
        AppRun.idle();
        assertEquals("本地需要安装微信客户端", ShadowToast.getTextOfLatestToast());

        AppRun.tap(main.findViewById(R.id.ll_received));
        AppRun.idle();
        Intent orders = next();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The received-orders shortcut opens the order list with tab index 3.
        assertEquals(3, orders.getIntExtra("pos", -1));
    }
}
