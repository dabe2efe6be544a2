package com.lm.zhongzangky.order;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.lm.zhongzangky.entrance.Steps;
import com.lm.zhongzangky.testing.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import shopserver.Store;

/** The server's order rules: quantities, stock, paying, the actions each status allows, paging. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    private static final String ADDRESS = "pro_id:'510000', city_id:'510100', area_id:'510104', name:'张三', mobile:'13800000001', address:'春熙路1号'";
    private AppRun run;
    private Store.User user;
    private String token;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        user = run.signIn("13800000001");
        token = com.lm.zhongzangky.base.App.getModel().getAccess_token();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private JsonObject call(String module, String code, String fields) {
        return Steps.call(run.server, module, code, "{access_token:'" + token + "', " + fields + "}");
    }

    private static String info(JsonObject reply) {
        return reply.get("result_info").getAsString();
    }

    private String submit(String goods, String num, String more) {
        JsonObject reply = call("Order", "1003", "goods_id:'" + goods + "', num:'" + num + "', pay_type:'3', " + ADDRESS + more);
        return !reply.has("result_data") || reply.get("result_data").isJsonNull() ? info(reply) : reply.getAsJsonObject("result_data").get("order_sn").getAsString();
    }

    @Test
    public void quantitiesSpecsAndStockAreChecked() {
        assertEquals("最多购买3件", submit("7", "4", ""));
        assertEquals("库存不足", submit("20", "21", ""));
        assertEquals("请选择商品规格", submit("1", "1", ""));
        assertEquals("该商品不是秒杀商品", info(call("Order", "1004", "goods_id:'8', num:'1'")));
        assertEquals("请选择收货地址", info(call("Order", "1003", "goods_id:'8', num:'1', pay_type:'3'")));
    }

    @Test
    public void balanceMustCoverTheOrderAndAnOrderIsPaidOnce() {
        user.wallet = new BigDecimal("30");
        String sn = submit("8", "1", "");
        assertEquals("余额不足", info(call("Order", "1013", "order_sn:'" + sn + "', pay_type:'3'")));
        assertEquals("请选择支付方式", info(call("Order", "1013", "order_sn:'" + sn + "', pay_type:''")));
        user.wallet = new BigDecimal("38");
        assertEquals(0, call("Order", "1013", "order_sn:'" + sn + "', pay_type:'3'").getAsJsonObject("result_data").get("need_pay").getAsInt());
        assertEquals(0, user.wallet.signum());
        assertEquals("该订单已支付或已关闭", info(call("Order", "1013", "order_sn:'" + sn + "', pay_type:'3'")));
    }

    @Test
    public void eachStatusAllowsItsOwnActions() throws Exception {
        user.coin = new BigDecimal("10");
        submit("8", "2", ", use_coin:'1'");
        Store.Order order = run.server.store.orders.get(0);
        assertEquals(0, new BigDecimal("6").compareTo(order.coin));
        assertEquals(new BigDecimal("64.00"), order.order_price);
        String id = "order_id:'" + order.order_id + "'";
        assertEquals("该订单不能申请退款", info(call("Order", "1018", id + ", reason_id:'1'")));
        assertEquals("该订单不是待收货订单", info(call("Order", "1024", id)));
        assertEquals("该订单不能删除", info(call("Order", "1025", id)));
        call("Order", "1015", id);
        assertEquals(0, order.status);
        assertEquals(0, new BigDecimal("10").compareTo(user.coin));
        String other = run.server.store.login(run.server.store.register("13900000009", "pw"));
        assertEquals("订单不存在", info(Steps.call(run.server, "Order", "1027", "{access_token:'" + other + "', " + id + "}")));
    }

    @Test
    public void myOrdersAreFilteredByTabAndPaged() {
        user.wallet = new BigDecimal("1000");
        for (int i = 0; i < 12; i++) {
            String sn = submit("4", "1", "");
            if (i < 3) call("Order", "1013", "order_sn:'" + sn + "', pay_type:'3'");
        }
        assertEquals(2, call("Order", "1014", "tag:0, page:2, page_size:10").getAsJsonObject("result_data").getAsJsonArray("data").size());
        assertEquals(9, call("Order", "1014", "tag:1, page:1, page_size:10").getAsJsonObject("result_data").getAsJsonArray("data").size());
        // goods 4 is redeemed in the shop: paid orders wait under 待兑换 with no delivery fee
        JsonObject redeem = call("Order", "1014", "tag:5, page:1, page_size:10").getAsJsonObject("result_data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, redeem.get("type").getAsInt());
        assertEquals("6.80", redeem.get("order_price").getAsString());
    }
}
