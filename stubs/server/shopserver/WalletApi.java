// Part of the shop server stand-in (see ShopServer): the wallet. Balance and door-god coins with their
// ledgers, payment codes and QR payments between users, bills, withdrawals and their records, the
// WeChat/Alipay accounts withdrawals go to, referral teams, their commissions and expert levels.
// Modules "Member" (1023-1025, 1033, 1039-1044) and "Commission" (1001-1016).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

import static shopserver.EntranceApi.text;

public final class WalletApi {
    private WalletApi() {
    }

    /** The wallet's state beside the users' balance and coins. */
    public static final class Books {
        /** Balance ("money") and coin ("coin") ledgers and the QR-payment bills ("bill"), oldest first. */
        public final List<Entry> entries = new ArrayList<>();
        final Map<String, Code> codes = new HashMap<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        /** QR payments waiting for WeChat Pay / Alipay, by order_sn. */
        final Map<String, Payment> payments = new HashMap<>();
        /** Referral commissions of sales made by a user's team. */
        final List<Sale> sales = new ArrayList<>();
        /** uid → WeChat openid / Alipay auth code the withdrawals go to. */
        final Map<String, String> wechat = new HashMap<>();
        final Map<String, String> alipay = new HashMap<>();
        final Set<String> voice = new HashSet<>();
        private int next = 1;

        String id(String prefix) {
            return prefix + (next++);
        }
    }

    public static final class Entry {
        final User user;
        final String kind;
        final BigDecimal amount;
        final String type;
        final String extra;
        public LocalDateTime time = LocalDateTime.now();

        Entry(User user, String kind, BigDecimal amount, String type, String extra) {
            this.user = user;
            this.kind = kind;
            this.amount = amount;
            this.type = type;
            this.extra = extra;
        }
    }

    /** A payment code: a user's fixed code (no amount) or one with an amount and remark. */
    static final class Code {
        final String id;
        final User payee;
        final BigDecimal money;
        final String remarks;

        Code(String id, User payee, BigDecimal money, String remarks) {
            this.id = id;
            this.payee = payee;
            this.money = money;
            this.remarks = remarks;
        }
    }

    static final class Withdrawal {
        final User user;
        final BigDecimal money;
        final int type;
        /** 0 under review, 1 paid out, 2 refused. */
        int status;
        final LocalDateTime time = LocalDateTime.now();

        Withdrawal(User user, BigDecimal money, int type) {
            this.user = user;
            this.money = money;
            this.type = type;
        }
    }

    static final class Payment {
        final User payer;
        final Code code;
        final BigDecimal amount;
        final BigDecimal coins;
        /** "unpaid" or "cancelled" (paid only when the billing service says so, which never happens here). */
        String status = "unpaid";

        Payment(User payer, Code code, BigDecimal amount, BigDecimal coins) {
            this.payer = payer;
            this.code = code;
            this.amount = amount;
            this.coins = coins;
        }
    }

    static final class Sale {
        final User earner;
        final User buyer;
        final String orderSn;
        final BigDecimal price;
        final BigDecimal commission;
        boolean settled;
        final LocalDateTime time = LocalDateTime.now();

