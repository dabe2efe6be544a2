// Part of the shop server stand-in (see ShopServer): short videos (module "Video": feeds and player
// lists, likes, follows, comments and their likes, reports, share/posters, blind boxes, STS and VOD
// upload auth, publishing) and the creator's showcase (Shop/1028-1032). State lives in this object
// (store.video); the videos, their authors, report reasons and showcase goods are seeded from the
// "video" key of seed.json (goods from the catalogue's "goods" key).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

import shopserver.ShopServer.ApiError;
import shopserver.Store.User;

public final class VideoApi {
    /** Blind boxes one user may open a day. */
    static final int BOX_LIMIT = 3;

    public static final class Video {
        public final int id;
        public final String uid;
        public String title, thumb, url = "", address = "", longitude = "", latitude = "", goods_id = "";
        public String alert_img = "", ali_video_id = "", create_time;
        public boolean deleted;
        /** Blind box: "prize" (goods), "red" (a red pack to share) or "" (none); stock left. */
        public String box = "";
        public int boxStock;
        public JsonObject prize = new JsonObject();
        public final Set<String> likers = new LinkedHashSet<>();
        public final Set<String> boxOpened = new HashSet<>();
        public final int[] operations = new int[6];
        public int shares;

        Video(int id, String uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    public static final class Comment {
        public final int id;
        public final int video;
        public final String uid, content, time;
        public final Set<String> likers = new HashSet<>();

        Comment(int id, int video, String uid, String content, String time) {
            this.id = id;
            this.video = video;
            this.uid = uid;
            this.content = content;
            this.time = time;
        }
    }

    public final Map<Integer, Video> videos = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    /** uid → the uids that user follows. */
    public final Map<String, Set<String>> follows = new HashMap<>();
    /** Reports as "uid/video/reason". */
    public final List<String> reports = new ArrayList<>();
    /** uid → goods ids in that user's showcase, in the order added. */
    public final Map<String, LinkedHashSet<String>> showcases = new HashMap<>();
    /** Blind-box prizes won: "uid/video/title". */
    public final List<String> prizes = new ArrayList<>();
    final Map<String, String> uploads = new HashMap<>();   // VOD VideoId → uid
    final Map<String, String> introductions = new HashMap<>();
    private final Map<String, Integer> boxesToday = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextVideo = 1, nextComment = 1;

    private VideoApi() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        VideoApi api = new VideoApi();
        store.video = api;
        JsonObject seed = store.seed.getAsJsonObject("video");
        Map<String, String> authors = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("authors")) {
            JsonObject a = e.getAsJsonObject();
            User user;
            try {
                user = store.register(a.get("phone").getAsString(), "");
            } catch (ApiError err) {
                throw new IllegalStateException(err);
            }
            user.nickname = a.get("nickname").getAsString();
            user.avatar = a.get("avatar").getAsString();
            api.introductions.put(user.uid, a.get("introduction").getAsString());
            authors.put(a.get("key").getAsString(), user.uid);
        }
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject s = e.getAsJsonObject();
            Video v = api.add(authors.get(s.get("author").getAsString()));
            v.title = s.get("title").getAsString();
            v.thumb = s.get("thumb").getAsString();
            v.create_time = s.get("create_time").getAsString();
            v.url = text(s, "url");
            v.address = text(s, "address");
            v.goods_id = text(s, "goods_id");
            v.alert_img = text(s, "alert_img");
            v.box = text(s, "box");
            v.boxStock = s.has("box_stock") ? s.get("box_stock").getAsInt() : 0;
            if (s.has("prize")) v.prize = s.getAsJsonObject("prize");
        }
        for (JsonElement e : seed.getAsJsonArray("showcases")) {
            JsonObject s = e.getAsJsonObject();
            LinkedHashSet<String> goods = api.showcase(authors.get(s.get("author").getAsString()));
            for (JsonElement g : s.getAsJsonArray("goods")) goods.add(g.getAsString());
        }

