// Part of the shop server stand-in (see ShopServer): the look-ups a rally or door-god link makes before it
// opens a screen (Activity/1004, 1008): the campaign's sign-up picture and rule, and whether the user has
// signed up for it (is_apply "1") or not yet ("0").
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import shopserver.ShopServer.ApiError;

final class LinkApi {
    private LinkApi() {
    }

    static void register(ShopServer server) {
        server.on("Activity", "1004", (data, store) ->
                lookup(store, data, "rallies", "rally_id", store.rallyApplied, "拉力活动不存在"));
        server.on("Activity", "1008", (data, store) ->
                lookup(store, data, "door_gods", "bang_id", store.menShenApplied, "门神活动不存在"));
    }

    private static JsonObject lookup(Store store, JsonObject data, String seedKey, String idKey,
                                     Map<String, Set<String>> applied, String missing) throws ApiError {
        String uid = store.user(data).uid;
        String id = EntranceApi.text(data, idKey);
        for (JsonElement item : store.seed(seedKey).getAsJsonArray()) {
            JsonObject campaign = item.getAsJsonObject();
            if (campaign.get(idKey).getAsString().equals(id)) {
                JsonObject reply = new JsonObject();
                reply.addProperty(idKey, id);
                reply.add("apply_img", campaign.get("apply_img"));
                reply.add("rule", campaign.get("rule"));
                reply.addProperty("is_apply",
                        applied.getOrDefault(id, Collections.emptySet()).contains(uid) ? "1" : "0");
                return reply;
            }
        }
        throw new ApiError("2222", missing);
    }
}
