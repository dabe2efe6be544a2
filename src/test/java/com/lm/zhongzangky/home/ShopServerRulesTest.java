package com.lm.zhongzangky.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import shopserver.ShopServer;

/** The rules the shop jobs rest on, as the server replacement answers them. */
public class ShopServerRulesTest {
    private final ShopServer server = new ShopServer();

    private JsonObject call(String module, String code, String data) {
        return JsonParser.parseString(server.dispatch(module, code, JsonParser.parseString(data).getAsJsonObject())).getAsJsonObject();
    }

    private String info(JsonObject reply) {
        return reply.get("result_code").getAsString() + " " + reply.get("result_info").getAsString();
    }

    private String token() throws ShopServer.ApiError {
        return server.store.login(server.store.register("13800000009", "pw"));
    }

    @Test
    public void cartKeepsToSkusStockAndLimitsPerShop() throws Exception {
        String t = "{access_token:'" + token() + "',";
        assertEquals("2222 请选择规格", info(call("Shop", "1024", t + "type:1,goods_id:'1',num:1}")));
        assertEquals("2222 库存不足了", info(call("Shop", "1024", t + "type:1,goods_id:'16',sku:'16-2',num:1}")));
        for (int i = 0; i < 3; i++) call("Shop", "1024", t + "type:1,goods_id:'7',num:1}");
        assertEquals("2222 到达最大购买数量", info(call("Shop", "1024", t + "type:1,goods_id:'7',num:1}")));
        assertEquals("2222 购物车中没有该商品", info(call("Shop", "1024", t + "type:2,goods_id:'8',num:1}")));
        call("Shop", "1024", t + "type:1,goods_id:'2',num:1}");

        JsonObject cart = call("Shop", "1025", t + "merch_id:'2'}").getAsJsonObject("result_data");
        assertEquals(3, cart.get("car_num").getAsInt());
        assertEquals("239.70", cart.get("car_price").getAsString());
        assertEquals("57.30", cart.get("discount").getAsString());
        call("Shop", "1026", t + "merch_id:'2'}");
        assertEquals(0, call("Shop", "1025", t + "merch_id:'2'}").getAsJsonObject("result_data").get("car_num").getAsInt());
        assertEquals(1, call("Shop", "1025", t + "merch_id:'1'}").getAsJsonObject("result_data").get("car_num").getAsInt());
    }

    @Test
    public void guestsReadButOnlyKnownUsersWrite() throws Exception {
        assertEquals(0, call("Shop", "1011", "{access_token:'',goods_id:'1'}").getAsJsonObject("result_data").get("is_collection").getAsInt());
        assertEquals("1111", call("Shop", "1012", "{access_token:'nope',goods_id:'1',collection_do:1}").get("result_code").getAsString());
        String t = "{access_token:'" + token() + "',";
        call("Shop", "1012", t + "goods_id:'1',collection_do:1}");
        assertEquals("2222 已经收藏过了", info(call("Shop", "1012", t + "goods_id:'1',collection_do:1}")));
        assertEquals(1, call("Shop", "1011", t + "goods_id:'1'}").getAsJsonObject("result_data").get("is_collection").getAsInt());
        assertEquals("2222 尚未关注该店铺", info(call("Shop", "1010", t + "merch_id:'1',focus_do:0}")));
        assertEquals("2222 店铺不存在", info(call("Shop", "1010", t + "merch_id:'9',focus_do:1}")));
    }

    @Test
    public void listsPageAndRefuseUnknownSorts() {
        String q = "{access_token:'',keyword:'',category:'',page:2,page_size:15,sort:";
        assertEquals(5, call("Shop", "1007", q + "1}").getAsJsonObject("result_data").getAsJsonArray("data").size());
        assertEquals("2222 排序方式错误", info(call("Shop", "1007", q + "7}")));
        assertTrue(call("Shop", "1013", "{goods_id:'1',page:3,page_size:5}").getAsJsonObject("result_data").getAsJsonArray("data").size() == 2);
    }
}
