/*
 * Checks the referral screens under Robolectric against the in-process server, building invite
 * chains and sales directly in the server's store and then reading what the activities show.
 * Commissions come from sales by invited users: settled ones reach the wallet and the settled
 * total, unsettled ones only the forecast, and a refunded order counts in neither. The team and
 * order screens are reached by tapping from the referral centre and read through their fragments'
 * views. Expert levels and the invite share with its switchable poster are checked on their own
 * screens.
 */
package com.lm.zhongzangky.mine;

import static com.lm.zhongzangky.entrance.Steps.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.mine.activity.DaRenActivity;
import com.lm.zhongzangky.mine.activity.MyRetailActivity;
import com.lm.zhongzangky.mine.activity.RetailActivity;
import com.lm.zhongzangky.mine.activity.RetailOrderActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

import shopserver.OrderApi;
import shopserver.Store;
import shopserver.WalletApi;

/** The referral centre, its team, its commission orders and the expert levels. */
@RunWith(RobolectricTestRunner.class)
public class RetailTest {
    /**
     * Created per test; each test signs in with its own phone.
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

    /**
     * Registers a new user in the store whose inviter is the given user's phone, making them that
     * user's first-level team member; they are not signed in.
     */
    private Store.User invited(String phone, Store.User by) throws Exception {
        Store.User user = run.server.store.register(phone, "pw");
        user.inviter = by.phone;
        return user;
    }

    @Test
    public void teamAndCommissionsOfTwoLevelsShowInTheReferralCentre() throws Exception {
        Store.User me = run.signIn("13600000001");
        Store.User friend = invited("13600000002", me);
        Store.User friendsFriend = invited("13600000003", friend);
        // Holds the store's lock, so code that also locks the store never sees a sale without its
        // settlement.
        synchronized (run.server.store) {
            // S1 by the second-level member for 200 stays unsettled; S2 by the direct friend for
            // 80 is settled, so 10% of 80, 8.00, lands in my wallet.
            WalletApi.sale(run.server.store, friendsFriend, "S1", new BigDecimal("200"));
            WalletApi.sale(run.server.store, friend, "S2", new BigDecimal("80"));
            WalletApi.settle(run.server.store, "S2");
        }
        RetailActivity retail = AppRun.launch(RetailActivity.class);
        // The centre loads its figures from the server after launch, so the test waits for the
        // settled 8.00元 before reading the rest.
        AppRun.waitFor(() -> Screens.texts(retail.getWindow().getDecorView()).contains("8.00元"));
        List<String> centre = Screens.texts(retail.getWindow().getDecorView());
        assertTrue(centre.contains("10.00元")); // forecast: 5% of the second level's 200, not settled
        assertTrue(centre.contains("推荐人:无"));
        assertEquals(View.VISIBLE, retail.findViewById(R.id.tv_cash).getVisibility());
        assertEquals(new BigDecimal("8.00"), me.wallet);

        AppRun.tap(retail.findViewById(R.id.tv_look));
        Activity orders = next();
        assertTrue(orders instanceof RetailOrderActivity);
        // The first fragment lists all commission orders and the second only the unsettled ones,
        // taken by index from the fragment manager.
        View all = ((RetailOrderActivity) orders).getSupportFragmentManager().getFragments().get(0).getView();
        View unsettled = ((RetailOrderActivity) orders).getSupportFragmentManager().getFragments().get(1).getView();
        // S1 is unsettled, so it shows in both lists; S2 is settled, so it shows only in the full
        // list; +10.00 is S1's 5% of 200.
        AppRun.waitFor(() -> Screens.texts(all).contains("订单编号:S1") && Screens.texts(unsettled).contains("订单编号:S1"));
        assertTrue(Screens.texts(all).contains("订单编号:S2"));
        assertTrue(Screens.texts(all).contains("+10.00"));
        assertFalse(Screens.texts(unsettled).contains("订单编号:S2"));

        AppRun.tap(retail.findViewById(R.id.tv_look02));
        MyRetailActivity team = (MyRetailActivity) next();
        View first = team.getSupportFragmentManager().getFragments().get(0).getView();
        View second = team.getSupportFragmentManager().getFragments().get(1).getView();
        // The first tab holds only direct invites, and the second holds the invites of those
        // invites.
        AppRun.waitFor(() -> Screens.texts(first).contains(friend.nickname) && Screens.texts(second).contains(friendsFriend.nickname));
        assertFalse(Screens.texts(first).contains(friendsFriend.nickname));
    }