        // feeds (VideoFragment / HomeVideoFragment): red-packet videos, followed authors, everything
        server.on("Video", "1025", (data, st) -> api.feed(data, st, viewer(data, st), v -> !v.box.isEmpty()));
        server.on("Video", "1026", (data, st) -> {
            User me = st.user(data);
            return api.feed(data, st, me, v -> api.following(me.uid).contains(v.uid));
        });
        server.on("Video", "1027", (data, st) -> api.feed(data, st, viewer(data, st), v -> true));
        // player lists, starting at the tapped video
        server.on("Video", "1030", (data, st) -> api.playList(data, st, viewer(data, st), v -> !v.box.isEmpty()));
        server.on("Video", "1031", (data, st) -> {
            User me = st.user(data);
            return api.playList(data, st, me, v -> api.following(me.uid).contains(v.uid));
        });
        server.on("Video", "1032", (data, st) -> api.playList(data, st, viewer(data, st), v -> true));
        server.on("Video", "1029", (data, st) -> {
            String look = text(data, "look_uid");
            return api.playList(data, st, st.user(data), v -> v.likers.contains(look));
        });
        server.on("Video", "1028", (data, st) -> {
            String look = text(data, "look_uid");
            return api.playList(data, st, st.user(data), v -> v.uid.equals(look));
        });

        server.on("Video", "1017", (data, st) -> {
            Video v = api.video(data, "id");
            if (!v.likers.add(st.user(data).uid)) throw new ApiError("2222", "已经点过赞了");
            return count("good", v.likers.size());
        });
        server.on("Video", "1018", (data, st) -> {
            Video v = api.video(data, "id");
            if (!v.likers.remove(st.user(data).uid)) throw new ApiError("2222", "还没有点赞");
            return count("good", v.likers.size());
        });
        server.on("Video", "1007", (data, st) -> {
            User me = st.user(data);
            User other = author(st, text(data, "look_uid"));
            if (other.uid.equals(me.uid)) throw new ApiError("2222", "不能关注自己");
            api.following(me.uid).add(other.uid);
            return count("is_attention", api.attention(me, other.uid));
        });
        server.on("Video", "1008", (data, st) -> {
            User me = st.user(data);
            User other = author(st, text(data, "look_uid"));
            api.following(me.uid).remove(other.uid);
            return count("is_attention", api.attention(me, other.uid));
        });

        server.on("Video", "1019", (data, st) -> {
            User me = st.user(data);
            Video v = api.video(data, "id");
            String content = text(data, "content").trim();
            if (content.isEmpty()) throw new ApiError("2222", "评论内容不能为空");
            Comment c = new Comment(api.nextComment++, v.id, me.uid, content, now());
            api.comments.add(c);
            return count("comment_id", c.id);
        });
        server.on("Video", "1020", (data, st) -> {
            User me = st.user(data);
            Video v = api.video(data, "id");
            List<Comment> list = new ArrayList<>();
            for (int i = api.comments.size() - 1; i >= 0; i--) {
                if (api.comments.get(i).video == v.id) list.add(api.comments.get(i));
            }
            JsonArray rows = new JsonArray();
            for (Comment c : page(list, data)) {
                User author = author(st, c.uid);
                JsonObject o = new JsonObject();
                o.addProperty("comment_id", String.valueOf(c.id));
                o.addProperty("avatar", author.avatar);
                o.addProperty("nickname", author.nickname);
                o.addProperty("content", c.content);
                o.addProperty("create_time", c.time);
                o.addProperty("good", c.likers.size());
                o.addProperty("is_good", c.likers.contains(me.uid) ? 1 : 0);
                rows.add(o);
            }
            return wrap(rows);
        });
        server.on("Video", "1021", (data, st) -> {
            if (!api.comment(data).likers.add(st.user(data).uid)) throw new ApiError("2222", "已经点过赞了");
            return new JsonObject();
        });
        server.on("Video", "1022", (data, st) -> {
            if (!api.comment(data).likers.remove(st.user(data).uid)) throw new ApiError("2222", "还没有点赞");
            return new JsonObject();
        });

