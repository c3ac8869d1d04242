/*
 * Stand-in for the app's backend, which cannot be had: a small local HTTP server on loopback that
 * answers the requests of the app's api.* services (src/main/java/api) from the JSON files in
 * stubs/server/data, looking rows up by the request's fields. It speaks the protocol of
 * app.network.CryptoInterceptor: the form's first field deviceId is plain, every other name and
 * value is encrypted as cipher.StringCipher does (AES/CBC, IV first, URL-safe Base64, same key);
 * the answer is Base64 of the encrypted JSON {ec, em, data}. The licence requests (card/activate,
 * task/activate, task/activationState) are always refused. GET /img/* answers one placeholder picture.
 * By hand: mvn -q -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.server.StandInServer
 * (port 18080, the manifest's API_BASE_URL; another one with -Dserver.port=PORT, or java ... StandInServer PORT).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    /** The key of cipher.StringCipher. */
    private static final byte[] KEY = "MonsterBox#2026!".getBytes(UTF_8);
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    /** The last form as it came over the wire, and decrypted. */
    public volatile String lastRawForm = "";
    public volatile Map<String, String> lastForm = Map.of();
    /** The last decrypted form of each request path, such as "/task/activate". */
    public final Map<String, Map<String, String>> lastFormByPath = new ConcurrentHashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port; 0 takes a free one (see port()). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 18080));
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The pictures the data files name (/img/NAME.png): one plain placeholder for all
        if ("GET".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().startsWith("/img/")) {
            byte[] png;
            try (InputStream in = StandInServer.class.getResourceAsStream("/server-data/img/picture.png")) {
                png = in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        JsonObject answer;
        int status = 200;
        try {
            answer = null;
            if ("POST".equals(exchange.getRequestMethod())) {
                String raw = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                Map<String, String> form = decryptForm(raw);
                lastRawForm = raw;
                lastForm = form;
                lastFormByPath.put(exchange.getRequestURI().getPath(), form);
                answer = answer(exchange.getRequestURI().getPath(), form);
            }
            if (answer == null) {
                status = 404;
                answer = reply(404, "no such request", null);
            }
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            answer = reply(400, "cannot read the form: " + e, null);
        }
        byte[] body = Base64.getEncoder().encode(encrypt(GSON.toJson(answer).getBytes(UTF_8)));
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer's data by request path, or null for an unknown path. */
    private JsonObject answer(String path, Map<String, String> f) throws IOException {
        String channel = f.get("channelName");
        switch (path) {
            case "/app/config":
                return ok(first(rows("app_config.json", "channelName", channel)));
            case "/app/versionControl":
                return ok(rows("version_control.json", "channelName", channel));
            case "/app/alipayConfig":
                return ok(first(rows("red_package.json", "channelName", channel, "appPackageName", f.get("appPackageName"))));
            case "/box/banner":
                return ok(rows("banners.json", "channelName", channel));
            case "/box/notice":
                return ok(rows("notices.json", "channelName", channel));
            case "/box/fakeNotice":
                return ok(rows("fake_notices.json", "channelName", channel));
            case "/account/official":
                return ok(rows("accounts.json", "appPackageName", f.get("appPackageName")));
            case "/task/query":
                return ok(rows("tasks.json", "taskKey", f.get("taskKey")));
            case "/faceCode/list":
                return ok(rows("face_codes.json"));
            case "/blog/wallpaper":
                return ok(rows("wallpapers.json"));
            case "/hero/list":
                return ok(rows("heroes.json"));
            case "/hero/combat": {
                JsonElement combat = first(rows("hero_combat.json", "name", f.get("heroName"), "platform", f.get("heroType")));
                return combat == null ? reply(404, "暂无该英雄的战力数据", null) : ok(combat);
            }
            // The licence requests: refused, whatever is sent
            case "/task/activationState":
                return reply(200, "未激活", refusal("deviceId", f.get("deviceId"), "taskOwner", null, "uuidKey", "invalid_key", "saveTime", 0));
            case "/task/activate":
                return reply(200, "激活失败", refusal("taskOwner", f.get("taskOwner"), "activationId", "", "activationTime", null));
            case "/card/activate":
                return reply(200, "卡密无效", refusal("taskOwner", f.get("taskSecret"), "activationId", "", "activationTime", null));
            default:
                return null;
        }
    }

    /** Rows of a data file whose fields match: a row without the field, or with "*", matches any value. */
    private static JsonArray rows(String file, String... fieldThenValue) throws IOException {
        JsonArray all;
        try (InputStream in = StandInServer.class.getResourceAsStream("/server-data/" + file)) {
            all = GSON.fromJson(new InputStreamReader(in, UTF_8), JsonArray.class);
        }
        JsonArray out = new JsonArray();
        for (JsonElement row : all) {
            boolean match = true;
            for (int i = 0; i < fieldThenValue.length; i += 2) {
                JsonElement have = row.getAsJsonObject().get(fieldThenValue[i]);
                match &= have == null || have.getAsString().equals("*") || have.getAsString().equals(fieldThenValue[i + 1]);
            }
            if (match) out.add(row);
        }
        return out;
    }

    private static JsonElement first(JsonArray rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "ok", data);
    }

    private static JsonObject reply(int ec, String em, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ec", ec);
        answer.addProperty("em", em);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject refusal(Object... fieldThenValue) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < fieldThenValue.length; i += 2) data.put((String) fieldThenValue[i], fieldThenValue[i + 1]);
        return GSON.toJsonTree(data).getAsJsonObject();
    }

    /** deviceId=plain&enc(name)=enc(value)&...; the decrypted names and values are still form-encoded. */
    static Map<String, String> decryptForm(String raw) throws GeneralSecurityException {
        Map<String, String> form = new LinkedHashMap<>();
        String[] pairs = raw.isEmpty() ? new String[0] : raw.split("&");
        for (int i = 0; i < pairs.length; i++) {
            String[] nv = pairs[i].split("=", 2);
            if (i == 0 && nv[0].equals("deviceId")) continue;
            String value = nv.length > 1 ? nv[1] : "";
            form.put(URLDecoder.decode(decrypt(nv[0]), UTF_8), URLDecoder.decode(decrypt(value), UTF_8));
        }
        return form;
    }

    private static String decrypt(String text) throws GeneralSecurityException {
        byte[] data = Base64.getUrlDecoder().decode(text);
        if (data.length < 32) throw new GeneralSecurityException("not an encrypted field");
        return new String(aes(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 16)).doFinal(data, 16, data.length - 16), UTF_8);
    }

    private static byte[] encrypt(byte[] plain) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = aes(Cipher.ENCRYPT_MODE, iv).doFinal(plain);
            byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher aes(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
