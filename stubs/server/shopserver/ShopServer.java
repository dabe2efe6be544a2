// Stand-in for the app's shop server (the real one can't be had here): the same protocol as the app's
// MyApi/OkGoBuilder (POST {"body": Base64(AES-CBC(json))}, answered the same way), one handler per
// (module, interface) that the app calls, each computed from the state in Store. Runs on 127.0.0.1.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ShopServer {
    /** The key and IV the app's MyApi uses (the protocol's shared secret). */
    static final String KEY = "AES_KEY_PLACEHOLDER_0123456789ab";
    static final String IV = "AES_IV_PLACEHLDR";

    public interface Handler {
        JsonElement handle(JsonObject data, Store store) throws ApiError;
    }

    /** A reply with a result code other than 0000. */
    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    public final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public ShopServer() {
        store = new Store();
        EntranceApi.register(this);
        MineApi.register(this);
        LinkApi.register(this);
        VideoApi.register(this);
        AccountApi.register(this);
        WalletApi.register(this);
        PropertyApi.register(this);
        DeviceApi.register(this);
        ShopApi.register(this);
        CampaignApi.register(this);
        OrderApi.register(this);
    }

    public void on(String module, String code, Handler handler) {
        handlers.put(module + "/" + code, handler);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:4711/ */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/Index/", this::api);
        http.createContext("/api/Upload/index/", this::upload);
        http.createContext("/", this::page);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        store.baseUrl = baseUrl();
        return store.baseUrl;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        String plain;
        try {
            JsonObject envelope = JsonParser.parseString(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject request = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, envelope.get("body").getAsString())).getAsJsonObject();
            plain = dispatch(request.get("module").getAsString(), request.get("interface").getAsString(),
                    request.has("data") ? request.getAsJsonObject("data") : new JsonObject());
        } catch (Exception e) {
            plain = result("3333", "bad request: " + e.getMessage(), null);
        }
        reply.addProperty("body", crypt(Cipher.ENCRYPT_MODE, plain));
        send(ex, 200, "application/json", reply.toString());
    }

    /** Runs one interface and returns the plain reply {result_code, result_info, result_data}. */
    public String dispatch(String module, String code, JsonObject data) {
        Handler handler = handlers.get(module + "/" + code);
        if (handler == null) {
            return result("4444", "unknown interface " + module + "/" + code, null);
        }
        try {
            JsonElement out;
            synchronized (store) {
                out = handler.handle(data, store);
            }
            return result("0000", "成功", out);
        } catch (ApiError e) {
            return result(e.code, e.getMessage(), null);
        }
    }

    private String result(String code, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result_code", code);
        o.addProperty("result_info", info);
        o.add("result_data", data);
        return gson.toJson(o);
    }

    /** Multipart upload of an image (fields image, access_token): the image kept in memory, answered with its URL. */
    private void upload(HttpExchange ex) throws IOException {
        byte[] body = read(ex.getRequestBody());
        JsonObject token = new JsonObject();
        token.addProperty("access_token", new String(part(body, "access_token"), StandardCharsets.UTF_8));
        String plain;
        synchronized (store) {
            try {
                store.user(token);
                String name = "img" + (store.files.size() + 1) + ".png";
                store.files.put(name, part(body, "image"));
                JsonObject uploaded = new JsonObject();
                uploaded.add("upload_list", gson.toJsonTree(new String[]{baseUrl() + "uploads/" + name}));
                plain = result("0000", "上传成功", uploaded);
            } catch (ApiError e) {
                plain = result(e.code, e.getMessage(), null);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("body", crypt(Cipher.ENCRYPT_MODE, plain));
        send(ex, 200, "application/json", reply.toString());
    }

    /** The content of a multipart form field (empty when absent). */
    static byte[] part(byte[] body, String field) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, Math.max(0, text.indexOf("\r\n")));
        int at = text.indexOf("name=\"" + field + "\"");
        if (boundary.isEmpty() || at < 0) {
            return new byte[0];
        }
        int start = text.indexOf("\r\n\r\n", at) + 4;
        return text.substring(start, text.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The placeholder picture of each kind of catalogue image: the first kind whose prefix the file name has. */
    private static final String[][] PICTURES = {{"goods", "goods"}, {"shop", "shop"}, {"cat", "category"},
            {"avatar", "avatar"}, {"video", "video"}, {"cover", "video"}, {"banner", "banner"}, {"ad", "banner"}, {"", "picture"}};

    /** Pages the app opens in its web view (agreements, rules, articles), uploaded files and the catalogue's pictures. */
    private void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] file = path.startsWith("/uploads/") ? store.files.get(path.substring(9)) : null;
        if (file == null && path.matches("/(uploads|img)/[^/]+\\.(png|jpg)")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            int kind = 0;
            while (!name.startsWith(PICTURES[kind][0])) {
                kind++;
            }
            file = read(ShopServer.class.getResourceAsStream("placeholder-" + PICTURES[kind][1] + ".png"));
        }
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        String title = store.pages.get(path.replaceAll("/+", "/"));
        if (title == null) {
            send(ex, 404, "text/plain", "not found");
        } else {
            send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>" + title + "</h1></body></html>");
        }
    }

    static String crypt(int mode, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
