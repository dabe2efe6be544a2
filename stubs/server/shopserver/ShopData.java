// Part of the shop server stand-in (see ShopServer): the catalogue from seed.json (shops, categories,
// goods with their SKUs and stock, comments, banners) and each user's cart, collections and follows.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shopserver.ShopServer.ApiError;

public class ShopData {
    final Map<String, JsonObject> shops = new LinkedHashMap<>();
    /** Goods by id; their "stock" and SKU stocks are the live stock. */
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    /** The category tree: {shop: [{title, ad, link_type, link_url, child: [{id, title, thumb, tab}]}], thing: [...]}. */
    final JsonObject categories;
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final JsonObject homeRedPacket;
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, List<CartLine>> carts = new HashMap<>();

    /** One line of a user's cart: a goods item (and its SKU, "" when it has none) with a count. */
    public static class CartLine {
        public final String goods_id;
        public final String sku;
        public int num;

        CartLine(String goods_id, String sku) {
            this.goods_id = goods_id;
            this.sku = sku;
        }
    }

    ShopData(JsonObject seed) {
        for (JsonElement shop : seed.getAsJsonArray("shops")) {
            shops.put(shop.getAsJsonObject().get("merch_id").getAsString(), shop.getAsJsonObject());
        }
        for (JsonElement item : seed.getAsJsonArray("goods")) {
            goods.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
        }
        categories = seed.getAsJsonObject("categories");
        seed.getAsJsonArray("comments").forEach(c -> comments.add(c.getAsJsonObject()));
        seed.getAsJsonArray("banners").forEach(b -> banners.add(b.getAsJsonObject()));
        homeRedPacket = seed.getAsJsonObject("home_red_packet");
    }

    /** The goods ids the user collected, in the order collected. */
    public Set<String> collections(String uid) {
        return collections.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** The merchant ids the user follows, in the order followed. */
    public Set<String> follows(String uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** The user's cart over all shops. */
    public List<CartLine> cart(String uid) {
        return carts.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    JsonObject goods(String id) throws ApiError {
        JsonObject item = goods.get(id);
        if (item == null) {
            throw new ApiError("2222", "商品不存在");
        }
        return item;
    }

    JsonObject shop(String merchId) throws ApiError {
        JsonObject shop = shops.get(merchId);
        if (shop == null) {
            throw new ApiError("2222", "店铺不存在");
        }
        return shop;
    }

    /** The SKU of the goods item with that id, or null when there is none. */
    static JsonObject sku(JsonObject item, String sku) {
        for (JsonElement s : item.getAsJsonArray("skus")) {
            if (s.getAsJsonObject().get("sku").getAsString().equals(sku)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean hasSkus(JsonObject item) {
        return item.getAsJsonArray("skus").size() > 0;
    }

    /** The stock of the goods item, or of one of its SKUs; an item with SKUs counts them all. */
    static int stock(JsonObject item, JsonObject sku) {
        if (sku != null) {
            return sku.get("stock").getAsInt();
        }
        if (!hasSkus(item)) {
            return item.get("stock").getAsInt();
        }
        int all = 0;
        for (JsonElement s : item.getAsJsonArray("skus")) {
            all += s.getAsJsonObject().get("stock").getAsInt();
        }
        return all;
    }

    static BigDecimal price(JsonObject item, JsonObject sku) {
        return new BigDecimal((sku != null ? sku : item).get("price").getAsString());
    }

    /** The lowest price of the item over its SKUs. */
    static BigDecimal lowestPrice(JsonObject item) {
        BigDecimal low = null;
        for (JsonElement s : item.getAsJsonArray("skus")) {
            BigDecimal p = price(item, s.getAsJsonObject());
            low = low == null || p.compareTo(low) < 0 ? p : low;
        }
        return low == null ? price(item, null) : low;
    }

    /** The SKU's values joined, e.g. "黑色 M". */
    static String specTitle(JsonObject sku) {
        StringBuilder title = new StringBuilder();
        if (sku != null) {
            for (JsonElement a : sku.getAsJsonArray("attributes")) {
                title.append(title.length() > 0 ? " " : "").append(a.getAsJsonObject().get("value").getAsString());
            }
        }
        return title.toString();
    }

    /** How many of that goods item (and SKU, when given) are in the user's cart. */
    int inCart(String uid, String goodsId, String sku) {
        int num = 0;
        if (uid != null) {
            for (CartLine line : cart(uid)) {
                if (line.goods_id.equals(goodsId) && (sku == null || line.sku.equals(sku))) {
                    num += line.num;
                }
            }
        }
        return num;
    }

    /** The leaf categories, each {id, title, thumb, tab}, in tree order. */
    List<JsonObject> leafCategories() {
        List<JsonObject> leaves = new ArrayList<>();
        for (String side : new String[]{"shop", "thing"}) {
            for (JsonElement top : categories.getAsJsonArray(side)) {
                for (JsonElement child : top.getAsJsonObject().getAsJsonArray("child")) {
                    leaves.add(child.getAsJsonObject());
                }
            }
        }
        return leaves;
    }

    /** The SKUs of an item as the app's sku selector reads them, with the user's cart counts. */
    JsonArray skus(JsonObject item, String uid) {
        JsonArray out = new JsonArray();
        String id = item.get("id").getAsString();
        for (JsonElement e : item.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sku = new JsonObject();
            sku.addProperty("goods_id", id);
            sku.addProperty("sku", s.get("sku").getAsString());
            sku.addProperty("thumb", item.get("thumb").getAsString());
            sku.addProperty("price", s.get("price").getAsString());
            sku.addProperty("group_price", item.has("group_price") ? item.get("group_price").getAsString() : "");
            sku.addProperty("skill_price", item.has("skill_price") ? item.get("skill_price").getAsString() : "");
            sku.addProperty("stock", s.get("stock").getAsInt());
            sku.addProperty("num", inCart(uid, id, s.get("sku").getAsString()));
            sku.add("attributes", s.get("attributes").deepCopy());
            out.add(sku);
        }
        return out;
    }
}
