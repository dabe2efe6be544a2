/*
 * Drives the app's campaign and cart checkout screens against the local shop server that AppRun
 * starts, each test signed in as a user with 300 in balance and an address added through
 * OrderConfirmTest.addAddress. A test launches a screen, waits for the server's reply to fill it,
 * pays through payWithBalance, then checks both the screens and the server's Store directly:
 * balances, coins, orders, groups and the cart. Server time is moved with CampaignTest.serverTime
 * before a flash-sale screen opens. A second buyer is signed in mid-test by replacing the app's
 * stored token, so every call after that acts as the new user. tearDown stops the run so no late
 * reply reaches the next test.
 */
package com.lm.zhongzangky.order;

import static com.lm.zhongzangky.entrance.Steps.call;
import static com.lm.zhongzangky.entrance.Steps.opened;
import static com.lm.zhongzangky.entrance.Steps.tap;
import static com.lm.zhongzangky.entrance.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.CampaignTest;
import com.lm.zhongzangky.active.activity.SpellInfoActivity;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.home.activity.OrderConfirmActivity2;
import com.lm.zhongzangky.home.activity.OrderConfirmActivity3;
import com.lm.zhongzangky.home.activity.OrderConfirmActivity4;
import com.lm.zhongzangky.home.activity.PayResultActivity;
import com.lm.zhongzangky.home.activity.ShopActivity;
import com.lm.zhongzangky.mine.activity.SpellGroupActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import shopserver.Store;

