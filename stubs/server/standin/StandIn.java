// Stand-in for the app's servers (API, SMM panel, SMS gateway, payment gateway) on 127.0.0.1, state from data.json.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

public class StandIn {
    static HttpServer server;
    static Map<String, Object> data;
    static final Map<String, String> sms = new HashMap<>();        // phone number -> last code sent
    static final List<Map<String, Object>> payments = new ArrayList<>();

    /** Base address of the app's servers: system property or env norvirix.server, the one setting mycode reads too. */
    public static String setting() {
        String s = System.getProperty("norvirix.server", System.getenv("NORVIRIX_SERVER"));
        return s == null ? "http://127.0.0.1:8765/" : s;
    }

    public static void main(String[] args) throws Exception {
        start(java.net.URI.create(setting()).getPort());
        System.out.println("stand-in servers on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static synchronized void start(int port) throws IOException {
        Object live = System.getProperties().get("standin.server"); // one JVM, but a copy of this class per test sandbox
        if (server != null && live == server) return;
        if (live instanceof HttpServer) ((HttpServer) live).stop(0);
        data = (Map<String, Object>) new Json(new String(Files.readAllBytes(Paths.get(
                System.getProperty("norvirix.data", "stubs/server/data.json"))), StandardCharsets.UTF_8)).value();
        sms.clear();
        payments.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandIn::handle);
        instagram(server);
        server.start();
        System.getProperties().put("standin.server", server);
    }

    static final String CDN = "instagram.fllk1-5.fna.fbcdn.net";
    static final Set<String> sessions = new HashSet<>();

    /** The Instagram stand-in: the site on /www.instagram.com/, the media files on /<CDN>/ (the app's setting prefixes hosts so). */
    static void instagram(HttpServer s) {
        s.createContext("/www.instagram.com/", StandIn::instagram);
        s.createContext("/" + CDN + "/", StandIn::instagram);
    }