        Sale(User earner, User buyer, String orderSn, BigDecimal price, BigDecimal commission) {
            this.earner = earner;
            this.buyer = buyer;
            this.orderSn = orderSn;
            this.price = price;
            this.commission = commission;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(ShopServer server) {
        // ---- QR payments between users ----
        server.on("Member", "1039", (data, store) -> {
            User user = store.user(data);
            String money = text(data, "money");
            Code code;
            if (money.isEmpty()) {
                code = store.wallet.codes.values().stream().filter(c -> c.payee == user && c.money == null)
                        .findFirst().orElse(null);
                if (code == null) {
                    code = newCode(store, user, null, "");
                }
            } else {
                code = newCode(store, user, positive(money, "请输入正确的收款金额"), text(data, "remarks"));
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("id", code.id);
            pay.addProperty("money", code.money == null ? "" : yuan(code.money));
            JsonObject out = new JsonObject();
            out.addProperty("qrcode_url", qrImage(store, "paycode" + code.id + ".png", "jjn_pay_code://" + pay, 0));
            out.addProperty("is_set_money_notice", store.wallet.voice.contains(user.uid) ? "1" : "0");
            return out;
        });
        server.on("Member", "1041", (data, store) -> {
            User user = store.user(data);
            String open = text(data, "is_open");
            if (!open.equals("0") && !open.equals("1")) {
                throw new ApiError("2222", "参数错误");
            }
            if (open.equals("1")) {
                store.wallet.voice.add(user.uid);
            } else {
                store.wallet.voice.remove(user.uid);
            }
            return null;
        });
        server.on("Member", "1040", (data, store) -> {
            User payer = store.user(data);
            Code code = code(store, data, payer);
            BigDecimal amount = code.money != null ? code.money : amount(text(data, "money"));
            JsonObject config = store.seed("config").getAsJsonObject();
            JsonArray ways = new JsonArray();
            ways.add(way("3", "余额支付（可用" + yuan(payer.wallet) + "元）"));
            if (!"1".equals(text(config, "wechat_pay_hide"))) {
                ways.add(way("1", "微信支付"));
            }
            if (!"1".equals(text(config, "zfb_pay_hide"))) {
                ways.add(way("2", "支付宝支付"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("receive_name", code.payee.nickname);
            info.addProperty("receive_avatar", code.payee.avatar);
            info.addProperty("receive_money", amount == null ? "" : yuan(amount));
            info.addProperty("receive_remarks", code.remarks);
            info.addProperty("user_money", (amount == null ? payer.coin : payer.coin.min(amount)).doubleValue());
            info.addProperty("show_coin", payer.coin.signum() > 0 ? "1" : "0");
            info.add("pay_list", ways);
            JsonObject out = new JsonObject();
            out.add("pay_info", info);
            return out;
        });
        server.on("Member", "1042", (data, store) -> {
            User payer = store.user(data);
            Code code = code(store, data, payer);
            BigDecimal amount = code.money != null ? code.money : positive(text(data, "money"), "请输入正确的付款金额");
            BigDecimal coins = "1".equals(text(data, "coin_deduct")) ? payer.coin.min(amount) : BigDecimal.ZERO;
            BigDecimal rest = amount.subtract(coins);
            String payType = text(data, "pay_type");
            JsonObject out = new JsonObject();
            String sn = store.wallet.id("QR");
            out.addProperty("order_sn", sn);
            if (rest.signum() == 0 || payType.equals("3")) {
                if (rest.compareTo(payer.wallet) > 0) {
                    throw new ApiError("2222", "余额不足");
                }
                settlePayment(store, new Payment(payer, code, amount, coins));
                out.addProperty("need_pay", "0");
            } else if (payType.equals("1") || payType.equals("2")) {
                // WeChat Pay / Alipay are billing services: the payment waits for them, unpaid
                store.wallet.payments.put(sn, new Payment(payer, code, amount, coins));
                out.addProperty("need_pay", "1");
                if (payType.equals("1")) {
                    JsonObject wx = new JsonObject();
                    // These WeChat Pay fields are fixed values with an empty sign, whereas
                    // WeChat's app payment needs a prepay order signed by the merchant's server,
                    // so the WeChat SDK can't complete a payment from them.
                    wx.addProperty("appid", "wx0000000000000000");
                    wx.addProperty("partnerid", "1900000000");
                    wx.addProperty("prepayid", "wx" + sn);
                    wx.addProperty("package", "Sign=WXPay");
                    wx.addProperty("noncestr", sn);
                    wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    wx.addProperty("sign", "");
                    out.add("wx_pay", wx);
                } else {
                    // A real Alipay order string also carries the app id, the order details and a
                    // sign; this one holds only the order number and amount, which the Alipay SDK
                    // would not accept.
                    out.addProperty("zfb_pay", "out_trade_no=" + sn + "&total_amount=" + yuan(rest));
                }
            } else {
                throw new ApiError("2222", "请选择支付方式");
            }
            return out;
        });
        server.on("Member", "1043", (data, store) -> {
            User payer = store.user(data);
            Payment payment = store.wallet.payments.get(text(data, "order_sn"));
            if (payment == null || payment.payer != payer || !payment.status.equals("unpaid")) {
                throw new ApiError("2222", "订单不存在或已处理");
            }
            payment.status = "cancelled";
            return null;
        });
        server.on("Member", "1044", (data, store) -> {
            User user = store.user(data);
            JsonArray list = new JsonArray();
            for (Entry e : page(entries(store, user, "bill", e -> true), data, "size")) {
                JsonObject row = new JsonObject();
                row.addProperty("money", signed(e.amount));
                row.addProperty("extra", e.extra);
                row.addProperty("create_time", TIME.format(e.time));
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        server.on("Member", "1033", (data, store) -> {
            User user = store.user(data);
            JsonArray list = new JsonArray();
            for (Entry e : page(entries(store, user, "money", e -> true), data, "page_size")) {
                JsonObject row = new JsonObject();
                row.addProperty("money", signed(e.amount));
                row.addProperty("type", e.type);
                row.addProperty("create_time", TIME.format(e.time));
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });

        // ---- balance, coins and withdrawals ----
        server.on("Commission", "1005", (data, store) -> {
            User user = store.user(data);
            JsonObject out = person(store, user);
            out.addProperty("money", yuan(user.wallet));
            out.addProperty("money_yesterday", yuan(income(store, user, "money", true)));
            out.addProperty("money_history", yuan(income(store, user, "money", false)));
            out.add("user_withdraw_rule", store.seed("config").getAsJsonObject().getAsJsonObject("agreement").get("user_withdraw_rule"));
            return out;
        });
        server.on("Commission", "1006", (data, store) -> {
            JsonObject out = new JsonObject();
            out.addProperty("money", yuan(monthTotal(monthEntries(store, data, "money"))));
            return out;
        });
        server.on("Commission", "1007", (data, store) -> {
            List<Entry> month = monthEntries(store, data, "money");
            JsonObject out = new JsonObject();
            out.addProperty("money", yuan(monthTotal(month)));
            out.add("data", rows(page(month, data, "page_size"), "money"));
            return out;
        });
        server.on("Commission", "1008", (data, store) -> {
            User user = store.user(data);
            JsonObject out = person(store, user);
            out.addProperty("coin", yuan(user.coin));
            out.addProperty("coin_yesterday", yuan(income(store, user, "coin", true)));
            out.addProperty("coin_history", yuan(income(store, user, "coin", false)));
            return out;
        });
        server.on("Commission", "1009", (data, store) -> {
            JsonObject out = new JsonObject();
            out.addProperty("coin", yuan(monthTotal(monthEntries(store, data, "coin"))));
            return out;
        });
        server.on("Commission", "1010", (data, store) -> {
            List<Entry> month = monthEntries(store, data, "coin");
            JsonObject out = new JsonObject();
            out.addProperty("coin", yuan(monthTotal(month)));
            out.add("data", rows(page(month, data, "page_size"), "coin"));
            return out;
        });
        server.on("Commission", "1012", (data, store) -> {
            User user = store.user(data);
            JsonObject out = new JsonObject();
            out.addProperty("money", yuan(user.wallet));
            out.addProperty("wechat_status", store.wallet.wechat.containsKey(user.uid) ? 1 : 0);
            out.addProperty("alipay_status", store.wallet.alipay.containsKey(user.uid) ? 1 : 0);
            return out;
        });
        server.on("Commission", "1013", (data, store) -> {
            User user = store.user(data);
            BigDecimal money = positive(text(data, "money"), "请输入正确的提现金额");
            int type = data.has("type") ? data.get("type").getAsInt() : 0;
            Map<String, String> account = type == 1 ? store.wallet.wechat : type == 2 ? store.wallet.alipay : null;
            if (account == null) {
                throw new ApiError("2222", "请选择提现方式");
            }
            if (!account.containsKey(user.uid)) {
                throw new ApiError("2222", type == 1 ? "请先绑定微信" : "请先绑定支付宝");
            }
            if (money.compareTo(user.wallet) > 0) {
                throw new ApiError("2222", "提现金额超出可提现金额");
            }
            move(store, user, "money", money.negate(), "提现", type == 1 ? "提现到微信" : "提现到支付宝");
            store.wallet.withdrawals.add(new Withdrawal(user, money, type));
            JsonObject out = new JsonObject();
            out.addProperty("need_property", 0);
            out.addProperty("msg", "提现申请成功,等待审核");
            return out;
        });
        server.on("Commission", "1014", (data, store) -> {
            User user = store.user(data);
            List<Withdrawal> mine = store.wallet.withdrawals.stream().filter(w -> w.user == user)
                    .sorted(Comparator.comparing((Withdrawal w) -> w.time).reversed()).collect(Collectors.toList());
            JsonArray rows = new JsonArray();
            for (Withdrawal w : page(mine, data, "page_size")) {
                JsonObject row = new JsonObject();
                row.addProperty("money", yuan(w.money));
                row.addProperty("type", w.type);
                row.addProperty("status", w.status);
                row.addProperty("create_time", TIME.format(w.time));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("data", rows);
            return out;
        });
        server.on("Member", "1023", (data, store) -> {
            User user = store.user(data);
            if (text(data, "openid").isEmpty()) {
                throw new ApiError("2222", "微信授权失败");
            }
            store.wallet.wechat.put(user.uid, text(data, "openid"));
            return null;
        });
        server.on("Member", "1025", (data, store) -> {
            User user = store.user(data);
            JsonObject out = new JsonObject();
            // Alipay's account authorisation expects the app id, partner id and a sign in this
            // string; here they are absent and target_id is just the uid.
            out.addProperty("alipay_auth_info", "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                    + "&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + user.uid);
            return out;
        });
        server.on("Member", "1024", (data, store) -> {
            User user = store.user(data);
            if (text(data, "code").isEmpty()) {
                throw new ApiError("2222", "支付宝授权失败");
            }
            store.wallet.alipay.put(user.uid, text(data, "code"));
            return null;
        });

        // ---- referral team, commissions, sharing, expert levels ----
        server.on("Commission", "1001", (data, store) -> {
            User user = store.user(data);
            JsonObject out = team(store, user);
            List<Sale> sales = sales(store, user);
            out.addProperty("money", yuan(sum(sales, s -> s.settled)));
            out.addProperty("money_forecast", yuan(sum(sales, s -> !s.settled)));
            out.addProperty("money_yesterday", yuan(sum(sales, s -> s.settled && s.time.toLocalDate().equals(LocalDate.now().minusDays(1)))));
            out.addProperty("order_deal", String.valueOf(sales.stream().filter(s -> s.settled).count()));
            out.addProperty("order_doing", String.valueOf(sales.stream().filter(s -> !s.settled).count()));
            out.addProperty("down_yesterday", String.valueOf(downline(store, user, 0).stream()
                    .filter(u -> u.created.toLocalDate().equals(LocalDate.now().minusDays(1))).count()));
            out.addProperty("withdraw_status", user.wallet.signum() > 0 ? "1" : "0");
            out.addProperty("performance_num", yuan(sales.stream().map(s -> s.price).reduce(BigDecimal.ZERO, BigDecimal::add)));
            return out;
        });
        server.on("Commission", "1002", (data, store) -> team(store, store.user(data)));
        server.on("Commission", "1003", (data, store) -> {
            User user = store.user(data);
            int level = data.has("type") ? data.get("type").getAsInt() : 1;
            if (level != 1 && level != 2) {
                throw new ApiError("2222", "参数错误");
            }
            List<User> team = downline(store, user, level);
            team.sort(Comparator.comparing((User u) -> u.created).reversed());
            JsonArray rows = new JsonArray();
            for (User u : page(team, data, "page_size")) {
                JsonObject row = new JsonObject();
                row.addProperty("avatar", u.avatar);
                row.addProperty("nickname", u.nickname);
                row.addProperty("create_time", TIME.format(u.created));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("data", rows);
            return out;
        });
        server.on("Commission", "1004", (data, store) -> {
            User user = store.user(data);
            int tag = data.has("tag") ? data.get("tag").getAsInt() : 0;
            List<Sale> sales = sales(store, user).stream()
                    .filter(s -> tag == 0 || (tag == 1) != s.settled).collect(Collectors.toList());
            JsonArray rows = new JsonArray();
            for (Sale s : page(sales, data, "page_size")) {
                JsonObject row = new JsonObject();
                row.addProperty("order_sn", s.orderSn);
                row.addProperty("nickname", s.buyer.nickname);
                row.addProperty("show_price", yuan(s.price));
                row.addProperty("commission", "+" + yuan(s.commission));
                row.addProperty("status", s.settled ? "已结算" : "待结算");
                row.addProperty("create_time", TIME.format(s.time));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("data", rows);
            return out;
        });
        server.on("Commission", "1011", (data, store) -> {
            User user = store.user(data);
            JsonObject share = store.seed("wallet").getAsJsonObject().getAsJsonObject("share");
            JsonObject config = store.seed("config").getAsJsonObject().getAsJsonObject("app_to_miniapp");
            share.addProperty("share_text", text(share, "share_text").replace("{mobile}", user.phone));
            share.addProperty("mini_path", text(config, "mini_path") + "?invite=" + user.phone);
            share.addProperty("mini_ghid", text(config, "mini_ghid"));
            share.addProperty("mini_type", text(config, "mini_type"));
            share.addProperty("poster", poster(store, user, 0));
            JsonArray posters = new JsonArray();
            for (int i = 0; i < POSTER_COLORS.length; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("poster_id", String.valueOf(i + 1));
                posters.add(p);
            }
            share.add("poster_arr", posters);
            return share;
        });
        server.on("Commission", "1015", (data, store) -> {
            User user = store.user(data);
            int id = POSTER_COLORS.length;
            while (id > 0 && !text(data, "poster_id").equals(String.valueOf(id))) {
                id--;
            }
            if (id == 0) {
                throw new ApiError("2222", "海报不存在");
            }
            JsonObject out = new JsonObject();
            out.addProperty("poster", poster(store, user, id - 1));
            return out;
        });
        server.on("Commission", "1016", (data, store) -> {
            User user = store.user(data);
            JsonObject config = store.seed("wallet").getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("avatar", user.avatar);
            out.addProperty("nickname", user.nickname);
            out.addProperty("money", yuan(sum(sales(store, user), s -> s.settled)));
            out.add("rule_url", config.get("daren_rule"));
            int[] mine = expert(store, user);
            out.addProperty("invite_num", String.valueOf(mine[0]));
            out.addProperty("invite_num_unit", "人");
            out.addProperty("order_num", String.valueOf(mine[1]));
            out.addProperty("order_num_unit", "单");
            out.addProperty("order_money", yuan(BigDecimal.valueOf(mine[2], 2)));
            out.addProperty("order_money_unit", "元");
            String level = "普通用户";
            for (JsonElement t : config.getAsJsonArray("daren")) {
                JsonObject tier = t.getAsJsonObject().deepCopy();
                // a tier holds the users whose direct invites reach its threshold, most invites first
                int need = tier.get("invite").getAsInt();
                if (mine[0] >= need) {
                    level = text(tier, "title");
                }
                List<User> holders = store.usersByPhone.values().stream().filter(u -> expert(store, u)[0] >= need)
                        .sorted(Comparator.comparing((User u) -> -expert(store, u)[0]))
                        .limit(tier.get("limit").getAsInt()).collect(Collectors.toList());
                JsonArray rows = new JsonArray();
                for (User u : holders) {
                    int[] e = expert(store, u);
                    JsonObject row = new JsonObject();
                    row.addProperty("nickname", u.nickname);
                    row.addProperty("invite_num", String.valueOf(e[0]));
                    row.addProperty("order_num", String.valueOf(e[1]));
                    row.addProperty("order_money", yuan(BigDecimal.valueOf(e[2], 2)));
                    rows.add(row);
                }
                tier.add("data", rows);
                out.add(text(tier, "key"), tier);
            }
            out.addProperty("level", level);
            return out;
        });
    }

    // ---- for the other areas of the server (orders paid with the balance, referral sales) ----

    /** Takes money from a user's balance for something bought; refused when the balance is short. */
    public static void spend(Store store, User user, BigDecimal amount, String type, String extra) throws ApiError {
        if (amount.compareTo(user.wallet) > 0) {
            throw new ApiError("2222", "余额不足");
        }
        move(store, user, "money", amount.negate(), type, extra);
    }

    /** Books the commissions of a sale for the buyer's inviter (first level) and theirs (second level), unsettled. */
    public static void sale(Store store, User buyer, String orderSn, BigDecimal price) {
        JsonArray rates = store.seed("wallet").getAsJsonObject().getAsJsonArray("commission");
        User earner = buyer;
        for (JsonElement rate : rates) {
            earner = store.usersByPhone.get(earner.inviter);
            if (earner == null) {
                return;
            }
            BigDecimal commission = price.multiply(rate.getAsBigDecimal()).setScale(2, RoundingMode.DOWN);
            store.wallet.sales.add(new Sale(earner, buyer, orderSn, price, commission));
        }
    }

    /** Settles the commissions of a completed sale into the earners' balances. */
    public static void settle(Store store, String orderSn) {
        for (Sale s : store.wallet.sales) {
            if (s.orderSn.equals(orderSn) && !s.settled) {
                s.settled = true;
                move(store, s.earner, "money", s.commission, "分销佣金", "订单" + orderSn + "的分销佣金");
            }
        }
    }

    /** Drops the unsettled commissions of a refunded sale. */
    public static void refundSale(Store store, String orderSn) {
        store.wallet.sales.removeIf(s -> s.orderSn.equals(orderSn) && !s.settled);
    }

    /** Coins given to a user (sign-in rewards and the like), written in the coin ledger. */
    public static void giveCoins(Store store, User user, BigDecimal coins, String type) {
        move(store, user, "coin", coins, type, type);
    }

    // ---- helpers ----

    private static void settlePayment(Store store, Payment p) {
        BigDecimal rest = p.amount.subtract(p.coins);
        User payee = p.code.payee;
        if (p.coins.signum() > 0) {
            move(store, p.payer, "coin", p.coins.negate(), "扫码付款抵扣", "付款给" + payee.nickname + "抵扣");
        }
        if (rest.signum() > 0) {
            move(store, p.payer, "money", rest.negate(), "扫码付款", "付款给" + payee.nickname);
        }
        move(store, payee, "money", p.amount, "扫码收款", "收到" + p.payer.nickname + "的付款");
        store.wallet.entries.add(new Entry(p.payer, "bill", p.amount.negate(), "扫码付款", "付款给" + payee.nickname));
        store.wallet.entries.add(new Entry(payee, "bill", p.amount, "扫码收款", "收到" + p.payer.nickname + "的付款"));
    }

    static void move(Store store, User user, String kind, BigDecimal amount, String type, String extra) {
        if (kind.equals("coin")) {
            user.coin = user.coin.add(amount);
        } else {
            user.wallet = user.wallet.add(amount);
        }
        store.wallet.entries.add(new Entry(user, kind, amount, type, extra));
    }

    private static Code newCode(Store store, User payee, BigDecimal money, String remarks) {
        Code code = new Code(store.wallet.id(""), payee, money, remarks);
        store.wallet.codes.put(code.id, code);
        return code;
    }

    /** The payment code the request names; a user can't pay their own. */
    private static Code code(Store store, JsonObject data, User payer) throws ApiError {
        Code code = store.wallet.codes.get(text(data, "qrcode_id"));
        if (code == null) {
            throw new ApiError("2222", "二维码已过期");
        }
        if (code.payee == payer) {
            throw new ApiError("2222", "不能向自己付款");
        }
        return code;
    }

    private static JsonObject way(String type, String title) {
        JsonObject way = new JsonObject();
        way.addProperty("type", type);
        way.addProperty("title", title);
        way.addProperty("icon", "");
        way.addProperty("select", false);
        return way;
    }

    /** A user's entries of one kind that match, newest first. */
    private static List<Entry> entries(Store store, User user, String kind, Predicate<Entry> filter) {
        List<Entry> out = new ArrayList<>();
        for (int i = store.wallet.entries.size() - 1; i >= 0; i--) {
            Entry e = store.wallet.entries.get(i);
            if (e.user == user && e.kind.equals(kind) && filter.test(e)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The request's month ("YYYY-M") of income (tag 1) or expense (tag 2) entries. */
    private static List<Entry> monthEntries(Store store, JsonObject data, String kind) throws ApiError {
        User user = store.user(data);
        YearMonth month;
        try {
            String[] parts = text(data, "month").split("-");
            month = YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (RuntimeException e) {
            throw new ApiError("2222", "月份格式错误");
        }
        boolean income = !"2".equals(text(data, "tag"));
        return entries(store, user, kind, e -> YearMonth.from(e.time).equals(month) && (e.amount.signum() > 0) == income);
    }

    private static BigDecimal monthTotal(List<Entry> entries) {
        return entries.stream().map(e -> e.amount.abs()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static JsonArray rows(List<Entry> entries, String amountKey) {
        JsonArray rows = new JsonArray();
        for (Entry e : entries) {
            JsonObject row = new JsonObject();
            row.addProperty(amountKey, signed(e.amount));
            row.addProperty("extra", e.extra);
            row.addProperty("create_time", TIME.format(e.time));
            rows.add(row);
        }
        return rows;
    }

    /** Income of one kind: yesterday's, or all of it. */
    private static BigDecimal income(Store store, User user, String kind, boolean yesterday) {
        LocalDate day = LocalDate.now().minusDays(1);
        return entries(store, user, kind, e -> e.amount.signum() > 0 && (!yesterday || e.time.toLocalDate().equals(day)))
                .stream().map(e -> e.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static JsonObject person(Store store, User user) {
        User parent = store.usersByPhone.get(user.inviter);
        JsonObject out = new JsonObject();
        out.addProperty("avatar", user.avatar);
        out.addProperty("nickname", user.nickname);
        out.addProperty("parent", parent == null ? "无" : parent.nickname);
        return out;
    }

    private static JsonObject team(Store store, User user) {
        JsonObject out = person(store, user);
        out.addProperty("down_all", String.valueOf(downline(store, user, 0).size()));
        out.addProperty("down_direct", String.valueOf(downline(store, user, 1).size()));
        out.addProperty("down_indirect", String.valueOf(downline(store, user, 2).size()));
        return out;
    }

    /** The users a user brought in directly (level 1), through them (level 2), or both (0). */
    static List<User> downline(Store store, User user, int level) {
        List<User> direct = new ArrayList<>();
        List<User> indirect = new ArrayList<>();
        for (User u : store.usersByPhone.values()) {
            if (u.inviter.equals(user.phone)) {
                direct.add(u);
            }
        }
        for (User u : store.usersByPhone.values()) {
            for (User d : direct) {
                if (u.inviter.equals(d.phone)) {
                    indirect.add(u);
                }
            }
        }
        if (level == 1) {
            return direct;
        }
        if (level == 2) {
            return indirect;
        }
        direct.addAll(indirect);
        return direct;
    }

    private static List<Sale> sales(Store store, User user) {
        List<Sale> out = new ArrayList<>();
        for (int i = store.wallet.sales.size() - 1; i >= 0; i--) {
            if (store.wallet.sales.get(i).earner == user) {
                out.add(store.wallet.sales.get(i));
            }
        }
        return out;
    }

    private static BigDecimal sum(List<Sale> sales, Predicate<Sale> filter) {
        return sales.stream().filter(filter).map(s -> s.commission).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** An expert's figures: direct invites, orders of the whole team, their amount in cents. */
    private static int[] expert(Store store, User user) {
        List<Sale> team = sales(store, user);
        Set<String> orders = team.stream().map(s -> s.orderSn).collect(Collectors.toSet());
        long cents = team.stream().map(s -> s.price.movePointRight(2).longValue()).reduce(0L, Long::sum);
        return new int[]{downline(store, user, 1).size(), orders.size(), (int) cents};
    }

    private static final int[] POSTER_COLORS = {0x000000, 0xC0392B};

    /** An invitation poster: the QR code of the user's invitation. */
    private static String poster(Store store, User user, int index) {
        return qrImage(store, "poster" + user.uid + "_" + index + ".png",
                store.baseUrl + "invite?mobile=" + user.phone, POSTER_COLORS[index]);
    }

    /** Draws the text's QR code into a PNG kept with the uploaded files; answers its URL. */
    private static String qrImage(Store store, String name, String text, int color) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? color : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            store.files.put(name, png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        return store.baseUrl + "uploads/" + name;
    }

    private static <T> List<T> page(List<T> all, JsonObject data, String sizeKey) {
        int page = data.has("page") ? Math.max(1, data.get("page").getAsInt()) : 1;
        int size = data.has(sizeKey) ? Math.max(1, data.get(sizeKey).getAsInt()) : 10;
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A positive amount of yuan with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal positive(String text, String error) throws ApiError {
        BigDecimal amount = amount(text);
        if (amount == null) {
            throw new ApiError("2222", error);
        }
        return amount;
    }

    static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String signed(BigDecimal amount) {
        return (amount.signum() > 0 ? "+" : "") + yuan(amount);
    }
}
