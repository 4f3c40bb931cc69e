/*
 * Stand-in for the app's own backend (configuration, promoted apps, states, districts, village
 * search, view counts, missing-village reports) and for the PIN-code service, which can't be had
 * here: an HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1, port standin.port (8765).
 * Replies are computed from the facts in data.json (property standin.data) and the request; those
 * the app decrypts are AES/CBC/NoPadding, zero-padded, hex, with the native.key1..4 properties.
 */
package com.pelvomex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every request through a loopback socket relay that rewrites spaces in the request line's
 * path to %20 and pipes the bytes to a JDK HttpServer on a free port. start() builds one instance
 * per JVM. Values given to set() are merged into each later config reply. Village views and
 * missing-village reports live only in memory, for views() and reports() to read back. Request
 * bodies are read as URL-encoded forms, and any exception while replying, including an unset
 * native.key property, becomes a 500 JSON reply.
 */
public final class ServerStandIn {
    private static ServerStandIn running;

    private final JSONObject data;
    private final String base;
    private final Map<String, String> overrides = new ConcurrentHashMap<>();
    private final Map<String, Integer> views = new ConcurrentHashMap<>();
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    private record Reply(int code, String type, byte[] body) {
        static Reply json(int code, Object json) {
            return new Reply(code, "application/json; charset=utf-8", json.toString().getBytes(UTF_8));
        }

        static Reply status(int code, String message) throws JSONException {
            return json(code, new JSONObject().put("status", String.valueOf(code)).put("message", message));
        }

        static Reply ok(String key, Object value) throws JSONException {
            return json(200, new JSONObject().put("status", "200").put("message", "Success").put(key, value));
        }
    }

    /** Starts the server once per JVM, on daemon threads, and returns it. */
    public static synchronized ServerStandIn start() {
        try {
            if (running == null) running = new ServerStandIn(Integer.getInteger("standin.port", 8765));
            return running;
        } catch (Exception e) {
            throw new IllegalStateException("server stand-in did not start", e);
        }
    }

    /** Overrides one configuration field (or json_data field) for the rest of the run. */
    public void set(String configKey, String value) {
        overrides.put(configKey, value);
    }

    public int views(String villageId) {
        return views.getOrDefault(villageId, 0);
    }