    /**
     * accounts/login/ajax/ opens a session; p|reel|tv/<code>/ answers a post, <user>/ a profile (JSON as for
     * ?__a=1&__d=dis); on the CDN <code>_<n>.jpg|.mp4 is a post's n-th media, <user>_hd.jpg a profile picture.
     * A private post or user is answered only to a session's cookie; anything unknown is 404.
     */
    static synchronized void instagram(HttpExchange x) throws IOException {
        Map<String, Object> ig = (Map<String, Object>) data.get("instagram");
        String[] part = x.getRequestURI().getPath().substring(1).split("/");
        String cookie = str(x.getRequestHeaders().getFirst("Cookie")), type = "application/json";
        byte[] out;
        int status = 200;
        try {
            Object r;
            if (part[0].equals(CDN)) {
                String name = part[part.length - 1], key = name.substring(0, name.lastIndexOf('_'));
                String n = name.substring(key.length() + 1).replaceAll("\\..*", ""), ext = name.substring(name.lastIndexOf('.') + 1);
                Map<String, Object> m = n.equals("hd") ? find((List<Map<String, Object>>) ig.get("users"), "username", key)
                        : find((List<Map<String, Object>>) ig.get("posts"), "code", key);
                if (m != null && !n.equals("hd")) {
                    List<Map<String, Object>> media = (List<Map<String, Object>>) m.get("media");
                    m = n.matches("\\d+") && num(n) >= 1 && num(n) <= media.size() ? media.get((int) num(n) - 1) : null;
                }
                if (m == null || !ext.equals("video".equals(m.get("type")) ? "mp4" : "jpg")) throw new Refused(404, "not found");
                type = ext.equals("mp4") ? "video/mp4" : "image/jpeg";
                out = ext.equals("mp4") ? clip(str(m.get("color"))) : solid(n.equals("hd") ? 320 : 640, 640, str(m.get("color")), "jpg");
            } else {
                // Any request to this path opens a session without reading a username or password,
                // unlike Instagram's login, which rejects wrong credentials. The new id only
                // counts once a later request sends it as sessionid in its Cookie header.
                if (String.join("/", part).equals("www.instagram.com/accounts/login/ajax")) {
                    String id = UUID.randomUUID().toString().replace("-", "");
                    sessions.add(id);
                    r = Map.of("authenticated", true, "sessionid", id);
                } else if (part.length == 3 && part[1].matches("p|reel|tv")) {
                    Map<String, Object> p = visible(find((List<Map<String, Object>>) ig.get("posts"), "code", part[2]), cookie);
                    List<Object> media = new ArrayList<>();
                    for (Map<String, Object> m : (List<Map<String, Object>>) p.get("media"))
                        media.add(media(m, "https://" + CDN + "/" + part[2] + "_" + (media.size() + 1) + ("video".equals(m.get("type")) ? ".mp4" : ".jpg")));
                    Map<String, Object> item = media.size() == 1 ? (Map<String, Object>) media.get(0)
                            : new LinkedHashMap<>(Map.of("media_type", 8, "carousel_media", media));
                    item.put("code", part[2]);
                    item.put("caption", Map.of("text", p.get("caption")));
                    r = Map.of("items", List.of(item));
                } else if (part.length == 2) {
                    Map<String, Object> u = visible(find((List<Map<String, Object>>) ig.get("users"), "username", part[1]), cookie);
                    r = Map.of("graphql", Map.of("user", Map.of("username", part[1], "full_name", u.get("full_name"),
                            "is_private", u.containsKey("private"), "profile_pic_url_hd", "https://" + CDN + "/" + part[1] + "_hd.jpg")));
                } else throw new Refused(404, "not found");
                out = Json.write(r).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = e instanceof Refused ? ((Refused) e).status : 400;
            out = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    /** m if it exists and is public or the cookie holds a session this stand-in gave; else 404, as for a missing one. */
    static Map<String, Object> visible(Map<String, Object> m, String cookie) {
        if (m == null || m.containsKey("private") && !sessions.contains(cookie.replaceAll(".*sessionid=([0-9a-f]+).*", "$1")))
            throw new Refused(404, "{\"message\":\"Page not found\",\"status\":\"fail\"}");
        return m;
    }

    /** One media of a post: media_type 1 with image candidates, or 2 with video versions. */
    static Map<String, Object> media(Map<String, Object> m, String url) {
        return "video".equals(m.get("type")) ? new LinkedHashMap<>(Map.of("media_type", 2, "video_versions", List.of(Map.of("url", url))))
                : new LinkedHashMap<>(Map.of("media_type", 1, "image_versions2", Map.of("candidates", List.of(Map.of("url", url)))));
    }

    /** A tiny MP4-shaped file: an ISO media "ftyp" box, then an "mdat" box of 8 KB filled from the colour. */
    static byte[] clip(String color) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(24 + 8 + 8192);
        b.putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes()).putInt(8 + 8192).put("mdat".getBytes());
        for (int i = 0; b.hasRemaining(); i++) b.put((byte) color.charAt(1 + i % 6));
        return b.array();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        System.getProperties().remove("standin.server", server);
        server = null;
    }

    /** The code the SMS gateway last sent to a number (what the user reads off the phone). */
    public static synchronized String sentCode(String number) {
        return sms.get(number);
    }

    /** The stored user with this phone number, or null. */
    public static synchronized Map<String, Object> user(String number) {
        return find((List<Map<String, Object>>) data.get("users"), "number", number);
    }

    /** Test-only: the gateway reports the payment behind this link as paid. */
    public static synchronized void setPaid(String link) {
        for (Map<String, Object> p : payments) if (link.endsWith("/" + p.get("authority"))) p.put("status", "PAID");
    }

    static class Refused extends RuntimeException {
        final int status;
        Refused(int status, String msg) { super(msg); this.status = status; }
    }

    static synchronized void handle(HttpExchange x) throws IOException {
        byte[] out;
        int status = 200;
        String type = "text/plain; charset=utf-8";
        try {
            String path = x.getRequestURI().getPath();
            Map<String, String> p = form(x.getRequestURI().getRawQuery());
            p.putAll(form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String base = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/maker/")) {
                out = picture(path.substring(7));
                type = "image/png";
            } else out = answer(path, p, base).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) { // a refusal, or a request that lacks what the call needs
            status = e instanceof Refused ? ((Refused) e).status : 400;
            out = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static String answer(String path, Map<String, String> p, String base) {
        switch (path) {
            case "/api/v2": // SMM panel API
                if (!str(data.get("panel_key")).equals(p.get("key"))) throw new Refused(401, "{\"error\":\"Invalid API key\"}");
                if (!"services".equals(p.get("action"))) throw new Refused(400, "{\"error\":\"Incorrect request\"}");
                return Json.write(data.get("services"));
            case "/sms/send": { // SMS gateway: a sent message answers with its id, a refusal with a JSON message
                Map<String, Object> g = (Map<String, Object>) data.get("sms");
                if (!str(g.get("api_key")).equals(p.get("apikey")) || !str(g.get("pattern")).equals(p.get("pid")))
                    return "{\"status\":\"error\",\"message\":\"invalid api key or pattern\"}";
                // No message goes out, unlike a real SMS gateway: the v1 value is only stored
                // under tnum for sentCode, replacing any earlier code for that number, and
                // printed.
                sms.put(p.get("tnum"), p.get("v1"));
                System.out.println("[sms] to " + p.get("tnum") + ": " + p.get("p1") + " " + p.get("v1"));
                return String.valueOf(100000 + sms.size());
            }
            case "/payment/request": { // payment gateway: a new payment, unpaid, and the link to pay it
                Map<String, Object> g = (Map<String, Object>) data.get("payment");
                if (!str(g.get("merchant_id")).equals(p.get("MerchantID")) || !str(g.get("secret")).equals(p.get("SECRET")))
                    throw new Refused(401, "merchant refused");
                long amount = num(p.get("Amount"));
                if (amount <= 0) throw new Refused(400, "bad amount");
                String authority = String.format("A%08d", payments.size() + 1);
                payments.add(new HashMap<>(Map.of("authority", authority, "amount", amount, "status", "UNPAID")));
                return base + "payment/pay/" + authority;
            }
        }
        // This page only reports a payment's status and cannot pay it, unlike a real gateway's pay
        // page. Only setPaid turns a payment PAID, after which buy_cash can use it once.
        if (path.startsWith("/payment/pay/")) {
            for (Map<String, Object> pay : payments)
                if (path.endsWith("/" + pay.get("authority")))
                    return "Payment " + pay.get("authority") + " of " + pay.get("amount") + ": " + pay.get("status");
            throw new Refused(404, "no such payment");
        }
        if (!str(data.get("api_token")).equals(p.get("api_token"))) throw new Refused(403, "bad api_token");
        List<Map<String, Object>> users = (List<Map<String, Object>>) data.get("users");
        switch (path) {
            case "/app/register": {
                Map<String, Object> u = find(users, "number", p.get("number"));
                if (u == null) {
                    u = new LinkedHashMap<>(Map.of("id", (long) users.size() + 1, "number", p.get("number"), "cash", 0L,
                            "friend", 0L, "verify", 1L, "ban", 0L));
                    users.add(u);
                }
                String token = p.getOrDefault("token", "");
                u.put("token", token.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : token);
                u.put("android_id", p.get("android_id"));
                return encrypt(Json.write(Map.of("result", List.of(Map.of("token", u.get("token"))))));
            }
            case "/app/get_user":
                return user(user(users, p));
            case "/app/cash": { // pays for an order from the wallet
                Map<String, Object> u = user(users, p);
                long cash = num(p.get("cash")), have = num(u.get("cash"));
                if (cash < 0 || cash > have) throw new Refused(402, "not enough balance");
                u.put("cash", have - cash);
                return user(u);
            }
            case "/app/buy_cash": { // tops up the wallet with a payment the gateway reports paid
                Map<String, Object> u = user(users, p);
                long cash = num(p.get("cash"));
                for (Map<String, Object> pay : payments)
                    if ("PAID".equals(pay.get("status")) && num(pay.get("amount")) == cash) {
                        pay.put("status", "USED");
                        u.put("cash", num(u.get("cash")) + cash);
                        return user(u);
                    }
                throw new Refused(402, "payment not paid");
            }
            case "/app/discount_code": {
                Map<String, Object> c = find((List<Map<String, Object>>) data.get("discount_codes"), "code", p.get("code"));
                return Json.write(Map.of("result", c == null ? List.of() : List.of(c)));
            }
            case "/app/story_maker": {
                List<Object> r = new ArrayList<>();
                for (Map<String, Object> t : (List<Map<String, Object>>) data.get("templates"))
                    r.add(Map.of("id", t.get("id"), "category", t.get("category"), "is_story", t.get("is_story"),
                            "pic_background", base + "maker/" + t.get("id") + "_bg.png",
                            "pic_preview", base + "maker/" + t.get("id") + "_preview.png"));
                return encrypt(Json.write(Map.of("result", r)));
            }
            case "/app/support":
                ((List<Object>) data.get("support")).add(Map.of("number", p.get("number"), "text", p.get("text")));
                System.out.println("[support] " + p.get("number") + ": " + p.get("text"));
                return "OK";
            case "/app/order": {
                List<Map<String, Object>> orders = (List<Map<String, Object>>) data.get("orders");
                long id = 1;
                for (Map<String, Object> o : orders) id = Math.max(id, num(o.get("id")) + 1);
                Map<String, Object> o = new LinkedHashMap<>(p);
                o.remove("api_token");
                o.put("id", id);
                o.put("status", "Pending");
                orders.add(o);
                return encrypt(Json.write(Map.of("LAST_INSERT_ID()", String.valueOf(id))));
            }
            case "/app/get_order": {
                Map<String, Object> o = find((List<Map<String, Object>>) data.get("orders"), "id", p.get("id"));
                return o == null ? "null" : Json.write(Map.of("status", o.get("status")));
            }
            case "/app/friend": { // the invite code is the inviting user's number; each user may use one
                Map<String, Object> u = find(users, "token", p.get("token"));
                if (u == null) throw new Refused(404, "unknown user");
                Map<String, Object> f = find(users, "number", p.get("number"));
                if (f == null || f == u || num(u.get("friend")) != 0) return "CODE INVALID";
                u.put("friend", f.get("id"));
                return "OK";
            }
        }
        throw new Refused(404, "not found: " + path);
    }

    static Map<String, Object> user(List<Map<String, Object>> users, Map<String, String> p) {
        Map<String, Object> u = find(users, "token", p.get("token"));
        if (u == null || !str(u.get("number")).equals(p.get("number"))) throw new Refused(404, "unknown user");
        return u;
    }

    static String user(Map<String, Object> u) {
        Map<String, Object> r = new LinkedHashMap<>(u);
        r.remove("android_id");
        return encrypt(Json.write(Map.of("result", List.of(r))));
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String key, String value) {
        for (Map<String, Object> m : l) if (str(m.get(key)).equals(value)) return m;
        return null;
    }

    static String str(Object o) {
        return String.valueOf(o);
    }

    static long num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(str(o).trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, "not a number: " + o);
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            try {
                v = URLDecoder.decode(v, "UTF-8");
            } catch (Exception e) { // the app sends most values raw; keep them as sent
            }
            m.put(k, v);
        }
        return m;
    }

    /** The protocol encoding shared with mycode._encrypt/_decrypt: UTF-8 bytes XOR the key, then Base64. */
    static String encrypt(String s) {
        return Base64.getEncoder().encodeToString(xor(s.getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] xor(byte[] b) {
        byte[] k = str(data.get("cipher_key")).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) b[i] ^= k[i % k.length];
        return b;
    }

    /** A template picture: one solid colour, a story 9:16, a post square, the preview a quarter of the size. */
    static byte[] picture(String name) {
        String[] part = name.replace(".png", "").split("_");
        Map<String, Object> t = find((List<Map<String, Object>>) data.get("templates"), "id", part[0]);
        if (t == null || part.length < 2) throw new Refused(404, "no such picture");
        int w = 360, h = num(t.get("is_story")) == 1 ? 640 : 360;
        if (part[1].equals("preview")) { w /= 4; h /= 4; }
        return solid(w, h, str(t.get("color")), "png");
    }

    /** A picture of one colour ("#RRGGBB") in the format ("png", "jpg"). */
    static byte[] solid(int w, int h, String color, String format) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        try {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, format, o);
            return o.toByteArray();
        } catch (IOException e) {
            throw new Refused(500, e.toString());
        }
    }