        server.on("Video", "1004", (data, st) -> {
            User me = st.user(data);
            User look = author(st, text(data, "look_uid"));
            JsonObject o = new JsonObject();
            o.addProperty("nickname", look.nickname);
            o.addProperty("avatar", look.avatar);
            o.addProperty("gender", 0);
            o.addProperty("age", 0);
            o.addProperty("province", "");
            o.addProperty("city", "");
            o.addProperty("introduction", api.introductions.getOrDefault(look.uid, ""));
            o.addProperty("attention", String.valueOf(api.following(look.uid).size()));
            o.addProperty("fans", String.valueOf(api.fans(look.uid).size()));
            int good = 0, mine = 0, liked = 0;
            for (Video v : api.live()) {
                if (v.uid.equals(look.uid)) {
                    good += v.likers.size();
                    mine++;
                }
                if (v.likers.contains(look.uid)) liked++;
            }
            o.addProperty("get_good", String.valueOf(good));
            o.addProperty("mine_video", String.valueOf(mine));
            o.addProperty("like_video", String.valueOf(liked));
            o.addProperty("is_attention", api.attention(me, look.uid));
            int goods = api.showcase(look.uid).size();
            o.addProperty("window_status", goods > 0 || look == me ? 1 : 0);
            o.addProperty("window_goods_num", String.valueOf(goods));
            return o;
        });
        server.on("Video", "1005", (data, st) -> api.people(data, st, api.following(text(data, "look_uid"))));
        server.on("Video", "1006", (data, st) -> api.people(data, st, api.fans(text(data, "look_uid"))));
        server.on("Video", "1009", (data, st) -> {
            st.user(data);
            String look = text(data, "look_uid");
            return api.tiles(data, st.baseUrl, v -> v.uid.equals(look));
        });
        server.on("Video", "1010", (data, st) -> {
            st.user(data);
            String look = text(data, "look_uid");
            return api.tiles(data, st.baseUrl, v -> v.likers.contains(look));
        });
        server.on("Video", "1037", (data, st) -> {
            User me = st.user(data);
            Video v = api.video(data, "id");
            if (!v.uid.equals(me.uid)) throw new ApiError("2222", "只能删除自己的视频");
            v.deleted = true;
            return null;
        });

        server.on("Video", "1013", (data, st) -> {
            st.user(data);
            return wrap(seed.getAsJsonArray("report_reasons").deepCopy());
        });
        server.on("Video", "1014", (data, st) -> {
            User me = st.user(data);
            Video v = api.video(data, "id");
            String reason = text(data, "reason_id");
            boolean known = false;
            for (JsonElement r : seed.getAsJsonArray("report_reasons")) {
                known |= r.getAsJsonObject().get("id").getAsString().equals(reason);
            }
            if (!known) throw new ApiError("2222", "请选择理由");
            api.reports.add(me.uid + "/" + v.id + "/" + reason);
            return null;
        });
        server.on("Video", "1015", (data, st) -> {
            st.user(data);
            Video v = api.video(data, "id");
            JsonObject o = new JsonObject();
            o.addProperty("title", v.title);
            o.addProperty("description", author(st, v.uid).nickname + "的短视频");
            o.addProperty("thumb", v.thumb);
            o.addProperty("share_text", v.title + " " + st.baseUrl + "video/" + v.id);
            JsonObject mini = st.seed("config").getAsJsonObject().getAsJsonObject("app_to_miniapp");
            o.addProperty("mini_path", "pages/video/video?id=" + v.id);
            o.addProperty("mini_ghid", mini.get("mini_ghid").getAsString());
            o.addProperty("mini_type", mini.get("mini_type").getAsString());
            o.addProperty("poster", poster(st, v, "1"));
            JsonArray arr = new JsonArray();
            for (String id : new String[]{"1", "2"}) {
                JsonObject p = new JsonObject();
                p.addProperty("poster_id", id);
                arr.add(p);
            }
            o.add("poster_arr", arr);
            return o;
        });
        server.on("Video", "1036", (data, st) -> {
            st.user(data);
            Video v = api.video(data, "id");
            String id = text(data, "poster_id");
            if (!id.equals("1") && !id.equals("2")) throw new ApiError("2222", "海报不存在");
            JsonObject o = new JsonObject();
            o.addProperty("poster", poster(st, v, id));
            return o;
        });
        server.on("Video", "1016", (data, st) -> {
            st.user(data);
            Video v = api.video(data, "id");
            int type = data.get("type").getAsInt();
            if (type < 1 || type > 5) throw new ApiError("2222", "未知操作");
            v.operations[type]++;
            if (type == 5) v.shares++;
            return null;
        });
        server.on("Video", "1034", (data, st) -> {
            User me = st.user(data);
            Video v = api.video(data, "id");
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            JsonObject o = new JsonObject();
            if (v.boxOpened.contains(me.uid)) {
                o.addProperty("status", "2");
            } else if (api.boxesToday.getOrDefault(me.uid + day, 0) >= BOX_LIMIT) {
                o.addProperty("status", "3");
            } else if (v.box.isEmpty() || v.boxStock <= 0) {
                o.addProperty("status", "5");
            } else {
                v.boxOpened.add(me.uid);
                v.boxStock--;
                api.boxesToday.merge(me.uid + day, 1, Integer::sum);
                if (v.box.equals("red")) {
                    o.addProperty("status", "4");
                } else {
                    o.addProperty("status", "1");
                    for (String k : new String[]{"title", "desc", "thumb", "back_img"}) {
                        o.addProperty(k, text(v.prize, k).replace("{base}", st.baseUrl));
                    }
                    api.prizes.add(me.uid + "/" + v.id + "/" + text(v.prize, "title"));
                }
            }
            return o;
        });

