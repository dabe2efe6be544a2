// Part of the shop server stand-in (see ShopServer): orders (module "Order": the confirm, recalculate and
// submit steps of single goods, flash sale, group buy and cart, the pay step, my orders with their actions,
// group orders), delivery addresses (Address/1001-1005) and the favourites and followed shops lists
// (Member/1014, 1015). Balance and coin payments and refunds go through the wallet's ledgers (WalletApi), and a
// paid order books its referral commissions, settled on receipt or redemption in the shop, dropped on a refund;
// WeChat Pay and Alipay are billing services this stand-in does not run, so those orders stay unpaid.
package shopserver;

import static shopserver.EntranceApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.ApiError;
import shopserver.Store.Group;
import shopserver.Store.Order;
import shopserver.Store.User;

public final class OrderApi {
    /** Kinds of confirm flow: plain goods (Order/1001-1003), flash sale (1004-1006), group buy (1007-1009), cart (1010-1012). */
    private static final int PLAIN = 1, SECKILL = 2, GROUP = 3, CART = 4;
    private static final String[] STATUS_STR = {"已取消", "待付款", "待发货", "待收货", "待评价", "待兑换", "已完成", "退款中", "已退款"};
    /** The status the app's order screens read: 0 to pay, 1 paid, 2 sent, 3 finished, -1 cancelled, -2 refund asked, -3 refunded. */
    private static final int[] APP_STATUS = {-1, 0, 1, 2, 3, 1, 3, -2, -3};

    private OrderApi() {
    }

