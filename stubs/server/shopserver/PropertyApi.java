// Part of the shop server stand-in (see ShopServer): communities and homes, monthly property bills and
// their deduction with the user's coins (门神币), merchant applications (Property/1001–1007, Member/1021–1022).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

public final class PropertyApi {
    private PropertyApi() {
    }

    /** Bill states as the bill screen shows them: 0 not issued yet, 2 open, 3 paid. */
    static final int NOT_ISSUED = 0, OPEN = 2, PAID = 3;
    /** Merchant application states (MineFragment's merch.status): 0 none, 1 under review, 2 approved, 3 refused. */
    public static final int APPLIED = 1, APPROVED = 2, REFUSED = 3;

    /** A home on a community's register; bound to the app users who claimed it. */
    public static class Home {
        final String communityId;
        final String build, unit, room;
        final double area;

        Home(String communityId, JsonObject seed) {
            this.communityId = communityId;
            build = seed.get("build").getAsString();
            unit = seed.get("unit").getAsString();
            room = seed.get("room").getAsString();
            area = seed.get("area").getAsDouble();
        }

        String roomStr() {
            return build + "栋" + (unit.isEmpty() ? "" : unit + "单元") + room + "室";
        }
    }

    /** One month's bill of a home. */
    public static class Bill {
        public final String feeId;
        final Home home;
        final YearMonth month;
        public double coinMoney;
        public double leave;

        Bill(String feeId, Home home, YearMonth month, double money) {
            this.feeId = feeId;
            this.home = home;
            this.month = month;
            this.leave = money;
        }
    }

    public static class Application {
        public String name, mobile, idCard, license, address, reason = "";
        public int status = APPLIED;
    }

    /** The property side of the server's state. */
    public static class State {
        JsonObject seed;
        final Map<String, JsonObject> communities = new LinkedHashMap<>();
        public final List<Home> homes = new ArrayList<>();
        /** The home each user bound (uid → home). */
        public final Map<String, Home> bound = new HashMap<>();
        final Map<String, Bill> bills = new LinkedHashMap<>();
        /** Merchant applications by uid. */
        public final Map<String, Application> applications = new HashMap<>();

        void load(JsonObject seed) {
            this.seed = seed.getAsJsonObject("property");
            for (JsonElement e : this.seed.getAsJsonArray("communities")) {
                JsonObject c = e.getAsJsonObject();
                communities.put(c.get("tmap_id").getAsString(), c);
                for (JsonElement h : c.getAsJsonArray("homes")) {
                    homes.add(new Home(c.get("tmap_id").getAsString(), h.getAsJsonObject()));
                }
            }
        }

        /** 1 when the user has bound a home, else 0 (Member/1007, 1008 property_status). */
        public int propertyStatus(User user) {
            return bound.containsKey(user.uid) ? 1 : 0;
        }

        /** The bound home's community name and room ("" when none), for the profile. */
        public String community(User user) {
            Home home = bound.get(user.uid);
            return home == null ? "" : communities.get(home.communityId).get("title").getAsString();
        }

        public String roomStr(User user) {
            Home home = bound.get(user.uid);
            return home == null ? "" : home.roomStr();
        }

        /** The user's merchant application state: 0 none, else APPLIED / APPROVED / REFUSED. */
        public int merchStatus(User user) {
            Application a = applications.get(user.uid);
            return a == null ? 0 : a.status;
        }

        public String merchReason(User user) {
            Application a = applications.get(user.uid);
            return a == null ? "" : a.reason;
        }

        /** Fee lines of a home: each price is per square metre a month. */
        double monthly(Home home) {
            double sum = 0;
            for (JsonElement fee : communities.get(home.communityId).getAsJsonArray("fees")) {
                sum += round(home.area * fee.getAsJsonObject().get("price").getAsDouble());
            }
            return sum;
        }

        /** The bill of a home for a month up to the current one (made when first asked), or null for later months. */
        public Bill bill(Home home, YearMonth month) {
            if (month.isAfter(YearMonth.now())) {
                return null;
            }
            String feeId = home.communityId + "-" + home.build + "-" + home.unit + "-" + home.room + "-" + month;
            return bills.computeIfAbsent(feeId, id -> new Bill(id, home, month, monthly(home)));
        }
    }