        // Aliyun STS credentials for the player, VOD upload auth and publishing
        server.on("Video", "1012", (data, st) -> {
            st.user(data);
            JsonObject c = new JsonObject();
            // AccessKeyId, AccessKeySecret and SecurityToken are random hex strings built from 8,
            // 16 and 32 random bytes, so 16, 32 and 64 characters, with "STS." in front of the key
            // id. No Aliyun service accepts them, unlike Aliyun STS, whose AssumeRole issues
            // temporary credentials that Aliyun services do accept. Expiration is always one hour
            // after the call, in UTC.
            c.addProperty("AccessKeyId", "STS." + api.token(8));
            c.addProperty("AccessKeySecret", api.token(16));
            c.addProperty("SecurityToken", api.token(32));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            c.addProperty("Expiration", f.format(new Date(System.currentTimeMillis() + 3600_000L)));
            JsonObject o = new JsonObject();
            o.add("credentials", c);
            return o;
        });
        server.on("Video", "1002", (data, st) -> {
            User me = st.user(data);
            if (text(data, "FileName").isEmpty() || text(data, "Title").isEmpty()) {
                throw new ApiError("2222", "缺少视频文件名或标题");
            }
            String id = api.token(16);
            api.uploads.put(id, me.uid);
            return api.videoAuth(st, id);
        });
        server.on("Video", "1003", (data, st) -> {
            User me = st.user(data);
            String id = text(data, "VideoId");
            if (!me.uid.equals(api.uploads.get(id))) throw new ApiError("2222", "视频不存在");
            return api.videoAuth(st, id);
        });
        server.on("Video", "1035", (data, st) -> {
            st.user(data);
            String id = api.token(16);
            JsonObject o = new JsonObject();
            // As with video uploads, the image upload address is this server's vod/upload and
            // UploadAuth is random hex. Aliyun VOD's CreateUploadImage instead returns
            // Base64-encoded OSS upload details and credentials.
            o.addProperty("ImageId", id);
            o.addProperty("ImageURL", st.baseUrl + "uploads/cover-" + id + "." + text(data, "ImageExt"));
            o.addProperty("UploadAddress", st.baseUrl + "vod/upload");
            o.addProperty("UploadAuth", api.token(24));
            return o;
        });
        server.on("Video", "1023", (data, st) -> count("can_take", api.showcase(st.user(data).uid).isEmpty() ? 0 : 1));
        server.on("Video", "1024", (data, st) -> {
            User me = st.user(data);
            String vod = text(data, "ali_video_id");
            if (!me.uid.equals(api.uploads.remove(vod))) throw new ApiError("2222", "视频未上传");
            String title = text(data, "title").trim();
            if (title.isEmpty()) throw new ApiError("2222", "请输入视频描述");
            String goods = text(data, "goods_id");
            if (!goods.isEmpty() && !api.showcase(me.uid).contains(goods)) throw new ApiError("2222", "商品不在橱窗中");
            Video v = api.add(me.uid);
            v.ali_video_id = vod;
            v.title = title;
            v.thumb = text(data, "thumb");
            v.address = text(data, "address");
            v.longitude = text(data, "longitude");
            v.latitude = text(data, "latitude");
            v.goods_id = goods;
            v.create_time = now();
            return count("id", v.id);
        });

