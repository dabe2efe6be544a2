// Part of the shop server stand-in (see ShopServer): the main screen's update check (Entrance/1003) and
// the Mine tab's summary of the signed-in user (Member/1007).
package shopserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import shopserver.Store.User;

final class MineApi {
    private MineApi() {
    }

    static void register(ShopServer server) {
        server.on("Entrance", "1003", (data, store) -> update(store, EntranceApi.text(data, "version")));
        server.on("Member", "1007", (data, store) -> mine(store, store.user(data)));
    }

    /** status 1 with the release when it is newer than the version the app runs, else status 0. */
    static JsonObject update(Store store, String version) {
        JsonObject release = store.release;
        JsonObject reply = new JsonObject();
        boolean newer = compare(release.get("version").getAsString(), version) > 0;
        reply.addProperty("status", newer ? 1 : 0);
        if (newer) {
            for (String key : new String[]{"version", "code", "desc"}) {
                reply.add(key, release.get(key));
            }
            reply.addProperty("url", release.get("url").getAsString().replace("{base}", store.baseUrl));
        }
        return reply;
    }

    /** Compares dotted version names part by part as numbers ("1.10" is after "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject mine(Store store, User user) {
        JsonObject mine = new JsonObject();
        mine.addProperty("avatar", user.avatar);
        mine.addProperty("nickname", user.nickname);
        mine.addProperty("mobile", user.phone);
        mine.addProperty("level", user.vip ? "黑卡会员" : "普通会员");
        mine.addProperty("agent_level", user.agentLevel);
        mine.addProperty("cloud_level", user.cloudLevel);
        mine.addProperty("money", amount(user.wallet));
        mine.addProperty("coin", amount(user.coin));
        mine.addProperty("wallet", amount(user.wallet));
        mine.addProperty("collection", String.valueOf(store.shop.collections(user.uid).size()));
        mine.addProperty("property_status", store.property.propertyStatus(user));
        JsonObject merch = new JsonObject();
        merch.addProperty("status", store.property.merchStatus(user));
        merch.addProperty("reason", store.property.merchReason(user));
        mine.add("merch", merch);
        String[] keys = {"wait_pay", "wait_send", "wait_receive", "wait_comment", "wait_exchange"};
        int[] counts = new int[keys.length];
        for (Store.Order order : store.orders) {
            if (order.uid.equals(user.uid) && order.status >= 1 && order.status <= keys.length) {
                counts[order.status - 1]++;
            }
        }
        JsonObject order = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            order.addProperty(keys[i], counts[i]);
        }
        mine.add("order", order);
        JsonObject vip = new JsonObject();
        vip.addProperty("title", user.vip ? "黑卡会员" : "开通黑卡会员");
        vip.addProperty("desc", user.vip ? "会员专享价与权益已开启" : "开通即享会员专享价与权益");
        vip.addProperty("btn", user.vip ? "立即续费" : "立即开通");
        mine.add("vip", vip);
        mine.add("menu", store.seed("mine_menu"));
        return mine;
    }

    private static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
