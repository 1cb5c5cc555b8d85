package shop;

/*
 * Stand-in for the shop server that the app's API (retrofit/API.java with APIMain, APIRaffle, APIUser,
 * APICart) talks to at API.BASE_URL. That server cannot be had, so this plain loopback HTTP server answers
 * every act/op the app sends, in the JSON shapes of the retrofit/** models (Response/Result envelope:
 * code/type/message/data; Page: items/page/page_size/total/cursor). Sample data comes from the files in
 * stubs/server/data (system property shop.data overrides the folder). Only what the app writes and then
 * reads back is kept in memory: the signed-in user, the cart, orders, addresses, share orders, chat
 * messages, win-detail and resale choices, coins, the income balance and its fund records. Images are
 * tiny solid-colour PNGs served at /img/<rrggbb>.png.
 *
 * Run on its own: java -cp <gson.jar>:<classes> shop.ShopServer [port]   (or -Dshop.port=8080)
 * Point the app at it with -Dhappybuy.baseUrl=http://127.0.0.1:<port>/
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopServer {

    static final int PAGE_SIZE = 10;
    /** 提现手续费 (元), as m_duobao/getcash tells */
    static final int WITHDRAW_FEE = 1;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final HttpServer http;
    final String host;
    final File dataDir;
    long startTime = System.currentTimeMillis();

    // 数据文件
    JsonObject config, mine;
    JsonArray kinds;
    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    final Map<Integer, JsonObject> raffles = new LinkedHashMap<>();
    final Map<Integer, JsonObject> people = new LinkedHashMap<>();

    // 内存中的状态
    JsonObject me;
    /** 示例用户的密码; 注册和找回密码时改写 */
    String password = "123456";
    final List<JsonObject> records = new ArrayList<>();
    final List<JsonObject> cart = new ArrayList<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    JsonObject settle;
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> shares = new ArrayList<>();
    final List<JsonObject> chat = new ArrayList<>();
    final Map<Integer, JsonObject> wins = new LinkedHashMap<>();
    final List<JsonObject> fund = new ArrayList<>();
    JsonObject shifu;
    float income;
    int seq = 100;

    public ShopServer(int port) throws IOException {
        dataDir = new File(System.getProperty("shop.data", "stubs/server/data"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        load();
        http.createContext("/", this::handle);
    }

    /** 在指定端口 (0 = 空闲端口) 启动 */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** 给 Retrofit 的 baseUrl */
    public String baseUrl() {
        return host + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** 丢掉内存中的状态, 重新读数据文件 (tests start each case from the data files) */
    public synchronized void reset() throws IOException {
        goods.clear();
        raffles.clear();
        people.clear();
        records.clear();
        cart.clear();
        orders.clear();
        settle = null;
        addresses.clear();
        shares.clear();
        chat.clear();
        wins.clear();
        fund.clear();
        shifu = null;
        password = "123456";
        seq = 100;
        startTime = System.currentTimeMillis();
        load();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 8080);
        ShopServer server = start(port);
        System.out.println("shop stand-in listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- data

    JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(text.replace("{host}", host));
    }

    void load() throws IOException {
        config = read("config.json").getAsJsonObject();
        mine = read("mine.json").getAsJsonObject();
        kinds = read("kinds.json").getAsJsonArray();
        for (JsonElement e : read("goods.json").getAsJsonArray()) goods.put(i(e, "gid"), e.getAsJsonObject());
        for (JsonElement e : read("raffles.json").getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("revealIn")) r.addProperty("revealAt", startTime + r.get("revealIn").getAsLong() * 1000);
            if (r.has("days")) r.addProperty("endAt", startTime + r.get("days").getAsLong() * 86400000L);
            raffles.put(i(r, "id"), r);
        }
        JsonObject users = read("users.json").getAsJsonObject();
        me = users.getAsJsonObject("me");
        people.put(i(me, "cid"), me);
        for (JsonElement e : users.getAsJsonArray("people")) people.put(i(e, "cid"), e.getAsJsonObject());
        for (JsonElement e : mine.getAsJsonArray("records")) records.add(e.getAsJsonObject());
        for (JsonElement e : mine.getAsJsonArray("addresses")) addresses.add(e.getAsJsonObject());
        for (JsonElement e : mine.getAsJsonArray("shares")) shares.add(e.getAsJsonObject());
        for (JsonElement e : mine.getAsJsonArray("chat")) chat.add(e.getAsJsonObject());
        for (JsonElement e : mine.getAsJsonArray("wins")) wins.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : mine.getAsJsonArray("fund")) fund.add(e.getAsJsonObject());
        income = config.get("income").getAsFloat();
    }

    static int i(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    // ---------------------------------------------------------------- models

    JsonObject user(int cid) {
        JsonObject p = people.get(cid);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("cid", 0);
            p.addProperty("nickname", "");
        }
        return p;
    }

    JsonObject goodsOf(int gid) {
        JsonObject g = goods.get(gid).deepCopy();
        g.remove("kind");
        return g;
    }

    /** 揭晓中的到时间后变成已揭晓 */
    int status(JsonObject r) {
        int status = i(r, "status");
        if (status == 2 && System.currentTimeMillis() >= r.get("revealAt").getAsLong()) return 3;
        return status;
    }

    long revealTimestamp(JsonObject r) throws Exception {
        if (r.has("revealAt")) return r.get("revealAt").getAsLong();
        if (r.has("revealTime")) return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(r, "revealTime")).getTime();
        return 0;
    }

    /** Raffle / RaffleOngoing / RaffleReveal */
    JsonObject raffle(JsonObject r) throws Exception {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "period", "have", "need", "unit", "type"}) o.add(k, r.get(k));
        o.add("goods", goodsOf(i(r, "gid")));
        int status = status(r);
        o.addProperty("status", status);
        if (status == 2) {
            o.addProperty("remainTime", r.get("revealAt").getAsLong() - System.currentTimeMillis());
            o.addProperty("revealTime", time(r.get("revealAt").getAsLong()));
        } else if (status == 3) {
            o.addProperty("revealTime", time(revealTimestamp(r)));
            o.addProperty("revealTimestamp", revealTimestamp(r));
            o.add("luckyCode", r.get("luckyCode"));
            o.add("owner", user(i(r, "owner")));
            o.add("ownerHave", r.get("ownerHave"));
        }
        return o;
    }

    JsonObject raffleDetail(JsonObject r) throws Exception {
        JsonObject o = raffle(r);
        JsonObject current = currentRaffle(i(r, "gid"), i(r, "type"));
        int joins = 0;
        for (JsonObject rec : records) if (i(rec, "rid") == i(r, "id")) joins += i(rec, "have");
        o.addProperty("limit", i(r, "need") - i(r, "have"));
        o.addProperty("joins", joins);
        o.addProperty("maxKeeps", 100);
        o.addProperty("min", 0);
        o.addProperty("currentPeriod", i(current, "period"));
        o.addProperty("currentStatus", status(current));
        o.addProperty("startTime", time(startTime - 86400000L));
        o.addProperty("htmlUrl", host + "/?act=goods&gid=" + i(r, "gid"));
        o.addProperty("revealUrl", host + "/?act=calc&id=" + i(r, "id"));
        o.add("shareInfo", config.get("shareInfo"));
        JsonArray photos = new JsonArray();
        photos.add(goods.get(i(r, "gid")).get("pic"));
        o.add("photos", photos);
        if (i(r, "type") != 0) {
            o.add("horoscope", r.get("horoscope"));
            o.add("saying", r.get("saying"));
            o.add("token", r.get("token"));
            o.add("creator", user(i(r, "creator")));
            o.add("revealTimestamp", r.get("endAt"));   // ms, the app counts down to it from its own clock
        }
        return o;
    }

    /** 当前期: 同一商品中期号最大的那一期 */
    JsonObject currentRaffle(int gid, int type) {
        JsonObject best = null;
        for (JsonObject r : raffles.values())
            if (i(r, "gid") == gid && i(r, "type") == type && (best == null || i(r, "period") > i(best, "period"))) best = r;
        return best;
    }

    JsonObject findRaffle(int gid, int period) {
        if (period == 0) return currentRaffle(gid, 0);
        for (JsonObject r : raffles.values()) if (i(r, "gid") == gid && i(r, "period") == period) return r;
        return null;
    }

    /** UserDuobaoRecord */
    JsonObject record(JsonObject rec) throws Exception {
        JsonObject r = raffles.get(i(rec, "rid"));
        JsonObject o = new JsonObject();
        o.add("id", rec.get("id"));
        o.add("have", rec.get("have"));
        o.add("raffle", raffle(r));
        if (status(r) == 3) {
            o.add("luckyCode", r.get("luckyCode"));
            o.add("ownerHave", r.get("ownerHave"));
            o.add("ownerId", r.get("owner"));
            o.add("ownerName", user(i(r, "owner")).get("nickname"));
            o.addProperty("revealTime", time(revealTimestamp(r)));
        }
        return o;
    }

    /** Winning / WinningDetail */
    JsonObject winning(JsonObject w, boolean detail) throws Exception {
        JsonObject r = raffles.get(i(w, "rid"));
        JsonObject o = detail ? w.deepCopy() : new JsonObject();
        o.remove("rid");
        for (String k : new String[]{"id", "status", "statusDesc", "winDatetime"}) o.add(k, w.get(k));
        for (String k : new String[]{"type", "period", "have", "need", "luckyCode"}) o.add(k, r.get(k));
        o.add("goods", goodsOf(i(r, "gid")));
        if (detail && i(w, "method") == 1 && i(w, "status") >= 1) {
            JsonObject ship = new JsonObject();
            ship.addProperty("time", s(w, "shipDatetime"));
            ship.addProperty("name", "示例快递");
            ship.addProperty("code", "SF0000000001");
            ship.addProperty("company", "示例快递");
            o.add("shipInfo", ship);
        }
        return o;
    }

    /** Winning of a revealed raffle someone else won (for other users' lists) */
    JsonObject winningOf(JsonObject r) throws Exception {
        JsonObject o = new JsonObject();
        o.add("id", r.get("id"));
        for (String k : new String[]{"type", "period", "have", "need", "luckyCode"}) o.add(k, r.get(k));
        o.addProperty("status", 2);
        o.addProperty("statusDesc", "已揭晓");
        o.add("goods", goodsOf(i(r, "gid")));
        o.addProperty("winDatetime", time(revealTimestamp(r)));
        return o;
    }

    JsonObject share(JsonObject sh) throws Exception {
        JsonObject o = sh.deepCopy();
        o.remove("rid");
        o.remove("cid");
        o.remove("winId");
        o.add("author", user(i(sh, "cid")));
        JsonObject w = sh.has("winId") ? wins.get(i(sh, "winId")) : null;
        o.add("winning", w != null ? winning(w, false) : winningOf(raffles.get(i(sh, "rid"))));
        return o;
    }

    JsonObject cartItem(JsonObject c) throws Exception {
        JsonObject r = raffles.get(i(c, "rid"));
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("raffle", raffle(r));
        o.add("num", c.get("num"));
        o.add("keeps", c.get("keeps"));
        o.addProperty("maxKeeps", 100);
        o.addProperty("limit", i(r, "need") - i(r, "have"));
        o.add("min", r.get("unit"));
        return o;
    }

    // ---------------------------------------------------------------- http

    static class Req {
        String act, op;
        final Map<String, String> p = new HashMap<>();
        JsonElement json;
        boolean signedIn;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        int getInt(String key) {
            String v = p.get(key);
            try {
                return v == null || v.isEmpty() ? 0 : (int) Float.parseFloat(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** multipart: 文字字段进 p, 文件字段只记下名字 */
    static void parseMultipart(String contentType, byte[] body, Map<String, String> into) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (name.equals(head)) continue;
            if (head.contains("filename=")) {
                into.put(name, "(file)");
            } else {
                String v = part.substring(split + 4).replaceAll("\r\n$", "");
                into.put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5).replace(".png", "")));
                return;
            }
            Req req = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), req.p);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) type = "";
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.p);
            } else if (type.startsWith("application/json")) {
                req.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type, body, req.p);
            }
            req.act = req.get("act");
            req.op = req.get("op");
            String token = ex.getRequestHeaders().getFirst("X-TOKEN");
            req.signedIn = token != null && !token.isEmpty();
            JsonObject answer;
            synchronized (this) {
                answer = answer(req);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    final Map<String, byte[]> pngs = new HashMap<>();

    /** 纯色小图 */
    byte[] png(String hex) throws IOException {
        byte[] bytes = pngs.get(hex);
        if (bytes == null) {
            int rgb;
            try {
                rgb = Integer.parseInt(hex, 16);
            } catch (NumberFormatException e) {
                rgb = 0x9e9e9e;
            }
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(rgb));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            pngs.put(hex, bytes);
        }
        return bytes;
    }

    // ---------------------------------------------------------------- envelopes

    static JsonObject ok(Object data, Gson gson) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    JsonObject ok(Object data) {
        return ok(data, gson);
    }

    /** 成功, 并以 toast 显示消息 */
    JsonObject toast(String message, Object data) {
        JsonObject o = ok(data);
        o.addProperty("type", "toast");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** Page: items/page/page_size/total/cursor; page 从 1 开始 */
    JsonObject page(List<JsonObject> all, Req req) {
        int page = Math.max(1, req.getInt("page"));
        int size = req.getInt("size") > 0 ? req.getInt("size") : PAGE_SIZE;
        JsonArray items = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) items.add(all.get(k));
        JsonObject pg = new JsonObject();
        pg.add("items", items);
        pg.addProperty("page", page);
        pg.addProperty("page_size", size);
        pg.addProperty("total", all.size());
        pg.addProperty("cursor", Math.min(all.size(), page * size));
        return ok(pg);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    // ---------------------------------------------------------------- act/op

    /** 需要登录的 act */
    static boolean needsLogin(Req req) {
        switch (req.act) {
            case "m_duobao":
                return !req.op.equals("social_share_info") && !req.op.equals("area_list");
            case "m_consult":
            case "duobao_cart":
            case "duobao_buy":
                return true;
            case "bonus":
                return !req.op.equals("detail");
            case "mobile_recharge":
                return !req.op.equals("adv") && !req.op.equals("cards") && !req.op.equals("info");
            default:
                return false;
        }
    }

    JsonObject answer(Req req) throws Exception {
        if (needsLogin(req) && !req.signedIn) return fail(401, "请先登录");
        String key = req.act + "/" + req.op;
        if (key.equals("duobao/list")) key += "/" + req.get("by");
        switch (key) {
            // ---- APIMain
            case "index/init":
                return ok(config.get("init"));
            case "index/version":
                return ok(config.get("version"));
            case "index/home":
                return ok(config.get("index"));
            case "duobao/hotwords":
                return ok(config.get("hotwords"));
            case "duobao/home":
                return ok(config.get("home"));
            case "duobao/kind":
                return ok(kinds);
            case "duobao/userinfo":
                return ok(user(req.getInt("cid")));
            case "duobao/record":
                return page(records(req.getInt("cid"), req.getInt("status"), false), req);
            case "duobao/win":
                return page(winsOf(req.getInt("cid")), req);
            case "duobao/send_code":
            case "m_duobao/send_code":
                return toast("验证码已发送 (演示: 任意验证码均可)", null);
            case "duobao/login":
                if (req.get("m").isEmpty() || req.get("p").isEmpty()) return fail(1, "请输入账号和密码");
                if (!req.get("p").equals(password)) return fail(1, "账号或密码错误");
                if (req.get("m").matches("1\\d{10}")) me.addProperty("mobile", req.get("m"));
                return signIn(false);
            case "duobao/login_third":
                return signIn(false);
            case "duobao/register":
                me.addProperty("mobile", req.get("phone"));
                password = req.get("password");
                return signIn(true);
            case "duobao/getback_auth": {
                Map<String, String> m = new HashMap<>();
                m.put("token", "reset-" + req.get("phone"));
                return ok(m);
            }
            case "duobao/getback_reset":
                if (!req.get("password").equals(req.get("password_confirm"))) return fail(1, "两次输入的密码不一致");
                password = req.get("password");
                return signIn(false);
            case "mobile_recharge/adv":
                return ok(config.get("mobileAdv"));
            case "duobao/discovery":
                return ok(config.get("discovery"));
            case "duobao_share/":
                return page(shares(req.get("type"), req.getInt("value")), req);
            case "duobao/code":
                return ok(codes(req.getInt("cid"), req.getInt("gid"), req.getInt("period")));
            case "m_duobao/social_share_info":
                return ok(config.get("shareInfo"));

            // ---- APIRaffle
            case "bonus/win": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject w : wins.values()) l.add(winning(w, false));
                return page(l, req);
            }
            case "bonus/my_post":
            case "bonus/records":
                return page(records(i(me, "cid"), req.getInt("status"), true), req);
            case "duobao/recommend": {
                JsonArray a = new JsonArray();
                for (JsonObject r : ongoing(0, "hot", "")) if (a.size() < 6) a.add(r);
                return ok(a);
            }
            case "duobao/raffle_refresh": {
                JsonObject r = findRaffle(req.getInt("gid"), req.getInt("period"));
                JsonObject o = new JsonObject();
                o.addProperty("have", r == null ? 0 : i(r, "have"));
                o.addProperty("seconds", 10);
                return ok(o);
            }
            case "duobao/list/ongoing":
                return page(ongoing(req.getInt("type"), req.get("sort"), ""), req);
            case "duobao/list/search":
                return page(ongoing(0, "hot", req.get("keyword")), req);
            case "duobao/detail": {
                JsonObject r = findRaffle(req.getInt("gid"), req.getInt("period"));
                return r == null ? fail(1, "该期不存在") : ok(raffleDetail(r));
            }
            case "duobao/g_record": {
                JsonObject r = findRaffle(req.getInt("gid"), req.getInt("period"));
                return page(r == null ? new ArrayList<>() : drawRecords(r), req);
            }
            case "duobao/get_winner": {
                JsonObject r = findRaffle(req.getInt("gid"), req.getInt("period"));
                JsonObject o = new JsonObject();
                if (r != null && status(r) == 3) {
                    o.add("owner", user(i(r, "owner")));
                    o.add("ownerHave", r.get("ownerHave"));
                    o.addProperty("luckyCode", s(r, "luckyCode"));
                    o.addProperty("revealTime", time(revealTimestamp(r)));
                    o.addProperty("revealTimestamp", revealTimestamp(r));
                } else {
                    o.add("owner", user(0));
                }
                return ok(o);
            }
            case "duobao/history":
                return page(history(req.getInt("gid")), req);
            case "duobao/reveal":
                return page(reveals(), req);

            // ---- APICart
            case "duobao_cart/add":
                for (JsonElement e : req.json.getAsJsonArray()) cartAdd(e.getAsJsonObject());
                return toast("已加入清单", cart.size());
            case "duobao_cart/": {
                JsonArray a = new JsonArray();
                for (JsonObject c : cart) a.add(cartItem(c));
                return ok(a);
            }
            case "duobao_cart/del":
                for (String id : req.get("id").split(",")) if (!id.trim().isEmpty()) cart.removeIf(c -> s(c, "id").equals(id.trim()));
                return ok(null);
            case "duobao_buy/checkBuyLimit":
                return ok(true);
            case "duobao_cart/count":
                return ok(cart.size());
            case "duobao_cart/update":
                for (JsonObject c : cart) {
                    if (s(c, "id").equals(req.get("id"))) {
                        c.addProperty("num", req.getInt("num"));
                        c.addProperty("keeps", req.getInt("keeps"));
                        JsonObject o = new JsonObject();
                        for (String k : new String[]{"id", "num", "keeps"}) o.add(k, c.get(k));
                        return ok(o);
                    }
                }
                return fail(1, "清单中没有该商品");
            case "duobao_buy/": {
                List<JsonObject> items = new ArrayList<>();
                for (String id : req.get("ids").split(","))
                    for (JsonObject c : cart) if (s(c, "id").equals(id.trim())) items.add(c);
                return settle(items, 1);
            }
            case "duobao_buy/hongbao": {
                JsonObject r = raffles.get(req.getInt("id"));
                if (r == null) return fail(1, "该红包不存在");
                JsonObject c = new JsonObject();
                c.add("rid", r.get("id"));
                c.add("num", r.get("unit"));
                c.addProperty("keeps", 1);
                List<JsonObject> items = new ArrayList<>();
                items.add(c);
                return settle(items, 0);
            }
            case "duobao_buy/use_bonus": {
                if (settle == null) return fail(1, "请重新结算");
                JsonObject bonus = bonus(req.get("id"));
                settle.add("bonus", bonus);
                JsonObject o = new JsonObject();
                if (bonus != null) o.add("selectBonus", bonus);
                o.addProperty("payment", payment());
                return ok(o);
            }
            case "duobao_buy/bonus_list": {
                boolean usable = Boolean.parseBoolean(req.get("usable"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject b : list(mine.getAsJsonArray("bonuses"))) if ((i(b, "status") == 0) == usable) l.add(b);
                return page(l, req);
            }
            case "duobao_buy/confirm": {
                if (settle == null) return fail(1, "请重新结算");
                JsonObject order = newOrder("duobao", payment());
                order.add("items", settle.get("items"));
                order.add("bonus", settle.get("bonus"));
                order.addProperty("ifCart", req.getInt("ifCart"));
                settle = null;
                if (order.get("amount").getAsFloat() <= 0) {
                    paid(order);
                    order.addProperty("isSkipPay", true);
                }
                return ok(orderInfo(order));
            }
            case "duobao_buy/pay":
                return pay(orders.get(req.get("orderId")), Boolean.parseBoolean(req.get("useCoin")), req.get("way"));
            case "duobao_buy/payment":
                return ok(config.get("banks"));
            case "duobao_buy/cancel":
            case "mobile_recharge/cancel": {
                JsonObject order = orders.get(req.get("orderId"));
                if (order != null && s(order, "status").equals("unpaid")) order.addProperty("status", "cancelled");
                return ok(null);
            }
            case "duobao_buy/result":
                return orderResult(orders.get(req.get("orderId")));
            case "duobao_buy/become_qunzhu": {
                JsonObject order = newOrder("qunzhu", config.get("qunzhuPrice").getAsFloat());
                order.addProperty("isBankOnly", true);
                return ok(orderInfo(order));
            }
            case "duobao_buy/grouppacketcfig":
                return ok(config.get("qunhongbao"));

            // ---- APIUser
            case "m_duobao/":
                return ok(me);
            case "m_duobao/checkifgroup":
                return ok(me.get("isQunzhu"));
            case "m_duobao/edit_phone_auth":
                return ok(null);
            case "m_duobao/edit_phone":
                me.addProperty("mobile", req.get("phone"));
                return toast("手机号已修改", null);
            case "m_duobao/edit_nickname":
                me.addProperty("nickname", req.get("nickname"));
                return toast("昵称已修改", null);
            case "m_duobao/avatar":
                me.addProperty("avatar", host + "/img/" + String.format("%06x", (seq++ * 0x2f4a1b) & 0xffffff) + ".png");
                return toast("头像已更新", null);
            case "m_duobao/my":
                return ok(mine.get("my"));
            case "m_duobao/fund_record_list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject f : fund) if (i(f, "type") == req.getInt("type")) l.add(f);
                return page(l, req);
            }
            case "m_duobao/cashadd": {
                float money = Float.parseFloat(req.get("money"));
                income -= money + WITHDRAW_FEE;
                fund(2, -money, "提现到支付宝");
                return toast("提现申请已提交", null);
            }
            case "m_duobao/getcash":
                return withMessage(ok(null), "提现 " + req.get("money") + " 元, 手续费 " + WITHDRAW_FEE + " 元");
            case "m_duobao/recharge": {
                JsonObject o = new JsonObject();
                o.addProperty("id", "R" + (seq++));
                o.addProperty("data", "");
                return ok(o);
            }
            case "m_duobao/address":
                return ok(gson.toJsonTree(addresses));
            case "m_duobao/address_default":
                for (JsonObject a : addresses) if (a.get("isDefault").getAsBoolean()) return ok(a);
                return ok(addresses.isEmpty() ? null : addresses.get(0));
            case "m_duobao/area_list":
                return ok(read("areas.json"));
            case "m_duobao/address_save":
                addressSave(req.json.getAsJsonObject());
                return toast("地址已保存", null);
            case "m_duobao/address_remove":
                addresses.removeIf(a -> i(a, "id") == req.getInt("id"));
                return toast("地址已删除", null);
            case "m_duobao/address_use": {
                JsonObject w = wins.get(req.getInt("winId"));
                for (JsonObject a : addresses) {
                    if (w != null && i(a, "id") == req.getInt("addressId")) {
                        w.add("address", a.deepCopy());
                        w.addProperty("addressDatetime", now());
                        w.addProperty("shipDatetime", now());  // 替身立即发货 (1 待发货, 2 已发货, 3 已收货)
                        return choose(w, 1, "实物配送", 2, "已发货");
                    }
                }
                return fail(1, "地址不存在");
            }
            case "m_duobao/win_want_coin": {
                JsonObject w = wins.get(req.getInt("winId"));
                if (w == null) return fail(1, "奖品不存在");
                me.addProperty("coin", i(me, "coin") + i(raffles.get(i(w, "rid")), "need"));
                return choose(w, 6, "兑换夺宝币", 2, "已兑换夺宝币");
            }
            case "m_duobao/win_detail": {
                JsonObject w = wins.get(req.getInt("winId"));
                return w == null ? fail(1, "奖品不存在") : ok(winning(w, true));
            }
            case "m_duobao/win_receive": {
                JsonObject w = wins.get(req.getInt("winId"));
                if (w == null) return fail(1, "奖品不存在");
                w.addProperty("receiveDatetime", now());
                w.addProperty("status", 3);
                w.addProperty("statusDesc", "已收货");
                return toast("已确认收货", null);
            }
            case "m_duobao/win_receive_card": {
                JsonObject w = wins.get(req.getInt("winId"));
                if (w == null) return fail(1, "奖品不存在");
                if (req.getInt("isReturnKey") == 1) {
                    JsonObject card = new JsonObject();
                    card.addProperty("code", "0000-1111-2222");
                    card.addProperty("number", "8800" + req.get("winId"));
                    w.add("cardInfo", card);
                    return choose(w, 5, "发放卡密", 2, "卡密已发放");
                }
                income += i(raffles.get(i(w, "rid")), "need");
                return choose(w, 4, "折算收益", 2, "已折算为收益");
            }
            case "m_duobao/win_receive_recharge": {
                JsonObject w = wins.get(req.getInt("winId"));
                if (w == null) return fail(1, "奖品不存在");
                w.addProperty("phone", req.get("phone"));
                w.addProperty("receiveInfo", "充值到 " + req.get("phone"));
                return choose(w, 2, "话费充值", 2, "已充值");
            }
            case "m_consult/chat_sync": {
                JsonArray a = new JsonArray();
                // 首次同步只给最近一页, 更早的由 chat_olders 加载
                int from = req.getInt("cursor") > 0 ? 0 : Math.max(0, chat.size() - PAGE_SIZE);
                for (JsonObject m : chat.subList(from, chat.size())) if (i(m, "id") > req.getInt("cursor")) a.add(m);
                return ok(a);
            }
            case "m_consult/chat_send_text":
            case "m_consult/chat_send_image": {
                JsonObject m = new JsonObject();
                m.addProperty("id", chat.isEmpty() ? 1 : i(chat.get(chat.size() - 1), "id") + 1);
                m.add("cid", me.get("cid"));
                m.addProperty("type", req.op.endsWith("image") ? 1 : 0);
                m.add("avatar", me.get("avatar"));
                m.add("nickname", me.get("nickname"));
                m.addProperty("time", now());
                m.addProperty("content", req.op.endsWith("image") ? host + "/img/bdbdbd.png" : req.get("text"));
                m.addProperty("isReply", false);
                chat.add(m);
                return ok(m);
            }
            case "m_consult/chat_faq":
                return ok(config.get("chatConfig"));
            case "m_consult/chat_olders": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject m : chat) if (req.getInt("cursor") <= 0 || i(m, "id") < req.getInt("cursor")) l.add(m);
                return page(l, req);
            }
            case "m_duobao/resale_info": {
                JsonObject w = wins.get(req.getInt("winId"));
                if (w == null) return fail(1, "奖品不存在");
                JsonObject g = goods.get(i(raffles.get(i(w, "rid")), "gid"));
                JsonObject o = mine.getAsJsonObject("resale").deepCopy();
                o.add("gname", g.get("name"));
                o.add("gpic", g.get("pic"));
                o.addProperty("price", g.get("price").getAsFloat() * o.get("price").getAsFloat());
                o.add("winId", w.get("id"));
                return ok(o);
            }
            case "m_duobao/resale_submit": {
                JsonObject w = wins.get(req.getInt("winId"));
                if (w == null) return fail(1, "奖品不存在");
                w.addProperty("resale", true);
                return choose(w, 3, "转卖", 1, "转卖中");
            }
            case "m_duobao/resale_auto":
                me.addProperty("isAutoResaleEnabled", Boolean.parseBoolean(req.get("enable")));
                return ok(null);
            case "m_duobao/resale_list": {
                int status = req.getInt("status");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject w : wins.values())
                    if (w.has("resale") && (status == 9 || status == i(w, "status"))) l.add(winning(w, false));
                return page(l, req);
            }
            case "m_duobao/duobao_task_record_list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject t : list(mine.getAsJsonArray("taskRecords"))) if (i(t, "id") == req.getInt("id")) l.add(t);
                return page(l, req);
            }
            case "m_duobao/duobao_task_info":
                for (JsonObject t : tasks()) if (i(t, "id") == req.getInt("id")) return ok(t);
                return fail(1, "任务不存在");
            case "m_duobao/get_newest_reward":
                return ok(config.get("newestReward"));
            case "m_duobao/duobao_task_list":
                return page(tasks(), req);
            case "bonus/income_summary":
                return ok(config.get("incomeSummary"));
            case "bonus/income_my":
                return ok(config.get("incomeMy"));
            case "m_duobao/oddmoney":
                return ok(income);
            case "m_duobao/income_to_coin": {
                int amount = req.getInt("amount");
                income -= amount;
                me.addProperty("coin", i(me, "coin") + amount);
                fund(3, amount, "收益兑换夺宝币");
                return toast("兑换成功", null);
            }
            case "bonus/auth":
                for (JsonObject r : raffles.values())
                    if (i(r, "type") != 0 && i(r, "horoscope") == req.getInt("horoscope") && i(r, "token") == req.getInt("raffleToken"))
                        return ok(i(r, "id"));
                return fail(1, "口令不正确");
            case "bonus/detail": {
                JsonObject r = raffles.get(req.getInt("id"));
                return r == null || i(r, "type") == 0 ? fail(1, "该红包不存在") : ok(raffleDetail(r));
            }
            case "bonus/create":
                return ok(tokenCreate(req.getInt("type"), req.getInt("gid"), req.getInt("need"), req.getInt("days")));
            case "bonus/create_bonus":
                return ok(tokenCreate(1, goods.keySet().iterator().next(), req.getInt("money"), req.getInt("days")));
            case "m_duobao/tudi_list": {
                List<JsonObject> l = new ArrayList<>();
                JsonArray a = mine.getAsJsonObject("tudi").getAsJsonArray(req.get("type"));
                if (a != null) for (JsonObject t : list(a)) l.add(tudi(i(t, "cid"), t));
                return page(l, req);
            }
            case "m_duobao/tudi_my":
                return ok(config.get("tudiMy"));
            case "m_duobao/tudi_baishi":
                if (!people.containsKey(req.getInt("id")) || req.getInt("id") == i(me, "cid")) return fail(1, "师傅不存在");
                JsonObject st = new JsonObject();
                st.addProperty("status", 1);
                st.addProperty("datetime", now());
                shifu = tudi(req.getInt("id"), st);
                return toast("拜师成功", shifu);
            case "m_duobao/tudi_shifu":
                return ok(shifu != null ? shifu : config.get("tudiShifu"));
            case "m_duobao/share_add": {
                JsonObject w = wins.get(req.getInt("winId"));
                JsonObject sh = new JsonObject();
                sh.addProperty("cid", i(me, "cid"));
                if (w != null) {
                    sh.add("winId", w.get("id"));
                    w.addProperty("share", true);
                } else {
                    sh.addProperty("rid", raffles.keySet().iterator().next());
                }
                sh.addProperty("title", req.get("title"));
                sh.addProperty("content", req.get("content"));
                sh.addProperty("datetime", now());
                sh.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
                sh.addProperty("status", 1);
                JsonArray images = new JsonArray();
                for (String k : req.p.keySet()) if (req.p.get(k).equals("(file)")) images.add(host + "/img/bcaaa4.png");
                sh.add("images", images);
                shares.add(0, sh);
                return toast("晒单已提交, 等待审核", null);
            }
            case "m_duobao/share_list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject w : wins.values()) {
                    if (!w.get("share").getAsBoolean()) {
                        JsonObject o = new JsonObject();
                        o.addProperty("status", 0);
                        o.add("winning", winning(w, false));
                        o.add("author", me);
                        l.add(o);
                    }
                }
                for (JsonObject sh : shares) if (i(sh, "cid") == i(me, "cid")) l.add(share(sh));
                return page(l, req);
            }
            case "m_duobao/duobao_pending_count":
                return ok(config.get("pendingCount"));
            case "m_duobao/get_raffle_bonus": {
                JsonElement m = config.getAsJsonObject("raffleBonus").get(req.get("gid"));
                return m == null ? ok(null) : withMessage(ok(null), m.getAsString());
            }
            case "mobile_recharge/cards":
                return ok(config.get("mobileCards"));
            case "mobile_recharge/info":
                return ok(config.get("mobileInfo"));
            case "mobile_recharge/order": {
                float price = req.getInt("face");
                for (JsonElement c : config.getAsJsonObject("mobileCards").getAsJsonArray("cards"))
                    if (i(c, "face") == req.getInt("face")) price = c.getAsJsonObject().get("price").getAsFloat();
                JsonObject order = newOrder("card", price);
                order.addProperty("phone", req.get("phone"));
                order.addProperty("face", req.getInt("face"));
                return ok(orderInfo(order));
            }
            case "mobile_recharge/pay":
                return pay(orders.get(req.get("orderId")), Boolean.parseBoolean(req.get("useIncome")), req.get("way"));
            case "mobile_recharge/result": {
                JsonObject order = orders.get(req.get("orderId"));
                if (order == null) return fail(1, "订单不存在");
                JsonObject f = new JsonObject();
                f.addProperty("amount", order.get("amount").getAsFloat());
                f.addProperty("datetime", now());
                f.addProperty("title", "手机充值 " + i(order, "face") + " 元 " + s(order, "phone"));
                boolean paid = s(order, "status").equals("paid");
                return withMessage(ok(f), paid ? "充值成功" : "订单未支付");
            }
            default:
                return fail(1, "stand-in: unknown act/op " + key);
        }
    }

    static JsonObject withMessage(JsonObject o, String message) {
        o.addProperty("message", message);
        return o;
    }

    // ---------------------------------------------------------------- helpers for the act/op

    JsonObject signIn(boolean first) {
        me.addProperty("isFirstLogin", first);
        return toast("登录成功", me);
    }

    /** 我的/他人的参与记录; status 9 全部, 1 进行中 (含揭晓中), 3 已揭晓 */
    List<JsonObject> records(int cid, int status, boolean token) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> source = records;
        if (cid != i(me, "cid")) {
            // 他人: 按所中的期生成
            source = new ArrayList<>();
            for (JsonObject r : raffles.values()) {
                if (i(r, "owner") == cid && i(r, "type") == 0) {
                    JsonObject rec = new JsonObject();
                    rec.add("id", r.get("id"));
                    rec.add("rid", r.get("id"));
                    rec.add("have", r.get("ownerHave"));
                    source.add(rec);
                }
            }
        }
        for (int k = source.size() - 1; k >= 0; k--) {
            JsonObject rec = source.get(k);
            JsonObject r = raffles.get(i(rec, "rid"));
            int st = status(r);
            if ((i(r, "type") != 0) != token) continue;
            if (status == 1 && st == 3 || status == 3 && st != 3) continue;
            l.add(record(rec));
        }
        return l;
    }

    List<JsonObject> winsOf(int cid) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        if (cid == i(me, "cid")) {
            for (JsonObject w : wins.values()) l.add(winning(w, false));
        } else {
            for (JsonObject r : raffles.values()) if (i(r, "owner") == cid && status(r) == 3) l.add(winningOf(r));
        }
        return l;
    }

    List<JsonObject> shares(String type, int value) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sh : shares) {
            if (i(sh, "status") < 2) continue;
            JsonObject r = raffles.get(i(sh, "rid"));
            if ("user".equals(type) && i(sh, "cid") != value) continue;
            if ("goods".equals(type) && (r == null || i(r, "gid") != value)) continue;
            l.add(share(sh));
        }
        return l;
    }

    JsonArray codes(int cid, int gid, int period) {
        JsonObject r = findRaffle(gid, period);
        int have = 0;
        if (r != null && cid == i(me, "cid")) {
            for (JsonObject rec : records) if (i(rec, "rid") == i(r, "id")) have += i(rec, "have");
        } else if (r != null && i(r, "owner") == cid) {
            have = i(r, "ownerHave");
        }
        JsonArray a = new JsonArray();
        for (int k = 0; k < have; k++) a.add(String.valueOf(10000001 + (gid * 37 + k * 13) % Math.max(1, i(r, "need"))));
        return a;
    }

    List<JsonObject> ongoing(int kind, String sort, String keyword) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : raffles.values()) {
            JsonObject g = goods.get(i(r, "gid"));
            if (i(r, "type") != 0 || status(r) != 1) continue;
            if (kind != 0 && i(g, "kind") != kind) continue;
            if (!keyword.isEmpty() && !s(g, "name").contains(keyword)) continue;
            l.add(r);
        }
        Comparator<JsonObject> c;
        switch (sort) {
            case "newest":
                c = Comparator.comparing((JsonObject r) -> -i(r, "id"));
                break;
            case "progress":
                c = Comparator.comparing((JsonObject r) -> -i(r, "have") * 1000 / i(r, "need"));
                break;
            case "need":
                c = Comparator.comparing((JsonObject r) -> i(r, "need"));
                break;
            case "need-desc":
                c = Comparator.comparing((JsonObject r) -> -i(r, "need"));
                break;
            default:
                c = Comparator.comparing((JsonObject r) -> -i(r, "hot"));
        }
        l.sort(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : l) out.add(raffle(r));
        return out;
    }

    /** 参与记录: 我的在前, 其余按期生成, 日期分组 */
    List<JsonObject> drawRecords(JsonObject r) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        long base = r.has("revealAt") || r.has("revealTime") ? revealTimestamp(r) - 60000 : startTime;
        for (JsonObject rec : records) {
            if (i(rec, "rid") != i(r, "id")) continue;
            JsonObject o = new JsonObject();
            o.add("user", me);
            o.add("have", rec.get("have"));
            o.addProperty("drawTime", time(base));
            l.add(o);
        }
        if (i(r, "have") == 0) return l;
        List<JsonObject> others = new ArrayList<>(people.values());
        others.remove(me);
        int count = 12 + i(r, "id") % 19;
        for (int k = 0; k < count; k++) {
            JsonObject o = new JsonObject();
            o.add("user", others.get((i(r, "id") + k) % others.size()));
            o.addProperty("have", 1 + (i(r, "id") * 7 + k * 13) % 20);
            o.addProperty("drawTime", time(base - (k + 1) * 47L * 60000));
            l.add(o);
        }
        return l;
    }

    /** 往期: 数据中已揭晓的期, 更早的期按商品生成 */
    List<JsonObject> history(int gid) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        JsonObject current = currentRaffle(gid, 0);
        if (current == null) return l;
        List<JsonObject> others = new ArrayList<>(people.values());
        others.remove(me);
        long t = startTime - 86400000L;
        for (JsonObject r : raffles.values())
            if (i(r, "gid") == gid && r.has("revealTime")) t = Math.min(t, revealTimestamp(r));
        for (int p = i(current, "period") - 1; p >= 1; p--) {
            JsonObject r = findRaffle(gid, p);
            if (r != null && status(r) != 3) continue;
            JsonObject o = new JsonObject();
            o.addProperty("period", p);
            if (r != null) {
                o.add("have", r.get("ownerHave"));
                o.add("luckyCode", r.get("luckyCode"));
                o.add("owner", user(i(r, "owner")));
                o.addProperty("revealTime", time(revealTimestamp(r)));
            } else {
                o.addProperty("have", 1 + (gid + p * 7) % 50);
                o.addProperty("luckyCode", 10000001 + (gid * 31 + p * 17) % i(current, "need"));
                o.add("owner", others.get((gid + p) % others.size()));
                o.addProperty("revealTime", time(t - (i(current, "period") - p) * 3600000L));
            }
            l.add(o);
        }
        return l;
    }

    /** 最新揭晓: 揭晓中在前, 其余按揭晓时间倒序 */
    List<JsonObject> reveals() throws Exception {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : raffles.values()) if (i(r, "type") == 0 && status(r) >= 2) l.add(r);
        Map<JsonObject, Long> times = new HashMap<>();
        for (JsonObject r : l) times.put(r, revealTimestamp(r));
        l.sort(Comparator.comparing((JsonObject r) -> status(r) == 2 ? 0 : 1).thenComparing(r -> status(r) == 2 ? times.get(r) : -times.get(r)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : l) out.add(raffle(r));
        return out;
    }

    void cartAdd(JsonObject add) {
        JsonObject r = raffles.get(i(add, "rid"));
        if (r == null) r = findRaffle(i(add, "gid"), i(add, "period"));
        if (r == null) return;
        int keeps = Math.max(1, i(add, "keeps"));
        for (JsonObject c : cart) {
            if (i(c, "rid") == i(r, "id")) {
                c.addProperty("num", i(c, "num") + i(add, "num"));
                c.addProperty("keeps", keeps);
                return;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", seq++);
        c.add("rid", r.get("id"));
        c.addProperty("num", Math.max(i(r, "unit"), i(add, "num")));
        c.addProperty("keeps", keeps);
        cart.add(c);
    }

    JsonObject bonus(String id) {
        for (JsonObject b : list(mine.getAsJsonArray("bonuses"))) if (s(b, "id").equals(id) && i(b, "status") == 0) return b;
        return null;
    }

    int payment() {
        int amount = i(settle, "amount");
        JsonElement b = settle.get("bonus");
        return Math.max(0, amount - (b == null || b.isJsonNull() ? 0 : i(b, "price")));
    }

    /** 结算: 记下待确认的项 */
    JsonObject settle(List<JsonObject> items, int ifCart) {
        JsonArray copy = new JsonArray();
        JsonArray order = new JsonArray();
        int amount = 0;
        for (JsonObject c : items) {
            copy.add(c.deepCopy());
            amount += i(c, "num") * i(c, "keeps");
            JsonObject o = new JsonObject();
            o.add("gname", goods.get(i(raffles.get(i(c, "rid")), "gid")).get("name"));
            o.add("keeps", c.get("keeps"));
            o.add("num", c.get("num"));
            order.add(o);
        }
        settle = new JsonObject();
        settle.add("items", copy);
        settle.addProperty("amount", amount);
        settle.addProperty("ifCart", ifCart);
        int available = 0;
        for (JsonObject b : list(mine.getAsJsonArray("bonuses"))) if (i(b, "status") == 0) available++;
        JsonObject o = new JsonObject();
        o.addProperty("available", available);
        o.addProperty("amount", amount);
        o.addProperty("payment", amount);
        o.add("order", order);
        return ok(o);
    }

    JsonObject newOrder(String type, float amount) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "O" + (seq++));
        order.addProperty("orderType", type);
        order.addProperty("amount", amount);
        order.addProperty("status", "unpaid");
        orders.put(s(order, "orderId"), order);
        return order;
    }

    JsonObject orderInfo(JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("orderId", order.get("orderId"));
        o.add("orderType", order.get("orderType"));
        o.add("amount", order.get("amount"));
        o.addProperty("balance", s(order, "orderType").equals("card") ? income : i(me, "coin"));
        o.addProperty("seconds", 900);
        o.addProperty("isSkipPay", order.has("isSkipPay"));
        o.addProperty("isBankOnly", order.has("isBankOnly"));
        return o;
    }

    /** 余额 (夺宝币 / 话费订单用收益) 够就付清; 其余走银行, 订单保持未付 */
    JsonObject pay(JsonObject order, boolean useBalance, String way) {
        if (order == null) return fail(1, "订单不存在");
        if (!s(order, "status").equals("unpaid")) return fail(1, "订单已失效");
        boolean card = s(order, "orderType").equals("card");
        float amount = order.get("amount").getAsFloat();
        float balance = card ? income : i(me, "coin");
        JsonObject o = new JsonObject();
        o.add("id", order.get("orderId"));
        if (useBalance && balance >= amount && !order.has("isBankOnly")) {
            if (card) {
                income -= amount;
                fund(11, -amount, "手机充值 " + i(order, "face") + " 元 " + s(order, "phone"));
            } else me.addProperty("coin", i(me, "coin") - (int) Math.ceil(amount));
            paid(order);
            o.addProperty("useBank", false);
        } else {
            o.addProperty("useBank", true);
            o.addProperty("order", "stand-in:" + way + ":" + s(order, "orderId"));
        }
        return ok(o);
    }

    /** 付清: 参与记录增加, 购物车移除 */
    void paid(JsonObject order) {
        order.addProperty("status", "paid");
        JsonElement bonus = order.get("bonus");
        if (bonus != null && !bonus.isJsonNull()) bonus.getAsJsonObject().addProperty("status", 1);
        if (!order.has("items")) return;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject r = raffles.get(i(c, "rid"));
            int num = Math.min(i(c, "num"), i(r, "need") - i(r, "have"));
            if (num <= 0) continue;
            r.addProperty("have", i(r, "have") + num);
            JsonObject rec = new JsonObject();
            rec.addProperty("id", seq++);
            rec.add("rid", r.get("id"));
            rec.addProperty("have", num);
            records.add(rec);
            c.addProperty("done", num);
            if (i(order, "ifCart") == 1) cart.removeIf(x -> i(x, "id") == i(c, "id"));
        }
    }

    JsonObject orderResult(JsonObject order) {
        if (order == null) return fail(1, "订单不存在");
        JsonObject o = new JsonObject();
        JsonArray success = new JsonArray(), fails = new JsonArray();
        boolean paid = s(order, "status").equals("paid");
        if (s(order, "orderType").equals("qunzhu") && paid) me.addProperty("isQunzhu", true);
        if (order.has("items")) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject r = raffles.get(i(c, "rid"));
                JsonObject item = new JsonObject();
                item.add("name", goods.get(i(r, "gid")).get("name"));
                item.addProperty("have", paid ? i(c, "done") : 0);
                item.add("keeps", c.get("keeps"));
                item.add("rid", r.get("id"));
                item.add("gid", r.get("gid"));
                item.add("period", r.get("period"));
                item.add("type", r.get("type"));
                (paid && i(c, "done") > 0 ? success : fails).add(item);
            }
        }
        o.add("success", success);
        o.add("fails", fails);
        o.add("delays", new JsonArray());
        o.addProperty("result", paid ? 1 : 0);
        JsonObject adv = new JsonObject();
        adv.addProperty("title", "晒单分享");
        adv.addProperty("url", "lxdb://shareorder");
        adv.addProperty("image", host + "/img/c5e1a5.png");
        o.add("adv", adv);
        return withMessage(ok(o), paid ? "支付成功" : "订单未支付");
    }

    void addressSave(JsonObject a) {
        if (a.has("isDefault") && a.get("isDefault").getAsBoolean())
            for (JsonObject x : addresses) x.addProperty("isDefault", false);
        if (i(a, "id") == 0) {
            a.addProperty("id", seq++);
            if (addresses.isEmpty()) a.addProperty("isDefault", true);
            addresses.add(a);
        } else {
            addresses.replaceAll(x -> i(x, "id") == i(a, "id") ? a : x);
        }
    }

    /** 领奖方式: 1 实物 2 话费 3 转卖 4 收益 5 卡密 6 夺宝币 */
    JsonObject choose(JsonObject w, int method, String text, int status, String desc) {
        w.addProperty("method", method);
        w.addProperty("methodText", text);
        w.addProperty("status", status);
        w.addProperty("statusDesc", desc);
        return toast(desc, null);
    }

    List<JsonObject> tasks() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : list(mine.getAsJsonArray("tasks"))) {
            JsonObject o = t.deepCopy();
            JsonObject g = goods.get(i(t, "gid"));
            o.add("gname", g.get("name"));
            o.add("gpic", g.get("pic"));
            l.add(o);
        }
        return l;
    }

    JsonObject tudi(int cid, JsonObject t) {
        JsonObject p = user(cid);
        JsonObject o = new JsonObject();
        o.addProperty("cid", cid);
        o.add("avatar", p.get("avatar"));
        o.add("nickname", p.get("nickname"));
        o.add("datetime", t.get("datetime"));
        o.add("status", t.get("status"));
        return o;
    }

    /** 资金记录 (FundRecord), newest first */
    void fund(int type, float amount, String title) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("amount", amount);
        f.addProperty("datetime", now());
        f.addProperty("title", title);
        fund.add(0, f);
    }

    /** 新建口令夺宝 (私密/土豪/红包) */
    int tokenCreate(int type, int gid, int need, int days) {
        if (!goods.containsKey(gid)) gid = goods.keySet().iterator().next();
        JsonObject r = new JsonObject();
        int id = seq++;
        r.addProperty("id", id);
        r.addProperty("gid", gid);
        r.addProperty("period", 1);
        r.addProperty("have", 0);
        r.addProperty("need", Math.max(1, need));
        r.addProperty("unit", 1);
        r.addProperty("status", 1);
        r.addProperty("type", Math.max(1, type));
        r.addProperty("token", 10000 + id % 90000);
        r.addProperty("horoscope", 1 + id % 12);
        r.addProperty("saying", "我的口令夺宝");
        r.add("creator", me.get("cid"));
        r.addProperty("endAt", System.currentTimeMillis() + days * 86400000L);
        raffles.put(id, r);
        return id;
    }
}