    @Test
    public void aFriendsPaidOrdersAreForecastUntilTheyHaveThemThenSettledOrDroppedOnARefund() throws Exception {
        Store.User me = run.signIn("13600000040");
        // Each signIn replaces App's access token, so both tokens are saved to act as either user
        // later.
        String mine = App.getModel().getAccess_token();
        Store.User friend = run.signIn("13600000041");
        // The friend becomes my direct invitee, with 200 in their wallet to pay with.
        friend.inviter = me.phone;
        friend.wallet = new BigDecimal("200");
        String theirs = App.getModel().getAccess_token();
        // the friend pays with the balance for goods 8 sent home (32.00, delivery 6.00), goods 5 picked up in the
        // shop (12.50) and a group of goods 9 (79.00): 10% of the goods is mine
        for (String[] buy : new String[][]{{"1003", "8"}, {"1003", "5"}, {"1009", "9"}}) {
            // Places each order as the friend and reads its order_sn, which the next call pays
            // with pay_type 3.
            String sn = call(run.server, "Order", buy[0], "{access_token:'" + theirs + "', goods_id:'" + buy[1] + "', num:'1', pro_id:'510000',"
                    + " name:'李四', mobile:'13600000041', address:'春熙路1号'}").getAsJsonObject("result_data").get("order_sn").getAsString();
            call(run.server, "Order", "1013", "{access_token:'" + theirs + "', order_sn:'" + sn + "', pay_type:'3'}");
        }

        // Acts as me again before opening the referral centre.
        App.getModel().setAccess_token(mine);
        RetailActivity retail = AppRun.launch(RetailActivity.class);
        // All three orders are paid but none settled, so the forecast is 10% of 32.00 + 12.50 +
        // 79.00 = 123.50, that is 12.35元, and the settled total is still 0.00元.
        AppRun.waitFor(() -> "12.35元".equals(((TextView) retail.findViewById(R.id.tv_yugu_commission)).getText().toString()));
        assertEquals("0.00元", ((TextView) retail.findViewById(R.id.tv_money)).getText().toString());

        List<Store.Order> orders = run.server.store.orders;
        // The first order is shipped and then the friend's Order 1024 call is made on it, and the
        // second is redeemed in the shop; both then move from the forecast to the settled total.
        OrderApi.ship(run.server.store, orders.get(0).order_id, "顺丰速运", "SF1");
        call(run.server, "Order", "1024", "{access_token:'" + theirs + "', order_id:'" + orders.get(0).order_id + "'}");
        OrderApi.redeem(run.server.store, orders.get(1).order_id);
        // the group ends unfilled: it is refunded when the friend next looks at their orders
        synchronized (run.server.store) {
            // Under the store's lock, replaces the one stored group with a copy having the same
            // id, goods, size and members but 0 as its last constructor argument.
            Store.Group group = run.server.store.groups.values().iterator().next();
            Store.Group ended = new Store.Group(group.group_id, group.goods_id, group.size, 0);
            ended.members.addAll(group.members);
            run.server.store.groups.put(group.group_id, ended);
        }
        // The friend's order list request triggers the refund, after which the group order's
        // status is 8.
        call(run.server, "Order", "1014", "{access_token:'" + theirs + "', tag:0}");
        assertEquals(8, orders.get(2).status);
        RetailActivity settled = AppRun.launch(RetailActivity.class);
        // Settled: 10% of 32.00 + 12.50 = 44.50 gives 4.45元, and with the 79.00 group order
        // refunded the forecast falls to 0.00元.
        AppRun.waitFor(() -> "4.45元".equals(((TextView) settled.findViewById(R.id.tv_money)).getText().toString()));
        assertEquals("0.00元", ((TextView) settled.findViewById(R.id.tv_yugu_commission)).getText().toString());

        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        // The fifth tab of the main screen shows the same 4.45, without the 元 suffix.
        AppRun.tap(((android.view.ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(4));
        AppRun.waitFor(() -> "4.45".equals(((TextView) main.findViewById(R.id.tv_money)).getText().toString()));
    }

    @Test
    public void anExpertLevelIsReachedAtItsInviteThreshold() throws Exception {
        Store.User me = run.signIn("13600000010");
        // Five invited users, phones 13600000021 to 13600000025, reach 银牌达人, with ll_title03 shown
        // and ll_title02 hidden.
        for (int i = 1; i <= 5; i++) {
            invited("1360000002" + i, me);
        }
        DaRenActivity daRen = AppRun.launch(DaRenActivity.class);
        AppRun.waitFor(() -> Screens.texts(daRen.getWindow().getDecorView()).contains("银牌达人"));
        List<String> seen = Screens.texts(daRen.getWindow().getDecorView());
        assertTrue(seen.contains(me.nickname));
        assertEquals(View.VISIBLE, daRen.findViewById(R.id.ll_title03).getVisibility());
        assertEquals(View.GONE, daRen.findViewById(R.id.ll_title02).getVisibility());
    }

    @Test
    public void theInviteShareCarriesMyPhoneAndItsPostersSwitch() throws Exception {
        Store.User me = run.signIn("13600000030");
        RetailActivity retail = AppRun.launch(RetailActivity.class);
        // Tapping the code image shows the share, one of whose texts ends with my phone number.
        AppRun.tap(retail.findViewById(R.id.iv_ma));
        AppRun.waitFor(() -> Screens.texts(retail.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(me.phone)));
        // posterUrl is a private field of the screen read by reflection; tapping iv_right must
        // change it to another URL under the server's uploads path.
        String first = ReflectionHelpers.getField(retail, "posterUrl");
        AppRun.tap(retail.getWindow().getDecorView().findViewById(R.id.iv_right));
        AppRun.waitFor(() -> !first.equals(ReflectionHelpers.getField(retail, "posterUrl")));
        assertTrue(ReflectionHelpers.<String>getField(retail, "posterUrl").startsWith(run.server.baseUrl() + "uploads/"));
    }

    /**
     * Waits until an activity start is pending, without consuming it, then follows it.
     */
    private static Activity next() {
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return AppRun.follow();
    }
}
