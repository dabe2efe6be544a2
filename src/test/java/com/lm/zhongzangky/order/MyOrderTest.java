/*
 * Robolectric tests that drive the My Orders screen against the local shop server and follow one
 * order through each tab's actions. setUp signs a user in, gives the wallet 200 and adds an
 * address, so an order can be placed without touching the confirm screen. order() creates the
 * order through direct API calls. orders(), list() and tapRow() then open a tab, find its list and
 * tap a row's button as a user would. Each test asserts three things after every step: the toast,
 * the status on the server's own order object, and the row counts.
 */
package com.lm.zhongzangky.order;

import static com.lm.zhongzangky.entrance.Steps.call;
import static com.lm.zhongzangky.entrance.Steps.opened;
import static com.lm.zhongzangky.entrance.Steps.tap;
import static com.lm.zhongzangky.entrance.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.home.activity.OrderConfirmActivity5;
import com.lm.zhongzangky.mine.activity.CourierActivity;
import com.lm.zhongzangky.mine.activity.MenShenBiActivity;
import com.lm.zhongzangky.mine.activity.MyOrderActivity;
import com.lm.zhongzangky.mine.activity.OrderCommentActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import shopserver.OrderApi;
import shopserver.Store;

/** My orders by tab with their actions, paying later, logistics and review. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    /**
     * Fresh for every test and stopped in tearDown, so no server, token or cached state carries
     * over between tests.
     */
    private AppRun run;
    /**
     * The server's record of the signed-in user; tests set coin and read wallet on it directly.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        user = run.signIn("13800000001");
        // 200 covers the 38.00 one-item order that payLaterFromTheListThenAskAndWithdrawARefund
        // pays from the balance.
        user.wallet = new BigDecimal("200");
        // Submitting an order needs an address on the server; this reuses the confirm test's
        // helper and its fields.
        OrderConfirmTest.addAddress(run);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** An order of goods 8 submitted (unpaid, with the coins it may use), or paid from the balance. */
    private Store.Order order(boolean paid) {
        // Submits through the API rather than the UI and reads order_sn from result_data, because
        // the optional pay call below needs that number.
        String sn = call(run.server, "Order", "1003", "{access_token:'" + App.getModel().getAccess_token()
                + "', goods_id:'8', num:'1', pro_id:'510000', city_id:'510100', area_id:'510104', name:'张三',"
                + " mobile:'13800000001', address:'春熙路1号', pay_type:'3', use_coin:'1'}").getAsJsonObject("result_data").get("order_sn").getAsString();
        if (paid) call(run.server, "Order", "1013", "{access_token:'" + App.getModel().getAccess_token() + "', order_sn:'" + sn + "', pay_type:'3'}");
        // The new order is taken as the last one in the store. Tests read status from this same
        // object after tapping, so they rely on the server updating it in place.
        return run.server.store.orders.get(run.server.store.orders.size() - 1);
    }

    private static MyOrderActivity orders(int pos) {
        // The pos extra picks the tab the screen opens on; the same number is later matched
        // against each fragment's pos argument.
        return AppRun.launch(MyOrderActivity.class, new Intent(AppRun.app(), MyOrderActivity.class).putExtra("pos", pos));
    }

    private static RecyclerView list(MyOrderActivity screen, int pos) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only a tab whose fragment has created its view yields a list; tabs not yet shown are
            // passed over.
            if (f.getArguments().getInt("pos") == pos && f.getView() != null) return f.getView().findViewById(R.id.rv_news);
        }
        // Reached when the screen has no laid-out fragment for that tab.
        throw new AssertionError("no tab " + pos);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data, not the bound children, so rows below the fold still count
        // and an empty list gives 0.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps a view of the first row (the row itself for 0). */
    static void tapRow(RecyclerView list, int id) {
        tapRow(list, 0, id);
    }

    static void tapRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position); // as a user scrolls the list to the row
        AppRun.idle();
        // A view holder exists only for a bound row, which is why the scroll and idle come first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 taps the whole row; any other id taps that child of the row.
        AppRun.tap(id == 0 ? row : row.findViewById(id));
        AppRun.idle();
    }

    @Test
    public void cancelThenDeleteAnUnpaidOrder() {
        // With 10 coins, use_coin lets the order take 3 of them, and cancelling must give them
        // back.
        user.coin = new BigDecimal("10");
        Store.Order order = order(false);
        MyOrderActivity screen = orders(1);
        RecyclerView toPay = list(screen, 1);
        // The list loads over the network, so the test waits for the row instead of asserting at
        // once.
        AppRun.waitFor(() -> rows(toPay) == 1);
        tapRow(toPay, R.id.tv_cancel);
        // Cancelling asks for confirmation first; the order changes only after this tap.
        tap(screen, R.id.bt_confirm);
        toast("取消成功");
        // Cancelling sets the server's status to 0.
        assertEquals(0, order.status);
        AppRun.waitFor(() -> rows(toPay) == 0);
        // the 3 coins the order took are back, and the coin ledger shows both moves
        assertEquals(new BigDecimal("10"), user.coin);
        MenShenBiActivity coins = AppRun.launch(MenShenBiActivity.class);
        // Reaches the tab strip's second title through two child levels, which switches the coin
        // screen to its expense page.
        AppRun.tap(((ViewGroup) ((ViewGroup) coins.findViewById(R.id.tab_retail)).getChildAt(0)).getChildAt(1)); // 支出明细
        View income = coins.getSupportFragmentManager().getFragments().get(0).getView();
        View expense = coins.getSupportFragmentManager().getFragments().get(1).getView();
        // Both pages must show the move: income gets the +3.00 returned, expense keeps the -3.00
        // taken at submit.
        AppRun.waitFor(() -> Screens.texts(income).contains("+3.00") && Screens.texts(expense).contains("-3.00"));

        // A cancelled order leaves the to-pay tab but stays under tab 0, where it can be deleted.
        MyOrderActivity all = orders(0);
        RecyclerView every = list(all, 0);
        AppRun.waitFor(() -> rows(every) == 1);
        tapRow(every, R.id.iv_delete);
        tap(all, R.id.bt_confirm);
        toast("删除成功");
        // Deleting removes the order from the store itself, not just from the list.
        assertTrue(run.server.store.orders.isEmpty());
    }

    @Test
    public void payLaterFromTheListThenAskAndWithdrawARefund() {
        // No coins are set here, so the order costs its full 38.00.
        Store.Order order = order(false);
        MyOrderActivity screen = orders(1);
        RecyclerView toPay = list(screen, 1);
        AppRun.waitFor(() -> rows(toPay) == 1);
        tapRow(toPay, R.id.tv_pay);
        Activity pay = opened();
        assertTrue(pay instanceof OrderConfirmActivity5);
        // The pay screen fills in from a request; this text shows that the order's details have
        // arrived.
        AppRun.waitFor(() -> Screens.texts(pay.getWindow().getDecorView()).contains("粮油超市"));
        tap(pay, R.id.cb_balance); // the box itself, not its row
        tap(pay, R.id.tv_confirm);
        toast("支付成功");
        assertEquals(2, order.status);
        // 200 − 38.00 = 162.00, the same one-item total that OrderConfirmTest expects on the
        // confirm screen.
        assertEquals(new BigDecimal("162.00"), user.wallet);

        MyOrderActivity toSend = orders(2);
        RecyclerView paid = list(toSend, 2);
        AppRun.waitFor(() -> rows(paid) == 1);
        tapRow(paid, R.id.tv_apply_tui);
        // The refund reasons open as a list inside this screen's window rather than as a new
        // screen, so the test waits for that view to appear.
        AppRun.waitFor(() -> toSend.getWindow().getDecorView().findViewById(R.id.recyclerView) != null);
        RecyclerView reasons = toSend.getWindow().getDecorView().findViewById(R.id.recyclerView);
        // Picking a reason submits the refund request at once; there is no separate confirm step.
        tapRow(reasons, 0); // 不想要了
        toast("申请退款已提交,请等待处理");
        // A pending refund moves the order to status 7 and stores the chosen reason text.
        assertEquals(7, order.status);
        assertEquals("不想要了", order.refund_reason);

        // Tab 0 shows the order with its refund pending and a button to withdraw it.
        MyOrderActivity afterSales = orders(0);
        RecyclerView every = list(afterSales, 0);
        AppRun.waitFor(() -> rows(every) == 1);
        tapRow(every, R.id.tv_cancel_tui);
        toast("申请退款取消成功");
        // Withdrawing puts the order back to status 2, the same value it had after payment.
        assertEquals(2, order.status);
    }

    @Test
    public void receiveFollowTheParcelAndReview() {
        // Paid but not shipped yet, so the to-receive tab starts empty.
        Store.Order order = order(true);
        MyOrderActivity screen = orders(3);
        RecyclerView toReceive = list(screen, 3);
        // The empty-list placeholder confirms that the first load has finished before the order
        // ships.
        AppRun.waitFor(() -> Screens.texts(toReceive).contains("暂无数据"));
        // sent while the list is open: a pull shows the header and brings the order in
        OrderApi.ship(run.server.store, order.order_id, "顺丰速运", "SF1234567");
        // The pull goes to the list's parent, the layout that handles pull-to-refresh, not to the
        // list.
        AppRun.pull((View) toReceive.getParent());
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("正在刷新"));
        AppRun.waitFor(() -> rows(toReceive) == 1);
        // The refresh header closes on a timer after the data arrives; running the clock 500 ms
        // lets it hide.
        AppRun.idleFor(500);
        assertFalse(Screens.texts(screen.getWindow().getDecorView()).contains("正在刷新"));
        tapRow(toReceive, R.id.tv_courier);
        Activity courier = opened();
        assertTrue(courier instanceof CourierActivity);
        // The courier screen shows the tracking number passed to ship, with its middle cut.
        AppRun.waitFor(() -> Screens.texts(courier.getWindow().getDecorView()).contains("SF12...4567"));
        // The list screen is still alive behind the courier screen, so its row can be tapped
        // directly.
        tapRow(toReceive, R.id.tv_receive);
        toast("确认收货成功");
        assertEquals(4, order.status);

        MyOrderActivity toReview = orders(4);
        RecyclerView reviews = list(toReview, 4);
        AppRun.waitFor(() -> rows(reviews) == 1);
        // Each order row holds its own goods list, and the review button sits on a goods row.
        RecyclerView goods = (RecyclerView) reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_goods);
        tapRow(goods, R.id.tv_comment);
        Activity comment = opened();
        assertTrue(comment instanceof OrderCommentActivity);
        tap(comment, R.id.tv_submit);
        // Submitting with no rating is refused with a prompt, and the order status is left alone.
        toast("请选择评分");
        ((android.widget.RatingBar) comment.findViewById(R.id.rating_bar)).setRating(4);
        ((android.widget.EditText) comment.findViewById(R.id.et_content)).setText("面粉很细");
        tap(comment, R.id.tv_submit);
        toast("评价成功");
        // A review takes the order from 4 to 6.
        assertEquals(6, order.status);
    }
}