        // the showcase (Shop module)
        server.on("Shop", "1028", (data, st) -> wrap(seed.getAsJsonArray("selection_categories").deepCopy()));
        server.on("Shop", "1029", (data, st) -> {
            st.user(data);
            String category = text(data, "category"), keyword = text(data, "keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : api.goods(st)) {
                if ((category.isEmpty() || category.equals(text(g, "category"))) && text(g, "title").contains(keyword)) list.add(g);
            }
            return api.goodsRows(list, data, "title", "thumb", "price_show", "original_price", "commission", "id");
        });
        server.on("Shop", "1030", (data, st) -> {
            st.user(data);
            JsonObject g = api.goodsById(st, text(data, "goods_id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"title", "description", "content", "price_show", "original_price", "commission", "sales_show", "unit"}) {
                o.addProperty(k, text(g, k));
            }
            JsonArray img = new JsonArray();
            img.add(text(g, "thumb"));
            o.add("img", g.has("img") ? g.get("img") : img);
            JsonObject def = new JsonObject();
            def.addProperty("sku", "");
            def.addProperty("title", text(g, "title"));
            def.addProperty("thumb", text(g, "thumb"));
            def.addProperty("price", text(g, "price_show"));
            def.addProperty("spec_title", "");
            def.addProperty("stock", g.has("stock") ? g.get("stock").getAsInt() : 0);
            o.add("def_skus", g.has("def_skus") ? g.get("def_skus") : def);
            o.add("skus", g.has("skus") ? g.get("skus") : new JsonArray());
            return o;
        });
        server.on("Shop", "1031", (data, st) -> {
            User me = st.user(data);
            JsonObject g = api.goodsById(st, text(data, "goods_id"));
            if (!api.showcase(me.uid).add(text(g, "id"))) throw new ApiError("2222", "该商品已在橱窗中");
            return null;
        });
        server.on("Shop", "1032", (data, st) -> {
            st.user(data);
            Set<String> ids = api.showcase(text(data, "uid"));
            String keyword = text(data, "keyword");
            List<JsonObject> list = new ArrayList<>();
            for (String id : ids) {
                JsonObject g = api.findGoods(st, id);
                if (g != null && text(g, "title").contains(keyword)) list.add(g);
            }
            return api.goodsRows(list, data, "id", "title", "thumb", "price_show", "sales_show");
        });
    }

    // ---- videos ----

    private Video add(String uid) {
        Video v = new Video(nextVideo++, uid);
        videos.put(v.id, v);
        return v;
    }

    /** Videos not deleted, newest first. */
    private List<Video> live() {
        List<Video> list = new ArrayList<>();
        for (Video v : videos.values()) if (!v.deleted) list.add(0, v);
        return list;
    }

    private Video video(JsonObject data, String key) throws ApiError {
        Video v;
        try {
            v = videos.get(Integer.parseInt(text(data, key)));
        } catch (NumberFormatException e) {
            v = null;
        }
        if (v == null || v.deleted) throw new ApiError("2222", "视频不存在");
        return v;
    }