    /** A small JSON reader (for data.json) and writer (for the replies). */
    static class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    String k = (String) value();
                    next();
                    m.put(k, value());
                } while (next() != '}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return l; }
                do l.add(value()); while (next() != ']');
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; (c = s.charAt(i++)) != '"'; ) {
                    if (c == '\\') {
                        c = s.charAt(i++);
                        if (c == 'u') { c = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
                        else if (c == 'n') c = '\n';
                        else if (c == 't') c = '\t';
                    }
                    b.append(c);
                }
                return b.toString();
            }
            int j = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String w = s.substring(j, i);
            if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
            if (w.equals("null")) return null;
            return w.matches("-?\\d+") ? (Object) Long.valueOf(w) : Double.valueOf(w);
        }

        /** Skips blanks and returns the next structural char, consumed. */
        char next() {
            skip();
            return s.charAt(i++);
        }

        void skip() {
            while (Character.isWhitespace(s.charAt(i))) i++;
        }

        static String write(Object o) {
            if (o instanceof Map) {
                StringJoiner j = new StringJoiner(",", "{", "}");
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) j.add(write(str(e.getKey())) + ":" + write(e.getValue()));
                return j.toString();
            }
            if (o instanceof List) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                for (Object e : (List<?>) o) j.add(write(e));
                return j.toString();
            }
            if (o instanceof String) {
                StringBuilder b = new StringBuilder("\"");
                for (char c : ((String) o).toCharArray())
                    b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                return b.append('"').toString();
            }
            return str(o);
        }
    }
}
