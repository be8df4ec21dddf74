// Stand-in for the app's shop server (the real one can't be had), used by the tests and the start.
// A JDK com.sun.net.httpserver server on 127.0.0.1 that serves every /api path the client sends
// in the envelope {"code":200,"msg":"...","data":<any>}; business errors are
// {"code":500,"msg":<message>,"data":null}, a missing login {"code":401,"msg":"请先登录","data":null},
// always with HTTP 200. State lives in memory (db()), seeded from /shopstub/data.json on each start;
// every answer is computed from that state and the request. Login tokens travel in the request header
// "csrfToken"; the second login step reads the header "loginSmsToken".
package shopstub;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import static java.nio.charset.StandardCharsets.*;

public class ShopServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    private final HttpServer http;
    private final JsonObject db;
    private final Path uploadDir;
    private final Map<String, String> tokens = new HashMap<>();   // csrfToken -> user id
    private final Map<String, String> pending = new HashMap<>();  // loginSmsToken -> user id (password checked)
    private final Map<String, String> smsCodes = new HashMap<>(); // mobile -> last code sent
    private final Map<String, Route> routes = new HashMap<>();

    interface Handler { Object run(Req r) throws Exception; }
    record Route(boolean auth, Handler h) {}
    record Upload(String part, String fileName, byte[] bytes) {}

    /** A business error: answered as {code, msg, data:null}. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(String msg) { this(500, msg); }
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: merged query + form/multipart params, uploaded files, the logged-in user. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Upload> files = new ArrayList<>();
        final Headers h;
        JsonObject user;
        String msg = "success";

        Req(HttpExchange ex) throws IOException {
            h = ex.getRequestHeaders();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = Optional.ofNullable(h.getFirst("Content-Type")).orElse("");
            if (ct.toLowerCase().startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
                if (m.find()) multipart(body, m.group(1));
            } else if (ct.contains("json") && body.length > 0) {
                JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (body.length > 0) form(new String(body, UTF_8));
        }

        void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
                start += 2;
                int next = indexOf(b, delim, start), hdrEnd = indexOf(b, "\r\n\r\n".getBytes(ISO_8859_1), start);
                if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
                String hdrs = new String(b, start, hdrEnd - start, UTF_8);
                byte[] content = Arrays.copyOfRange(b, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                String name = attr(hdrs, "name"), fn = attr(hdrs, "filename");
                if (fn != null) files.add(new Upload(name, fn, content));
                else if (name != null) p.put(name, new String(content, UTF_8));
                pos = next;
            }
        }

        static String attr(String hdrs, String a) {
            Matcher m = Pattern.compile("(?i)[; ]" + a + "=\"([^\"]*)\"").matcher(hdrs);
            return m.find() ? m.group(1) : null;
        }

        static int indexOf(byte[] b, byte[] x, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - x.length; i++) {
                for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
                return i;
            }
            return -1;
        }

        String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String need(String k, String err) { String v = p(k); if (v.isEmpty()) throw new Fail(err); return v; }
        String header(String k) { String v = h.getFirst(k); return v == null ? "" : v.trim(); }
        BigDecimal num(String k, String err) {
            try { return new BigDecimal(need(k, err)); } catch (NumberFormatException e) { throw new Fail(err); }
        }
        int i(String k, int def) {
            try { return p(k).isEmpty() ? def : Integer.parseInt(p(k)); } catch (NumberFormatException e) { throw new Fail("参数" + k + "格式不正确"); }
        }
        String uid() { return s(user, "id"); }
    }

    // ------------------------------------------------------------------ public API

    /** Starts a server on 127.0.0.1:port (0 = a free port) with a fresh copy of data.json. */
    public static ShopServer start(int port) {
        try { return new ShopServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        try (Stream<Path> s = Files.walk(uploadDir)) {
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) { }
    }

    /** The live state (handlers run synchronized on this object). */
    public JsonObject db() { return db; }

    /** The last SMS login code sent to this mobile, or null. */
    public String lastSmsCode(String mobile) { synchronized (db) { return smsCodes.get(mobile); } }

    public static void main(String[] args) throws Exception {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop stub server on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    private ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shopstub/data.json")) {
            if (in == null) throw new FileNotFoundException("/shopstub/data.json is not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        long now = System.currentTimeMillis();
        all("ptLogs").forEach(o -> o.addProperty("endTime", now + o.get("remainMs").getAsLong()));
        uploadDir = Files.createTempDirectory("shopstub-upload");
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    // ------------------------------------------------------------------ transport

    private void serve(HttpExchange ex) throws IOException {
        byte[] b;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/")) { serveFile(ex, path.substring(8)); return; }
            Route rt = routes.get(path);
            if (rt == null) throw new Fail(404, "接口不存在：" + path);
            Req r = new Req(ex);
            synchronized (db) {
                String uid = tokens.get(r.header("csrfToken"));
                r.user = uid == null ? null : user(uid);
                if (rt.auth && r.user == null) throw new Fail(401, "请先登录");
                Object data = rt.h.run(r);
                b = G.toJson(envelope(200, r.msg, data)).getBytes(UTF_8); // inside the lock: data may share live state
            }
        } catch (Fail f) {
            b = G.toJson(envelope(f.code, f.getMessage(), null)).getBytes(UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            b = G.toJson(envelope(500, "服务器错误：" + e, null)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = uploadDir.resolve(name).normalize();
        boolean ok = !name.isEmpty() && !name.contains("/") && f.startsWith(uploadDir) && Files.isRegularFile(f);
        byte[] b = ok ? Files.readAllBytes(f) : "not found".getBytes(UTF_8);
        String type = ok ? Files.probeContentType(f) : null;
        ex.getResponseHeaders().set("Content-Type", type != null ? type : ok ? "application/octet-stream" : "text/plain");
        ex.sendResponseHeaders(ok ? 200 : 404, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static JsonObject envelope(int code, String msg, Object data) { return obj("code", code, "msg", msg, "data", data); }

    // ------------------------------------------------------------------ small helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[i + 1]));
        return o;
    }
    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    static BigDecimal n(JsonObject o, String k) { String v = s(o, k); return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v); }
    static String m2(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String token() { return new BigInteger(130, RND).toString(32); }
    static void put(JsonObject o, String k, BigDecimal v) { o.addProperty(k, v.setScale(2, RoundingMode.HALF_UP)); }

    JsonArray arr(String k) { if (!db.has(k)) db.add(k, new JsonArray()); return db.getAsJsonArray(k); }
    Stream<JsonObject> all(String k) { return StreamSupport.stream(arr(k).spliterator(), false).map(JsonElement::getAsJsonObject); }
    List<JsonObject> where(String k, Predicate<JsonObject> f) { return all(k).filter(f).collect(Collectors.toList()); }
    JsonObject find(String k, String field, String v) { return all(k).filter(o -> s(o, field).equals(v)).findFirst().orElse(null); }
    JsonObject find(String k, String id) { return find(k, "id", id); }
    JsonObject settings() { return db.getAsJsonObject("settings"); }
    String nextId() { int id = db.get("seq").getAsInt() + 1; db.addProperty("seq", id); return String.valueOf(id); }

    JsonObject user(String id) {
        JsonObject u = find("users", id);
        if (u != null && "1".equals(s(u, "kycStatus")) && u.has("reviewUntil") && System.currentTimeMillis() >= u.get("reviewUntil").getAsLong())
            u.addProperty("kycStatus", "2"); // the review passes once its time is up
        return u;
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject o) -> new BigDecimal(s(o, "id").isEmpty() ? "0" : s(o, "id"))).reversed();
    }

    /** The requested page (currentPage 1-based, pageSize default 10) of a list. */
    static <T> List<T> page(Req r, List<T> list) {
        int size = Math.max(1, r.i("pageSize", 10)), pg = Math.max(1, r.i("currentPage", 1));
        int from = Math.min(list.size(), (pg - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }
    /** Paging object {total, records}. */
    static JsonObject paged(Req r, List<?> list) { return obj("total", list.size(), "records", G.toJsonTree(page(r, list))); }

    void log(JsonObject u, String type, String logType, String note, BigDecimal amount) {
        String v = m2(amount);
        arr("logs").add(obj("id", nextId(), "userId", s(u, "id"), "type", type, "logType", logType, "note", note,
                "usable", v, "updateTime", now()));
    }

    String store(Req r, Upload f) throws IOException {
        if (f.bytes().length == 0) throw new Fail("上传的文件为空");
        String ext = f.fileName().contains(".") ? f.fileName().substring(f.fileName().lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = "f" + nextId() + "_" + Long.toString(RND.nextInt(Integer.MAX_VALUE), 36) + ext;
        Files.write(uploadDir.resolve(name), f.bytes());
        String path = "/upload/" + name;
        arr("uploads").add(obj("path", path, "userId", r.uid(), "fileName", f.fileName(), "size", f.bytes().length, "time", now()));
        return path;
    }
    List<String> storeAll(Req r) throws IOException {
        if (r.files.isEmpty()) throw new Fail("请选择要上传的图片");
        List<String> paths = new ArrayList<>();
        for (Upload f : r.files) paths.add(store(r, f));
        return paths;
    }

    JsonObject userInfo(JsonObject u) {
        boolean real = "2".equals(s(u, "kycStatus"));
        return obj("id", s(u, "id"), "mobile", s(u, "mobile"), "nickName", s(u, "nickName"), "headImg", s(u, "headImg"),
                "realName", real ? s(u, "realName") : "", "hasSafeWord", !s(u, "safeWord").isEmpty(), "login", true, "isLogin", true,
                "bindWlt", bool(u, "bindWlt"), "kycStatus", s(u, "kycStatus"), "leader", bool(u, "leader"));
    }

    JsonObject loginBean(JsonObject u, String smsToken) {
        String t = token();
        tokens.put(t, s(u, "id"));
        return obj("isNeedSecValid", false, "csrfToken", t, "loginSmsToken", smsToken, "red", n(u, "red"), "userInfo", userInfo(u));
    }

    /** Gate of the money-moving paths; the client matches these message suffixes. */
    static void payGate(JsonObject u) {
        if (!"2".equals(s(u, "kycStatus"))) throw new Fail("您还未进行身份认证frgrhfahf");
        if (s(u, "safeWord").isEmpty()) throw new Fail("您还未设置资金安全密码-2jfajf");
    }

    // kind -> [holder object key or "" for the user itself, balance field, detail-log type, label]
    static final Map<String, String[]> KINDS = Map.of(
            "points", new String[]{"points", "usable", "2", "积分"},
            "money", new String[]{"", "usable", "0", "余额"},
            "coupon", new String[]{"tickets", "usable", "3", "购物券"});
    static JsonObject holder(JsonObject u, String kind) { String h = KINDS.get(kind)[0]; return h.isEmpty() ? u : u.getAsJsonObject(h); }

    JsonObject transferParam(Req r, String kind) {
        JsonObject t = settings().getAsJsonObject("transfer").getAsJsonObject(kind);
        return obj("points", m2(n(holder(r.user, kind), KINDS.get(kind)[1])), "min", s(t, "min"), "feeRate", s(t, "feeRate"));
    }

    Object transfer(Req r, String kind) {
        JsonObject u = r.user, t = settings().getAsJsonObject("transfer").getAsJsonObject(kind);
        String[] k = KINDS.get(kind);
        payGate(u);
        BigDecimal amount = r.num("amount", "请输入正确的数量");
        String toId = r.need("userId", "请输入用户ID");
        String pw = r.need("safeWord", "请输入资金密码");
        if (amount.signum() <= 0 || amount.scale() > 2) throw new Fail("请输入正确的数量");
        JsonObject to = user(toId);
        if (to == null) throw new Fail("用户ID不存在");
        if (toId.equals(r.uid())) throw new Fail("不能转移给自己");
        if (!pw.equals(s(u, "safeWord"))) throw new Fail("资金密码错误");
        if (amount.compareTo(n(t, "min")) < 0) throw new Fail("最少转移数量" + s(t, "min"));
        JsonObject from = holder(u, kind), dest = holder(to, kind);
        if (n(from, k[1]).compareTo(amount) < 0) throw new Fail(k[3] + "不足");
        BigDecimal fee = amount.multiply(n(t, "feeRate")).setScale(2, RoundingMode.DOWN), net = amount.subtract(fee);
        put(from, k[1], n(from, k[1]).subtract(amount));
        put(dest, k[1], n(dest, k[1]).add(net));
        if (kind.equals("coupon")) { put(from, "total", n(from, "total").subtract(amount)); put(dest, "total", n(dest, "total").add(net)); }
        log(u, k[2], "1", k[3] + "转出给用户" + toId + "（手续费" + m2(fee) + "）", amount.negate());
        log(to, k[2], "2", k[3] + "转入，来自用户" + r.uid(), net);
        r.msg = "转移成功";
        return null;
    }

    JsonObject product(String id) { return find("products", id); }
    JsonObject seller(JsonElement id) { return id == null || id.isJsonNull() ? null : find("sellers", id.getAsString()); }

    static final String[] ORDER_FIELDS = {"id", "orderNum", "type", "status", "closeReason", "productNum", "productName", "productImg",
            "buyPrice", "createTime", "updateTime", "replaceTime", "openTime", "payPic", "shippingOrderNum", "shippingTime", "shippingCompanyName"};

    /** A 秒购 order as the client reads it, seen by user uid ("0" orderType = uid is the buyer). */
    JsonObject orderView(JsonObject o, String uid) {
        JsonObject v = new JsonObject();
        for (String f : ORDER_FIELDS) v.addProperty(f, s(o, f));
        boolean buyer = uid.equals(s(o, "buyerId"));
        String st = s(o, "status");
        v.addProperty("orderType", buyer ? "0" : "1");
        v.addProperty("statusStr", switch (st) {
            case "0" -> "待秒购"; case "1" -> buyer ? "待付款" : "待收款"; case "2" -> buyer ? "已付款" : "待确定";
            case "3" -> buyer ? "交易成功" : "出售成功"; default -> "交易关闭"; });
        v.addProperty("buyerPayPic", s(o, "payPic"));
        JsonObject b = user(s(o, "buyerId")), se = user(s(o, "sellerId"));
        v.addProperty("buyerName", b == null ? "" : s(b, "realName").isEmpty() ? s(b, "nickName") : s(b, "realName"));
        v.addProperty("buyerPhone", s(b, "mobile"));
        JsonObject bank = se == null ? null : se.getAsJsonObject("bank");
        v.addProperty("sellerName", se == null ? "" : s(se, "realName").isEmpty() ? s(se, "nickName") : s(se, "realName"));
        v.addProperty("sellerPhone", s(se, "mobile"));
        v.addProperty("sellerAccount", s(bank, "account"));
        v.addProperty("sellerBank", s(bank, "bank"));
        v.addProperty("sellerBranch", s(bank, "branch"));
        JsonObject a = find("addresses", s(o, "addressId"));
        v.addProperty("address", a == null ? "" : String.join(" ", s(a, "province"), s(a, "city"), s(a, "district"), s(a, "detailAddress")));
        v.addProperty("addressName", s(a, "name"));
        v.addProperty("addressPhone", s(a, "phone"));
        return v;
    }

    JsonObject myOrder(Req r, String id) {
        JsonObject o = find("mgOrders", id);
        if (o == null || !(r.uid().equals(s(o, "buyerId")) || r.uid().equals(s(o, "sellerId")))) throw new Fail("订单不存在");
        return o;
    }

    static final String[] GOODS_FLAGS = {"exchangeMoney", "exchangeShop", "pickup", "replace", "split"};
    static final String[] GOODS_STRINGS = {"id", "name", "masterPicUrl", "price", "status", "statusStr", "productNum", "splitNum",
            "appreciationRate", "shopMoney", "priceDiff"};

    static JsonObject goodsView(JsonObject g) {
        JsonObject v = new JsonObject();
        for (String f : GOODS_STRINGS) v.addProperty(f, s(g, f));
        for (String f : GOODS_FLAGS) v.addProperty(f, g.has(f) && bool(g, f));
        v.add("splitPrice", g.has("splitPrice") ? g.get("splitPrice").deepCopy() : new JsonArray());
        v.addProperty("type", s(g, "type"));
        return v;
    }

    static void goodsState(JsonObject g, String status, String statusStr) {
        g.addProperty("status", status);
        g.addProperty("statusStr", statusStr);
    }

    // ------------------------------------------------------------------ the paths

    void on(String path, boolean auth, Handler h) { routes.put(path, new Route(auth, h)); }

    private void routes() {
        // ---- user, login, profile
        on("/api/user/login", false, r -> {
            String mobile = r.need("mobile", "请输入手机号"), pwd = r.need("pwd", "请输入密码");
            JsonObject u = find("users", "mobile", mobile);
            if (u == null || !s(u, "pwd").equals(pwd)) throw new Fail("手机号或密码错误");
            if (!bool(u, "needSecValid")) return loginBean(u, "");
            String t = token();
            pending.put(t, s(u, "id"));
            return obj("isNeedSecValid", true, "csrfToken", "", "loginSmsToken", t, "red", 0, "userInfo", null);
        });
        on("/api/user/sendLoginCode", false, r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (find("users", "mobile", mobile) == null) throw new Fail("该手机号未注册");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            smsCodes.put(mobile, code);
            System.out.println("SMS " + mobile + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        on("/api/user/secLogin", false, r -> {
            String code = r.need("code", "请输入验证码");
            String t = r.header("loginSmsToken").isEmpty() ? r.p("loginSmsToken") : r.header("loginSmsToken");
            if (t.isEmpty()) // no token sent: take the pending login whose phone got this code
                t = pending.entrySet().stream().filter(e -> code.equals(smsCodes.get(s(user(e.getValue()), "mobile"))))
                        .map(Map.Entry::getKey).findFirst().orElse("");
            JsonObject u = pending.containsKey(t) ? user(pending.get(t)) : null;
            if (u == null) throw new Fail("登录已失效，请重新登录");
            String sent = smsCodes.get(s(u, "mobile"));
            if (sent == null) throw new Fail("请先获取验证码");
            if (!sent.equals(code)) throw new Fail("验证码错误");
            pending.remove(t);
            smsCodes.remove(s(u, "mobile"));
            return loginBean(u, t);
        });
        on("/api/user/logout", false, r -> { tokens.remove(r.header("csrfToken")); r.msg = "退出成功"; return null; });
        on("/api/user/getReaName", true, r -> {
            JsonObject u = r.user;
            long left = "1".equals(s(u, "kycStatus")) && u.has("reviewUntil") ? u.get("reviewUntil").getAsLong() - System.currentTimeMillis() : 0;
            // in review: seconds left (> 0); verified: -1 (the client shows its session); otherwise 0 (form editable)
            return obj("seconds", switch (s(u, "kycStatus")) { case "1" -> Math.max(1, left / 1000); case "2" -> -1; default -> 0; });
        });
        on("/api/user/primaryRealName", true, r -> {
            JsonObject u = r.user;
            if ("2".equals(s(u, "kycStatus"))) throw new Fail("您已完成实名认证");
            if ("1".equals(s(u, "kycStatus"))) throw new Fail("实名认证审核中，请勿重复提交");
            String no = r.need("identityNo", "请输入证件号码").toUpperCase(), name = r.need("realName", "请输入真实姓名");
            String type = r.p("identityType").isEmpty() ? "0" : r.p("identityType");
            if (type.equals("0") && !no.matches("\\d{17}[\\dX]")) throw new Fail("身份证号码格式不正确");
            if (all("users").anyMatch(o -> no.equals(s(o, "identityNo")) && !s(o, "id").equals(r.uid()))) throw new Fail("该证件已被其他账号使用");
            u.addProperty("realName", name);
            u.addProperty("identityNo", no);
            u.addProperty("identityType", type);
            u.addProperty("kycStatus", "1");
            u.addProperty("reviewUntil", System.currentTimeMillis() + settings().get("reviewMs").getAsLong());
            r.msg = "提交成功，请等待审核";
            return null;
        });
        on("/api/user/uploadHeadImg", true, r -> storeAll(r).get(0));
        on("/api/user/changeHeadImg", true, r -> { r.user.addProperty("headImg", r.need("url", "头像地址不能为空")); r.msg = "修改成功"; return null; });
        on("/api/user/changeNickName", true, r -> {
            String nick = r.need("nickName", "昵称不能为空");
            if (nick.length() > 16) throw new Fail("昵称不能超过16个字");
            r.user.addProperty("nickName", nick);
            r.msg = "修改成功";
            return null;
        });
        on("/api/user/upload", true, r -> storeAll(r).get(0));

        // ---- wallet and balances
        on("/api/wallet/money", true, r -> obj("money", m2(n(r.user, "money")), "usable", m2(n(r.user, "usable")), "shopUsable", m2(n(r.user, "shopUsable"))));
        on("/api/wallet/v2/points", true, r -> r.user.getAsJsonObject("points").deepCopy());
        on("/api/wallet/coin", true, r -> obj("usable", n(r.user, "coin")));
        on("/api/wallet/contribution", true, r -> r.user.getAsJsonObject("contribution").deepCopy());
        on("/api/wallet/getMoneyLogType", true, r -> settings().getAsJsonObject("logTypes").deepCopy());
        on("/api/wallet/getDetailLog", true, r -> {
            String type = r.p("type"), lt = r.p("logType");
            List<JsonObject> l = where("logs", o -> s(o, "userId").equals(r.uid()) && (type.isEmpty() || type.equals(s(o, "type")))
                    && (lt.isEmpty() || lt.equals(s(o, "logType"))));
            l.sort(newestFirst());
            return paged(r, l);
        });
        on("/api/wallet/getTransferPointsParam", true, r -> transferParam(r, "points"));
        on("/api/wallet/getTransferMoneyParam", true, r -> transferParam(r, "money"));
        on("/api/user-coupon-log/getTransferParam", true, r -> transferParam(r, "coupon"));
        on("/api/wallet/transferPoints", true, r -> transfer(r, "points"));
        on("/api/wallet/transferMoney", true, r -> transfer(r, "money"));
        on("/api/wallet/transfer", true, r -> transfer(r, "coupon"));
        on("/api/params/getParam", false, r -> {
            JsonElement v = db.getAsJsonObject("params").get(r.need("key", "缺少参数key"));
            if (v == null) throw new Fail("参数不存在");
            return v.getAsString();
        });
        on("/api/pay/canScan", true, r -> bool(r.user, "canScan") && "2".equals(s(r.user, "kycStatus")));
        on("/api/withdraw-log/log", true, r -> {
            String type = r.p("type").isEmpty() ? "0" : r.p("type");
            List<JsonObject> l = where("withdrawLogs", o -> s(o, "userId").equals(r.uid()) && type.equals(s(o, "type")));
            l.sort(newestFirst());
            return paged(r, l);
        });
        on("/api/coin-handle-log/list", true, r -> {
            List<JsonObject> l = where("coinLogs", o -> s(o, "userId").equals(r.uid()));
            l.sort(newestFirst());
            return paged(r, l);
        });
        on("/api/user_recharge_balance_order/getRechargeList", true, r -> {
            List<JsonObject> l = where("rechargeLogs", o -> s(o, "userId").equals(r.uid()));
            l.sort(newestFirst());
            return paged(r, l);
        });
        on("/api/user_recharge_balance_order/putScreenShot", true, r -> {
            String no = r.need("selfOrderNum", "订单号不能为空"), pic = r.need("screenshot", "请先上传付款凭证");
            BigDecimal pay = r.num("payMoney", "金额不正确");
            JsonObject o = find("rechargeOrders", "selfOrderNum", no);
            if (o == null || !s(o, "userId").equals(r.uid())) throw new Fail("充值订单不存在");
            if (!"0".equals(s(o, "status"))) throw new Fail("该订单已提交过凭证");
            if (pay.compareTo(n(o, "payMoney")) != 0) throw new Fail("金额与订单不符");
            o.addProperty("screenshot", pic);
            o.addProperty("status", "1");
            arr("rechargeLogs").add(obj("id", nextId(), "userId", r.uid(), "note", "线下转账充值（审核中）" + no, "usable", "0.00",
                    "latestUsable", m2(pay), "createTime", now()));
            r.msg = "提交成功，请等待审核";
            return null;
        });
        on("/api/index/asset", true, r -> n(r.user, "money").add(n(r.user, "usable")).add(n(r.user, "shopUsable")).add(n(r.user, "coin")));
        on("/api/release-log/get", true, r -> {
            List<JsonObject> l = where("releaseLogs", o -> s(o, "userId").equals(r.uid()));
            l.sort(newestFirst());
            return paged(r, l);
        });

        // ---- group-buy points assets
        on("/api/pt-user-asset/v2/getTickets", true, r -> r.user.getAsJsonObject("tickets").deepCopy());
        on("/api/pt-user-asset/v2/getPoints", true, r -> obj("total", s(r.user.getAsJsonObject("ptPoints"), "total"), "old", s(r.user.getAsJsonObject("ptPoints"), "old")));
        on("/api/pt-user-asset/beSharer", true, r -> {
            JsonObject pt = r.user.getAsJsonObject("ptPoints");
            BigDecimal cost = n(settings(), "sharerCost");
            if (bool(r.user, "sharer")) throw new Fail("您已加入全球分红");
            if (n(pt, "total").compareTo(cost) < 0) throw new Fail("发团积分不足" + cost.toPlainString());
            BigDecimal left = n(pt, "total").subtract(cost);
            pt.addProperty("total", m2(left));
            if (n(pt, "old").compareTo(left) > 0) pt.addProperty("old", m2(left));
            r.user.addProperty("sharer", true);
            log(r.user, "5", "7", "加入全球分红", cost.negate());
            r.msg = "加入成功";
            return null;
        });

        // ---- home and content (public)
        on("/api/banner/list", false, r -> obj("total", arr("banners").size(), "records", arr("banners").deepCopy()));
        on("/api/advertise/list", false, r -> db.getAsJsonObject("adverts").deepCopy());
        on("/api/announce/list", false, r -> {
            List<JsonObject> l = where("announces", o -> true);
            l.sort(newestFirst());
            return paged(r, l);
        });
        on("/api/hot-search/list", false, r -> paged(r, where("hotSearches", o -> true)));
        on("/api/home-icon/list", false, r -> paged(r, where("homeIcons", o -> r.p("isAdvice").isEmpty() || r.p("isAdvice").equals(String.valueOf(bool(o, "isAdvice"))))));
        on("/api/home-icon/link", false, r -> { // the API path that a type-6 icon names
            JsonObject i = find("homeIcons", r.need("id", "缺少参数id"));
            if (i == null || s(i, "link").isEmpty()) throw new Fail("链接不存在");
            return s(i, "link");
        });
        on("/api/product-category/getLevelOne", false, r -> {
            List<JsonObject> l = new ArrayList<>(List.of(obj("id", "0", "name", "推荐", "imgUrl", "")));
            all("categories").filter(c -> c.get("level").getAsInt() == 1).forEach(c -> l.add(obj("id", s(c, "id"), "name", s(c, "name"), "imgUrl", s(c, "imgUrl"))));
            return l;
        });
        on("/api/product-category/getCategory", false, r -> all("categories").filter(c -> c.get("level").getAsInt() == 1).limit(r.i("size", 200))
                .map(c -> obj("id", s(c, "id"), "name", s(c, "name"), "imgUrl", s(c, "imgUrl"))).collect(Collectors.toList()));
        on("/api/product/list", false, r -> paged(r, where("products", p ->
                (!r.p("isHot").equals("true") || bool(p, "isHot"))
                        && (r.p("oneCategoryId").isEmpty() || r.p("oneCategoryId").equals(s(p, "oneCategoryId")))
                        && (r.p("categoryId").isEmpty() || r.p("categoryId").equals(s(p, "categoryId")))
                        && (r.p("sellerId").isEmpty() || r.p("sellerId").equals(s(p, "sellerId")))
                        && s(p, "name").contains(r.p("keywords")))));
        on("/api/seller/list", false, r -> paged(r, where("sellers", o -> s(o, "name").contains(r.p("keywords")))));
        on("/api/product-video/list", false, r -> paged(r, where("videos", o -> true)));
        on("/api/ad/ranks", false, r -> {
            List<JsonObject> l = where("adRanks", o -> true);
            l.sort(Comparator.comparing((JsonObject o) -> n(o, "balance")).reversed());
            return page(r, l);
        });
        on("/api/union-contribution/mineContribution", true, r -> {
            JsonObject u = r.user, st = u.getAsJsonObject("stats").deepCopy();
            List<JsonObject> direct = where("users", o -> s(o, "inviterId").equals(r.uid()));
            Set<String> team = new HashSet<>();
            for (Deque<String> q = new ArrayDeque<>(List.of(r.uid())); !q.isEmpty(); ) {
                String id = q.poll();
                all("users").filter(o -> s(o, "inviterId").equals(id) && team.add(s(o, "id"))).forEach(o -> q.add(s(o, "id")));
            }
            BigDecimal withdrawn = all("withdrawLogs").filter(o -> s(o, "userId").equals(r.uid()) && "2".equals(s(o, "status")))
                    .map(o -> n(o, "amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
            st.addProperty("level", s(st, "levelStr"));
            st.addProperty("money", m2(n(u, "money")));
            st.addProperty("withdrawMoney", m2(withdrawn));
            st.addProperty("waitPayNum", String.valueOf(all("mgOrders").filter(o -> r.uid().equals(s(o, "buyerId")) && "1".equals(s(o, "status"))).count()));
            st.addProperty("unionNum", String.valueOf(team.size()));
            st.addProperty("spreadNum", String.valueOf(direct.size()));
            st.addProperty("validSpreadNum", String.valueOf(direct.stream().filter(o -> "2".equals(s(o, "kycStatus"))).count()));
            st.addProperty("contribution", m2(n(u.getAsJsonObject("contribution"), "usable")));
            st.addProperty("time", now());
            return st;
        });

        // ---- product detail and cart
        on("/api/product/get", false, r -> {
            JsonObject p = product(r.need("id", "商品不存在或已下架"));
            if (p == null) throw new Fail("商品不存在或已下架");
            return obj("product", p.deepCopy(), "seller", seller(p.get("sellerId")));
        });
        on("/api/pt-master-log/getByOrderNum", false, r -> {
            JsonObject pt = find("ptLogs", "orderNum", r.need("orderNum", "拼团不存在"));
            if (pt == null) throw new Fail("拼团不存在");
            JsonObject p = product(s(pt, "productId"));
            if (p == null) throw new Fail("商品不存在或已下架");
            long left = Math.max(0, pt.get("endTime").getAsLong() - System.currentTimeMillis());
            return obj("product", p.deepCopy(), "seller", seller(p.get("sellerId")), "specs", s(pt, "specs"),
                    "unAttendNum", String.valueOf(Math.max(0, pt.get("needNum").getAsInt() - pt.get("attendNum").getAsInt())),
                    "time", String.valueOf(left), "payMoney", s(pt, "payMoney"), "successAwardMoney", s(pt, "successAwardMoney"),
                    "successAwardTickets", s(pt, "successAwardTickets"));
        });
        on("/api/rob-product/get", false, r -> {
            JsonObject p = find("robProducts", r.need("id", "商品不存在"));
            if (p == null) throw new Fail("商品不存在或已下架");
            return p.deepCopy();
        });
        on("/api/mg/detail", false, r -> {
            JsonObject g = find("goods", r.need("id", "商品不存在"));
            if (g == null) throw new Fail("商品不存在");
            return obj("id", s(g, "id"), "name", s(g, "name"), "price", s(g, "price"), "masterPicUrl", s(g, "masterPicUrl"));
        });
        on("/api/cart/add", true, r -> {
            String pid = r.need("productId", "商品不存在");
            if (find("products", pid) == null) throw new Fail("商品不存在");
            int num = Math.max(1, r.i("productNum", 1));
            JsonObject c = all("carts").filter(o -> s(o, "userId").equals(r.uid()) && s(o, "productId").equals(pid)).findFirst().orElse(null);
            if (c == null) arr("carts").add(obj("userId", r.uid(), "productId", pid, "num", num));
            else c.addProperty("num", c.get("num").getAsInt() + num);
            r.msg = "已加入购物车";
            return null;
        });
        on("/api/cart/getNum", true, r -> all("carts").filter(c -> s(c, "userId").equals(r.uid())).mapToInt(c -> c.get("num").getAsInt()).sum());
        on("/api/spread-log/getSpreadProductLink", true, r -> {
            JsonObject p = product(r.need("id", "商品不存在"));
            if (p == null) throw new Fail("商品不存在");
            return obj("link", "/spread?code=" + r.uid() + "&productId=" + s(p, "id"), "imgUrl", s(p, "coverUrl"));
        });

        // ---- beauty zone
        on("/api/my-product/getMyData", true, r -> r.user.getAsJsonObject("beauty").deepCopy());
        on("/api/my-order/getNum", true, r -> {
            Map<String, Long> c = all("beautyOrders").filter(o -> s(o, "userId").equals(r.uid())).collect(Collectors.groupingBy(o -> s(o, "status"), Collectors.counting()));
            return obj("payNum", c.getOrDefault("0", 0L), "sendNum", c.getOrDefault("1", 0L), "receiveNum", c.getOrDefault("2", 0L));
        });
        on("/api/my-product/list", false, r -> page(r, where("beautyProducts", o -> r.p("area").isEmpty() || r.p("area").equals(s(o, "area")))));

        // ---- 秒购: goods a user owns (goods), trades of them (mgOrders: 0 listed, 1 bought/unpaid, 2 paid, 3 done, 4 closed)
        on("/api/mg/buy", true, r -> {
            JsonObject u = r.user;
            payGate(u);
            JsonObject g = find("goods", r.need("id", "商品不存在"));
            if (g == null || s(g, "ownerId").isEmpty()) throw new Fail("商品不存在");
            if (!"0".equals(s(g, "status"))) throw new Fail("手慢了，商品已被抢走");
            if (s(g, "ownerId").equals(r.uid())) throw new Fail("不能抢购自己的商品");
            BigDecimal fee = n(g, "price").multiply(n(settings(), "mgFeeRate")).setScale(2, RoundingMode.DOWN);
            if (n(u, "usable").compareTo(fee) < 0) throw new Fail("余额不足，抢购需支付手续费" + m2(fee));
            put(u, "usable", n(u, "usable").subtract(fee));
            log(u, "0", "5", "秒购手续费：" + s(g, "name"), fee.negate());
            JsonObject o = all("mgOrders").filter(x -> s(g, "id").equals(s(x, "goodsId")) && "0".equals(s(x, "status"))).findFirst().orElse(null);
            if (o == null) {
                o = obj("id", nextId(), "orderNum", "MG" + System.currentTimeMillis(), "goodsId", s(g, "id"), "sellerId", s(g, "ownerId"), "type", "2",
                        "buyPrice", s(g, "price"), "productName", s(g, "name"), "productImg", s(g, "masterPicUrl"), "productNum", s(g, "productNum"),
                        "payPic", "", "closeReason", "", "createTime", now(), "replaceTime", "", "openTime", now());
                arr("mgOrders").add(o);
            }
            o.addProperty("buyerId", r.uid());
            o.addProperty("status", "1");
            o.addProperty("updateTime", now());
            goodsState(g, "1", "待收款");
            r.msg = "恭喜！成功抢到宝贝";
            return null;
        });
        on("/api/mg/getProductDetail", true, r -> orderView(myOrder(r, r.need("id", "订单不存在")), r.uid()));
        on("/api/mg/havePaid", true, r -> {
            JsonObject o = myOrder(r, r.need("id", "订单不存在"));
            if (!r.uid().equals(s(o, "buyerId"))) throw new Fail("只有买家可以上传付款凭证");
            if (!"1".equals(s(o, "status"))) throw new Fail("订单状态已变更，请刷新");
            o.addProperty("payPic", r.need("pic", "请先上传付款凭证"));
            o.addProperty("status", "2");
            o.addProperty("updateTime", now());
            JsonObject g = find("goods", s(o, "goodsId"));
            if (g != null) goodsState(g, "2", "待确定");
            r.msg = "提交成功";
            return null;
        });
        on("/api/mg/confirm", true, r -> {
            JsonObject o = myOrder(r, r.need("id", "订单不存在"));
            if (!r.uid().equals(s(o, "sellerId"))) throw new Fail("只有卖家可以确认收款");
            if (!"2".equals(s(o, "status"))) throw new Fail("订单状态已变更，请刷新");
            o.addProperty("status", "3");
            o.addProperty("updateTime", now());
            JsonObject g = find("goods", s(o, "goodsId"));
            if (g != null) {
                goodsState(g, "3", "出售成功");
                for (String f : GOODS_FLAGS) g.addProperty(f, false);
                JsonObject mine = g.deepCopy(); // the buyer now owns the goods, ready to re-list, pick up or exchange
                mine.addProperty("id", nextId());
                mine.addProperty("ownerId", s(o, "buyerId"));
                mine.addProperty("price", s(o, "buyPrice"));
                mine.addProperty("sourceOrderId", s(o, "id"));
                goodsState(mine, "5", "待置换");
                for (String f : new String[]{"pickup", "replace", "exchangeMoney"}) mine.addProperty(f, true);
                arr("goods").add(mine);
            }
            r.msg = "确认收款成功";
            return null;
        });
        on("/api/mg/myOrders", true, r -> {
            String t = r.p("type"), me = r.uid(); // the tab's meaning, as getNum counts it; none/-1 = all
            Predicate<JsonObject> buyer = o -> me.equals(s(o, "buyerId")), seller = o -> me.equals(s(o, "sellerId"));
            Predicate<JsonObject> tab = switch (t) {
                case "", "-1" -> o -> true;
                case "0" -> buyer.and(o -> "3".equals(s(o, "status")) && all("goods").anyMatch(g -> me.equals(s(g, "ownerId")) && "5".equals(s(g, "status"))
                        && (s(o, "id").equals(s(g, "sourceOrderId")) || s(o, "goodsId").equals(s(g, "id")))));
                case "1" -> o -> "0".equals(s(o, "status"));
                case "2" -> buyer.and(o -> "1".equals(s(o, "status")));
                case "3" -> seller.and(o -> Set.of("1", "2").contains(s(o, "status")));
                case "4" -> seller.and(o -> "3".equals(s(o, "status")));
                case "5" -> buyer.and(o -> bool(o, "pickedUp"));
                case "6" -> buyer.and(o -> "3".equals(s(o, "type")));
                default -> o -> false;
            };
            List<JsonObject> l = where("mgOrders", tab.and(buyer.or(seller)));
            l.sort(newestFirst());
            JsonObject pg = paged(r, l);
            JsonArray views = new JsonArray();
            pg.getAsJsonArray("records").forEach(e -> views.add(orderView(e.getAsJsonObject(), r.uid())));
            pg.add("records", views);
            return pg;
        });
        on("/api/mg/myProducts", true, r -> {
            List<JsonObject> l = where("goods", g -> r.uid().equals(s(g, "ownerId")));
            l.sort(newestFirst());
            return obj("isLeader", bool(r.user, "leader"), "total", l.size(), "records", page(r, l).stream().map(ShopServer::goodsView).collect(Collectors.toList()));
        });
        on("/api/mg/replaceProducts", true, r -> {
            JsonObject g = find("goods", r.need("id", "商品不存在"));
            if (g == null || !r.uid().equals(s(g, "ownerId"))) throw new Fail("商品不存在");
            if (!bool(g, "replace")) throw new Fail("该商品不能置换");
            BigDecimal max = r.p("price").isEmpty() ? n(g, "price") : r.num("price", "价格格式不正确");
            List<JsonObject> l = where("goods", o -> s(o, "ownerId").isEmpty() && n(o, "price").compareTo(max) <= 0
                    && (r.p("type").isEmpty() || r.p("type").equals(s(o, "type"))));
            return page(r, l).stream().map(ShopServer::goodsView).collect(Collectors.toList());
        });
        on("/api/mg/pickup", true, r -> {
            JsonObject g = find("goods", r.need("id", "商品不存在"));
            String addressId = r.need("addressId", "请先添加地址");
            if (g == null || !r.uid().equals(s(g, "ownerId"))) throw new Fail("商品不存在");
            if (!bool(g, "pickup")) throw new Fail("该商品不能提货");
            JsonObject a = find("addresses", addressId);
            if (a == null || !r.uid().equals(s(a, "userId"))) throw new Fail("收货地址不存在");
            goodsState(g, "4", "已提货");
            for (String f : GOODS_FLAGS) g.addProperty(f, false);
            g.addProperty("addressId", addressId);
            JsonObject o = find("mgOrders", s(g, "sourceOrderId"));
            if (o == null) o = all("mgOrders").filter(x -> s(g, "id").equals(s(x, "goodsId")) && r.uid().equals(s(x, "buyerId"))).findFirst().orElse(null);
            if (o != null) { o.addProperty("pickedUp", true); o.addProperty("addressId", addressId); o.addProperty("updateTime", now()); }
            r.msg = "提货成功";
            return null;
        });
        on("/api/mg/getNum", true, r -> {
            String me = r.uid();
            Predicate<JsonObject> mine = g -> me.equals(s(g, "ownerId"));
            return obj("payNum", all("mgOrders").filter(o -> me.equals(s(o, "buyerId")) && "1".equals(s(o, "status"))).count(),
                    "receiveNum", all("mgOrders").filter(o -> me.equals(s(o, "sellerId")) && Set.of("1", "2").contains(s(o, "status"))).count(),
                    "productNum", all("goods").filter(mine.and(g -> "5".equals(s(g, "status")))).count(),
                    "mgNum", all("goods").filter(mine.and(g -> "0".equals(s(g, "status")))).count(),
                    "replaceNum", all("goods").filter(mine.and(g -> bool(g, "replace"))).count());
        });
        on("/api/rob-order/confirm", true, r -> {
            JsonObject o = find("robOrders", r.need("id", "订单不存在"));
            if (o == null || !r.uid().equals(s(o, "userId"))) throw new Fail("订单不存在");
            if (!"1".equals(s(o, "status"))) throw new Fail("订单状态已变更，请刷新");
            o.addProperty("status", "2");
            r.msg = "确认收货成功";
            return null;
        });

        // ---- orders and addresses
        on("/api/order/getNum", true, r -> {
            String me = r.uid();
            Map<String, Long> c = all("shopOrders").filter(o -> s(o, "userId").equals(me)).collect(Collectors.groupingBy(o -> s(o, "status"), Collectors.counting()));
            return obj("payNum", c.getOrDefault("0", 0L), "sendNum", c.getOrDefault("1", 0L), "receiveNum", c.getOrDefault("2", 0L),
                    "showAll", bool(r.user, "leader"),
                    "friendNum", String.valueOf(all("users").filter(o -> me.equals(s(o, "inviterId"))).count()),
                    "ticketNum", n(r.user.getAsJsonObject("tickets"), "usable").stripTrailingZeros().toPlainString(),
                    "shopNum", String.valueOf(all("sellers").filter(o -> me.equals(s(o, "ownerId"))).count()),
                    "proofNum", String.valueOf(all("mgOrders").filter(o -> me.equals(s(o, "sellerId")) && "2".equals(s(o, "status"))).count()));
        });
        on("/api/ship-address/getDefaultAddress", true, r -> {
            JsonObject a = all("addresses").filter(o -> s(o, "userId").equals(r.uid()) && bool(o, "isDefault")).findFirst().orElse(null);
            if (a == null) throw new Fail("请先添加收货地址");
            return a.deepCopy();
        });
        on("/api/ship-address/list", true, r -> paged(r, where("addresses", o -> s(o, "userId").equals(r.uid()))));

        // ---- merchant onboarding
        on("/api/seller/uploadSellerImg", true, this::storeAll);
        on("/api/seller/addAgreement", true, r -> {
            List<String> pics = Arrays.stream(r.need("agreements", "请上传合同").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
            if (pics.size() != 9) throw new Fail("请上传完整的9页合同");
            r.user.add("sellerApply", obj("agreementImg", String.join(",", pics), "status", "0", "createTime", now()));
            r.msg = "合同提交成功，请等待审核";
            return null;
        });
        on("/api/oo-seller/ooSellerInfo", true, r -> {
            JsonObject se = find("sellers", "ownerId", r.uid());
            if (se == null && !r.user.has("sellerApply")) throw new Fail("您还不是线下商家");
            return obj("seller", se == null ? null : se.deepCopy(), "apply", r.user.get("sellerApply"));
        });
    }
}