/** Flash sale, group buy, the shop page's cart and group orders: each confirm screen paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class CampaignCartOrderTest {
    /**
     * Holds the server and the app state for one test, made fresh in setUp so nothing carries over
     * between tests.
     */
    private AppRun run;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        // signIn registers the phone with password "pw" plus the phone, logs in and stores the
        // token and uid in the app model, so the screens' requests are made as this user.
        user = run.signIn("13800000001");
        // Every total below is paid from this balance, e.g. the cart test checks 300 − 103.20 =
        // 196.80.
        user.wallet = new BigDecimal("300");
        OrderConfirmTest.addAddress(run);
    }

    @After
    public void tearDown() {
        // stop first waits until no request runs and the main looper stays idle for several checks
        // in a row, then tears down Glide and stops the server.
        run.stop();
    }

    /**
     * Reads a TextView's shown text; the cast fails if the id belongs to another kind of view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Picks the balance row before confirming, then checks for the success toast.
     */
    private static void payWithBalance(Activity screen) {
        tap(screen, R.id.ll_balance);
        tap(screen, R.id.tv_confirm);
        toast("支付成功");
    }

    /**
     * Opens the flash-sale confirm screen for goods 7, quantity 1, both passed as strings; launch
     * idles the main looper once, so the server's reply may still be on its way.
     */
    private static OrderConfirmActivity3 flashSale() {
        return AppRun.launch(OrderConfirmActivity3.class, new Intent(AppRun.app(), OrderConfirmActivity3.class)
                .putExtra("goods_id", "7").putExtra("num", "1"));
    }

    @Test
    public void flashSaleAtItsPriceWithCoinsOnlyWhileItsSlotRuns() {
        user.coin = new BigDecimal("5");
        // At hour 7 no slot has begun, so the screen gives only the not-started toast; hour 19 is
        // past the 18:00 end and gives the ended toast.
        CampaignTest.serverTime(run, 7); // goods 7 sells at 08:00-12:00 and 12:00-18:00
        flashSale();
        toast("活动未开始");
        CampaignTest.serverTime(run, 19);
        flashSale();
        toast("活动已结束");
        // 10 lies inside 08:00-12:00, so this time the order loads.
        CampaignTest.serverTime(run, 10);
        OrderConfirmActivity3 screen = flashSale();
        // The price comes from the network, hence waiting rather than reading it straight after
        // launch.
        AppRun.waitFor(() -> "60.90".equals(text(screen, R.id.tv_pay_price)));
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_men_shen)).isChecked());
        payWithBalance(screen);
        // 300 − 60.90 = 239.10: the shown pay price comes wholly from the balance, all 5 coins are
        // used up, and the stored order line keeps 59.90.
        assertEquals(new BigDecimal("239.10"), user.wallet);
        assertEquals(0, user.coin.signum());
        assertEquals("59.90", run.server.store.orders.get(0).goods.get(0).get("price").getAsString());
    }

    @Test
    public void cartCheckoutTakesTheCartLinesAndThePaidShopPageCloses() {
        // The two cart lines are added through the server API with the signed-in token, not
        // through the UI; goods 10 once and goods 11 twice.
        String token = App.getModel().getAccess_token();
        call(run.server, "Shop", "1024", "{access_token:'" + token + "', goods_id:'10', num:1, type:'1'}");
        call(run.server, "Shop", "1024", "{access_token:'" + token + "', goods_id:'11', num:2, type:'1'}");
        ShopActivity shop = AppRun.launch(ShopActivity.class, new Intent(AppRun.app(), ShopActivity.class).putExtra("merch_id", "2"));
        // The total is read inside ll_buttom, so the bottom bar's own tv_price is the one checked.
        AppRun.waitFor(() -> "¥103.20".equals(((TextView) shop.findViewById(R.id.ll_buttom).findViewById(R.id.tv_price)).getText().toString()));
        tap(shop, R.id.tv_confirm);
        Activity screen = opened();
        // The shop page's confirm must lead to OrderConfirmActivity4.
        assertTrue(screen instanceof OrderConfirmActivity4);
        // 45.60 + 2 × 28.80, delivered free from 99
        AppRun.waitFor(() -> text(screen, R.id.tv_pay_price).contains("103.20"));
        payWithBalance(screen);
        assertTrue(opened() instanceof PayResultActivity);
        // Paying on the confirm screen must also finish the ShopActivity that opened it.
        assertTrue(shop.isFinishing());
        // 300 − 103.20 = 196.80.
        assertEquals(new BigDecimal("196.80"), user.wallet);
        // Both cart lines land in one order, and the user's cart on the server is emptied.
        assertEquals(2, run.server.store.orders.get(0).goods.size());
        assertTrue(run.server.store.shop.cart(user.uid).isEmpty());
    }

    @Test
    public void aGroupIsOpenedThenFilledByASecondBuyer() throws Exception {
        SpellInfoActivity spell = AppRun.launch(SpellInfoActivity.class, new Intent(AppRun.app(), SpellInfoActivity.class).putExtra("goods_id", "9"));
        AppRun.waitFor(() -> Screens.texts(spell.getWindow().getDecorView()).contains("坚果礼盒"));
        // ll_spell chooses the group buy before tv_buy opens its confirm screen.
        tap(spell, R.id.ll_spell);
        tap(spell, R.id.tv_buy);
        OrderConfirmActivity2 leader = (OrderConfirmActivity2) opened();
        AppRun.waitFor(() -> "85.00".equals(text(leader, R.id.tv_pay_price)));
        payWithBalance(leader);
        // "1" means one more buyer is needed; the second buyer below brings it to "0" with two
        // members, so goods 9 forms groups of two.
        assertEquals("1", shadowOf(leader).getResultIntent().getStringExtra("groupLeaveNum"));
        Store.Group group = run.server.store.groups.values().iterator().next();
        assertEquals(1, group.members.size());
        // end_time is in seconds, so it must lie more than 23 hours after now.
        assertTrue(group.end_time > System.currentTimeMillis() / 1000 + 23 * 3600);
        // back on the goods page the share invites to the group just opened
        shadowOf(spell).receiveResult(leader.getIntent(), Activity.RESULT_OK, shadowOf(leader).getResultIntent());
        // tv_text may not exist until the result is handled, hence the null check before reading
        // it.
        AppRun.waitFor(() -> spell.findViewById(R.id.tv_text) != null && text(spell, R.id.tv_text).contains("团号" + group.group_id + "，"));

        // Signing in replaces the stored token and uid, so the joiner screen and the Order 1028
        // call below act as the second user.
        Store.User second = run.signIn("13800000002");
        second.wallet = new BigDecimal("100");
        OrderConfirmTest.addAddress(run);
        // Passing group_id makes the confirm screen join that group instead of opening a new one.
        OrderConfirmActivity2 joiner = AppRun.launch(OrderConfirmActivity2.class, new Intent(AppRun.app(), OrderConfirmActivity2.class)
                .putExtra("goods_id", "9").putExtra("num", "1").putExtra("group_id", group.group_id));
        AppRun.waitFor(() -> "85.00".equals(text(joiner, R.id.tv_pay_price)));
        payWithBalance(joiner);
        assertEquals("0", shadowOf(joiner).getResultIntent().getStringExtra("groupLeaveNum"));
        assertEquals(2, group.members.size());
        // the group now shows under 成功 (tag 2), and a full group takes nobody else
        assertEquals(group.group_id, call(run.server, "Order", "1028", "{access_token:'" + App.getModel().getAccess_token()
                + "', tag:2, page:1, page_size:10}").getAsJsonObject("result_data").getAsJsonArray("data").get(0).getAsJsonObject().get("group_id").getAsString());
        // The third user is only registered and logged in on the server; the app's token stays the
        // second user's, and the raw call below uses the third's token.
        String third = run.server.store.login(run.server.store.register("13800000003", "pw"));
        // Ordering into the full group is refused with the server's ended-group message.
        assertEquals("该拼团已结束", call(run.server, "Order", "1007", "{access_token:'" + third
                + "', goods_id:'9', num:'1', group_id:'" + group.group_id + "'}").get("result_info").getAsString());
    }

    @Test
    public void theGroupBuyButtonOpensANewGroupAfterAGroupRowWasTappedAndClosed() throws Exception {
        // This leader is only registered on the server; the app stays signed in as the setUp user.
        Store.User leader = run.server.store.register("13900000009", "pw");
        // g1 sells goods 9, has room for two and ends one hour from now; it is filled under the
        // store's lock, as signIn does for login.
        Store.Group other = new Store.Group("g1", "9", 2, System.currentTimeMillis() / 1000 + 3600);
        synchronized (run.server.store) {
            other.members.add(leader.uid);
            run.server.store.groups.put("g1", other);
        }
        SpellInfoActivity spell = AppRun.launch(SpellInfoActivity.class, new Intent(AppRun.app(), SpellInfoActivity.class).putExtra("goods_id", "9"));
        AppRun.waitFor(() -> Screens.texts(spell.getWindow().getDecorView()).contains("坚果礼盒"));
        RecyclerView groups = spell.findViewById(R.id.rv_spelling);
        AppRun.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        AppRun.tap(groups.getChildAt(0).findViewById(R.id.tv_go)); // join g1's sheet, then close it
        tap(spell, R.id.iv_close);
        // Lets delayed posts from closing the sheet run before the next taps.
        AppRun.idleFor(1000);
        tap(spell, R.id.ll_spell);
        tap(spell, R.id.tv_buy);
        OrderConfirmActivity2 order = (OrderConfirmActivity2) opened();
        AppRun.waitFor(() -> "85.00".equals(text(order, R.id.tv_pay_price)));
        payWithBalance(order);
        // g1 still holds only its leader and a second group now exists: after the row's sheet was
        // closed, the group-buy button opened a new group rather than joining g1.
        assertEquals(1, other.members.size());
        assertEquals(2, run.server.store.groups.size());
    }

    @Test
    public void aClosedMyGroupBuysPageNoLongerListensForTheHomeTabBroadcast() {
        // setup runs the page through create, start and resume; settle then waits out its requests
        // before the page is torn down.
        ActivityController<SpellGroupActivity> page = Robolectric.buildActivity(SpellGroupActivity.class).setup();
        AppRun.settle();
        page.pause().stop().destroy();
        // Counts the receivers still registered with the application whose type is
        // SpellGroupActivity.BroadCastReceive; none may remain after destroy.
        assertEquals(0, AppRun.receivers(SpellGroupActivity.BroadCastReceive.class));
    }
}