    static void register(ShopServer server) {
        int[][] flows = {{1001, PLAIN}, {1004, SECKILL}, {1007, GROUP}, {1010, CART}};
        for (int[] flow : flows) {
            int kind = flow[1];
            server.on("Order", String.valueOf(flow[0]), (data, store) -> confirmData(store, store.user(data), data, kind));
            server.on("Order", String.valueOf(flow[0] + 1), (data, store) -> {
                User user = store.user(data);
                JsonObject quote = quote(store, user, lines(store, user, data, kind));
                quote.addProperty("manual_fee", 0);
                return quote;
            });
            server.on("Order", String.valueOf(flow[0] + 2), (data, store) -> submit(store, store.user(data), data, kind));
        }
        server.on("Order", "1013", OrderApi::pay);
        server.on("Order", "1014", (data, store) -> {
            User user = store.user(data);
            int tag = data.get("tag").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : mine(store, user)) {
                if (tag == 0 || tag == o.status && tag <= 5 || tag == 6 && o.status >= 7) {
                    rows.add(row(store, o));
                }
            }
            return wrap(page(rows, data));
        });
        server.on("Order", "1015", (data, store) -> {
            Order o = order(store, data, 1, "该订单不能取消");
            o.status = 0;
            restock(store, o);
            if (o.coin.signum() > 0) WalletApi.move(store, store.user(data), "coin", o.coin, "订单取消", "订单" + o.order_sn + "取消退回");
            return null;
        });
        server.on("Order", "1016", (data, store) -> payAgain(store, order(store, data, 1, "该订单不是待付款订单")));
        server.on("Order", "1017", (data, store) -> {
            store.user(data);
            return wrap(store.seed.getAsJsonObject("order").getAsJsonArray("cancel_reasons").deepCopy());
        });
        server.on("Order", "1018", (data, store) -> {
            Order o = order(store, data, -1, null);
            String reason = null;
            for (JsonElement r : store.seed.getAsJsonObject("order").getAsJsonArray("cancel_reasons")) {
                if (r.getAsJsonObject().get("id").getAsString().equals(text(data, "reason_id"))) {
                    reason = r.getAsJsonObject().get("title").getAsString();
                }
            }
            if (!canRefund(store, o)) throw new ApiError("2222", "该订单不能申请退款");
            if (reason == null) throw new ApiError("2222", "请选择退款原因");
            o.refund_from = o.status;
            o.status = 7;
            o.refund_reason = reason;
            return null;
        });
        server.on("Order", "1019", (data, store) -> {
            Order o = order(store, data, 7, "该订单没有退款申请");
            o.status = o.refund_from;
            return null;
        });
        server.on("Order", "1020", (data, store) -> {
            Order o = order(store, data, 5, "该订单不是待兑换订单");
            JsonObject out = new JsonObject();
            out.add("goods", goodsRows(o, false));
            return out;
        });
        server.on("Order", "1023", (data, store) -> courier(store, order(store, data, -1, null)));
        server.on("Order", "1024", (data, store) -> {
            received(store, order(store, data, 3, "该订单不是待收货订单"));
            return null;
        });
        server.on("Order", "1025", (data, store) -> {
            Order o = order(store, data, -1, null);
            if (APP_STATUS[o.status] != 3 && o.status != 0 && o.status != 8) throw new ApiError("2222", "该订单不能删除");
            store.orders.remove(o);
            return null;
        });
        server.on("Order", "1026", OrderApi::comment);
        server.on("Order", "1027", (data, store) -> info(store, order(store, data, -1, null)));
        server.on("Order", "1028", (data, store) -> {
            User user = store.user(data);
            int tag = data.get("tag").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : mine(store, user)) {
                if (o.kind == GROUP && !o.group_id.isEmpty() && groupStatus(store.groups.get(o.group_id)) == tag - 1) {
                    JsonObject row = row(store, o);
                    row.addProperty("order_sn", o.order_sn);
                    row.addProperty("group_id", o.group_id);
                    row.addProperty("group_status", tag - 1);
                    row.addProperty("status_str", STATUS_STR[o.status]);
                    rows.add(row);
                }
            }
            return wrap(page(rows, data));
        });
        server.on("Order", "1029", OrderApi::groupInvite);
        server.on("Order", "1030", (data, store) -> {
            Order o = order(store, data, -1, null);
            JsonObject info = info(store, o);
            info.addProperty("group_id", o.group_id);
            info.addProperty("group_status", groupStatus(store.groups.get(o.group_id)));
            return info;
        });
        AddressApi.register(server);
        server.on("Member", "1014", (data, store) -> {
            User user = store.user(data);
            List<JsonObject> rows = new ArrayList<>();
            for (String merchId : store.shop.follows(user.uid)) {
                JsonObject shop = store.shop.shop(merchId), row = new JsonObject();
                row.addProperty("merch_id", merchId);
                row.add("title", shop.get("title"));
                row.addProperty("logo", base(store, shop.get("logo").getAsString()));
                row.add("description", shop.get("address"));
                rows.add(0, row);
            }
            return wrap(page(rows, data));
        });
        server.on("Member", "1015", (data, store) -> {
            User user = store.user(data);
            List<JsonObject> rows = new ArrayList<>();
            for (String goodsId : store.shop.collections(user.uid)) {
                JsonObject g = store.shop.goods(goodsId), row = new JsonObject();
                row.addProperty("goods_id", goodsId);
                row.add("title", g.get("title"));
                row.addProperty("thumb", base(store, g.get("thumb").getAsString()));
                row.add("description", g.get("description"));
                row.addProperty("price_show", "¥" + ShopData.lowestPrice(g).toPlainString());
                // the page the favourites list opens: 1 goods detail, 2 flash sale, 3 group buy
                row.addProperty("activity_type", g.has("skill_price") ? 2 : g.has("group_price") ? 3 : 1);
                rows.add(0, row);
            }
            return wrap(page(rows, data));
        });
    }

    /** The shop sends a paid order (the merchant's side, which the app does not have): tests call it. */
    public static void ship(Store store, String orderId, String express, String expressSn) {
        synchronized (store) {
            for (Order o : store.orders) {
                if (o.order_id.equals(orderId) && o.status == 2) {
                    o.status = 3;
                    o.express = express;
                    o.express_sn = expressSn;
                    o.send_time = now();
                }
            }
        }
    }

    /** The shop hands over a paid in-shop order (the merchant's side, which the app does not have): tests call it. */
    public static void redeem(Store store, String orderId) {
        synchronized (store) {
            for (Order o : store.orders) {
                if (o.order_id.equals(orderId) && o.status == 5) received(store, o);
            }
        }
    }

    /** The buyer has the goods: the commissions are settled once every order of the purchase (one a shop) is had. */
    private static void received(Store store, Order o) {
        o.status = 4;
        o.receive_time = now();
        if (store.orders.stream().noneMatch(x -> x.order_sn.equals(o.order_sn) && (x.status == 2 || x.status == 3 || x.status == 5))) {
            WalletApi.settle(store, o.order_sn);
        }
    }

    // ---- confirm, quote, submit, pay

    /** One line to buy: the goods item, its SKU (null when it has none), the count and the unit price. */
    private static final class Line {
        JsonObject goods, sku;
        int num;
        BigDecimal price;
    }

    /** The lines the request asks for (goods_id/sku/num, or the car list), each checked against the catalogue. */
    private static List<Line> lines(Store store, User user, JsonObject data, int kind) throws ApiError {
        List<JsonObject> asked = new ArrayList<>();
        if (kind == CART) {
            if (data.has("car")) {
                JsonElement car = data.get("car");
                for (JsonElement e : car.isJsonArray() ? car.getAsJsonArray() : JsonParser.parseString(car.getAsString()).getAsJsonArray()) {
                    asked.add(e.getAsJsonObject());
                }
            }
            if (asked.isEmpty()) throw new ApiError("2222", "请选择要结算的商品");
        } else {
            asked.add(data);
        }
        List<Line> lines = new ArrayList<>();
        for (JsonObject a : asked) {
            Line line = new Line();
            line.goods = store.shop.goods(text(a, "goods_id"));
            if (ShopData.hasSkus(line.goods)) {
                line.sku = ShopData.sku(line.goods, text(a, "sku"));
                if (line.sku == null) throw new ApiError("2222", "请选择商品规格");
            }
            try {
                line.num = Integer.parseInt(text(a, "num"));
            } catch (NumberFormatException e) {
                throw new ApiError("2222", "购买数量错误");
            }
            int min = Math.max(1, line.goods.get("min_buy").getAsInt()), max = line.goods.get("max_buy").getAsInt();
            if (line.num < min) throw new ApiError("2222", "最少购买" + min + "件");
            if (max > 0 && line.num > max) throw new ApiError("2222", "最多购买" + max + "件");
            if (line.num > ShopData.stock(line.goods, line.sku)) throw new ApiError("2222", "库存不足");
            String special = kind == SECKILL ? "skill_price" : kind == GROUP ? "group_price" : null;
            if (special != null && !line.goods.has(special)) {
                throw new ApiError("2222", kind == SECKILL ? "该商品不是秒杀商品" : "该商品不是拼团商品");
            }
            // the flash price holds only while the item's slot runs
            JsonObject slot = kind == SECKILL ? store.campaign.seckillSlot(line.goods) : null;
            if (slot != null && slot.get("status").getAsInt() != 1) {
                throw new ApiError("2222", slot.get("status").getAsInt() == 0 ? "活动未开始" : "活动已结束");
            }
            line.price = special != null ? new BigDecimal(line.goods.get(special).getAsString()) : ShopData.price(line.goods, line.sku);
            lines.add(line);
        }
        if (kind == GROUP) group(store, user, lines.get(0), text(data, "group_id"));
        return lines;
    }

    /** The open group the request joins (null when it opens a new one), checked. */
    private static Group group(Store store, User user, Line line, String groupId) throws ApiError {
        if (groupId.isEmpty()) return null;
        Group group = store.groups.get(groupId);
        if (group == null || !group.goods_id.equals(line.goods.get("id").getAsString())) throw new ApiError("2222", "拼团不存在");
        if (group.members.contains(user.uid)) throw new ApiError("2222", "您已参加该拼团");
        if (groupStatus(group) != 0) throw new ApiError("2222", "该拼团已结束");
        return group;
    }

    /** Redeemed in the shop (no delivery) when every line is a redeem item. */
    private static boolean redeemOnly(Store store, List<Line> lines) {
        JsonArray redeem = store.seed.getAsJsonObject("order").getAsJsonArray("redeem_goods");
        for (Line line : lines) {
            if (!redeem.contains(line.goods.get("id"))) return false;
        }
        return true;
    }

    private static BigDecimal goodsPrice(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line line : lines) sum = sum.add(line.price.multiply(BigDecimal.valueOf(line.num)));
        return sum;
    }

    /** Delivery costs the seed's fee below the free-delivery amount; nothing for redeem orders. */
    private static BigDecimal dispatch(Store store, List<Line> lines, BigDecimal goodsPrice) {
        JsonObject rule = store.seed.getAsJsonObject("order");
        if (redeemOnly(store, lines) || goodsPrice.compareTo(new BigDecimal(rule.get("free_over").getAsString())) >= 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(rule.get("dispatch_fee").getAsString());
    }

    /** The coins the order may use: each item's coin allowance × count, at most the user's coins and the price. */
    private static BigDecimal coins(User user, List<Line> lines, BigDecimal price) {
        BigDecimal allowed = BigDecimal.ZERO;
        for (Line line : lines) {
            if (line.goods.has("coin")) allowed = allowed.add(new BigDecimal(line.goods.get("coin").getAsString()).multiply(BigDecimal.valueOf(line.num)));
        }
        return allowed.min(user.coin).min(price).max(BigDecimal.ZERO).setScale(0, RoundingMode.DOWN);
    }

    /** The prices of the lines for the user, grouped per shop for the dispatch fee. */
    private static JsonObject quote(Store store, User user, List<Line> lines) {
        BigDecimal goods = BigDecimal.ZERO, dispatch = BigDecimal.ZERO;
        for (List<Line> shopLines : byShop(lines).values()) {
            BigDecimal g = goodsPrice(shopLines);
            goods = goods.add(g);
            dispatch = dispatch.add(dispatch(store, shopLines, g));
        }
        BigDecimal price = goods.add(dispatch), coin = coins(user, lines, price);
        JsonObject q = new JsonObject();
        q.addProperty("goods_price", amount(goods));
        q.addProperty("dispatch_price", amount(dispatch));
        q.addProperty("coin", amount(coin));
        q.addProperty("coin_deduct", amount(coin));
        q.addProperty("order_price", amount(price));
        q.addProperty("deduct_order_price", amount(price.subtract(coin)));
        q.addProperty("money", amount(user.wallet));
        return q;
    }

    private static Map<String, List<Line>> byShop(List<Line> lines) {
        Map<String, List<Line>> shops = new LinkedHashMap<>();
        for (Line line : lines) shops.computeIfAbsent(line.goods.get("merch_id").getAsString(), k -> new ArrayList<>()).add(line);
        return shops;
    }

    private static JsonObject confirmData(Store store, User user, JsonObject data, int kind) throws ApiError {
        List<Line> lines = lines(store, user, data, kind);
        JsonObject address = new JsonObject();
        address.addProperty("need", redeemOnly(store, lines) ? 0 : 1);
        JsonObject def = AddressApi.defaultAddress(store, user);
        address.addProperty("has", def == null ? 0 : 1);
        if (def != null) {
            for (String key : new String[]{"pro_id", "city_id", "area_id", "name", "mobile", "all_address"}) {
                address.add(key, def.get(key));
            }
        }
        JsonObject out = quote(store, user, lines);
        out.add("address", address);
        JsonArray merchGoods = new JsonArray();
        for (Map.Entry<String, List<Line>> shop : byShop(lines).entrySet()) {
            JsonObject m = new JsonObject();
            m.add("merch_title", store.shop.shop(shop.getKey()).get("title"));
            JsonArray goods = new JsonArray();
            for (Line line : shop.getValue()) {
                JsonObject g = new JsonObject();
                g.add("goods_id", line.goods.get("id"));
                g.add("title", line.goods.get("title"));
                g.addProperty("thumb", base(store, line.goods.get("thumb").getAsString()));
                g.addProperty("spec_item_title", ShopData.specTitle(line.sku));
                g.addProperty("num", String.valueOf(line.num));
                g.addProperty("stock", ShopData.stock(line.goods, line.sku));
                g.add("min_buy", line.goods.get("min_buy"));
                g.add("max_buy", line.goods.get("max_buy"));
                goods.add(g);
            }
            m.add("goods", goods);
            merchGoods.add(m);
        }
        out.add("merch_goods", merchGoods);
        out.add("pay_list", payList(store, 0));
        return out;
    }

    /** The pay methods the config shows: {type, title, icon, tips, select}. */
    private static JsonArray payList(Store store, int selected) {
        JsonObject config = store.seed.getAsJsonObject("config");
        String[][] methods = {{"1", "微信支付", "wechat_pay_hide"}, {"2", "支付宝支付", "zfb_pay_hide"}, {"3", "余额支付", "coin_pay_hide"}};
        JsonArray list = new JsonArray();
        for (String[] m : methods) {
            if (!"1".equals(config.get(m[2]).getAsString())) {
                JsonObject p = new JsonObject();
                p.addProperty("type", Integer.parseInt(m[0]));
                p.addProperty("title", m[1]);
                p.addProperty("icon", "");
                p.addProperty("tips", "");
                p.addProperty("select", list.size() == 0 && selected == 0 || String.valueOf(selected).equals(m[0]));
                list.add(p);
            }
        }
        return list;
    }

    /** Makes the order(s), one a shop, under one order_sn: the stock is taken and the coins used are held. */
    private static JsonObject submit(Store store, User user, JsonObject data, int kind) throws ApiError {
        List<Line> lines = lines(store, user, data, kind);
        boolean redeem = redeemOnly(store, lines);
        if (!redeem && (text(data, "pro_id").isEmpty() || text(data, "name").isEmpty() || text(data, "mobile").isEmpty())) {
            throw new ApiError("2222", "请选择收货地址");
        }
        BigDecimal coinLeft = "1".equals(text(data, "use_coin")) ? coins(user, lines, goodsPrice(lines).add(dispatchAll(store, lines))) : BigDecimal.ZERO;
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++store.serial);
        for (Map.Entry<String, List<Line>> shop : byShop(lines).entrySet()) {
            Order o = new Order(user.uid, 1);
            o.order_id = String.valueOf(++store.serial);
            o.order_sn = sn;
            o.merch_id = shop.getKey();
            o.kind = kind == CART ? PLAIN : kind;
            o.type = redeem ? 1 : 2;
            o.group_id = kind == GROUP ? text(data, "group_id") : "";
            for (Line line : shop.getValue()) {
                JsonObject g = new JsonObject();
                g.addProperty("order_goods_id", String.valueOf(++store.serial));
                g.add("goods_id", line.goods.get("id"));
                g.addProperty("sku", line.sku == null ? "" : line.sku.get("sku").getAsString());
                g.add("title", line.goods.get("title"));
                g.add("thumb", line.goods.get("thumb"));
                g.addProperty("spec_item_title", ShopData.specTitle(line.sku));
                g.addProperty("num", line.num);
                g.addProperty("price", amount(line.price));
                g.addProperty("commented", false);
                o.goods.add(g);
                JsonObject stocked = line.sku != null ? line.sku : line.goods;
                stocked.addProperty("stock", stocked.get("stock").getAsInt() - line.num);
                if (kind == CART) {
                    store.shop.cart(user.uid).removeIf(c -> c.goods_id.equals(g.get("goods_id").getAsString()) && c.sku.equals(g.get("sku").getAsString()));
                }
            }
            o.goods_price = goodsPrice(shop.getValue());
            o.dispatch_price = dispatch(store, shop.getValue(), o.goods_price);
            o.coin = coinLeft.min(o.goods_price.add(o.dispatch_price));
            coinLeft = coinLeft.subtract(o.coin);
            o.order_price = o.goods_price.add(o.dispatch_price).subtract(o.coin);
            if (o.coin.signum() > 0) WalletApi.move(store, user, "coin", o.coin.negate(), "订单抵扣", "订单" + sn + "抵扣");
            if (!redeem) {
                o.name = text(data, "name");
                o.mobile = text(data, "mobile");
                o.address = text(data, "address");
            }
            o.create_time = now();
            store.orders.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", sn);
        return out;
    }

    private static BigDecimal dispatchAll(Store store, List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (List<Line> shopLines : byShop(lines).values()) sum = sum.add(dispatch(store, shopLines, goodsPrice(shopLines)));
        return sum;
    }

    /** Order/1013: balance (3) pays at once from the wallet; WeChat (1) and Alipay (2) answer a billing request (need_pay 1). */
    private static JsonObject pay(JsonObject data, Store store) throws ApiError {
        User user = store.user(data);
        List<Order> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Order o : store.orders) {
            if (o.uid.equals(user.uid) && o.order_sn.equals(text(data, "order_sn"))) {
                if (o.status != 1) throw new ApiError("2222", "该订单已支付或已关闭");
                orders.add(o);
                total = total.add(o.order_price);
            }
        }
        if (orders.isEmpty()) throw new ApiError("2222", "订单不存在");
        int payType;
        try {
            payType = Integer.parseInt(text(data, "pay_type"));
        } catch (NumberFormatException e) {
            payType = 0;
        }
        if (payType < 1 || payType > 3) throw new ApiError("2222", "请选择支付方式");
        for (Order o : orders) {
            if (o.kind == GROUP) group(store, user, lineOf(store, o), o.group_id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", text(data, "order_sn"));
        out.addProperty("pay_type", payType);
        out.addProperty("order_price", amount(total));
        BigDecimal coins = BigDecimal.ZERO;
        for (Order o : orders) coins = coins.add(o.coin);
        out.addProperty("coin", amount(coins));
        if (total.signum() == 0 || payType == 3) {
            if (total.signum() > 0) WalletApi.spend(store, user, total, "订单支付", "订单" + text(data, "order_sn") + "余额支付");
            for (Order o : orders) paid(store, o, total.signum() == 0 ? 0 : 3, total.signum() == 0 ? "门神币抵扣" : "余额支付 " + amount(o.order_price));
            out.addProperty("need_pay", 0);
            out.addProperty("str", "支付成功");
            if (orders.get(0).kind == GROUP) {
                Group group = store.groups.get(orders.get(0).group_id);
                out.addProperty("leave_num", String.valueOf(Math.max(0, group.size - group.members.size())));
            }
            return out;
        }
        for (Order o : orders) o.pay_type = payType;
        out.addProperty("need_pay", 1);
        out.addProperty("str", "等待支付");
        if (payType == 1) {
            // The object has the shape of WeChat Pay's app-pay parameters, but appid, partnerid
            // and sign are left empty and prepayid is made from the order number instead of being
            // issued by WeChat Pay's order API, so the app cannot complete a real payment with it
            // and the order stays unpaid (status 1).
            JsonObject wechat = new JsonObject();
            wechat.addProperty("appid", "");
            wechat.addProperty("partnerid", "");
            wechat.addProperty("prepayid", "prepay_" + text(data, "order_sn"));
            wechat.addProperty("package", "Sign=WXPay");
            wechat.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wechat.addProperty("timestamp", String.valueOf(now()));
            wechat.addProperty("sign", "");
            out.add("wechat", wechat);
        } else {
            // Alipay's app-pay order string is signed and carries the app's id, with the trade
            // fields inside biz_content. This one is unsigned and lists out_trade_no, total_amount
            // and subject directly, so Alipay cannot complete a payment from it and the order
            // stays unpaid.
            out.addProperty("alipay", "out_trade_no=" + text(data, "order_sn") + "&total_amount=" + amount(total) + "&subject=order");
        }
        return out;
    }

    private static Line lineOf(Store store, Order o) throws ApiError {
        Line line = new Line();
        line.goods = store.shop.goods(o.goods.get(0).get("goods_id").getAsString());
        return line;
    }

    /** The order is paid: it waits to be sent or redeemed; a group order opens or joins its group. */
    private static void paid(Store store, Order o, int payType, String payment) {
        o.status = o.type == 1 ? 5 : 2;
        o.pay_type = payType;
        o.pay_time = now();
        o.payment = payment;
        WalletApi.sale(store, userOf(store, o), o.order_sn, o.goods_price);
        if (o.kind != GROUP) return;
        Group group = store.groups.get(o.group_id);
        if (group == null) {
            JsonObject goods;
            try {
                goods = store.shop.goods(o.goods.get(0).get("goods_id").getAsString());
            } catch (ApiError e) {
                return;
            }
            long hours = store.seed.getAsJsonObject("order").get("group_hours").getAsLong();
            group = new Group("G" + (++store.serial), goods.get("id").getAsString(),
                    goods.has("group_num") ? goods.get("group_num").getAsInt() : 2, now() + hours * 3600);
            store.groups.put(group.group_id, group);
            o.group_id = group.group_id;
        }
        group.members.add(o.uid);
    }

    /** 0 open, 1 full (a success), 2 ended before it filled (its paid orders are refunded). */
    static int groupStatus(Group group) {
        if (group == null) return 2;
        if (group.members.size() >= group.size) return 1;
        return now() < group.end_time ? 0 : 2;
    }

    /** Orders of failed groups are refunded (balance payments back to the wallet) before any list is read. */
    private static void settleGroups(Store store) {
        for (Order o : store.orders) {
            if (o.kind == GROUP && !o.group_id.isEmpty() && (o.status == 2 || o.status == 5) && groupStatus(store.groups.get(o.group_id)) == 2) {
                o.status = 8;
                o.refund_reason = "拼团失败";
                WalletApi.refundSale(store, o.order_sn);
                if (o.pay_type == 3) {
                    WalletApi.move(store, userOf(store, o), "money", o.order_price, "拼团退款", "订单" + o.order_sn + "拼团失败退款");
                }
            }
        }
    }

    private static JsonObject payAgain(Store store, Order o) throws ApiError {
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", o.order_sn);
        JsonObject address = new JsonObject();
        address.addProperty("need", o.type == 1 ? 0 : 1);
        address.addProperty("has", o.type == 1 ? 0 : 1);
        address.addProperty("name", o.name);
        address.addProperty("mobile", o.mobile);
        address.addProperty("all_address", o.address);
        out.add("address", address);
        JsonObject merch = new JsonObject();
        merch.add("merch_title", store.shop.shop(o.merch_id).get("title"));
        merch.add("goods", goodsRows(o, false));
        out.add("merch_goods", merch);
        out.addProperty("goods_price", amount(o.goods_price));
        out.addProperty("dispatch_price", amount(o.dispatch_price));
        out.addProperty("coin_deduct", amount(o.coin));
        out.addProperty("order_price", amount(o.order_price));
        out.addProperty("money", amount(userOf(store, o).wallet));
        out.add("pay_list", payList(store, o.pay_type));
        return JsonParser.parseString(out.toString().replace("{base}", store.baseUrl)).getAsJsonObject();
    }

    // ---- my orders

    private static List<Order> mine(Store store, User user) {
        settleGroups(store);
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders) {
            if (o.uid.equals(user.uid)) list.add(0, o);
        }
        return list;
    }

    /** The user's order named by order_id, in the status asked (-1: any), else 2222 with the message. */
    private static Order order(Store store, JsonObject data, int status, String wrongStatus) throws ApiError {
        User user = store.user(data);
        settleGroups(store);
        for (Order o : store.orders) {
            if (o.uid.equals(user.uid) && o.order_id.equals(text(data, "order_id"))) {
                if (status >= 0 && o.status != status) throw new ApiError("2222", wrongStatus);
                return o;
            }
        }
        throw new ApiError("2222", "订单不存在");
    }

    private static User userOf(Store store, Order o) {
        for (User u : store.usersByPhone.values()) if (u.uid.equals(o.uid)) return u;
        throw new IllegalStateException("no user " + o.uid);
    }

    /** Paid, not yet sent or redeemed, and not waiting in an open group. */
    private static boolean canRefund(Store store, Order o) {
        return (o.status == 2 || o.status == 5) && !(o.kind == GROUP && groupStatus(store.groups.get(o.group_id)) == 0);
    }

    private static JsonArray goodsRows(Order o, boolean forReview) {
        JsonArray rows = new JsonArray();
        for (JsonObject g : o.goods) {
            JsonObject r = new JsonObject();
            for (String key : new String[]{"order_goods_id", "title", "thumb", "spec_item_title", "num", "price"}) r.add(key, g.get(key));
            if (forReview) r.addProperty("can_comment", o.status == 4 && !g.get("commented").getAsBoolean() ? 1 : 0);
            rows.add(r);
        }
        return rows;
    }

    private static JsonObject row(Store store, Order o) throws ApiError {
        JsonObject row = new JsonObject();
        row.addProperty("order_id", o.order_id);
        row.addProperty("merch_id", o.merch_id);
        row.add("merch_title", store.shop.shop(o.merch_id).get("title"));
        row.addProperty("status", APP_STATUS[o.status]);
        row.addProperty("type", o.type);
        int nums = 0;
        for (JsonObject g : o.goods) nums += g.get("num").getAsInt();
        row.addProperty("nums", String.valueOf(nums));
        row.addProperty("order_price", amount(o.order_price));
        row.addProperty("can_refund", canRefund(store, o) ? 1 : 0);
        row.add("order_goods", goodsRows(o, true));
        return base(store, row);
    }

    private static JsonObject info(Store store, Order o) throws ApiError {
        JsonObject info = row(store, o);
        info.addProperty("status_str", STATUS_STR[o.status]);
        info.addProperty("status_icon", "");
        info.addProperty("status_time", time(o.create_time));
        info.addProperty("top_str", STATUS_STR[o.status]);
        String[] desc = {"订单已取消", "请尽快完成支付", "商家正在备货", "商品已发出，请注意查收", "确认收货后可以评价商品",
                "请到店出示订单兑换商品", "感谢您的购买", "退款申请处理中：" + o.refund_reason, "款项已退回：" + o.refund_reason};
        info.addProperty("top_desc", desc[o.status]);
        JsonObject address = new JsonObject();
        address.addProperty("show", o.type == 1 ? 0 : 1);
        address.addProperty("send_name", o.name);
        address.addProperty("send_mobile", o.mobile);
        address.addProperty("send_address", o.address);
        info.add("address", address);
        info.addProperty("goods_price", amount(o.goods_price));
        info.addProperty("dispatch_price", amount(o.dispatch_price));
        info.addProperty("coin_deduct", amount(o.coin));
        info.addProperty("order_sn", o.order_sn);
        info.addProperty("create_time", time(o.create_time));
        info.addProperty("pay_time", time(o.pay_time));
        info.addProperty("pay_type", o.pay_time == 0 ? "" : new String[]{"门神币抵扣", "微信支付", "支付宝支付", "余额支付"}[o.pay_type]);
        return info;
    }

    private static JsonObject courier(Store store, Order o) throws ApiError {
        if (o.send_time == 0) throw new ApiError("2222", "订单尚未发货");
        JsonObject out = new JsonObject();
        out.addProperty("thumb", base(store, o.goods.get(0).get("thumb").getAsString()));
        out.addProperty("str", o.receive_time == 0 ? "运输中" : "已签收");
        out.addProperty("send_express", o.express);
        out.addProperty("send_sn", o.express_sn);
        out.add("mobile", store.shop.shop(o.merch_id).get("mobile"));
        JsonArray trace = new JsonArray();
        if (o.receive_time != 0) trace.add(step("快件已签收，签收人：" + o.name, o.receive_time));
        trace.add(step("商家已发货，" + o.express + " " + o.express_sn, o.send_time));
        out.add("data", trace);
        return out;
    }

    private static JsonObject step(String context, long time) {
        JsonObject s = new JsonObject();
        s.addProperty("context", context);
        s.addProperty("time", time(time));
        return s;
    }

    /** Order/1026: a star rating (1-5) and words for one line of an order waiting for review; the goods' comments get it. */
    private static JsonElement comment(JsonObject data, Store store) throws ApiError {
        User user = store.user(data);
        int star;
        try {
            star = Integer.parseInt(text(data, "star"));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (star < 1 || star > 5) throw new ApiError("2222", "请选择评分");
        if (text(data, "content").trim().isEmpty()) throw new ApiError("2222", "请输入评价内容");
        for (Order o : store.orders) {
            for (JsonObject g : o.goods) {
                if (o.uid.equals(user.uid) && g.get("order_goods_id").getAsString().equals(text(data, "order_goods_id"))) {
                    if (o.status != 4 || g.get("commented").getAsBoolean()) throw new ApiError("2222", "该商品不能评价");
                    g.addProperty("commented", true);
                    JsonObject c = new JsonObject();
                    c.add("goods_id", g.get("goods_id"));
                    c.addProperty("avatar", user.avatar);
                    c.addProperty("nickname", user.nickname);
                    c.addProperty("star", star);
                    c.addProperty("content", text(data, "content").trim());
                    c.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                    store.shop.comments.add(0, c);
                    boolean all = true;
                    for (JsonObject other : o.goods) all &= other.get("commented").getAsBoolean();
                    if (all) o.status = 6;
                    return null;
                }
            }
        }
        throw new ApiError("2222", "订单商品不存在");
    }

    /** Order/1029: the group's state for the invitation page. */
    private static JsonObject groupInvite(JsonObject data, Store store) throws ApiError {
        User user = store.user(data);
        Group group = store.groups.get(text(data, "group_id"));
        if (group == null) throw new ApiError("2222", "拼团不存在");
        JsonObject out = new JsonObject();
        out.addProperty("goods_id", group.goods_id);
        out.addProperty("status", groupStatus(group));
        out.addProperty("leave_num", String.valueOf(Math.max(0, group.size - group.members.size())));
        out.addProperty("end_time", group.end_time);
        out.add("rule", store.seed.getAsJsonObject("order").get("group_rule"));
        JsonArray joiners = new JsonArray();
        for (String uid : group.members) {
            JsonObject j = new JsonObject();
            User member = null;
            for (User u : store.usersByPhone.values()) if (u.uid.equals(uid)) member = u;
            j.addProperty("uid", uid);
            j.addProperty("avatar", member == null ? "" : member.avatar);
            j.addProperty("str", joiners.size() == 0 ? "团长" : uid.equals(user.uid) ? "我" : "团员");
            joiners.add(j);
        }
        out.add("joiner", joiners);
        return out;
    }

    // ---- helpers

    private static void restock(Store store, Order o) throws ApiError {
        for (JsonObject g : o.goods) {
            JsonObject goods = store.shop.goods(g.get("goods_id").getAsString());
            JsonObject stocked = g.get("sku").getAsString().isEmpty() ? goods : ShopData.sku(goods, g.get("sku").getAsString());
            stocked.addProperty("stock", stocked.get("stock").getAsInt() + g.get("num").getAsInt());
        }
    }

    static JsonObject wrap(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("data", list);
        return out;
    }

    /** The page the request asks for (page from 1, page_size, 10 by default). */
    static JsonArray page(List<JsonObject> items, JsonObject data) throws ApiError {
        int page = data.has("page") ? data.get("page").getAsInt() : 1;
        int size = data.has("page_size") ? data.get("page_size").getAsInt() : 10;
        if (page < 1 || size < 1) throw new ApiError("2222", "分页参数错误");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }

    private static String base(Store store, String link) {
        return link.replace("{base}", store.baseUrl);
    }

    private static JsonObject base(Store store, JsonObject o) {
        return JsonParser.parseString(o.toString().replace("{base}", store.baseUrl)).getAsJsonObject();
    }

    static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds) {
        return seconds == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
