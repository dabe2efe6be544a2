// Part of the shop server stand-in (see ShopServer): the state every handler reads and changes.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Store {
    /** The seed catalogue (seed.json beside this class): config, pages, shops, goods, campaigns, videos. */
    final JsonObject seed;
    String baseUrl = "";
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    /** The SMS gateway stand-in: the last code sent to each phone (also written to the log). */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> pages = new HashMap<>();
    /** The shop catalogue and each user's cart, collections and follows. */
    public final ShopData shop;
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;

    public static class User {
        public final String uid;
        public final String phone;
        public String password;
        public String nickname;
        public String avatar = "";
        public String inviter = "";
        public String jpush_id = "";

        User(String uid, String phone, String password) {
            this.uid = uid;
            this.phone = phone;
            this.password = password;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(page.getKey(), page.getValue().getAsString());
        }
        shop = new ShopData(seed);
    }

    /** The user the request's access_token belongs to; an unknown token answers 1111 (log in again). */
    User user(JsonObject data) throws ShopServer.ApiError {
        User user = data.has("access_token") ? usersByToken.get(data.get("access_token").getAsString()) : null;
        if (user == null) {
            throw new ShopServer.ApiError("1111", "登录已失效，请重新登录");
        }
        return user;
    }

    public User register(String phone, String password) throws ShopServer.ApiError {
        if (usersByPhone.containsKey(phone)) {
            throw new ShopServer.ApiError("2222", "该手机号已注册");
        }
        User user = new User(String.valueOf(nextUid++), phone, password);
        usersByPhone.put(phone, user);
        return user;
    }

    /** A new token for the user; the user's earlier tokens stay valid until sign-out. */
    public String login(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        usersByToken.put(token, user);
        return token;
    }

    void logout(String token) {
        usersByToken.remove(token);
    }

    /** Makes a code for the phone, as the SMS gateway would send it, and writes it to the log. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[shop-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code last sent to the phone. */
    void checkCode(String phone, String code) throws ShopServer.ApiError {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new ShopServer.ApiError("2222", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** The last SMS code sent to a phone (for the start and the tests, as a user would read it). */
    public String lastCode(String phone) {
        synchronized (this) {
            return smsCodes.get(phone);
        }
    }

    /** A seed value with "{base}" replaced by this server's address. */
    JsonElement seed(String key) {
        return JsonParser.parseString(seed.get(key).toString().replace("{base}", baseUrl));
    }
}
