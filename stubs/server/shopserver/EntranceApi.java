// Part of the shop server stand-in (see ShopServer): start-up config, agreements and accounts
// (module "Entrance", the codes the app's EntranceModel names).
package shopserver;

import com.google.gson.JsonObject;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

final class EntranceApi {
    private EntranceApi() {
    }

    static void register(ShopServer server) {
        server.on("Entrance", "1001", (data, store) -> store.seed("config"));
        server.on("Entrance", "1002", (data, store) -> {
            JsonObject rule = new JsonObject();
            rule.add("agreement", store.seed("config").getAsJsonObject().get("agreement"));
            return rule;
        });
        server.on("Entrance", "1005", (data, store) -> {
            store.sendCode(text(data, "mobile"));
            return null;
        });
        server.on("Entrance", "1007", (data, store) -> {
            String phone = text(data, "mobile");
            store.checkCode(phone, text(data, "code"));
            User user = store.usersByPhone.get(phone);
            if (user == null) {
                user = store.register(phone, "");
                user.inviter = text(data, "invite_mobile");
            }
            return session(store, user);
        });
        server.on("Entrance", "1008", (data, store) -> {
            User user = store.usersByPhone.get(text(data, "mobile"));
            if (user == null || user.password.isEmpty() || !user.password.equals(text(data, "password"))) {
                throw new ApiError("2222", "账号或密码错误");
            }
            JsonObject session = session(store, user);
            session.addProperty("need_band", 0);
            return session;
        });
        server.on("Entrance", "1011", (data, store) -> {
            String password = text(data, "password");
            if (password.isEmpty() || !password.equals(text(data, "re_password"))) {
                throw new ApiError("2222", "密码不一致");
            }
            return session(store, store.register(text(data, "mobile"), password));
        });
    }

    static String text(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "";
    }

    /** {access_token, uid} of a new session for the user. */
    static JsonObject session(Store store, User user) {
        JsonObject session = new JsonObject();
        session.addProperty("access_token", store.login(user));
        session.addProperty("uid", user.uid);
        return session;
    }
}
