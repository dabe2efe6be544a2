// Part of the shop server stand-in (see ShopServer): the campaigns. Group buys (Shop/1017-1019, read from
// Store.groups, which paying group orders fill), flash-sale time slots by the clock and their goods
// (Shop/1020-1022), the activities page (Shop/1016), shares and posters (Shop/1023, 1027, 1034, 1035,
// Activity/1003, 1007, 1011, 1013-1015), red packets with a claim log (Activity/1002), rally and door-god
// sign-ups and rankings (Activity/1005, 1006, 1009, 1010), VIP orders (Member/1018-1020), daily sign-in
// (Member/1016, 1017), the reward task (Member/1029, 1030) and prizes (Member/1028). Seed key "campaign".
package shopserver;

import static shopserver.EntranceApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

public final class CampaignApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The server's clock (seckill slots, sign-in days, group and campaign ends); tests may set it. */
    public Clock clock = Clock.systemDefaultZone();
    /** Red packet claims by red_id: {uid, money, time}, in claim order. */
    public final Map<String, List<String[]>> redClaims = new HashMap<>();
    /** The days each user signed in. */
    public final Map<String, List<LocalDate>> signIns = new HashMap<>();
    /** uid → the day and number of tasks completed that day. */
    public final Map<String, Object[]> tasks = new HashMap<>();
    /** Rally tickets and door-god support of the users signed up: campaign id → uid → amount. */
    public final Map<String, Map<String, BigDecimal>> rallyTickets = new HashMap<>();
    public final Map<String, Map<String, BigDecimal>> menShenMoney = new HashMap<>();
    /** VIP orders: order_sn → {uid, paid "0"/"1"}. */
    public final Map<String, String[]> vipOrders = new LinkedHashMap<>();
    /** The date each VIP membership runs to. */
    public final Map<String, LocalDate> vipUntil = new HashMap<>();
    /** When the server started: the rally and door-god end a number of days after it. */
    private final LocalDateTime started = LocalDateTime.now();
    /** Times each campaign page was opened. */
    private final Map<String, Integer> views = new HashMap<>();
    private JsonObject seed;
    private int nextOrder = 1;

    private CampaignApi() {
    }

    static void register(ShopServer server) {
        CampaignApi api = new CampaignApi();
        server.store.campaign = api;
        api.seed = server.store.seed.getAsJsonObject("campaign");
        on(server, "Shop", "1016", (d, s) -> api.activePage());
        on(server, "Shop", "1017", (d, s) -> api.groupGoods(s, d));
        on(server, "Shop", "1018", (d, s) -> api.spellInfo(s, d));
        on(server, "Shop", "1019", (d, s) -> {
            s.shop.goods(text(d, "goods_id"));
            return wrap(page(api.openGroups(s, text(d, "goods_id")), d));
        });
        on(server, "Shop", "1020", (d, s) -> api.seckillTime());
        on(server, "Shop", "1021", (d, s) -> api.seckillList(s, d));
        on(server, "Shop", "1022", (d, s) -> api.seckillInfo(s, d));
        on(server, "Shop", "1023", (d, s) -> api.goodsShare(s, d, "skill"));
        on(server, "Shop", "1027", (d, s) -> api.goodsShare(s, d, "group"));
        on(server, "Shop", "1034", (d, s) -> api.goodsPoster(s, d));
        on(server, "Shop", "1035", (d, s) -> api.goodsPoster(s, d));
        on(server, "Activity", "1002", (d, s) -> api.redPacket(s, d));
        on(server, "Activity", "1003", (d, s) -> api.share(s, d, "red_id", api.redSeed(d).get("share_rule").getAsString(), "pages/red/info"));
        on(server, "Activity", "1013", (d, s) -> api.poster(s, d, "red_id", api.redSeed(d).get("red_id").getAsString()));
        on(server, "Activity", "1005", (d, s) -> api.signUp(s, d, "rally_id", "rally", s.rallyApplied));
        on(server, "Activity", "1009", (d, s) -> api.signUp(s, d, "bang_id", "door_god", s.menShenApplied));
        on(server, "Activity", "1006", (d, s) -> api.ranking(s, d, "rally_id", "rally", s.rallyApplied, api.rallyTickets, "tickets"));
        on(server, "Activity", "1010", (d, s) -> api.ranking(s, d, "bang_id", "door_god", s.menShenApplied, api.menShenMoney, "money"));
        on(server, "Activity", "1007", (d, s) -> api.share(s, d, "rally_id", api.campaign("rally", text(d, "rally_id")).get("title").getAsString(), "pages/rally/index"));
        on(server, "Activity", "1011", (d, s) -> api.share(s, d, "bang_id", api.campaign("door_god", text(d, "bang_id")).get("title").getAsString(), "pages/door/index"));
        on(server, "Activity", "1014", (d, s) -> api.poster(s, d, "rally_id", api.campaign("rally", text(d, "rally_id")).get("title").getAsString()));
        on(server, "Activity", "1015", (d, s) -> api.poster(s, d, "bang_id", api.campaign("door_god", text(d, "bang_id")).get("title").getAsString()));
        on(server, "Member", "1016", (d, s) -> api.signInfo(s.user(d)));
        on(server, "Member", "1017", (d, s) -> api.signIn(s, s.user(d)));
        on(server, "Member", "1018", (d, s) -> api.openVip(s.user(d)));
        on(server, "Member", "1019", (d, s) -> api.readyPay(s.user(d), d));
        on(server, "Member", "1020", (d, s) -> api.payInfo(s, s.user(d), d));
        on(server, "Member", "1028", (d, s) -> api.prizes(s, s.user(d), d));
        on(server, "Member", "1029", (d, s) -> api.taskInfo(s.user(d)));
        on(server, "Member", "1030", (d, s) -> api.completeTask(s, s.user(d)));
    }

    /** Registers a handler whose reply has "{base}" in links replaced by this server's address. */
    private static void on(ShopServer server, String module, String code, ShopServer.Handler handler) {
        server.on(module, code, (data, store) -> {
            JsonElement out = handler.handle(data, store);
            return out == null ? null : JsonParser.parseString(out.toString().replace("{base}", store.baseUrl));
        });
    }

    private long now() {
        return clock.millis() / 1000;
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    /** The campaign's end (or exchange deadline), its seed's number of days after the server started. */
    private long daysOn(JsonObject campaign, String key) {
        return started.plusDays(campaign.get(key).getAsLong()).atZone(clock.getZone()).toEpochSecond();
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("data", list);
        return out;
    }

    /** The page the request asks for (page from 1, page_size, 10 by default). */
    private static JsonArray page(List<JsonObject> items, JsonObject data) throws ApiError {
        int page = data.has("page") ? data.get("page").getAsInt() : 1;
        int size = data.has("page_size") ? data.get("page_size").getAsInt() : 10;
        if (page < 1 || size < 1) {
            throw new ApiError("2222", "分页参数错误");
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static User byUid(Store store, String uid) {
        for (User u : store.usersByPhone.values()) {
            if (u.uid.equals(uid)) return u;
        }
        return null;
    }

    // ---- activities page and group buys ----

    private JsonObject activePage() {
        // five places: seckill, rally, door-god, red packet, VIP (link types of ShopClickRouter)
        return seed.getAsJsonObject("ads").deepCopy();
    }

    private JsonObject groupGoods(Store store, JsonObject data) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.shop.goods.values()) {
            if (g.has("group_price")) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "thumb", "description", "group_price", "original_price"}) {
                    row.add(key, g.get(key));
                }
                row.addProperty("group_num", g.get("group_num").getAsString());
                row.addProperty("sales_show", g.get("sales").getAsString());
                rows.add(row);
            }
        }
        return wrap(page(rows, data));
    }

    /** The goods item's groups still open (not full, not ended), the ones ending first first. */
    List<JsonObject> openGroups(Store store, String goodsId) {
        List<Store.Group> open = new ArrayList<>();
        for (Store.Group g : store.groups.values()) {
            if (g.goods_id.equals(goodsId) && g.members.size() < g.size && g.end_time > now() && !g.members.isEmpty()) {
                open.add(g);
            }
        }
        open.sort((a, b) -> Long.compare(a.end_time, b.end_time));
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Group g : open) {
            User leader = byUid(store, g.members.get(0));
            JsonObject row = new JsonObject();
            row.addProperty("group_id", g.group_id);
            row.addProperty("avatar", leader == null ? "" : leader.avatar);
            row.addProperty("nickname", leader == null ? "" : leader.nickname);
            row.addProperty("leave_num", String.valueOf(g.size - g.members.size()));
            row.addProperty("end_time", g.end_time);
            rows.add(row);
        }
        return rows;
    }

    private JsonObject spellInfo(Store store, JsonObject data) throws ApiError {
        JsonObject g = store.shop.goods(text(data, "goods_id"));
        if (!g.has("group_price")) {
            throw new ApiError("2222", "该商品没有拼团活动");
        }
        JsonObject info = detail(store, g, null, "group_price");
        info.addProperty("price", ShopData.lowestPrice(g).toPlainString());
        info.add("group_price", g.get("group_price"));
        info.addProperty("group_num", g.get("group_num").getAsString());
        int joined = 0;
        for (Store.Group group : store.groups.values()) {
            if (group.goods_id.equals(g.get("id").getAsString())) joined += group.members.size();
        }
        info.addProperty("group_people_show", String.valueOf(joined));
        List<JsonObject> open = openGroups(store, g.get("id").getAsString());
        info.addProperty("grouping_num", String.valueOf(open.size()));
        info.addProperty("group_rule", seed.get("group_rule").getAsString());
        info.addProperty("dispatch_price", "0.00");
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(2, open.size()); i++) list.add(open.get(i));
        info.add("group_list", list);
        return info;
    }

    /** What the group-buy and flash-sale details share with goods detail (Shop/1011): the item, SKUs, comments, recommendations. */
    private JsonObject detail(Store store, JsonObject g, User user, String priceKey) {
        ShopData shop = store.shop;
        JsonObject info = new JsonObject();
        for (String key : new String[]{"title", "img", "content", "description", "original_price", "unit", "min_buy", "max_buy", "merch_id"}) {
            info.add(key, g.get(key));
        }
        info.addProperty("sales_show", g.get("sales").getAsString());
        JsonObject def = ShopApi.defaultSku(g);
        def.add(priceKey, g.get(priceKey));
        info.add("def_skus", def);
        info.add("skus", shop.skus(g, user == null ? null : user.uid));
        ShopApi.commentsAndRecommendations(shop, g, info);
        return info;
    }

    // ---- flash sale ----

    /** Today's slots with their times (epoch seconds) and status: 0 not started, 1 running, 3 ended. */
    private List<JsonObject> slots() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("seckill").getAsJsonArray("slots")) {
            JsonObject s = e.getAsJsonObject();
            long start = today().atTime(LocalTime.parse(s.get("start").getAsString())).atZone(clock.getZone()).toEpochSecond();
            long end = today().atTime(LocalTime.parse(s.get("end").getAsString())).atZone(clock.getZone()).toEpochSecond();
            JsonObject slot = new JsonObject();
            slot.add("skill_time_id", s.get("skill_time_id"));
            slot.add("title", s.get("start"));
            slot.addProperty("status", now() < start ? 0 : now() < end ? 1 : 3);
            slot.addProperty("start_time", start);
            slot.addProperty("end_time", end);
            slot.addProperty("choose", 0);
            slot.add("goods", s.get("goods"));
            out.add(slot);
        }
        return out;
    }

    private JsonObject seckillTime() {
        JsonObject sk = seed.getAsJsonObject("seckill");
        List<JsonObject> slots = slots();
        // the running slot is chosen, else the next to start, else the last
        JsonObject chosen = slots.get(slots.size() - 1);
        for (int i = slots.size() - 1; i >= 0; i--) {
            if (slots.get(i).get("status").getAsInt() < 3) chosen = slots.get(i);
        }
        chosen.addProperty("choose", 1);
        JsonObject out = new JsonObject();
        for (String key : new String[]{"title", "background", "skill_rule"}) {
            out.add(key, sk.get(key));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : slots) {
            s.remove("goods");
            list.add(s);
        }
        out.add("skill_time", list);
        return out;
    }

    private JsonObject seckillList(Store store, JsonObject data) throws ApiError {
        for (JsonObject slot : slots()) {
            if (slot.get("skill_time_id").getAsString().equals(text(data, "skill_time_id"))) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement id : slot.getAsJsonArray("goods")) {
                    JsonObject g = store.shop.goods(id.getAsString());
                    JsonObject row = new JsonObject();
                    row.add("goods_id", g.get("id"));
                    for (String key : new String[]{"title", "thumb", "skill_price", "original_price"}) {
                        row.add(key, g.get(key));
                    }
                    int stock = ShopData.stock(g, null);
                    row.addProperty("stock", String.valueOf(stock));
                    row.addProperty("all_stock", String.valueOf(stock + g.get("sales").getAsInt()));
                    row.addProperty("discounts", new BigDecimal(g.get("skill_price").getAsString()).multiply(BigDecimal.TEN)
                            .divide(new BigDecimal(g.get("original_price").getAsString()), 1, RoundingMode.HALF_UP) + "折");
                    rows.add(row);
                }
                return wrap(page(rows, data));
            }
        }
        throw new ApiError("2222", "秒杀场次不存在");
    }

    /** The goods item's running slot, else its next one today, else its last (ended); null when it has none. */
    JsonObject seckillSlot(JsonObject g) {
        JsonObject slot = null;
        for (JsonObject s : slots()) {
            if (s.getAsJsonArray("goods").contains(g.get("id"))
                    && (slot == null || slot.get("status").getAsInt() == 3 || s.get("status").getAsInt() == 1)) {
                slot = s;
            }
        }
        return slot;
    }

    private JsonObject seckillInfo(Store store, JsonObject data) throws ApiError {
        User user = text(data, "access_token").isEmpty() ? null : store.user(data);
        JsonObject g = store.shop.goods(text(data, "goods_id"));
        JsonObject slot = seckillSlot(g);
        if (slot == null) {
            throw new ApiError("2222", "该商品没有秒杀活动");
        }
        JsonObject info = detail(store, g, user, "skill_price");
        JsonObject merchant = store.shop.shops.get(g.get("merch_id").getAsString());
        info.add("skill_price", g.get("skill_price"));
        int status = slot.get("status").getAsInt();
        info.addProperty("skill_status", status == 3 ? 2 : status);
        info.add("skill_start_time", slot.get("start_time"));
        info.add("skill_end_time", slot.get("end_time"));
        info.addProperty("is_collection", user != null && store.shop.collections(user.uid).contains(g.get("id").getAsString()) ? 1 : 0);
        info.addProperty("commission_str", "分享赚¥" + g.get("commission").getAsString());
        info.add("merch_title", merchant.get("title"));
        info.add("merch_logo", merchant.get("logo"));
        info.addProperty("merch_views", merchant.get("views").getAsString());
        return info;
    }

    // ---- shares and posters ----

    private JsonObject goodsShare(Store store, JsonObject data, String kind) throws ApiError {
        User user = store.user(data);
        JsonObject g = store.shop.goods(text(data, "goods_id"));
        String price = g.get(kind + "_price").getAsString();
        String groupId = text(data, "group_id");
        for (Store.Order o : store.orders) {
            // after paying a group order the app sends its order_sn, not the group it opened
            if (groupId.isEmpty() && o.uid.equals(user.uid) && o.order_sn.equals(text(data, "order_sn"))) {
                groupId = o.group_id;
            }
        }
        if (!groupId.isEmpty() && !store.groups.containsKey(groupId)) {
            throw new ApiError("2222", "拼团不存在");
        }
        JsonObject share = shareOf(store, user, g.get("title").getAsString(), g.get("description").getAsString(),
                g.get("thumb").getAsString(), "pages/" + kind + "/info?goods_id=" + g.get("id").getAsString()
                        + (groupId.isEmpty() ? "" : "&group_id=" + groupId));
        share.addProperty("share_text", g.get("title").getAsString() + ("group".equals(kind) ? " 拼团价¥" : " 秒杀价¥") + price
                + (groupId.isEmpty() ? "" : "，团号" + groupId) + "，邀请码" + user.uid);
        share.addProperty("poster", draw(store, "goods-" + g.get("id").getAsString(), "1", user, g.get("title").getAsString() + " " + price));
        return share;
    }

    private JsonObject goodsPoster(Store store, JsonObject data) throws ApiError {
        User user = store.user(data);
        JsonObject g = store.shop.goods(text(data, "goods_id"));
        JsonObject poster = new JsonObject();
        poster.addProperty("poster", draw(store, "goods-" + g.get("id").getAsString(), text(data, "poster_id"), user, g.get("title").getAsString()));
        return poster;
    }

    private JsonObject share(Store store, JsonObject data, String idKey, String text, String path) throws ApiError {
        User user = store.user(data);
        String id = text(data, idKey);
        JsonObject share = shareOf(store, user, text, text, "", path + "?" + idKey + "=" + id);
        share.addProperty("share_text", text + "，邀请码" + user.uid);
        share.addProperty("poster", draw(store, idKey + "-" + id, "1", user, text));
        return share;
    }

    private JsonObject poster(Store store, JsonObject data, String idKey, String text) throws ApiError {
        User user = store.user(data);
        JsonObject poster = new JsonObject();
        poster.addProperty("poster", draw(store, idKey + "-" + text(data, idKey), text(data, "poster_id"), user, text));
        return poster;
    }

    private static JsonObject shareOf(Store store, User user, String title, String description, String thumb, String path) {
        JsonObject mini = store.seed.getAsJsonObject("config").getAsJsonObject("app_to_miniapp");
        JsonObject share = new JsonObject();
        share.addProperty("title", title);
        share.addProperty("description", description);
        share.addProperty("thumb", thumb);
        share.addProperty("mini_path", path + "&uid=" + user.uid);
        share.add("mini_ghid", mini.get("mini_ghid"));
        share.add("mini_type", mini.get("mini_type"));
        JsonArray posters = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("poster_id", String.valueOf(i));
            posters.add(p);
        }
        share.add("poster_arr", posters);
        return share;
    }

    /** Draws one of three poster templates for the sharing user; served under uploads/. */
    private static String draw(Store store, String what, String posterId, User user, String text) throws ApiError {
        if (!posterId.matches("[123]")) {
            throw new ApiError("2222", "海报不存在");
        }
        String name = "poster-" + what + "-" + posterId + "-" + user.uid + ".png";
        if (!store.files.containsKey(name)) {
            BufferedImage image = new BufferedImage(300, 480, BufferedImage.TYPE_INT_RGB);
            Graphics2D canvas = image.createGraphics();
            canvas.setColor(new Color(new int[]{0xF44336, 0xFF9800, 0x3F51B5}[posterId.charAt(0) - '1']));
            canvas.fillRect(0, 0, 300, 480);
            canvas.setColor(Color.WHITE);
            canvas.drawString(what + " " + text.hashCode(), 20, 360);
            canvas.drawString("uid " + user.uid, 20, 390);
            canvas.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new ApiError("3333", "海报生成失败");
            }
            store.files.put(name, png.toByteArray());
        }
        return "{base}uploads/" + name;
    }

    // ---- red packets ----

    private JsonObject redSeed(JsonObject data) throws ApiError {
        for (JsonElement e : seed.getAsJsonArray("red_packets")) {
            if (e.getAsJsonObject().get("red_id").getAsString().equals(text(data, "red_id"))) return e.getAsJsonObject();
        }
        throw new ApiError("2222", "红包不存在");
    }

    /** Opening the red packet claims the user's share once (an even split, the last takes the rest) into the balance. */
    private JsonObject redPacket(Store store, JsonObject data) throws ApiError {
        User user = store.user(data);
        JsonObject red = redSeed(data);
        String redId = red.get("red_id").getAsString();
        List<String[]> claims = redClaims.computeIfAbsent(redId, k -> new ArrayList<>());
        String[] mine = null;
        for (String[] c : claims) {
            if (c[0].equals(user.uid)) mine = c;
        }
        int count = red.get("count").getAsInt();
        if (mine == null) {
            if (claims.size() >= count) {
                throw new ApiError("2222", "来晚了，红包已经抢完了");
            }
            BigDecimal left = new BigDecimal(red.get("money").getAsString());
            for (String[] c : claims) left = left.subtract(new BigDecimal(c[1]));
            BigDecimal share = claims.size() == count - 1 ? left
                    : new BigDecimal(red.get("money").getAsString()).divide(BigDecimal.valueOf(count), 2, RoundingMode.DOWN);
            mine = new String[]{user.uid, money(share), LocalDateTime.now(clock).format(TIME)};
            claims.add(mine);
            WalletApi.move(store, user, "money", share, "红包", "领取红包");
        }
        JsonObject out = new JsonObject();
        for (String key : new String[]{"red_id", "top_img", "focus_img", "article_url", "share_rule"}) {
            out.add(key, red.get(key));
        }
        out.addProperty("money", mine[1]);
        out.addProperty("str", "已存入余额，已领" + claims.size() + "/" + count + "个");
        JsonArray log = new JsonArray();
        for (int i = claims.size() - 1; i >= 0; i--) {
            User u = byUid(store, claims.get(i)[0]);
            JsonObject row = new JsonObject();
            row.addProperty("avatar", u == null ? "" : u.avatar);
            row.addProperty("nickname", u == null ? "" : u.nickname);
            row.addProperty("one_money", claims.get(i)[1]);
            row.addProperty("create_time", claims.get(i)[2]);
            log.add(row);
        }
        out.add("red_log", log);
        return out;
    }

    // ---- rally and door-god ----

    private JsonObject campaign(String kind, String id) throws ApiError {
        JsonObject c = seed.getAsJsonObject(kind).getAsJsonObject(id);
        if (c == null) {
            throw new ApiError("2222", "活动不存在");
        }
        return c;
    }

    private JsonObject signUp(Store store, JsonObject data, String idKey, String kind, Map<String, Set<String>> applied) throws ApiError {
        User user = store.user(data);
        String id = text(data, idKey);
        JsonObject c = campaign(kind, id);
        if (now() >= daysOn(c, "end_days")) {
            throw new ApiError("2222", "活动已结束");
        }
        if (!applied.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>()).add(user.uid)) {
            throw new ApiError("2222", "您已报名");
        }
        return null;
    }

    /** The ranking of the seed's entrants and the users signed up, by tickets (rally) or support money (door-god). */
    private JsonObject ranking(Store store, JsonObject data, String idKey, String kind, Map<String, Set<String>> applied,
                               Map<String, Map<String, BigDecimal>> scores, String scoreKey) throws ApiError {
        User user = store.user(data);
        String id = text(data, idKey);
        JsonObject c = campaign(kind, id);
        if (!applied.getOrDefault(id, java.util.Collections.emptySet()).contains(user.uid)) {
            throw new ApiError("2222", "请先报名");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("entrants")) {
            rows.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject mine = null;
        for (String uid : applied.get(id)) {
            User u = byUid(store, uid);
            JsonObject row = new JsonObject();
            row.addProperty("nickname", u == null ? "" : u.nickname);
            row.addProperty("avatar", u == null ? "" : u.avatar);
            row.addProperty(scoreKey, scores.getOrDefault(id, new HashMap<>()).getOrDefault(uid, BigDecimal.ZERO));
            rows.add(row);
            if (uid.equals(user.uid)) mine = row;
        }
        rows.sort((a, b) -> b.get(scoreKey).getAsBigDecimal().compareTo(a.get(scoreKey).getAsBigDecimal()));
        JsonArray prizes = c.getAsJsonArray("prizes");
        BigDecimal all = BigDecimal.ZERO;
        JsonArray top = new JsonArray();
        JsonArray goods = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            BigDecimal score = row.get(scoreKey).getAsBigDecimal();
            all = all.add(score);
            row.addProperty("ranking", String.valueOf(i + 1));
            row.addProperty(scoreKey, "money".equals(scoreKey) ? money(score) : score.toPlainString());
            row.addProperty("short_title", i < prizes.size() ? store.shop.goods(prizes.get(i).getAsString()).get("title").getAsString() : "");
            row.addProperty("goods_id", i < prizes.size() ? prizes.get(i).getAsString() : "0");
            row.addProperty("thumb", i < prizes.size() ? store.shop.goods(prizes.get(i).getAsString()).get("thumb").getAsString() : "");
            if (i < prizes.size()) {
                JsonObject banner = new JsonObject();
                banner.add("goods_id", row.get("goods_id"));
                banner.add("thumb", row.get("thumb"));
                banner.add("nickname", row.get("nickname"));
                goods.add(banner);
            }
            if (i < 10) top.add(row);
        }
        long end = daysOn(c, "end_days");
        JsonObject out = new JsonObject();
        out.add("title", c.get("title"));
        out.add("rule", rule(store, idKey, id));
        out.addProperty("views", String.valueOf(views.merge(kind + id, 1, Integer::sum)));
        out.addProperty("all_people", String.valueOf(rows.size()));
        out.addProperty("all_tickets", all.toPlainString());
        out.addProperty("end_time", end);
        out.addProperty("exchange_time", daysOn(c, "exchange_days"));
        out.addProperty("is_finish", now() < end ? "0" : "1");
        out.add("mine", mine);
        out.add("top", top);
        out.add("goods", goods);
        return out;
    }

    private static JsonElement rule(Store store, String idKey, String id) {
        for (JsonElement e : store.seed(idKey.equals("rally_id") ? "rallies" : "door_gods").getAsJsonArray()) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) return e.getAsJsonObject().get("rule");
        }
        return null;
    }

    // ---- VIP ----

    private JsonObject openVip(User user) {
        JsonObject vip = seed.getAsJsonObject("vip");
        BigDecimal price = new BigDecimal(vip.get("price").getAsString());
        BigDecimal original = new BigDecimal(vip.get("original_price").getAsString());
        LocalDate until = vipUntil.get(user.uid);
        JsonObject out = new JsonObject();
        out.addProperty("avatar", user.avatar);
        out.addProperty("nickname", user.nickname);
        out.addProperty("user_level", user.vip ? "1" : "0");
        out.addProperty("level_name", user.vip ? "黑卡会员" : "普通会员");
        out.add("top_img", vip.get("top_img"));
        out.addProperty("price", money(price));
        out.addProperty("original_price", money(original));
        out.addProperty("discounts", money(original.subtract(price)));
        out.addProperty("save_money", money(original.subtract(price)));
        out.addProperty("money", money(user.wallet));
        out.addProperty("over_str", until == null ? "" : "到期时间：" + until);
        out.addProperty("leave_str", until == null ? "" : "剩余" + (until.toEpochDay() - today().toEpochDay()) + "天");
        out.addProperty("btn_one", user.vip ? "立即续费" : "立即开通");
        out.addProperty("btn_two", "门神币兑换(" + vip.get("coin_price").getAsString() + "币)");
        out.addProperty("inter", "开通即享" + vip.getAsJsonArray("interests").size() + "项权益");
        out.addProperty("strings", vip.get("days").getAsString() + "天");
        out.add("interests", vip.get("interests"));
        return out;
    }

    private JsonObject readyPay(User user, JsonObject data) throws ApiError {
        int payType = data.has("pay_type") ? data.get("pay_type").getAsInt() : -1;
        if (payType < 1 || payType > 4) {
            throw new ApiError("2222", "请选择支付方式");
        }
        String sn = "V" + LocalDate.now(clock).format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", nextOrder++);
        vipOrders.put(sn, new String[]{user.uid, "0"});
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", sn);
        return out;
    }

    /** 3 pays from the balance, 4 with coins; 1 WeChat / 2 Alipay are billing services that answer unpaid. */
    private JsonObject payInfo(Store store, User user, JsonObject data) throws ApiError {
        String sn = text(data, "order_sn");
        String[] order = vipOrders.get(sn);
        if (order == null || !order[0].equals(user.uid)) {
            throw new ApiError("2222", "订单不存在");
        }
        if ("1".equals(order[1])) {
            throw new ApiError("2222", "订单已支付");
        }
        JsonObject vip = seed.getAsJsonObject("vip");
        int payType = data.get("pay_type").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", sn);
        out.addProperty("pay_type", payType);
        if (payType == 3 || payType == 4) {
            boolean coins = payType == 4;
            BigDecimal price = new BigDecimal(vip.get(coins ? "coin_price" : "price").getAsString());
            BigDecimal has = coins ? user.coin : user.wallet;
            if (has.compareTo(price) < 0) {
                throw new ApiError("2222", coins ? "门神币不足" : "余额不足");
            }
            WalletApi.move(store, user, coins ? "coin" : "money", price.negate(), "开通会员", "开通黑卡会员");
            order[1] = "1";
            LocalDate from = user.vip && vipUntil.containsKey(user.uid) ? vipUntil.get(user.uid) : today();
            vipUntil.put(user.uid, from.plusDays(vip.get("days").getAsInt()));
            user.vip = true;
            out.addProperty("need_pay", 0);
        } else if (payType == 1 || payType == 2) {
            out.addProperty("need_pay", 1);
            if (payType == 1) {
                // These pay parameters are not signed. appid, partnerid and sign are empty, and
                // the order number serves as both the prepay id and the nonce. A real WeChat Pay
                // prepay answer carries the merchant's app id, its partner id and a signature over
                // the fields.
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appid", "");
                wechat.addProperty("partnerid", "");
                wechat.addProperty("prepayid", sn);
                wechat.addProperty("package", "Sign=WXPay");
                wechat.addProperty("noncestr", sn);
                wechat.addProperty("timestamp", String.valueOf(now()));
                wechat.addProperty("sign", "");
                out.add("wechat", wechat);
            } else {
                // This is only out_trade_no and total_amount, unsigned. Alipay's app payment
                // expects a signed order string that names the app and the order details.
                out.addProperty("alipay", "out_trade_no=" + sn + "&total_amount=" + vip.get("price").getAsString());
            }
        } else {
            throw new ApiError("2222", "请选择支付方式");
        }
        return out;
    }

    // ---- sign-in, task, prizes ----

    /** The run of consecutive days signed in, ending today or yesterday. */
    private int streak(String uid) {
        List<LocalDate> days = signIns.getOrDefault(uid, new ArrayList<>());
        LocalDate day = days.contains(today()) ? today() : today().minusDays(1);
        int n = 0;
        while (days.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private JsonObject signInfo(User user) {
        int streak = streak(user.uid);
        boolean signed = signIns.getOrDefault(user.uid, new ArrayList<>()).contains(today());
        JsonArray coins = seed.getAsJsonArray("sign_coins");
        // the week shown is the 7-day round the streak is in
        int done = signed ? (streak - 1) % coins.size() + 1 : streak % coins.size();
        JsonObject out = new JsonObject();
        out.addProperty("status", signed ? 1 : 0);
        out.addProperty("coin", money(user.coin));
        out.addProperty("coin_money", money(user.coin.divide(BigDecimal.TEN, 2, RoundingMode.DOWN)));
        out.addProperty("sign_continue", String.format("%03d", streak));
        JsonArray week = new JsonArray();
        for (int i = 0; i < coins.size(); i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", String.valueOf(i + 1));
            day.add("coin", coins.get(i));
            day.addProperty("is_achieve", i < done ? 1 : 0);
            week.add(day);
        }
        out.add("activity", week);
        return out;
    }

    private JsonObject signIn(Store store, User user) throws ApiError {
        List<LocalDate> days = signIns.computeIfAbsent(user.uid, k -> new ArrayList<>());
        if (days.contains(today())) {
            throw new ApiError("2222", "今日已签到");
        }
        JsonArray coins = seed.getAsJsonArray("sign_coins");
        int streak = streak(user.uid);
        days.add(today());
        WalletApi.giveCoins(store, user, coins.get(streak % coins.size()).getAsBigDecimal(), "签到奖励");
        return null;
    }

    private int tasksToday(String uid) {
        Object[] t = tasks.get(uid);
        return t != null && t[0].equals(today()) ? (Integer) t[1] : 0;
    }

    private JsonObject taskInfo(User user) {
        JsonObject task = seed.getAsJsonObject("task");
        JsonObject out = new JsonObject();
        out.add("task_num", task.get("task_num"));
        out.addProperty("over_num", tasksToday(user.uid));
        out.add("image_example", task.get("image_example"));
        return out;
    }

    private JsonObject completeTask(Store store, User user) throws ApiError {
        JsonObject task = seed.getAsJsonObject("task");
        int done = tasksToday(user.uid);
        if (done >= task.get("task_num").getAsInt()) {
            throw new ApiError("2222", "今日任务已完成");
        }
        tasks.put(user.uid, new Object[]{today(), done + 1});
        WalletApi.giveCoins(store, user, task.get("coin").getAsBigDecimal(), "任务奖励");
        return null;
    }

    /** The blind-box prizes the user won in the video player (tag 0 all, 1 unused, 2 used; none is used yet). */
    private JsonObject prizes(Store store, User user, JsonObject data) throws ApiError {
        String tag = text(data, "tag");
        List<JsonObject> rows = new ArrayList<>();
        if (store.video != null && !"2".equals(tag)) {
            for (String p : store.video.prizes) {
                String[] parts = p.split("/", 3);
                if (!parts[0].equals(user.uid)) continue;
                VideoApi.Video v = store.video.videos.get(Integer.parseInt(parts[1]));
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", "0");
                row.addProperty("title", parts[2]);
                row.addProperty("thumb", v == null || !v.prize.has("thumb") ? "" : v.prize.get("thumb").getAsString());
                row.addProperty("type", 1);
                row.addProperty("status", 0);
                row.addProperty("create_time", "");
                rows.add(0, row);
            }
        }
        JsonObject out = wrap(page(rows, data));
        out.addProperty("str", "共" + rows.size() + "件奖品");
        return out;
    }
}
