// Part of the shop server stand-in (see ShopServer): start-up config, agreements and accounts
// (module "Entrance", the codes the app's EntranceModel names). The image captcha is its own: it makes
// each code, writes it to the log and serves it as a small PNG.
package shopserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

final class EntranceApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private EntranceApi() {
    }

    static void register(ShopServer server) {
        server.on("Entrance", "1001", (data, store) -> store.seed("config"));
        server.on("Entrance", "1002", (data, store) -> {
            JsonObject rule = new JsonObject();
            rule.add("agreement", store.seed("config").getAsJsonObject().get("agreement"));
            return rule;
        });
        server.on("Entrance", "1004", (data, store) -> {
            String phone = mobile(data);
            String code = String.format("%04d", RANDOM.nextInt(10000));
            store.captchas.put(phone, code);
            System.out.println("[shop-server] image captcha for " + phone + ": " + code);
            String name = "captcha" + (store.files.size() + 1) + ".png";
            store.files.put(name, png(code));
            JsonObject captcha = new JsonObject();
            captcha.addProperty("img_url", store.baseUrl + "uploads/" + name);
            return captcha;
        });
        server.on("Entrance", "1005", (data, store) -> {
            String phone = mobile(data);
            if (!text(data, "captcha_key").equals(store.captchas.get(phone))) {
                throw new ApiError("2222", "图形验证码错误");
            }
            store.captchas.remove(phone);
            store.sendCode(phone);
            return null;
        });
        server.on("Entrance", "1006", (data, store) -> {
            // a new account may name its inviter
            JsonObject open = new JsonObject();
            open.addProperty("status", store.usersByPhone.containsKey(text(data, "mobile")) ? "1" : "0");
            return open;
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
        server.on("Entrance", "1009", (data, store) -> {
            String openid = text(data, "openid");
            if (openid.isEmpty()) {
                throw new ApiError("2222", "授权失败");
            }
            for (User user : store.usersByPhone.values()) {
                if (openid.equals(user.openid)) {
                    JsonObject session = session(store, user);
                    session.addProperty("need_band", 0);
                    return session;
                }
            }
            String temporaryId = Long.toHexString(RANDOM.nextLong());
            store.wechatPending.put(temporaryId, data);
            JsonObject bind = new JsonObject();
            bind.addProperty("need_band", 1);
            bind.addProperty("temporary_id", temporaryId);
            return bind;
        });
        server.on("Entrance", "1010", (data, store) -> {
            JsonObject wechat = store.wechatPending.get(text(data, "temporary_id"));
            if (wechat == null) {
                throw new ApiError("2222", "授权已失效，请重新登录");
            }
            String phone = mobile(data);
            User user = store.usersByPhone.get(phone);
            if (user != null && !user.openid.isEmpty()) {
                throw new ApiError("2222", "该手机号已绑定其他微信");
            }
            store.checkCode(phone, text(data, "code"));
            if (user == null) {
                user = store.register(phone, "");
                user.inviter = text(data, "invite_mobile");
                user.nickname = text(wechat, "nickname").isEmpty() ? user.nickname : text(wechat, "nickname");
                user.avatar = text(wechat, "headimgurl");
            }
            user.openid = text(wechat, "openid");
            store.wechatPending.remove(text(data, "temporary_id"));
            return session(store, user);
        });
        server.on("Entrance", "1012", (data, store) -> {
            String phone = text(data, "mobile");
            User user = store.usersByPhone.get(phone);
            if (user == null) {
                throw new ApiError("2222", "该手机号未注册");
            }
            String password = newPassword(data);
            store.checkCode(phone, text(data, "code"));
            user.password = password;
            return null;
        });
        server.on("Entrance", "1013", (data, store) -> {
            User user = store.user(data);
            if (!user.password.equals(text(data, "old_password"))) {
                throw new ApiError("2222", "原密码错误");
            }
            user.password = newPassword(data);
            return null;
        });
        server.on("Entrance", "1014", (data, store) -> {
            User user = store.user(data);
            String phone = mobile(data);
            if (store.usersByPhone.containsKey(phone) && store.usersByPhone.get(phone) != user) {
                throw new ApiError("2222", "该手机号已被其他账号绑定");
            }
            store.checkCode(phone, text(data, "code"));
            store.usersByPhone.remove(user.phone);
            user.phone = phone;
            store.usersByPhone.put(phone, user);
            return null;
        });
        server.on("Entrance", "1015", (data, store) -> {
            User user = store.user(data);
            String inviter = text(data, "invite_mobile");
            String refused = !user.inviter.isEmpty() ? "您已绑定过邀请人"
                    : inviter.equals(user.phone) ? "不能填写自己的手机号"
                    : !store.usersByPhone.containsKey(inviter) ? "邀请人不存在" : "";
            if (refused.isEmpty()) {
                user.inviter = inviter;
            }
            JsonObject bang = new JsonObject();
            bang.addProperty("status", refused.isEmpty() ? "0" : "1");
            bang.addProperty("tips", refused);
            return bang;
        });
        server.on("Entrance", "1016", (data, store) -> {
            store.user(data).jpush_id = text(data, "registration_id");
            return null;
        });
    }

    static String text(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "";
    }

    static String mobile(JsonObject data) throws ApiError {
        String phone = text(data, "mobile");
        if (phone.isEmpty()) {
            throw new ApiError("2222", "请输入正确的手机号");
        }
        return phone;
    }

    /** The new password, given twice (password, re_password). */
    static String newPassword(JsonObject data) throws ApiError {
        String password = text(data, "password");
        if (password.isEmpty() || !password.equals(text(data, "re_password"))) {
            throw new ApiError("2222", "密码不一致");
        }
        return password;
    }

    /** The captcha's digits as seven-segment figures in a small PNG (no fonts needed). */
    static byte[] png(String code) {
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] segments = {{2, 0, 12, 3}, {13, 2, 3, 12}, {13, 14, 3, 12}, {2, 25, 12, 3}, {0, 14, 3, 12},
                {0, 2, 3, 12}, {2, 12, 12, 3}};
        BufferedImage image = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            for (int s = 0; s < 7; s++) {
                if ((digits[code.charAt(i) - '0'] >> s & 1) == 1) {
                    int[] r = segments[s];
                    g.fillRect(8 + 24 * i + r[0], 6 + r[1], r[2], r[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** {access_token, uid} of a new session for the user. */
    static JsonObject session(Store store, User user) {
        JsonObject session = new JsonObject();
        session.addProperty("access_token", store.login(user));
        session.addProperty("uid", user.uid);
        return session;
    }
}
