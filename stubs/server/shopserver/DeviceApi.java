// Part of the shop server stand-in (see ShopServer): bag-dispenser devices with owners, bags and online
// state, video adverts, single-use scan keys, pick-ups (an advert's 金券 goes to the balance), owners'
// earnings and messages (Device/1000–1015).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

public final class DeviceApi {
    private DeviceApi() {
    }

    public static class Device {
        public final String sn;
        public String name, address, description = "";
        public boolean online;
        public int stock;
        /** uid of the owner who bound it, or null. */
        public String owner;
        public String ownerType = "";

        Device(JsonObject seed) {
            sn = seed.get("device_sn").getAsString();
            name = seed.get("device_name").getAsString();
            address = seed.get("device_address").getAsString();
            online = seed.get("is_online").getAsBoolean();
            stock = seed.get("stock").getAsInt();
        }
    }

    public static class PickUp {
        public final String uid, sn, address, time;
        public final LocalDateTime at;

        PickUp(String uid, Device device, LocalDateTime at) {
            this.uid = uid;
            this.sn = device.sn;
            this.address = device.address;
            this.at = at;
            this.time = at.format(TIME);
        }
    }

    public static class Earning {
        public final String owner, title, deviceName;
        public final double money;
        public final LocalDateTime at;

        Earning(String owner, String title, String deviceName, double money, LocalDateTime at) {
            this.owner = owner;
            this.title = title;
            this.deviceName = deviceName;
            this.money = money;
            this.at = at;
        }
    }

    public static class Message {
        public final String id, uid, title, content, day;
        public String status = "0";