    static void register(ShopServer server) {
        server.store.property.load(server.store.seed);

        // community list, nearest first, from the coordinates the app sends
        server.on("Property", "1001", (data, store) -> {
            store.user(data);
            double lng = number(data, "longitude"), lat = number(data, "latitude");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : store.property.communities.values()) {
                JsonObject row = new JsonObject();
                double km = distance(lat, lng, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
                row.addProperty("tmap_id", c.get("tmap_id").getAsString());
                row.addProperty("title", c.get("title").getAsString());
                row.addProperty("street", c.get("street").getAsString());
                row.addProperty("longitude", c.get("longitude").getAsString());
                row.addProperty("latitude", c.get("latitude").getAsString());
                row.addProperty("km", km);
                row.addProperty("distance", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
                list.add(row);
            }
            list.sort(Comparator.comparingDouble(r -> r.get("km").getAsDouble()));
            JsonArray rows = new JsonArray();
            for (JsonObject row : list) {
                row.remove("km");
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("data", rows);
            return out;
        });

        // bind a home of the community's register
        server.on("Property", "1002", (data, store) -> {
            User user = store.user(data);
            String build = text(data, "build"), unit = text(data, "unit"), room = text(data, "room");
            if (build.isEmpty()) throw new ApiError("2222", "请填写栋号");
            if (room.isEmpty()) throw new ApiError("2222", "请填写房号");
            JsonObject community = store.property.communities.get(text(data, "tmap_id"));
            if (community == null) throw new ApiError("2222", "该小区暂未开通物业服务");
            for (Home home : store.property.homes) {
                if (home.communityId.equals(text(data, "tmap_id")) && home.build.equals(build)
                        && home.unit.equals(unit) && home.room.equals(room)) {
                    store.property.bound.put(user.uid, home);
                    JsonObject out = new JsonObject();
                    out.addProperty("community", community.get("title").getAsString());
                    out.addProperty("room_str", home.roomStr());
                    return out;
                }
            }
            throw new ApiError("2222", "未查询到该房屋信息");
        });

        // notices: the bound community's, else the general ones
        server.on("Property", "1003", (data, store) -> {
            Home home = store.property.bound.get(store.user(data).uid);
            JsonObject out = new JsonObject();
            out.add("data", home == null ? store.property.seed.get("notices")
                    : store.property.communities.get(home.communityId).get("notices"));
            return out;
        });

        // the user's coins and what they can deduct (1 coin = 1 yuan)
        server.on("Property", "1004", (data, store) -> {
            User user = store.user(data);
            JsonObject out = new JsonObject();
            out.addProperty("coin", money(user.coin.doubleValue()));
            out.addProperty("deduct", money(user.coin.doubleValue()));
            out.addProperty("str", "1门神币可抵扣1元物业费");
            return out;
        });

        // the bill of a month ("YYYY年M月")
        server.on("Property", "1005", (data, store) -> {
            User user = store.user(data);
            Home home = home(store, user);
            YearMonth month = month(text(data, "month"));
            JsonObject community = store.property.communities.get(home.communityId);
            Bill bill = store.property.bill(home, month);
            JsonObject out = new JsonObject();
            out.addProperty("community", community.get("title").getAsString() + " " + home.roomStr());
            out.addProperty("address", community.get("street").getAsString() + community.get("title").getAsString() + home.roomStr());
            out.addProperty("title", month.getYear() + "年" + month.getMonthValue() + "月物业费");
            out.addProperty("account", community.get("account").getAsString());
            out.addProperty("account_name", community.get("account_name").getAsString());
            out.addProperty("account_bank", community.get("account_bank").getAsString());
            if (bill == null) {
                out.addProperty("status", NOT_ISSUED);
                out.addProperty("fee_id", "");
                out.addProperty("desc", "本月账单尚未生成");
                out.addProperty("money", "0.00");
                out.addProperty("coin_money", "0.00");
                out.addProperty("leave_money", "0.00");
                out.addProperty("show_exchange", 0);
                return out;
            }
            out.addProperty("status", bill.leave > 0 ? OPEN : PAID);
            out.addProperty("fee_id", bill.feeId);
            out.addProperty("desc", "建筑面积" + home.area + "㎡");
            out.addProperty("money", money(store.property.monthly(home)));
            out.addProperty("coin_money", money(bill.coinMoney));
            out.addProperty("leave_money", money(bill.leave));
            out.addProperty("show_exchange", bill.leave > 0 && user.coin.signum() > 0 ? 1 : 0);
            return out;
        });

        // deduct an open bill with the user's coins, as far as they go
        server.on("Property", "1006", (data, store) -> {
            User user = store.user(data);
            Home home = home(store, user);
            Bill bill = store.property.bills.get(text(data, "fee_id"));
            if (bill == null || bill.home != home) throw new ApiError("2222", "账单不存在");
            if (bill.leave <= 0) throw new ApiError("2222", "该账单已缴清");
            if (user.coin.signum() <= 0) throw new ApiError("2222", "门神币不足");
            double used = Math.min(round(user.coin.doubleValue()), bill.leave);
            WalletApi.move(store, user, "coin", java.math.BigDecimal.valueOf(used).negate(), "物业费抵扣", "物业费抵扣");
            bill.coinMoney = round(bill.coinMoney + used);
            bill.leave = round(bill.leave - used);
            return null;
        });

        // bill detail of a month: the fee lines, then what was deducted and what is left
        server.on("Property", "1007", (data, store) -> {
            Home home = home(store, store.user(data));
            Bill bill = store.property.bill(home, month(text(data, "month")));
            JsonArray rows = new JsonArray();
            if (bill != null) {
                JsonArray fees = new JsonArray();
                for (JsonElement e : store.property.communities.get(home.communityId).getAsJsonArray("fees")) {
                    JsonObject fee = e.getAsJsonObject();
                    fees.add(line(fee.get("title").getAsString(), money(round(home.area * fee.get("price").getAsDouble())), null));
                }
                rows.add(line("应缴费用", money(store.property.monthly(home)), fees));
                JsonArray paid = new JsonArray();
                paid.add(line("门神币抵扣", money(bill.coinMoney), null));
                rows.add(line("已抵扣", money(bill.coinMoney), paid));
                rows.add(line("待缴费用", money(bill.leave), new JsonArray()));
            }
            JsonObject out = new JsonObject();
            out.add("data", rows);
            return out;
        });

        // merchant application: what the form starts from
        server.on("Member", "1021", (data, store) -> {
            User user = store.user(data);
            Application a = store.property.applications.get(user.uid);
            JsonObject out = new JsonObject();
            out.addProperty("name", a == null ? "" : a.name);
            out.addProperty("mobile", a == null ? user.phone : a.mobile);
            return out;
        });

        // merchant application: submit (again after a refusal)
        server.on("Member", "1022", (data, store) -> {
            User user = store.user(data);
            Application old = store.property.applications.get(user.uid);
            if (old != null && old.status != REFUSED) throw new ApiError("2222", "您已提交过入驻申请");
            Application a = new Application();
            a.name = text(data, "name");
            a.mobile = text(data, "mobile");
            a.idCard = text(data, "id_card");
            a.license = text(data, "license");
            a.address = text(data, "address");
            if (a.name.isEmpty()) throw new ApiError("2222", "请填写姓名");
            if (!a.mobile.matches("1\\d{10}")) throw new ApiError("2222", "请填写正确的手机号");
            if (!a.idCard.matches("\\d{17}[\\dXx]")) throw new ApiError("2222", "请填写正确的身份证号");
            if (a.license.isEmpty()) throw new ApiError("2222", "请上传营业执照");
            if (a.address.isEmpty()) throw new ApiError("2222", "请填写店铺地址");
            store.checkCode(a.mobile, text(data, "captcha"));
            store.property.applications.put(user.uid, a);
            return null;
        });
    }

    private static Home home(Store store, User user) throws ApiError {
        Home home = store.property.bound.get(user.uid);
        if (home == null) throw new ApiError("2222", "请先绑定房屋");
        return home;
    }

    private static final Pattern MONTH = Pattern.compile("(\\d{4})年(\\d{1,2})月");

    static YearMonth month(String text) throws ApiError {
        Matcher m = MONTH.matcher(text);
        if (!m.matches() || Integer.parseInt(m.group(2)) < 1 || Integer.parseInt(m.group(2)) > 12) {
            throw new ApiError("2222", "月份格式错误");
        }
        return YearMonth.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
    }

    private static JsonObject line(String title, String money, JsonArray child) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("money", money);
        if (child != null) o.add("child", child);
        return o;
    }

    static String text(JsonObject data, String key) {
        return EntranceApi.text(data, key).trim();
    }

    private static double number(JsonObject data, String key) {
        try {
            return Double.parseDouble(text(data, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