    public List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    private ServerStandIn(int port) throws Exception {
        data = new JSONObject(Files.readString(Path.of(System.getProperty("standin.data", "stubs/server/data.json"))));
        base = "http://127.0.0.1:" + port + "/";
        HttpServer back = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        back.createContext("/", this::handle);
        back.setExecutor(Executors.newCachedThreadPool(ServerStandIn::daemon));
        Thread starter = daemon(back::start);  // its dispatcher thread inherits the daemon flag
        starter.start();
        starter.join();
        // The JDK's HTTP client, which Volley uses here, sends a URL's spaces as they are, and
        // HttpServer cuts the path at the first one: this front door encodes them as %20.
        ServerSocket door = new ServerSocket();
        door.setReuseAddress(true);
        door.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        daemon(() -> {
            try {
                while (true) {
                    Socket client = door.accept();
                    daemon(() -> relay(client, back.getAddress().getPort())).start();
                }
            } catch (IOException ignored) {
                // the door is closed
            }
        }).start();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "server-stand-in");
        t.setDaemon(true);
        return t;
    }

    private static void relay(Socket client, int backPort) {
        try (client; Socket back = new Socket(InetAddress.getLoopbackAddress(), backPort)) {
            InputStream in = client.getInputStream();
            OutputStream out = back.getOutputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1 && b != '\n'; ) line.write(b);
            String request = line.toString(ISO_8859_1).trim();
            int from = request.indexOf(' ') + 1, to = request.lastIndexOf(' ');
            if (from > 0 && to > from) {
                request = request.substring(0, from) + request.substring(from, to).replace(" ", "%20") + request.substring(to);
            }
            out.write((request + "\r\n").getBytes(ISO_8859_1));
            daemon(() -> {
                try {
                    in.transferTo(out);
                } catch (IOException ignored) {
                    // the exchange is over
                }
            }).start();
            back.getInputStream().transferTo(client.getOutputStream());  // the reply closes the connection
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        Reply reply;
        try {
            reply = reply(ex.getRequestMethod().equals("POST"), ex.getRequestURI().getPath(), form);
        } catch (Exception e) {
            reply = Reply.json(500, "{\"status\":\"500\",\"message\":" + JSONObject.quote(String.valueOf(e)) + "}");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(reply.code(), reply.body().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body());
        }
    }

    private Reply reply(boolean post, String path, Map<String, String> form) throws Exception {
        String[] part = path.substring(1).split("/");
        if (post && part.length == 3 && path.startsWith("/apps/ads/")) {
            return Reply.ok("data", encrypt(config().toString(), "native.key2", "native.key1"));
        }
        if (post && part.length == 4 && path.startsWith("/apps/apps/more/")) {
            JSONArray apps = new JSONArray();
            for (JSONObject app : rows("apps")) {
                String id = app.getString("app_id"), pkg = app.getString("packege_name");
                if (id.equals(part[3])) continue;  // an app does not promote itself
                apps.put(new JSONObject().put("app_id", app.getInt("app_id")).put("application_name", app.getString("application_name"))
                        .put("packege_name", pkg).put("icon", base + "icon/" + id + ".png")
                        .put("application_link", "https://play.google.com/store/apps/details?id=" + pkg));
            }
            return Reply.ok("data", encrypt(apps.toString(), "native.key2", "native.key1"));
        }
        if (post && path.startsWith("/api/v3/api/")) return api(part, form);
        if (!post && part[0].equals("pincode")) return pincode(part);
        if (path.equals("/privacy")) {
            StringBuilder html = new StringBuilder("<html><head><title>Privacy Policy</title></head><body><h1>Privacy Policy</h1>");
            JSONArray text = data.getJSONArray("privacy");
            for (int i = 0; i < text.length(); i++) html.append("<p>").append(text.getString(i)).append("</p>");
            return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(UTF_8));
        }
        JSONObject app = part.length == 2 && part[0].equals("icon") ? find(rows("apps"), "app_id", part[1].replace(".png", "")) : null;
        if (app != null) return new Reply(200, "image/png", png(Integer.parseInt(app.getString("color"), 16)));
        return Reply.status(404, "Not found: " + path);
    }

    private JSONObject config() throws JSONException {
        JSONObject config = new JSONObject(data.getJSONObject("config").toString());
        JSONObject jsonData = config.getJSONObject("json_data");
        config.put("privacypolicy", base + "privacy");
        for (Map.Entry<String, String> e : overrides.entrySet()) {
            String key = e.getKey();
            if (!jsonData.has(key)) config.put(key, e.getValue());
            else jsonData.put(key, jsonData.get(key) instanceof Boolean ? (Object) Boolean.valueOf(e.getValue()) : e.getValue());
        }
        return config.put("json_data", jsonData.toString());
    }

    private Reply api(String[] part, Map<String, String> form) throws Exception {
        String call = part[3];
        if (call.equals("state") || call.equals("district")) {
            JSONArray list = call.equals("state") ? data.getJSONArray("states") : new JSONArray();
            for (JSONObject d : call.equals("state") ? List.<JSONObject>of() : rows("districts")) {
                if (d.getString("state_id").equals(form.get("state_id"))) list.put(d);
            }
            return Reply.ok("payload", new JSONObject().put("data", encrypt(list.toString(), "native.key4", "native.key3")));
        }
        if (call.equals("search")) {
            JSONArray found = new JSONArray();
            for (JSONObject v : rows("villages")) {
                JSONObject district = find(rows("districts"), "district_id", v.getString("district_id"));
                String state = find(rows("states"), "state_id", district.getString("state_id")).getString("state_name");
                String name = v.getString("village_name"), sub = v.getString("sub_district_name");
                String dist = district.getString("district_name");
                if (contains(name, form.get("search")) && contains(state, form.get("state_name"))
                        && contains(dist, form.get("district_name"))) {
                    String map = v.has("village_map") ? v.getString("village_map") : "https://www.google.com/maps/search/?api=1&query="
                            + URLEncoder.encode(name + ", " + sub + ", " + dist + ", " + state, UTF_8);
                    found.put(new JSONObject().put("village_id", v.getString("village_id")).put("village_name", name)
                            .put("state_name", state).put("district_name", dist).put("sub_district_name", sub).put("village_map", map));
                }
            }
            return Reply.ok("payload", new JSONObject().put("data", found));
        }
        if (call.equals("village_view") && part.length == 5) {
            if (find(rows("villages"), "village_id", part[4]) == null) return Reply.status(404, "No village " + part[4]);
            return Reply.status(200, "Views: " + views.merge(part[4], 1, Integer::sum));
        }
        if (call.equals("village_not_found")) {
            if (form.getOrDefault("village_name", "").isBlank()) return Reply.status(400, "village_name is required");
            reports.add(Collections.unmodifiableMap(form));
            return Reply.status(200, "Thank you, your report is saved");
        }
        return Reply.status(404, "Not found: " + call);
    }

    private Reply pincode(String[] part) throws JSONException {
        JSONObject pin = data.getJSONObject("pincode");
        if (part.length == 1) return Reply.json(200, new JSONObject().put("data", pin.getJSONArray("states")));
        JSONObject state = find(rows(pin.getJSONArray("states")), "slug", part[1]);
        if (state == null) return Reply.status(404, "No state " + part[1]);
        JSONArray districts = pin.getJSONObject("districts").optJSONArray(state.getString("slug"));
        JSONArray list = new JSONArray();
        String district = null;
        for (int i = 0; districts != null && i < districts.length(); i++) {
            list.put(new JSONObject().put("districtname", districts.getString(i)));
            if (part.length > 2 && districts.getString(i).equalsIgnoreCase(part[2])) district = districts.getString(i);
        }
        if (part.length == 2) return Reply.json(200, new JSONObject().put("data", list));
        if (district == null || part.length > 4) return Reply.status(404, "No district " + part[2]);
        JSONObject offices = pin.getJSONObject("offices").optJSONObject(state.getString("slug") + "/" + district);
        List<JSONObject> rows = offices == null ? List.of() : rows(offices.getJSONArray("list"));
        if (part.length == 3) {
            JSONArray names = new JSONArray();
            for (JSONObject o : rows) {
                names.put(new JSONObject().put("officename", o.getString("officename")).put("pincode", o.getString("pincode")));
            }
            return Reply.json(200, new JSONObject().put("data", new JSONObject().put("data", names)));
        }
        JSONObject office = find(rows, "officename", part[3]);
        if (office == null) return Reply.status(404, "No office " + part[3]);
        JSONObject detail = new JSONObject(offices.getJSONObject("common").toString()).put("districtname", district);
        for (Iterator<String> keys = office.keys(); keys.hasNext(); ) {
            String key = keys.next();
            detail.put(key, office.get(key));
        }
        return Reply.json(200, new JSONObject().put("state", new JSONObject().put("name", state.getString("name")))
                .put("data", new JSONArray().put(detail)));
    }

    private List<JSONObject> rows(String key) throws JSONException {
        return rows(data.getJSONArray(key));
    }

    private static List<JSONObject> rows(JSONArray array) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) rows.add(array.getJSONObject(i));
        return rows;
    }

    private static JSONObject find(List<JSONObject> rows, String key, String value) throws JSONException {
        for (JSONObject row : rows) {
            if (row.getString(key).equalsIgnoreCase(value)) return row;
        }
        return null;
    }

    private static boolean contains(String text, String term) {
        return term == null || text.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT));
    }

    private static String encrypt(String text, String keyProperty, String ivProperty) throws Exception {
        byte[] plain = text.getBytes(UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(property(keyProperty), "AES"), new IvParameterSpec(property(ivProperty)));
        return HexFormat.of().formatHex(cipher.doFinal(Arrays.copyOf(plain, (plain.length + 15) / 16 * 16)));
    }

    private static byte[] property(String name) {
        String value = System.getProperty(name);
        if (value == null) throw new IllegalStateException("system property " + name + " is not set");
        return value.getBytes(UTF_8);
    }

    /** A plain 48 x 48 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        byte[] pixels = new byte[48 * 145];  // a row: filter byte 0, then 48 RGB pixels
        for (int i = 0; i < pixels.length; i++) {
            if (i % 145 > 0) pixels[i] = (byte) (rgb >> (16 - 8 * ((i % 145 - 1) % 3)));
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(pixels);
        }
        ByteBuffer png = ByteBuffer.allocate(8 + 25 + 12 + idat.size() + 12);
        png.put(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(48).putInt(48).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.array();
    }

    private static void chunk(ByteBuffer png, String type, byte[] body) {
        int start = png.putInt(body.length).position();
        png.put(type.getBytes(ISO_8859_1)).put(body);
        CRC32 crc = new CRC32();
        crc.update(png.array(), start, 4 + body.length);
        png.putInt((int) crc.getValue());
    }
}
