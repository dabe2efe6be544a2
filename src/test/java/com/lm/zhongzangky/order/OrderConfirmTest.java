/*
 * Robolectric tests of the order confirm screen. Each one opens the screen for goods 8 with a
 * count, waits for the server-computed prices, picks a payment method and confirms. Balance
 * payment is checked through the price breakdown, the wallet, the order record and the balance
 * ledger. WeChat Pay and Alipay are checked to leave the order created but at status 1. Each test
 * gets a new server and a signed-in user with 100 in the wallet.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.activity.OrderConfirmActivity;
import com.lm.zhongzangky.home.activity.PayResultActivity;
import com.lm.zhongzangky.mine.activity.YuEListActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;

import shopserver.Store;

/** Confirm an order and pay it (balance really pays; WeChat Pay and Alipay leave it unpaid). */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    private AppRun run;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        user = run.signIn("13800000001");
        // 100 covers the 70.00 two-item order with 30.00 left over.
        user.wallet = new BigDecimal("100");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Adds the address through the API, so only the confirm flow is driven by the UI; MyOrderTest
     * calls it too.
     */
    static void addAddress(AppRun run) {
        call(run.server, "Address", "1002", "{access_token:'" + com.lm.zhongzangky.base.App.getModel().getAccess_token()
                + "', name:'张三', mobile:'13800000001', pro_id:'510000', city_id:'510100', area_id:'510104', address:'春熙路1号', is_def:0}");
    }

    private static OrderConfirmActivity confirm(String goodsId, String num) {
        // goods_id and num both travel as strings; the screen asks the server for prices from
        // them.
        Intent intent = new Intent(AppRun.app(), OrderConfirmActivity.class).putExtra("goods_id", goodsId).putExtra("num", num);
        return AppRun.launch(OrderConfirmActivity.class, intent);
    }

    /**
     * Throws if the id is missing from the screen or is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void buyOneItemWithBalance() {
        addAddress(run);
        OrderConfirmActivity screen = confirm("8", "2");
        // The totals come back from the server, so the test waits on the pay price before reading
        // the rest.
        AppRun.waitFor(() -> "70.00".equals(text(screen, R.id.tv_pay_price)));
        assertEquals("¥ 64.00", text(screen, R.id.tv_goods_price));
        // ¥64.00 for two items plus ¥6.00 fare gives the 70.00 to pay.
        assertEquals("¥ 6.00", text(screen, R.id.tv_fare));
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("四川省成都市锦江区春熙路1号"));
        tap(screen, R.id.cb_balance); // the box itself, not its row
        // Ticking balance clears WeChat, so only one method is chosen when confirming.
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_wechat)).isChecked());
        tap(screen, R.id.tv_confirm);
        toast("支付成功");
        Activity result = opened();
        assertTrue(result instanceof PayResultActivity);
        assertTrue(Screens.texts(result.getWindow().getDecorView()).contains("¥70.00"));
        // 100 − 70.00 leaves 30.00; the scale of two comes from the server's arithmetic.
        assertEquals(new BigDecimal("30.00"), user.wallet);
        Store.Order order = run.server.store.orders.get(0);
        assertEquals(2, order.status);
        assertEquals("余额支付 70.00", order.payment);
        // the payment is in the balance's ledger
        YuEListActivity ledger = AppRun.launch(YuEListActivity.class);
        AppRun.waitFor(() -> Screens.texts(ledger.getWindow().getDecorView()).containsAll(Arrays.asList("订单支付", "-70.00")));
    }

    @Test
    public void checksTheAddressAndLeavesBillingPaymentsUnpaid() {
        // No address has been added yet, so the screen has nothing to fill in.
        OrderConfirmActivity screen = confirm("8", "1");
        AppRun.waitFor(() -> "38.00".equals(text(screen, R.id.tv_pay_price)));
        tap(screen, R.id.tv_confirm);
        toast("请选择收货地址");
        // The address check runs before any order is submitted, so the store stays empty.
        assertTrue(run.server.store.orders.isEmpty());

        addAddress(run);
        OrderConfirmActivity again = confirm("8", "1");
        AppRun.waitFor(() -> "38.00".equals(text(again, R.id.tv_pay_price)));
        tap(again, R.id.ll_wechat);
        tap(again, R.id.tv_confirm);
        // The WeChat client is not present under the test, yet the order has already been created
        // at status 1.
        toast("本地需要安装微信客户端");
        Store.Order order = run.server.store.orders.get(0);
        assertEquals(1, order.status);
        tap(again, R.id.ll_address);
        // Once the order exists, its address can no longer be changed on this screen.
        toast("已生成订单,信息不可修改");
        tap(again, R.id.ll_ali);
        tap(again, R.id.tv_confirm);
        toast("支付失败");
        assertEquals(1, order.status);
        // Neither failed attempt touched the wallet.
        assertEquals(new BigDecimal("100"), user.wallet);
    }
}
