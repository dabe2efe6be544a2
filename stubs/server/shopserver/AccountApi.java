// Part of the shop server stand-in (see ShopServer): the signed-in user's own account in module "Member":
// profile (1008, 1009), real name (1010, 1011), sign-out (1012) and account deletion (1013).
package shopserver;

import static shopserver.EntranceApi.text;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

final class AccountApi {
    private AccountApi() {
    }

    static void register(ShopServer server) {
        server.on("Member", "1008", (data, store) -> {
            User user = store.user(data);
            JsonObject info = new JsonObject();
            info.addProperty("avatar", user.avatar);
            info.addProperty("nickname", user.nickname);
            info.addProperty("gender", user.gender);
            info.addProperty("birthday", user.birthday);
            info.addProperty("introduction", user.introduction);
            info.addProperty("cert_status", user.cert_status);
            info.addProperty("property_status", store.property.propertyStatus(user));
            info.addProperty("community", store.property.community(user));
            info.addProperty("room_str", store.property.roomStr(user));
            return info;
        });
        server.on("Member", "1009", (data, store) -> {
            User user = store.user(data);
            String value = text(data, "value");
            switch (text(data, "type")) {
                case "1": // the avatar's URL, as the upload answered it
                    user.avatar = value;
                    break;
                case "2":
                    if (value.isEmpty()) {
                        throw new ApiError("2222", "请输入昵称");
                    }
                    user.nickname = value;
                    break;
                case "3":
                    if (!value.equals("1") && !value.equals("2")) {
                        throw new ApiError("2222", "性别错误");
                    }
                    user.gender = Integer.parseInt(value);
                    break;
                case "4":
                    try {
                        LocalDate.parse(value);
                    } catch (DateTimeParseException e) {
                        throw new ApiError("2222", "生日格式错误");
                    }
                    user.birthday = value;
                    break;
                case "5": // the introduction (IntroduceActivity)
                    user.introduction = value;
                    break;
                default:
                    throw new ApiError("2222", "参数错误");
            }
            return null;
        });
        server.on("Member", "1010", (data, store) -> {
            User user = store.user(data);
            JsonObject real = new JsonObject();
            real.addProperty("cert_status", user.cert_status);
            real.addProperty("name", user.real_name);
            real.addProperty("id_card", user.id_card);
            real.addProperty("id_card_star", user.id_card.isEmpty() ? ""
                    : user.id_card.substring(0, 3) + "***********" + user.id_card.substring(14));
            real.addProperty("head_str", "为保障您的账户安全，请完成实名认证");
            real.addProperty("foot_str", "您的信息仅用于实名认证，我们将严格保密");
            return real;
        });
        server.on("Member", "1011", (data, store) -> {
            User user = store.user(data);
            String name = text(data, "name");
            String idCard = text(data, "id_card").toUpperCase();
            if (user.cert_status == 1) {
                throw new ApiError("2222", "您已完成实名认证");
            }
            if (name.isEmpty()) {
                throw new ApiError("2222", "请输入真实姓名");
            }
            if (!idCard.matches("\\d{17}[0-9X]")) {
                throw new ApiError("2222", "请输入正确的身份证号");
            }
            // The name is never checked against the number. Any non-empty name is stored, and only
            // the check digit sets the status. A number whose check digit does not match is still
            // saved, with cert_status 2 rather than an error. A real identity check instead
            // compares the name and the number with official records.
            user.real_name = name;
            user.id_card = idCard;
            // the check of the ID service stand-in: the number's own check digit (GB 11643)
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * weights[i];
            }
            user.cert_status = "10X98765432".charAt(sum % 11) == idCard.charAt(17) ? 1 : 2;
            return null;
        });
        server.on("Member", "1012", (data, store) -> {
            store.user(data);
            store.logout(text(data, "access_token"));
            return null;
        });
        server.on("Member", "1013", (data, store) -> {
            User user = store.user(data);
            store.usersByPhone.remove(user.phone);
            store.usersByToken.values().removeIf(u -> u == user);
            return null;
        });
    }
}
