// Part of the shop server stand-in (see ShopServer): the state every handler reads and changes.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    /** The seed catalogue (seed.json beside this class): config, pages, shops, goods, campaigns, videos. */
    final JsonObject seed;
    String baseUrl = "";
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    /** The SMS gateway stand-in: the last code sent to each phone (also written to the log). */
    final Map<String, String> smsCodes = new HashMap<>();
    /** The image captcha last drawn for each phone (also written to the log). */
    final Map<String, String> captchas = new HashMap<>();
    /** WeChat logins waiting for a phone: temporary_id -> the WeChat profile. */
    final Map<String, JsonObject> wechatPending = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> pages = new HashMap<>();
    /** The newest app release the update check offers (seed "release": version, code, desc, url). */
    public final JsonObject release;
    /** Group buys by group_id: opened and joined by paying group orders (Order module), listed by the campaign interfaces. */
    public final Map<String, Group> groups = new LinkedHashMap<>();
    /** Every order, of every user (the Mine tab counts them by status). */
    public final List<Order> orders = new ArrayList<>();
    /** Each user's delivery addresses by uid: {id, name, mobile, pro_id, city_id, area_id, address, is_def} (OrderApi). */
    public final Map<String, List<JsonObject>> addresses = new HashMap<>();
    /** The last order, order line or address number given out (OrderApi). */
    int serial;
    /** Campaign sign-ups: rally_id / bang_id → uids signed up (Activity/1004, 1008 read them). */
    public final Map<String, Set<String>> rallyApplied = new HashMap<>();
    public final Map<String, Set<String>> menShenApplied = new HashMap<>();
    /** Short videos and showcases (VideoApi). */
    public VideoApi video;
    /** Payment codes, ledgers, withdrawals, pending payments and referral sales (WalletApi). */
    public final WalletApi.Books wallet = new WalletApi.Books();
    /** Communities, homes, property bills and merchant applications (PropertyApi). */
    public final PropertyApi.State property = new PropertyApi.State();
    /** Bag-dispenser devices, pick-ups, owners' earnings and messages (DeviceApi). */
    public final DeviceApi.State devices = new DeviceApi.State();
    /** Campaigns: seckill clock, red packets, sign-in, tasks, VIP orders, rally and door-god scores (CampaignApi). */
    public CampaignApi campaign;
    /** The shop catalogue and each user's cart, collections and follows. */
    public final ShopData shop;
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;

    public static class User {
        public final String uid;
        public String phone;
        public String password;
        public String nickname;
        public String birthday = "", introduction = "", openid = "";
        /** gender 0 unset, 1 male, 2 female; cert_status (real name) 0 none, 1 verified, 2 failed. */
        public int gender, cert_status;
        public String real_name = "", id_card = "";
        public String avatar = "";
        public String inviter = "";
        public String jpush_id = "";
        /** The Mine tab's header (Member/1007): balance, coins, membership, applications. */
        public BigDecimal wallet = BigDecimal.ZERO;
        public BigDecimal coin = BigDecimal.ZERO;
        public boolean vip;
        public String agentLevel = "";
        public String cloudLevel = "";
        /** When the account was made (WalletApi's ledgers; the balance is wallet, the door-god coins coin). */
        public final java.time.LocalDateTime created = java.time.LocalDateTime.now();

        User(String uid, String phone, String password) {
            this.uid = uid;
            this.phone = phone;
            this.password = password;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** A group buy: the leader's paid order opens it; it succeeds when size members have joined before end_time (Unix seconds). */
    public static class Group {
        public final String group_id;
        public final String goods_id;
        public final int size;
        public final long end_time;
        public final List<String> members = new ArrayList<>();

        public Group(String group_id, String goods_id, int size, long end_time) {
            this.group_id = group_id;
            this.goods_id = goods_id;
            this.size = size;
            this.end_time = end_time;
        }
    }

    /**
     * An order; status as the order tabs count it: 1 to pay, 2 to send, 3 to receive, 4 to review, 5 to redeem;
     * and 0 cancelled, 6 done (reviewed), 7 refund asked, 8 refunded (OrderApi).
     */
    public static class Order {
        public final String uid;
        public int status;
        public String order_id = "", order_sn = "", merch_id = "", group_id = "";
        /** type 1: redeemed in the shop (no address), 2: sent to the address; kind 1 plain, 2 flash sale, 3 group buy. */
        public int type = 2, kind = 1;
        /** The lines: {order_goods_id, goods_id, sku, title, thumb, spec_item_title, num, price, commented}. */
        public final List<JsonObject> goods = new ArrayList<>();
        /** coin: the coins used (1 coin takes 1 yuan off); order_price: what is left to pay. */
        public BigDecimal goods_price = BigDecimal.ZERO, dispatch_price = BigDecimal.ZERO, coin = BigDecimal.ZERO,
                order_price = BigDecimal.ZERO;
        public String name = "", mobile = "", address = "";
        /** Times in Unix seconds (0 while not yet); pay_type 1 WeChat, 2 Alipay, 3 balance, 0 nothing to pay. */
        public long create_time, pay_time, send_time, receive_time;
        public int pay_type;
        /** A plain record of the payment, e.g. "余额支付 35.80" (empty while unpaid). */
        public String payment = "";
        public String express = "", express_sn = "", refund_reason = "";
        /** The status a refund request came from (back to it when the request is withdrawn). */
        public int refund_from;

        public Order(String uid, int status) {
            this.uid = uid;
            this.status = status;
        }
    }

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(page.getKey(), page.getValue().getAsString());
        }
        release = seed.getAsJsonObject("release");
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

    /** The answer to the image captcha last shown for a phone (for the tests, as a user would read it). */
    public String lastCaptcha(String phone) {
        synchronized (this) {
            return captchas.get(phone);
        }
    }

    /** The account registered under a phone, or null (for the tests). */
    public User userByPhone(String phone) {
        synchronized (this) {
            return usersByPhone.get(phone);
        }
    }

    /** A seed value with "{base}" replaced by this server's address. */
    JsonElement seed(String key) {
        return JsonParser.parseString(seed.get(key).toString().replace("{base}", baseUrl));
    }
}