    private Comment comment(JsonObject data) throws ApiError {
        for (Comment c : comments) {
            if (String.valueOf(c.id).equals(text(data, "comment_id")) && !videos.get(c.video).deleted) return c;
        }
        throw new ApiError("2222", "评论不存在");
    }

    private JsonObject feed(JsonObject data, Store st, User me, Predicate<Video> filter) throws ApiError {
        JsonArray rows = new JsonArray();
        for (Video v : page(select(filter), data)) {
            User a = author(st, v.uid);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(v.id));
            o.addProperty("title", v.title);
            o.addProperty("thumb", v.thumb.replace("{base}", st.baseUrl));
            o.addProperty("avatar", a.avatar);
            o.addProperty("nickname", a.nickname);
            o.addProperty("create_time", v.create_time);
            rows.add(o);
        }
        return wrap(rows);
    }

    /** A player list: the tapped video ("id") first, then the rest of the list in order. */
    private JsonObject playList(JsonObject data, Store st, User me, Predicate<Video> filter) throws ApiError {
        List<Video> list = select(filter);
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).id).equals(text(data, "id"))) {
                list.add(0, list.remove(i));
                break;
            }
        }
        JsonArray rows = new JsonArray();
        for (Video v : page(list, data)) {
            User a = author(st, v.uid);
            int comments = 0;
            for (Comment c : this.comments) if (c.video == v.id) comments++;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(v.id));
            o.addProperty("uid", v.uid);
            o.addProperty("nickname", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("title", v.title);
            o.addProperty("create_time", v.create_time);
            o.addProperty("address", v.address);
            o.addProperty("url", v.url.replace("{base}", st.baseUrl));
            o.addProperty("alert_img", v.alert_img.replace("{base}", st.baseUrl));
            o.addProperty("thumb", v.thumb.replace("{base}", st.baseUrl));
            o.addProperty("is_attention", attention(me, v.uid));
            o.addProperty("is_good", me != null && v.likers.contains(me.uid) ? "1" : "0");
            o.addProperty("good", String.valueOf(v.likers.size()));
            o.addProperty("comment", String.valueOf(comments));
            o.addProperty("share", String.valueOf(v.shares));
            o.addProperty("goods_id", v.goods_id);
            JsonObject goods = findGoods(st, v.goods_id);
            o.addProperty("goods_title", goods == null ? "" : text(goods, "title"));
            rows.add(o);
        }
        return wrap(rows);
    }

    /** The tiles of a creator page: id, thumb, likes and whether it can be played. */
    private JsonObject tiles(JsonObject data, String baseUrl, Predicate<Video> filter) {
        JsonArray rows = new JsonArray();
        for (Video v : page(select(filter), data)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(v.id));
            o.addProperty("thumb", v.thumb.replace("{base}", baseUrl));
            o.addProperty("good", String.valueOf(v.likers.size()));
            o.addProperty("can_play", 1);
            o.addProperty("reason", "");
            rows.add(o);
        }
        return wrap(rows);
    }

    private List<Video> select(Predicate<Video> filter) {
        List<Video> list = new ArrayList<>();
        for (Video v : live()) if (filter.test(v)) list.add(v);
        return list;
    }

    private static String poster(Store st, Video v, String posterId) {
        return v.thumb.replace("{base}", st.baseUrl) + "?poster=" + posterId;
    }

    // ---- people ----

    private Set<String> following(String uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private Set<String> fans(String uid) {
        Set<String> fans = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(uid)) fans.add(e.getKey());
        return fans;
    }

    /** 0 oneself, 1 no follow, 2 they follow me, 3 I follow them, 4 both. */
    private int attention(User me, String uid) {
        if (me == null) return 1;
        if (me.uid.equals(uid)) return 0;
        boolean mine = following(me.uid).contains(uid), theirs = following(uid).contains(me.uid);
        return mine ? (theirs ? 4 : 3) : (theirs ? 2 : 1);
    }

    private JsonObject people(JsonObject data, Store st, Set<String> uids) throws ApiError {
        User me = st.user(data);
        author(st, text(data, "look_uid"));
        JsonArray rows = new JsonArray();
        for (String uid : page(new ArrayList<>(uids), data)) {
            User u = author(st, uid);
            JsonObject o = new JsonObject();
            o.addProperty("uid", u.uid);
            o.addProperty("avatar", u.avatar);
            o.addProperty("nickname", u.nickname);
            o.addProperty("introduction", introductions.getOrDefault(u.uid, ""));
            o.addProperty("is_attention", attention(me, u.uid));
            rows.add(o);
        }
        return wrap(rows);
    }

    private static User author(Store st, String uid) throws ApiError {
        for (User u : st.usersByPhone.values()) if (u.uid.equals(uid)) return u;
        throw new ApiError("2222", "用户不存在");
    }

    private static User viewer(JsonObject data, Store st) throws ApiError {
        return text(data, "access_token").isEmpty() ? null : st.user(data);
    }

    // ---- goods of the showcase ----

    private LinkedHashSet<String> showcase(String uid) {
        return showcases.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** The catalogue goods (seed "goods"), fields as the showcase shows them. */
    private List<JsonObject> goods(Store st) {
        JsonElement all = st.seed("goods");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all.isJsonArray() ? all.getAsJsonArray() : new JsonArray()) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            alias(g, "price_show", "price");
            alias(g, "sales_show", "sales");
            alias(g, "category", "category_id");
            if (!g.has("thumb") && g.has("img") && g.get("img").isJsonArray() && g.getAsJsonArray("img").size() > 0) {
                g.add("thumb", g.getAsJsonArray("img").get(0));
            }
            list.add(g);
        }
        return list;
    }

    private static void alias(JsonObject g, String key, String other) {
        if (!g.has(key) && g.has(other)) g.add(key, g.get(other));
    }

    private JsonObject goodsById(Store st, String id) throws ApiError {
        JsonObject g = findGoods(st, id);
        if (g == null) throw new ApiError("2222", "商品不存在");
        return g;
    }

    private JsonObject findGoods(Store st, String id) {
        for (JsonObject g : goods(st)) if (text(g, "id").equals(id)) return g;
        return null;
    }

    /** Sort 0 as listed, 1 by sales, 3 price up, 4 price down (2, nearest first, keeps the listed order); then paged. */
    private JsonObject goodsRows(List<JsonObject> list, JsonObject data, String... keys) {
        int sort = data.has("sort") ? data.get("sort").getAsInt() : 0;
        if (sort == 1) list.sort(Comparator.comparingDouble((JsonObject g) -> number(text(g, "sales_show"))).reversed());
        if (sort == 3) list.sort(Comparator.comparingDouble(g -> number(text(g, "price_show"))));
        if (sort == 4) list.sort(Comparator.comparingDouble((JsonObject g) -> number(text(g, "price_show"))).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject g : page(list, data)) {
            JsonObject o = new JsonObject();
            for (String k : keys) o.addProperty(k, text(g, k));
            rows.add(o);
        }
        return wrap(rows);
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- upload auth ----

    private JsonObject videoAuth(Store st, String id) {
        JsonObject o = new JsonObject();
        // UploadAddress points back at this server's vod/upload, and UploadAuth is 24 random bytes
        // as hex. Aliyun VOD's CreateUploadVideo differs: both fields are Base64-encoded JSON,
        // naming an OSS endpoint and bucket and giving temporary credentials for the upload.
        o.addProperty("VideoId", id);
        o.addProperty("UploadAddress", st.baseUrl + "vod/upload");
        o.addProperty("UploadAuth", token(24));
        return o;
    }

    private String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    // ---- helpers ----

    static <T> List<T> page(List<T> list, JsonObject data) {
        int page = data.has("page") ? Math.max(1, data.get("page").getAsInt()) : 1;
        int size = data.has("page_size") ? Math.max(1, data.get("page_size").getAsInt()) : 10;
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static JsonObject wrap(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("data", rows);
        return o;
    }

    static JsonObject count(String key, int value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static String text(JsonObject o, String key) {
        return EntranceApi.text(o, key);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }
}