        Message(String id, String uid, String title, String content) {
            this.id = id;
            this.uid = uid;
            this.title = title;
            this.content = content;
            this.day = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The device side of the server's state. */
    public static class State {
        JsonObject seed;
        public final Map<String, Device> devices = new LinkedHashMap<>();
        /** Single-use scan keys: key → "uid/device_sn". */
        final Map<String, String> scanKeys = new HashMap<>();
        public final List<PickUp> pickUps = new ArrayList<>();
        public final List<Earning> earnings = new ArrayList<>();
        public final List<Message> messages = new ArrayList<>();
        private final SecureRandom random = new SecureRandom();

        void load(JsonObject seed) {
            this.seed = seed.getAsJsonObject("devices");
            for (JsonElement e : this.seed.getAsJsonArray("list")) {
                Device d = new Device(e.getAsJsonObject());
                devices.put(d.sn, d);
            }
        }

        void message(String uid, String title, String content) {
            messages.add(0, new Message(String.valueOf(messages.size() + 1), uid, title, content));
        }

        /** The bags the user has picked up today (the daily limit counts them). */
        int pickedToday(String uid) {
            int n = 0;
            for (PickUp p : pickUps) {
                if (p.uid.equals(uid) && p.at.toLocalDate().equals(LocalDateTime.now().toLocalDate())) n++;
            }
            return n;
        }
    }

    static void register(ShopServer server) {
        server.store.devices.load(server.store.seed);

        // the bag page's pictures: general information, also cached by the home tab of a new user
        server.on("Device", "1000", (data, store) -> {
            JsonObject out = new JsonObject();
            out.add("info", store.seed("devices").getAsJsonObject().get("home"));
            return out;
        });

        server.on("Device", "1001", (data, store) -> {
            store.user(data);
            Device d = device(store, data);
            JsonObject info = new JsonObject();
            info.addProperty("device_sn", d.sn);
            info.addProperty("is_online", d.online ? "1" : "0");
            JsonObject out = new JsonObject();
            out.add("device_info", info);
            return out;
        });

        // a single-use key for one pick-up at this device
        server.on("Device", "1002", (data, store) -> {
            User user = store.user(data);
            Device d = ready(store, data);
            String key = Long.toHexString(store.devices.random.nextLong());
            store.devices.scanKeys.put(key, user.uid + "/" + d.sn);
            JsonObject out = new JsonObject();
            out.addProperty("scan_key", key);
            return out;
        });

        // the advert shown before a pick-up: the device's turn in the advert list
        server.on("Device", "1003", (data, store) -> {
            store.user(data);
            Device d = device(store, data);
            JsonObject adv = advert(store, d);
            JsonObject out = new JsonObject();
            out.addProperty("adv_id", adv.get("adv_id").getAsString());
            out.addProperty("video_url", adv.get("video_url").getAsString());
            return out;
        });

        // dispense one bag: uses the key, takes a bag, records the pick-up and the owner's earning
        server.on("Device", "1004", (data, store) -> {
            User user = store.user(data);
            Device d = ready(store, data);
            String key = PropertyApi.text(data, "scan_key");
            if (!(user.uid + "/" + d.sn).equals(store.devices.scanKeys.get(key))) {
                throw new ApiError("2222", "扫码已失效，请重新扫码");
            }
            int limit = store.devices.seed.get("daily_limit").getAsInt();
            if (store.devices.pickedToday(user.uid) >= limit) {
                throw new ApiError("2222", "今日领袋次数已用完");
            }
            store.devices.scanKeys.remove(key);
            d.stock--;
            LocalDateTime now = LocalDateTime.now();
            store.devices.pickUps.add(0, new PickUp(user.uid, d, now));
            JsonObject adv = null;
            for (JsonElement e : store.devices.seed.getAsJsonArray("adverts")) {
                if (e.getAsJsonObject().get("adv_id").getAsString().equals(PropertyApi.text(data, "adv_id"))) {
                    adv = e.getAsJsonObject();
                }
            }
            if (d.owner != null) {
                double earn = adv == null ? store.devices.seed.get("bag_earning").getAsDouble() : adv.get("earning").getAsDouble();
                store.devices.earnings.add(0, new Earning(d.owner, adv == null ? "领袋收益" : "广告收益", d.name, earn, now));
                if (d.stock <= store.devices.seed.get("low_stock").getAsInt()) {
                    store.devices.message(d.owner, "设备缺袋提醒", d.name + "（" + d.sn + "）仅剩" + d.stock + "个袋子，请及时补袋");
                }
            }
            if (adv != null) {
                // the 金券 the success page shows is credited to the balance ("当前金券" of the order screens)
                WalletApi.move(store, user, "money", adv.get("jinquan").getAsBigDecimal(), "领袋金券", d.name + "领袋获得金券");
            }
            JsonObject out = new JsonObject();
            out.addProperty("jinquan", adv == null ? "0" : adv.get("jinquan").getAsString());
            return out;
        });

        // the user's pick-ups, newest first
        server.on("Device", "1005", (data, store) -> {
            User user = store.user(data);
            List<PickUp> mine = new ArrayList<>();
            for (PickUp p : store.devices.pickUps) {
                if (p.uid.equals(user.uid)) mine.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("list", page(data, mine, p -> {
                JsonObject row = new JsonObject();
                row.addProperty("device_address", p.address);
                row.addProperty("num", "1");
                row.addProperty("create_time", p.time);
                return row;
            }));
            return out;
        });

        server.on("Device", "1006", (data, store) -> {
            store.user(data);
            JsonObject out = new JsonObject();
            out.add("content", store.devices.seed.get("about"));
            return out;
        });

        // the owner's summary: earnings, devices, and the action grid
        server.on("Device", "1007", (data, store) -> {
            User user = store.user(data);
            LocalDateTime now = LocalDateTime.now();
            JsonArray sec1 = new JsonArray();
            sec1.add(stat("今日收益", PropertyApi.money(earned(store, user, "2", now))));
            sec1.add(stat("本月收益", PropertyApi.money(earned(store, user, "3", now))));
            sec1.add(stat("累计收益", PropertyApi.money(earned(store, user, "4", now))));
            int count = 0, online = 0, stock = 0, today = 0;
            for (Device d : store.devices.devices.values()) {
                if (!user.uid.equals(d.owner)) continue;
                count++;
                online += d.online ? 1 : 0;
                stock += d.stock;
                for (PickUp p : store.devices.pickUps) {
                    if (p.sn.equals(d.sn) && p.at.toLocalDate().equals(now.toLocalDate())) today++;
                }
            }
            JsonArray sec2 = new JsonArray();
            sec2.add(stat("设备数量", String.valueOf(count)));
            sec2.add(stat("在线设备", String.valueOf(online)));
            sec2.add(stat("剩余袋数", String.valueOf(stock)));
            sec2.add(stat("今日出袋", String.valueOf(today)));
            JsonObject out = new JsonObject();
            out.add("sec_1", sec1);
            out.add("sec_2", sec2);
            out.add("sec_3", store.seed("devices").getAsJsonObject().get("actions"));
            out.add("identity", store.devices.seed.get("identity"));
            return out;
        });

        // the owner's earnings: type 2 today, 3 this month, 4 all
        server.on("Device", "1008", (data, store) -> {
            User user = store.user(data);
            String type = PropertyApi.text(data, "type");
            LocalDateTime now = LocalDateTime.now();
            List<Earning> list = new ArrayList<>();
            for (Earning e : store.devices.earnings) {
                if (e.owner.equals(user.uid) && within(e, type, now)) list.add(e);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", PropertyApi.money(earned(store, user, type, now)));
            out.add("list", page(data, list, e -> {
                JsonObject row = new JsonObject();
                row.addProperty("title", e.title);
                row.addProperty("device_name", e.deviceName);
                row.addProperty("money", PropertyApi.money(e.money));
                row.addProperty("create_time", e.at.format(TIME));
                return row;
            }));
            return out;
        });

        // the owner's devices
        server.on("Device", "1011", (data, store) -> {
            User user = store.user(data);
            List<Device> list = new ArrayList<>();
            for (Device d : store.devices.devices.values()) {
                if (user.uid.equals(d.owner)) list.add(d);
            }
            JsonObject out = new JsonObject();
            out.add("list", page(data, list, d -> {
                JsonObject row = new JsonObject();
                row.addProperty("device_sn", d.sn);
                row.addProperty("device_name", d.name);
                row.addProperty("stock", String.valueOf(d.stock));
                return row;
            }));
            return out;
        });

        // refill: the owner puts bags into the device, up to its capacity
        server.on("Device", "1012", (data, store) -> {
            User user = store.user(data);
            Device d = device(store, data);
            if (!user.uid.equals(d.owner)) throw new ApiError("2222", "该设备不是您的设备");
            int n;
            try {
                n = Integer.parseInt(PropertyApi.text(data, "stock_num"));
            } catch (NumberFormatException e) {
                n = 0;
            }
            if (n <= 0) throw new ApiError("2222", "请输入正确的补袋数量");
            int capacity = store.devices.seed.get("capacity").getAsInt();
            if (d.stock + n > capacity) throw new ApiError("2222", "最多还能补" + (capacity - d.stock) + "个");
            d.stock += n;
            store.devices.message(user.uid, "补袋成功", d.name + "（" + d.sn + "）补袋" + n + "个，现有" + d.stock + "个");
            return null;
        });

        // bind a device to the user under one of the identities
        server.on("Device", "1013", (data, store) -> {
            User user = store.user(data);
            Device d = device(store, data);
            String type = PropertyApi.text(data, "user_type");
            boolean known = false;
            for (JsonElement e : store.devices.seed.getAsJsonArray("identity")) {
                known |= e.getAsJsonObject().get("type").getAsString().equals(type);
            }
            if (!known) throw new ApiError("2222", "请选择身份");
            if (d.owner != null) throw new ApiError("2222", "该设备已被绑定");
            if ("3".equals(type) && (PropertyApi.text(data, "device_name").isEmpty() || PropertyApi.text(data, "device_address").isEmpty())) {
                throw new ApiError("2222", "请填写设备名称和地址");
            }
            if (!PropertyApi.text(data, "device_name").isEmpty()) d.name = PropertyApi.text(data, "device_name");
            if (!PropertyApi.text(data, "device_address").isEmpty()) d.address = PropertyApi.text(data, "device_address");
            d.description = PropertyApi.text(data, "description");
            d.owner = user.uid;
            d.ownerType = type;
            store.devices.message(user.uid, "设备绑定成功", d.name + "（" + d.sn + "）已绑定到您的账号");
            return null;
        });

        server.on("Device", "1014", (data, store) -> {
            User user = store.user(data);
            List<Message> list = new ArrayList<>();
            for (Message m : store.devices.messages) {
                if (m.uid.equals(user.uid)) list.add(m);
            }
            JsonObject out = new JsonObject();
            out.add("list", page(data, list, m -> {
                JsonObject row = message(m);
                row.addProperty("id", m.id);
                row.addProperty("status", m.status);
                return row;
            }));
            return out;
        });

        // one message, which is read from now on
        server.on("Device", "1015", (data, store) -> {
            User user = store.user(data);
            for (Message m : store.devices.messages) {
                if (m.uid.equals(user.uid) && m.id.equals(PropertyApi.text(data, "id"))) {
                    m.status = "1";
                    return message(m);
                }
            }
            throw new ApiError("2222", "消息不存在");
        });
    }

    private static Device device(Store store, JsonObject data) throws ApiError {
        Device d = store.devices.devices.get(PropertyApi.text(data, "device_sn"));
        if (d == null) throw new ApiError("2222", "设备不存在");
        return d;
    }

    /** A device that can dispense now. */
    private static Device ready(Store store, JsonObject data) throws ApiError {
        Device d = device(store, data);
        if (!d.online) throw new ApiError("2222", "设备不在线");
        if (d.stock <= 0) throw new ApiError("2222", "设备袋子已领完");
        return d;
    }

    private static JsonObject advert(Store store, Device d) {
        JsonArray adverts = store.seed("devices").getAsJsonObject().getAsJsonArray("adverts");
        int shown = 0;
        for (PickUp p : store.devices.pickUps) {
            if (p.sn.equals(d.sn)) shown++;
        }
        return adverts.get(shown % adverts.size()).getAsJsonObject();
    }

    private static boolean within(Earning e, String type, LocalDateTime now) {
        switch (type) {
            case "2":
                return e.at.toLocalDate().equals(now.toLocalDate());
            case "3":
                return e.at.getYear() == now.getYear() && e.at.getMonth() == now.getMonth();
            default:
                return true;
        }
    }

    private static double earned(Store store, User user, String type, LocalDateTime now) {
        double sum = 0;
        for (Earning e : store.devices.earnings) {
            if (e.owner.equals(user.uid) && within(e, type, now)) sum += e.money;
        }
        return PropertyApi.round(sum);
    }

    private static JsonObject stat(String title, String num) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("num", num);
        return o;
    }

    private static JsonObject message(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("title", m.title);
        o.addProperty("content", m.content);
        o.addProperty("day", m.day);
        return o;
    }

    /** One page of a list; these interfaces send the page length as "size". */
    static <T> JsonArray page(JsonObject data, List<T> list, Function<T, JsonObject> row) {
        int page = Math.max(1, data.has("page") ? data.get("page").getAsInt() : 1);
        int size = data.has("size") ? data.get("size").getAsInt() : 10;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            out.add(row.apply(list.get(i)));
        }
        return out;
    }
}
