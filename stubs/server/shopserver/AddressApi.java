// Part of the shop server stand-in (see ShopServer): each user's delivery addresses (module "Address"),
// with region names from the seed's region table (the same places as the app's assets/region.json).
package shopserver;

import static shopserver.EntranceApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

final class AddressApi {
    private AddressApi() {
    }

    static void register(ShopServer server) {
        server.on("Address", "1001", (data, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses(store, store.user(data))) list.add(show(store, a));
            return OrderApi.wrap(list);
        });
        server.on("Address", "1002", (data, store) -> {
            List<JsonObject> mine = addresses(store, store.user(data));
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(++store.serial));
            fill(store, mine, a, data);
            mine.add(a);
            return null;
        });
        server.on("Address", "1003", (data, store) -> {
            List<JsonObject> mine = addresses(store, store.user(data));
            fill(store, mine, find(mine, data), data);
            return null;
        });
        server.on("Address", "1004", (data, store) -> {
            List<JsonObject> mine = addresses(store, store.user(data));
            JsonObject a = find(mine, data);
            mine.remove(a);
            if (a.get("is_def").getAsInt() == 1 && !mine.isEmpty()) mine.get(0).addProperty("is_def", 1);
            return null;
        });
        server.on("Address", "1005", (data, store) -> {
            List<JsonObject> mine = addresses(store, store.user(data));
            JsonObject a = find(mine, data);
            for (JsonObject other : mine) other.addProperty("is_def", 0);
            a.addProperty("is_def", 1);
            return null;
        });
    }

    static List<JsonObject> addresses(Store store, User user) {
        return store.addresses.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    /** The default address (else the first one) as shown; null when the user has none. */
    static JsonObject defaultAddress(Store store, User user) {
        List<JsonObject> mine = addresses(store, user);
        for (JsonObject a : mine) {
            if (a.get("is_def").getAsInt() == 1) return show(store, a);
        }
        return mine.isEmpty() ? null : show(store, mine.get(0));
    }

    private static JsonObject find(List<JsonObject> mine, JsonObject data) throws ApiError {
        for (JsonObject a : mine) {
            if (a.get("id").getAsString().equals(text(data, "id"))) return a;
        }
        throw new ApiError("2222", "地址不存在");
    }

    /** Checks and stores the fields; a default address (or the only one) makes the others not default. */
    private static void fill(Store store, List<JsonObject> mine, JsonObject a, JsonObject data) throws ApiError {
        if (text(data, "name").trim().isEmpty()) throw new ApiError("2222", "请输入姓名");
        if (!text(data, "mobile").matches("1\\d{10}")) throw new ApiError("2222", "请输入正确的手机号");
        String pro = text(data, "pro_id"), city = text(data, "city_id"), area = text(data, "area_id");
        JsonObject regions = store.seed.getAsJsonObject("regions");
        // region codes nest: a city starts with its province's two digits, a district with its city's four
        if (!regions.has(pro) || !regions.has(city) || !regions.has(area)
                || !city.startsWith(pro.substring(0, 2)) || !area.startsWith(city.substring(0, 4))) {
            throw new ApiError("2222", "请选择所在城市");
        }
        if (text(data, "address").trim().isEmpty()) throw new ApiError("2222", "请输入具体楼层门牌号");
        boolean def = mine.isEmpty() || mine.size() == 1 && mine.get(0) == a || "1".equals(text(data, "is_def"));
        for (JsonObject other : mine) {
            if (def && other != a) other.addProperty("is_def", 0);
        }
        for (String key : new String[]{"name", "mobile", "pro_id", "city_id", "area_id", "address"}) {
            a.addProperty(key, text(data, key).trim());
        }
        a.addProperty("is_def", def ? 1 : 0);
    }

    /** The address with its region names and the whole address line. */
    private static JsonObject show(Store store, JsonObject a) {
        JsonObject regions = store.seed.getAsJsonObject("regions");
        JsonObject out = a.deepCopy();
        String all = "";
        for (String level : new String[]{"pro", "city", "area"}) {
            String name = regions.get(a.get(level + "_id").getAsString()).getAsString();
            out.addProperty(level + "_name", name);
            all += name;
        }
        out.addProperty("all_address", all + a.get("address").getAsString());
        return out;
    }
}
