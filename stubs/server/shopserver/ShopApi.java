// Part of the shop server stand-in (see ShopServer): the home feed, search, categories, goods detail,
// comments, shop page, cart, collections and follows (module "Shop"), and the home red packet
// (Activity/1001), computed from the catalogue and per-user state in ShopData.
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import shopserver.ShopData.CartLine;
import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

final class ShopApi {
    private ShopApi() {
    }

    static void register(ShopServer server) {
        on(server, "Activity", "1001", ShopApi::homeRedPacket);
        on(server, "Shop", "1001", (data, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject banner : store.shop.banners) {
                if (banner.get("model").getAsString().equals(text(data, "model"))) {
                    list.add(banner);
                }
            }
            return wrap(list);
        });
        on(server, "Shop", "1002", (data, store) -> {
            guest(store, data);
            // the first chip, the list's default, is the whole tab
            JsonArray list = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", "0");
            all.addProperty("title", "推荐");
            list.add(all);
            for (JsonObject category : store.shop.leafCategories()) {
                if (category.get("tab").getAsString().equals(text(data, "type"))) {
                    JsonObject chip = new JsonObject();
                    chip.add("id", category.get("id"));
                    chip.add("title", category.get("title"));
                    list.add(chip);
                }
            }
            return wrap(list);
        });
        on(server, "Shop", "1003", (data, store) -> feed(data, store, 1));
        on(server, "Shop", "1004", (data, store) -> feed(data, store, 2));
        on(server, "Shop", "1005", (data, store) -> {
            guest(store, data);
            return wrap(list(store, data, data.has("sort") ? data.get("sort").getAsInt() : 0, g -> true));
        });
        on(server, "Shop", "1006", (data, store) -> store.shop.categories.deepCopy());
        on(server, "Shop", "1007", (data, store) -> {
            guest(store, data);
            String category = text(data, "category");
            return wrap(list(store, data, data.get("sort").getAsInt(),
                    g -> category.isEmpty() || g.get("category").getAsString().equals(category)));
        });
        on(server, "Shop", "1008", ShopApi::shopPage);
        on(server, "Shop", "1009", (data, store) -> {
            User user = store.user(data);
            JsonObject choose = new JsonObject();
            choose.add("skus", store.shop.skus(store.shop.goods(text(data, "goods_id")), user.uid));
            return choose;
        });
        on(server, "Shop", "1010", (data, store) -> {
            User user = store.user(data);
            String merchId = text(data, "merch_id");
            store.shop.shop(merchId);
            toggle(store.shop.follows(user.uid), merchId, text(data, "focus_do"), "已经关注过了", "尚未关注该店铺");
            return null;
        });
        on(server, "Shop", "1011", ShopApi::goodsInfo);
        on(server, "Shop", "1012", (data, store) -> {
            User user = store.user(data);
            String goodsId = text(data, "goods_id");
            store.shop.goods(goodsId);
            toggle(store.shop.collections(user.uid), goodsId, text(data, "collection_do"), "已经收藏过了", "尚未收藏该商品");
            return null;
        });
        on(server, "Shop", "1013", (data, store) -> {
            guest(store, data);
            String goodsId = text(data, "goods_id");
            store.shop.goods(goodsId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : store.shop.comments) {
                if (comment.get("goods_id").getAsString().equals(goodsId)) {
                    list.add(comment);
                }
            }
            return wrap(page(list, data));
        });
        on(server, "Shop", "1014", ShopApi::goodsShare);
        on(server, "Shop", "1015", (data, store) -> {
            guest(store, data);
            return wrap(list(store, data, 1, g -> true));
        });
        on(server, "Shop", "1024", ShopApi::changeCart);
        on(server, "Shop", "1025", (data, store) -> {
            User user = store.user(data);
            return cart(store, user.uid, store.shop.shop(text(data, "merch_id")).get("merch_id").getAsString());
        });
        on(server, "Shop", "1026", (data, store) -> {
            User user = store.user(data);
            String merchId = text(data, "merch_id");
            store.shop.shop(merchId);
            store.shop.cart(user.uid).removeIf(line -> merchantOf(store, line).equals(merchId));
            return null;
        });
        on(server, "Shop", "1033", (data, store) -> {
            User user = store.user(data);
            JsonObject poster = new JsonObject();
            poster.addProperty("poster", poster(store, store.shop.goods(text(data, "goods_id")), text(data, "poster_id"), user));
            return poster;
        });
    }

    /** Registers a handler whose reply has "{base}" in image links replaced by this server's address. */
    private static void on(ShopServer server, String module, String code, ShopServer.Handler handler) {
        server.on(module, code, (data, store) -> {
            JsonElement out = handler.handle(data, store);
            return out == null ? null : JsonParser.parseString(out.toString().replace("{base}", store.baseUrl));
        });
    }

    /** The signed-in user, or null for a guest (no token); an unknown token still answers 1111. */
    private static User guest(Store store, JsonObject data) throws ApiError {
        return text(data, "access_token").isEmpty() ? null : store.user(data);
    }

    private static String uid(User user) {
        return user == null ? null : user.uid;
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

    /** Add (do "1") or remove (do "0") the id; adding twice or removing what is not there is refused. */
    private static void toggle(Set<String> set, String id, String how, String already, String absent) throws ApiError {
        if ("1".equals(how)) {
            if (!set.add(id)) throw new ApiError("2222", already);
        } else if ("0".equals(how)) {
            if (!set.remove(id)) throw new ApiError("2222", absent);
        } else {
            throw new ApiError("2222", "参数错误");
        }
    }

    /**
     * Goods matching the request's keyword (title or description) and the filter, sorted: 0 catalogue
     * order, 1 best-selling, 2 newest, 3 price low to high, 4 high to low; one page of list rows.
     */
    private static JsonArray list(Store store, JsonObject data, int sort, Predicate<JsonObject> filter) throws ApiError {
        String keyword = text(data, "keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.shop.goods.values()) {
            if (filter.test(g) && (keyword.isEmpty() || g.get("title").getAsString().contains(keyword)
                    || g.get("description").getAsString().contains(keyword))) {
                found.add(g);
            }
        }
        Comparator<JsonObject> order;
        switch (sort) {
            case 0:
                order = null;
                break;
            case 1:
                order = Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed();
                break;
            case 2:
                order = Comparator.comparing((JsonObject g) -> g.get("created").getAsString()).reversed();
                break;
            case 3:
                order = Comparator.comparing(ShopData::lowestPrice);
                break;
            case 4:
                order = Comparator.comparing(ShopData::lowestPrice).reversed();
                break;
            default:
                throw new ApiError("2222", "排序方式错误");
        }
        if (order != null) {
            found.sort(order);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement g : page(found, data)) {
            rows.add(row(g.getAsJsonObject()));
        }
        return rows;
    }

    /** A goods item as the app's list beans read it. */
    private static JsonObject row(JsonObject g) {
        JsonObject row = new JsonObject();
        row.add("id", g.get("id"));
        row.add("goods_id", g.get("id"));
        row.add("title", g.get("title"));
        row.add("thumb", g.get("thumb"));
        row.add("description", g.get("description"));
        row.addProperty("price_show", ShopData.lowestPrice(g).toPlainString());
        row.add("original_price", g.get("original_price"));
        row.addProperty("sales_show", g.get("sales").getAsString());
        row.add("commission", g.get("commission"));
        row.addProperty("commission_show", new BigDecimal(g.get("commission").getAsString()).signum() > 0 ? 1 : 0);
        row.addProperty("commission_str", "分享赚");
        row.addProperty("link_type", "8");
        row.add("link_url", g.get("id"));
        return row;
    }

    /** Home sub-tab lists: goods of that tab's categories (or of one, "0" or none: all), YouXuan nearest first. */
    private static JsonObject feed(JsonObject data, Store store, int tab) throws ApiError {
        guest(store, data);
        String category = "0".equals(text(data, "category")) ? "" : text(data, "category");
        List<String> ids = new ArrayList<>();
        for (JsonObject c : store.shop.leafCategories()) {
            if (c.get("tab").getAsInt() == tab && (category.isEmpty() || c.get("id").getAsString().equals(category))) {
                ids.add(c.get("id").getAsString());
            }
        }
        if (tab == 2) {
            return wrap(list(store, data, 0, g -> ids.contains(g.get("category").getAsString())));
        }
        double lng = Double.parseDouble(text(data, "longitude"));
        double lat = Double.parseDouble(text(data, "latitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.shop.goods.values()) {
            if (ids.contains(g.get("category").getAsString())) {
                JsonObject shop = store.shop.shops.get(g.get("merch_id").getAsString());
                JsonObject row = row(g);
                row.addProperty("km", km(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble()));
                found.add(row);
            }
        }
        found.sort(Comparator.comparingDouble(r -> r.get("km").getAsDouble()));
        JsonArray rows = page(found, data);
        for (JsonElement row : rows) {
            double km = row.getAsJsonObject().remove("km").getAsDouble();
            row.getAsJsonObject().addProperty("distance", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
        }
        return wrap(rows);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The home red packet pops up while it runs (start_time..end_time, now). */
    private static JsonObject homeRedPacket(JsonObject data, Store store) throws ApiError {
        guest(store, data);
        JsonObject red = store.shop.homeRedPacket;
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        boolean running = now.compareTo(red.get("start_time").getAsString()) >= 0
                && now.compareTo(red.get("end_time").getAsString()) <= 0;
        JsonObject out = new JsonObject();
        out.add("red_id", red.get("red_id"));
        out.addProperty("alert", running ? 1 : 0);
        for (String key : new String[]{"is_red", "alert_img", "link_type", "link_url", "template_id"}) {
            out.add(key, red.get(key));
        }
        return out;
    }

    private static JsonObject goodsInfo(JsonObject data, Store store) throws ApiError {
        User user = guest(store, data);
        ShopData shop = store.shop;
        JsonObject g = shop.goods(text(data, "goods_id"));
        String id = g.get("id").getAsString();
        JsonObject merchant = shop.shops.get(g.get("merch_id").getAsString());
        merchant.addProperty("views", merchant.get("views").getAsInt() + 1);

        JsonObject info = new JsonObject();
        for (String key : new String[]{"title", "img", "content", "description", "original_price", "vip_price", "coin",
                "unit", "min_buy", "max_buy", "discounts_str", "merch_id"}) {
            info.add(key, g.get(key));
        }
        info.addProperty("price", ShopData.lowestPrice(g).toPlainString());
        info.addProperty("sales_show", g.get("sales").getAsString());
        info.addProperty("btn_title", "开通会员 立省" + new BigDecimal(g.get("price").getAsString())
                .subtract(new BigDecimal(g.get("vip_price").getAsString())).toPlainString() + "元");
        info.addProperty("commission_str", row(g).get("commission_show").getAsInt() == 1 ? "分享赚¥" + g.get("commission").getAsString() : "分享");
        info.addProperty("is_collection", user != null && shop.collections(user.uid).contains(id) ? 1 : 0);
        info.add("merch_title", merchant.get("title"));
        info.add("merch_logo", merchant.get("logo"));
        info.addProperty("merch_views", merchant.get("views").getAsString());

        info.add("def_skus", defaultSku(g));
        info.add("skus", shop.skus(g, uid(user)));

        commentsAndRecommendations(shop, g, info);
        return info;
    }

    /** The first SKU (or the goods itself) as the detail's default choice. */
    static JsonObject defaultSku(JsonObject g) {
        JsonObject first = ShopData.hasSkus(g) ? g.getAsJsonArray("skus").get(0).getAsJsonObject() : null;
        JsonObject def = new JsonObject();
        def.addProperty("sku", first == null ? "" : first.get("sku").getAsString());
        def.add("title", g.get("title"));
        def.addProperty("spec_title", ShopData.specTitle(first));
        def.add("thumb", g.get("thumb"));
        def.addProperty("price", ShopData.price(g, first).toPlainString());
        def.addProperty("stock", ShopData.stock(g, first));
        return def;
    }

    /** The detail's comment summary (two comments, count, rate) and up to four goods of the same category. */
    static void commentsAndRecommendations(ShopData shop, JsonObject g, JsonObject info) {
        String id = g.get("id").getAsString();
        JsonArray comments = new JsonArray();
        int good = 0;
        int all = 0;
        for (JsonObject c : shop.comments) {
            if (c.get("goods_id").getAsString().equals(id)) {
                all++;
                good += c.get("star").getAsInt() >= 4 ? 1 : 0;
                if (comments.size() < 2) comments.add(c);
            }
        }
        info.addProperty("comment_nums", String.valueOf(all));
        info.addProperty("comment_rate", all == 0 ? "100%" : Math.round(good * 100.0 / all) + "%");
        info.add("comment_data", comments);

        JsonArray recommend = new JsonArray();
        for (JsonObject other : shop.goods.values()) {
            if (recommend.size() < 4 && other != g && other.get("category").equals(g.get("category"))) {
                JsonObject r = new JsonObject();
                for (String key : new String[]{"id", "title", "thumb", "description", "merch_id"}) {
                    r.add(key, other.get(key));
                }
                r.addProperty("price_show", ShopData.lowestPrice(other).toPlainString());
                r.add("merch_title", shop.shops.get(other.get("merch_id").getAsString()).get("title"));
                recommend.add(r);
            }
        }
        info.add("recommend", recommend);
    }

    private static JsonObject goodsShare(JsonObject data, Store store) throws ApiError {
        User user = store.user(data);
        JsonObject g = store.shop.goods(text(data, "goods_id"));
        String id = g.get("id").getAsString();
        JsonObject mini = store.seed.getAsJsonObject("config").getAsJsonObject("app_to_miniapp");
        JsonObject share = new JsonObject();
        share.add("title", g.get("title"));
        share.add("description", g.get("description"));
        share.add("thumb", g.get("thumb"));
        share.addProperty("share_text", g.get("title").getAsString() + " 仅售¥" + ShopData.lowestPrice(g).toPlainString()
                + "，邀请码" + user.uid);
        share.addProperty("mini_path", "pages/goods/info?goods_id=" + id + "&uid=" + user.uid);
        share.add("mini_ghid", mini.get("mini_ghid"));
        share.add("mini_type", mini.get("mini_type"));
        share.addProperty("poster", poster(store, g, "1", user));
        JsonArray posters = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("poster_id", String.valueOf(i));
            posters.add(p);
        }
        share.add("poster_arr", posters);
        return share;
    }

    /** Draws the goods poster (one of three templates) for the sharing user; served under uploads/. */
    private static String poster(Store store, JsonObject g, String posterId, User user) throws ApiError {
        if (!posterId.matches("[123]")) {
            throw new ApiError("2222", "海报不存在");
        }
        String name = "poster-" + g.get("id").getAsString() + "-" + posterId + "-" + user.uid + ".png";
        if (!store.files.containsKey(name)) {
            BufferedImage image = new BufferedImage(300, 480, BufferedImage.TYPE_INT_RGB);
            Graphics2D canvas = image.createGraphics();
            canvas.setColor(new Color(new int[]{0xF44336, 0xFF9800, 0x3F51B5}[posterId.charAt(0) - '1']));
            canvas.fillRect(0, 0, 300, 480);
            canvas.setColor(Color.WHITE);
            canvas.fillRect(20, 20, 260, 300);
            canvas.drawString("goods " + g.get("id").getAsString() + "  " + ShopData.lowestPrice(g).toPlainString(), 20, 360);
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

    private static JsonObject shopPage(JsonObject data, Store store) throws ApiError {
        User user = store.user(data);
        ShopData shop = store.shop;
        JsonObject merchant = shop.shop(text(data, "merch_id"));
        String merchId = merchant.get("merch_id").getAsString();
        JsonObject page = new JsonObject();
        for (String key : new String[]{"title", "background", "address", "longitude", "latitude", "mobile", "time"}) {
            page.add(key, merchant.get(key));
        }
        boolean followed = shop.follows(user.uid).contains(merchId);
        page.addProperty("focus", String.valueOf(followers(store, merchId)));
        page.addProperty("is_focus", followed ? 1 : 0);
        JsonArray categories = new JsonArray();
        for (JsonObject c : shop.leafCategories()) {
            JsonArray goods = new JsonArray();
            for (JsonObject g : shop.goods.values()) {
                if (g.get("merch_id").getAsString().equals(merchId) && g.get("category").equals(c.get("id"))) {
                    JsonObject row = new JsonObject();
                    row.add("goods_id", g.get("id"));
                    for (String key : new String[]{"thumb", "title", "description", "original_price", "max_buy"}) {
                        row.add(key, g.get(key));
                    }
                    row.addProperty("sales_show", g.get("sales").getAsString());
                    row.addProperty("price", ShopData.lowestPrice(g).toPlainString());
                    row.addProperty("use_spec", ShopData.hasSkus(g) ? 1 : 0);
                    row.addProperty("num", String.valueOf(shop.inCart(user.uid, g.get("id").getAsString(), null)));
                    goods.add(row);
                }
            }
            if (goods.size() > 0) {
                JsonObject category = new JsonObject();
                category.add("title", c.get("title"));
                category.add("thumb", c.get("thumb"));
                category.add("goods", goods);
                categories.add(category);
            }
        }
        page.add("category", categories);
        page.add("car", cart(store, user.uid, merchId));
        return page;
    }

    /** The seed's followers of a shop plus the users who follow it here. */
    private static int followers(Store store, String merchId) {
        int n = store.shop.shops.get(merchId).get("focus").getAsInt();
        for (User u : store.usersByPhone.values()) {
            n += store.shop.follows(u.uid).contains(merchId) ? 1 : 0;
        }
        return n;
    }

    private static String merchantOf(Store store, CartLine line) {
        return store.shop.goods.get(line.goods_id).get("merch_id").getAsString();
    }

    /** The user's cart at one shop: counts, totals at the current prices and the lines. */
    private static JsonObject cart(Store store, String uid, String merchId) {
        BigDecimal price = BigDecimal.ZERO;
        BigDecimal original = BigDecimal.ZERO;
        int count = 0;
        JsonArray lines = new JsonArray();
        for (CartLine line : store.shop.cart(uid)) {
            if (!merchantOf(store, line).equals(merchId)) continue;
            JsonObject g = store.shop.goods.get(line.goods_id);
            JsonObject sku = ShopData.sku(g, line.sku);
            BigDecimal each = ShopData.price(g, sku);
            price = price.add(each.multiply(BigDecimal.valueOf(line.num)));
            original = original.add(new BigDecimal(g.get("original_price").getAsString()).max(each).multiply(BigDecimal.valueOf(line.num)));
            count += line.num;
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", line.goods_id);
            row.addProperty("sku", line.sku);
            row.addProperty("num", String.valueOf(line.num));
            row.addProperty("price", each.toPlainString());
            row.add("max_buy", g.get("max_buy"));
            row.add("title", g.get("title"));
            row.add("thumb", g.get("thumb"));
            row.addProperty("spec_item_title", ShopData.specTitle(sku));
            lines.add(row);
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("car_num", count);
        cart.addProperty("car_price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        cart.addProperty("car_original_price", original.setScale(2, RoundingMode.HALF_UP).toPlainString());
        cart.addProperty("discount", original.subtract(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
        cart.add("goods", lines);
        return cart;
    }

    /** type 1 adds num of the goods (SKU) to the cart, within stock and max_buy; type 2 takes num away. */
    private static JsonElement changeCart(JsonObject data, Store store) throws ApiError {
        User user = store.user(data);
        JsonObject g = store.shop.goods(text(data, "goods_id"));
        String skuId = text(data, "sku");
        JsonObject sku = ShopData.sku(g, skuId);
        if (ShopData.hasSkus(g) ? sku == null : !skuId.isEmpty()) {
            throw new ApiError("2222", "请选择规格");
        }
        int num = data.has("num") ? data.get("num").getAsInt() : 1;
        if (num < 1) {
            throw new ApiError("2222", "数量错误");
        }
        List<CartLine> cart = store.shop.cart(user.uid);
        CartLine line = null;
        for (CartLine l : cart) {
            if (l.goods_id.equals(g.get("id").getAsString()) && l.sku.equals(skuId)) line = l;
        }
        String type = text(data, "type");
        if ("1".equals(type)) {
            int wanted = (line == null ? 0 : line.num) + num;
            int maxBuy = g.get("max_buy").getAsInt();
            if (maxBuy > 0 && store.shop.inCart(user.uid, g.get("id").getAsString(), null) + num > maxBuy) {
                throw new ApiError("2222", "到达最大购买数量");
            }
            if (wanted > ShopData.stock(g, sku)) {
                throw new ApiError("2222", "库存不足了");
            }
            if (line == null) {
                line = new CartLine(g.get("id").getAsString(), skuId);
                cart.add(line);
            }
            line.num = wanted;
        } else if ("2".equals(type)) {
            if (line == null) {
                throw new ApiError("2222", "购物车中没有该商品");
            }
            line.num -= Math.min(num, line.num);
            for (Iterator<CartLine> it = cart.iterator(); it.hasNext(); ) {
                if (it.next().num == 0) it.remove();
            }
        } else {
            throw new ApiError("2222", "参数错误");
        }
        return null;
    }
}
