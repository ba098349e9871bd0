// Stand-in for the app's server (the real one can't be had): accounts, mailed codes, sessions, lines, packages,
// orders, coupons, home content and web pages, kept in memory and loaded from data/ beside this class; 127.0.0.1 only.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class AppServer implements HttpHandler {

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final HttpServer http;
    private final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject config, home, lines, content;
    private final JsonArray packages;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Login> logins = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> mailed = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> ipReports = new ArrayList<>();

    static class Account {
        long id, vipExpire;
        String email = "", password, deviceId, thirdId, platform, proxyToken, invitedBy;
        int loginType;
        boolean newsRead;
        final List<Coupon> coupons = new ArrayList<>();
        final Set<String> exchanged = new HashSet<>();
        String lastLine;
        long lastProxyAt;
    }

    static class Login {
        Account account;
        String session, token;
        long time;
    }

    static class Coupon {
        String sn, packSn, money, bindPack, name, endTime;
        int status = 1;
    }

    static class Order {
        String orderSn, pakSn, payType, name, price, createTime, payInfo;
        int status;
        transient Account account;
        transient Coupon coupon;
        transient String gift;
        transient long days;
    }

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = http.getAddress().getPort();
        base = "http://127.0.0.1:" + bound;
        config = load("config.json", bound).getAsJsonObject();
        home = load("home.json", bound).getAsJsonObject();
        lines = load("lines.json", bound).getAsJsonObject();
        content = load("content.json", bound).getAsJsonObject();
        packages = load("packages.json", bound).getAsJsonArray();
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static AppServer start() {
        try {
            return new AppServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[appserver] listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastMailedCode(String email) {
        return mailed.get(email);
    }

    public synchronized void markOrderPaid(String orderSn) {
        Order order = orders.get(orderSn);
        order.status = 1;
        Account a = order.account;
        a.vipExpire = Math.max(now(), a.vipExpire) + order.days * 86400;
        if (order.coupon != null) {
            order.coupon.status = 3;
        }
    }

    private JsonElement load(String name, int port) {
        Scanner scanner = new Scanner(AppServer.class.getResourceAsStream("data/" + name), "UTF-8").useDelimiter("\\A");
        return gson.fromJson(scanner.next().replace("{base}", base).replace("{port}", String.valueOf(port)), JsonElement.class);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        parse(in.hasNext() ? in.next() : null, p);
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        byte[] body;
        String type;
        if (path.startsWith("/img/")) {
            body = image(path.hashCode());
            type = "image/png";
        } else {
            Object out;
            synchronized (this) {
                out = path.startsWith("/page/") ? page(path.substring(6), p) : api(path, p, ip);
            }
            type = out instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
            body = out == null ? new byte[0] : (out instanceof String ? (String) out : gson.toJson(out)).getBytes(StandardCharsets.UTF_8);
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private Object api(String path, Map<String, String> p, String ip) {
        String email = p.getOrDefault("email", "").trim();
        String password = p.getOrDefault("password", "");
        Login login = logins.get(p.getOrDefault("session", p.getOrDefault("token", "")));
        Account me = login == null ? null : login.account;
        switch (path) {
            case "/api/init":
                return ok(m("clientApiUrl", base, "payUrl", base + "/page/buy"));
            case "/api/home/init":
                return ok(home);
            case "/api/config":
                return ok(config);
            case "/api/line/list":
                if (!lines.has(p.getOrDefault("type", ""))) {
                    return err(1, "线路类型不存在");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : lines.getAsJsonArray(p.get("type"))) {
                    Map<String, Object> line = gson.fromJson(e, Map.class);
                    line.put("delayTime", delay((String) line.get("ip"), Integer.parseInt((String) line.get("port"))));
                    list.add(line);
                }
                return ok(list);
            case "/api/code/send":
                return sendCode(email, p.getOrDefault("type", ""), me);
            case "/api/user/register":
                if (!email.matches(EMAIL)) {
                    return err(1, "邮箱格式不正确");
                }
                if (password.length() < 6 || password.length() > 30) {
                    return err(1, "密码长度为6-30位");
                }
                if (byEmail(email) != null) {
                    return err(1, "该邮箱已注册");
                }
                if (!useCode(email, "reg", p.get("code"))) {
                    return err(1, "验证码错误或已失效");
                }
                Account created = newAccount(1, "email");
                created.email = email;
                created.password = password;
                created.invitedBy = p.get("invite_code");
                return ok(null, "注册成功");
            case "/api/user/login":
                Account found = byEmail(email);
                if (found == null) {
                    return err(1, "账号不存在");
                }
                if (!found.password.equals(password)) {
                    return err(1, "密码错误");
                }
                return ok(user(login(found)), "登录成功");
            case "/api/user/device_login":
                String deviceId = p.getOrDefault("device_id", "");
                if (deviceId.isEmpty()) {
                    return err(1, "设备号为空");
                }
                Account device = null;
                for (Account a : accounts) {
                    if (deviceId.equals(a.deviceId)) {
                        device = a;
                    }
                }
                if (device == null) {
                    device = newAccount(2, "device");
                    device.deviceId = deviceId;
                }
                return ok(user(login(device)), "登录成功");
            case "/api/user/third_login":
                String userId = p.getOrDefault("user_id", "");
                String platform = p.getOrDefault("type", "");
                if (userId.isEmpty() || platform.isEmpty()) {
                    return err(1, "第三方账号无效");
                }
                Account third = null;
                for (Account a : accounts) {
                    if (userId.equals(a.thirdId) && platform.equals(a.platform)) {
                        third = a;
                    }
                }
                if (third == null) {
                    third = newAccount(3, platform);
                    third.thirdId = userId;
                }
                return ok(user(login(third)), "登录成功");
            case "/api/user/reset_password":
                Account reset = byEmail(email);
                if (reset == null) {
                    return err(1, "账号不存在");
                }
                if (!useCode(email, "reset_pass", p.get("code"))) {
                    return err(1, "验证码错误或已失效");
                }
                if (password.length() < 6 || password.length() > 30) {
                    return err(1, "密码长度为6-30位");
                }
                reset.password = password;
                logins.values().removeIf(l -> l.account == reset);
                return ok(null, "密码重置成功");
            case "/api/share/info":
                return ok(m("name", content.getAsJsonObject("share").get("name").getAsString(), "url", base + "/page/share",
                        "shareUrl", base + "/page/invite?code=" + (me == null ? "" : me.id)));
            case "/api/ip/report":
                ipReports.add(p);
                return ok(m("ip", ip));
            case "/api/package/list":
                List<Map<String, Object>> packs = new ArrayList<>();
                for (JsonElement e : packages) {
                    Map<String, Object> pack = gson.fromJson(e, Map.class);
                    if (pack.get("type").equals(p.get("type"))) {
                        pack.put("couponNum", String.valueOf(me == null ? 0 : usableCoupons(me, (String) pack.get("sn")).size()));
                        packs.add(pack);
                    }
                }
                return ok(m("list", packs));
            case "/api/region":
                JsonObject region = content.getAsJsonObject("region");
                return ok(m("title", region.get("title").getAsString(), "content", region.get("content").getAsString() + ip));
            case "/api/traffic":
                return ok(content.getAsJsonObject("activity"));
            case "/api/notice":
                return ok(null, content.get("notice").getAsString());
            default:
                break;
        }
        if (me == null) {
            return path.startsWith("/api/") ? err(10, "请先登录") : null;
        }
        long left = Math.max(0, me.vipExpire - now());
        switch (path) {
            case "/api/user/info":
                return ok(user(login));
            case "/api/user/logout":
                logins.remove(login.session);
                logins.remove(login.token);
                return ok(null, "已退出登录");
            case "/api/user/bind_email":
                if (!email.matches(EMAIL)) {
                    return err(1, "邮箱格式不正确");
                }
                if (byEmail(email) != null && byEmail(email) != me) {
                    return err(1, "该邮箱已被其他账号绑定");
                }
                if (!useCode(email, "bind_email", p.get("code"))) {
                    return err(1, "验证码错误或已失效");
                }
                if (password.length() < 6 || password.length() > 30) {
                    return err(1, "密码长度为6-30位");
                }
                me.email = email;
                me.password = password;
                return ok(null, "邮箱绑定成功");
            case "/api/user/membership":
                return ok(m("title", date(me.vipExpire)));
            case "/api/proxy/info":
                String sn = p.getOrDefault("line", "");
                boolean known = false;
                for (Map.Entry<String, JsonElement> group : lines.entrySet()) {
                    for (JsonElement e : group.getValue().getAsJsonArray()) {
                        known |= e.getAsJsonObject().get("sn").getAsString().equals(sn);
                    }
                }
                if (!sn.isEmpty() && !known) {
                    return err(1, "线路不存在，请重新选择");
                }
                if (left == 0) {
                    return err(2, "会员已到期");
                }
                if (sn.equals(me.lastLine) && System.currentTimeMillis() - me.lastProxyAt < 3000) {
                    return err(4, "已连接");
                }
                me.lastLine = sn;
                me.lastProxyAt = System.currentTimeMillis();
                return ok(m("vipDuration", left, "clientIp", ip));
            case "/api/ad/config":
                if (left > 3 * 86400) {
                    return err(1, "暂无提醒");
                }
                return ok(expire(me, left == 0 ? "会员已到期" : "会员即将到期"));
            case "/api/account/info":
                return ok(expire(me, "账户信息"));
            case "/api/order/create":
                return createOrder(me, p);
            case "/api/order/query":
            case "/api/order/wechat_sign":
            case "/api/order/gift_package":
                Order order = orders.get(p.getOrDefault("order_sn", p.getOrDefault("sn", "")));
                for (Order o : order == null ? orders.values() : new ArrayList<Order>()) {
                    if (o.account == me && o.status == 0 && o.pakSn.equals(p.get("sn"))) {
                        order = o;
                    }
                }
                if (order == null || order.account != me) {
                    return err(1, "订单不存在");
                }
                if (path.endsWith("query")) {
                    return ok(order);
                }
                if (path.endsWith("gift_package")) {
                    return order.status == 1 && !order.gift.isEmpty() ? ok(m("title", "礼包", "content", order.gift)) : err(1, "暂无礼包");
                }
                if (order.status != 0) {
                    return err(1, "订单已支付");
                }
                String nonce = Long.toHexString(random.nextLong());
                return ok(m("appid", "", "partnerid", "", "prepayid", "wx" + order.orderSn, "noncestr", nonce,
                        "timestamp", String.valueOf(now()), "package", "Sign=WXPay", "sign", Integer.toHexString((order.orderSn + nonce).hashCode())));
            case "/api/order/list":
                List<Order> mine = new ArrayList<>();
                for (Order o : orders.values()) {
                    if (o.account == me) {
                        mine.add(0, o);
                    }
                }
                return ok(mine);
            case "/api/coupon/list":
                List<Coupon> coupons = new ArrayList<>();
                for (Coupon c : me.coupons) {
                    refresh(c);
                    if (p.getOrDefault("pack_sn", "").isEmpty() || c.packSn.equals(p.get("pack_sn"))) {
                        coupons.add(c);
                    }
                }
                return ok(coupons);
            case "/api/coupon/exchange":
                String code = p.getOrDefault("code", "").trim();
                JsonObject codeBook = content.getAsJsonObject("exchangeCodes");
                if (!codeBook.has(code)) {
                    return err(1, "兑换码无效");
                }
                if (!me.exchanged.add(code)) {
                    return err(1, "兑换码已使用");
                }
                Coupon coupon = gson.fromJson(codeBook.get(code), Coupon.class);
                coupon.sn = "C" + me.id + "-" + code;
                coupon.endTime = String.valueOf(now() + codeBook.getAsJsonObject(code).get("days").getAsLong() * 86400);
                coupon.status = 1;
                me.coupons.add(coupon);
                return ok(null, "兑换成功");
            default:
                return null;
        }
    }

    private Object sendCode(String email, String type, Account me) {
        if (!email.matches(EMAIL)) {
            return err(1, "邮箱格式不正确");
        }
        Account owner = byEmail(email);
        if ("reg".equals(type) && owner != null) {
            return err(1, "该邮箱已注册");
        }
        if ("reset_pass".equals(type) && owner == null) {
            return err(1, "账号不存在");
        }
        if ("bind_email".equals(type) && (me == null || owner != null && owner != me)) {
            return me == null ? err(10, "请先登录") : err(1, "该邮箱已被其他账号绑定");
        }
        if (!type.matches("reg|reset_pass|bind_email")) {
            return err(1, "验证码类型错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email + "|" + type, code);
        mailed.put(email, code);
        System.out.println("[appserver] mail to " + email + " (" + type + "): " + code);
        return ok(null, "验证码已发送");
    }

    private boolean useCode(String email, String type, String code) {
        return code != null && code.equals(codes.get(email + "|" + type)) && codes.remove(email + "|" + type) != null;
    }

    private Object createOrder(Account me, Map<String, String> p) {
        JsonObject pack = null;
        for (JsonElement e : packages) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(p.get("pack_sn"))) {
                pack = e.getAsJsonObject();
            }
        }
        if (pack == null) {
            return err(1, "套餐不存在");
        }
        if (p.getOrDefault("pay_type", "").isEmpty()) {
            return err(1, "请选择支付方式");
        }
        long price = Long.parseLong(pack.get("payPrice").getAsString());
        Coupon coupon = null;
        if (!p.getOrDefault("coupon_sn", "").isEmpty()) {
            for (Coupon c : usableCoupons(me, pack.get("sn").getAsString())) {
                if (c.sn.equals(p.get("coupon_sn"))) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                return err(1, "优惠券不可用");
            }
            price = ("1".equals(pack.get("activityCoupon").getAsString()) ? Long.parseLong(pack.get("price").getAsString()) : price)
                    - Long.parseLong(coupon.money);
        }
        Order order = new Order();
        order.orderSn = "O" + System.currentTimeMillis() + (orders.size() + 1);
        order.pakSn = pack.get("sn").getAsString();
        order.name = pack.get("name").getAsString();
        order.payType = p.get("pay_type");
        order.price = String.valueOf(Math.max(0, price));
        order.createTime = String.valueOf(now());
        order.payInfo = "out_trade_no=" + order.orderSn + "&total_amount=" + order.price + "&subject=" + order.name;
        order.account = me;
        order.coupon = coupon;
        order.gift = pack.get("gift").getAsString();
        order.days = pack.get("days").getAsLong();
        orders.put(order.orderSn, order);
        return ok(order, "订单已创建，待支付");
    }

    private Object page(String name, Map<String, String> p) {
        Login login = logins.get(p.getOrDefault("session", ""));
        Account me = login == null ? null : login.account;
        List<String> text = new ArrayList<>();
        switch (name) {
            case "news":
                text.add("最新资讯");
                text.add(content.get("notice").getAsString());
                if (me != null) {
                    me.newsRead = true;
                }
                break;
            case "use_record":
                text.add("使用记录");
                for (Map<String, String> r : ipReports) {
                    if (me != null && r.getOrDefault("username", "").equals(username(me))) {
                        text.add(r.get("nas_ip") + " · " + r.get("local_ip"));
                    }
                }
                break;
            case "qrcode":
            case "share":
                text.add("邀请好友");
                Account inviter = me != null ? me : byId(p.get("account"));
                if (inviter == null) {
                    text.add("请先登录");
                    break;
                }
                int invited = 0;
                for (Account a : accounts) {
                    invited += String.valueOf(inviter.id).equals(a.invitedBy) ? 1 : 0;
                }
                text.add("我的邀请码：" + inviter.id);
                text.add("已邀请：" + invited + " 人");
                text.add("邀请链接：" + base + "/page/invite?code=" + inviter.id);
                break;
            case "invite":
                text.add("邀请注册");
                text.add("注册时填写邀请码 " + p.getOrDefault("code", "") + " 即可获得邀请奖励。");
                break;
            case "line_file":
                text.add("线路列表");
                for (Map.Entry<String, JsonElement> group : lines.entrySet()) {
                    for (JsonElement e : group.getValue().getAsJsonArray()) {
                        text.add(e.getAsJsonObject().get("name").getAsString());
                    }
                }
                break;
            case "buy":
                text.add("会员套餐");
                text.add(me == null ? "请先登录" : "会员到期时间：" + date(me.vipExpire));
                for (JsonElement e : packages) {
                    JsonObject pack = e.getAsJsonObject();
                    text.add(pack.get("name").getAsString() + " ¥" + pack.get("payPrice").getAsString());
                }
                break;
            default:
                if (!content.getAsJsonObject("pages").has(name)) {
                    return null;
                }
                for (JsonElement e : content.getAsJsonObject("pages").getAsJsonArray(name)) {
                    text.add(e.getAsString());
                }
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(text.get(0)).append("</title></head><body>");
        html.append("<h3>").append(text.get(0)).append("</h3>");
        for (String line : text.subList(1, text.size())) {
            html.append("<p>").append(line.replace("<", "&lt;")).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private Account newAccount(int loginType, String platform) {
        Account a = new Account();
        a.id = 10000 + accounts.size() + 1;
        a.loginType = loginType;
        a.platform = platform;
        a.vipExpire = now();
        a.proxyToken = Long.toHexString(random.nextLong());
        accounts.add(a);
        return a;
    }

    private Login login(Account a) {
        Login login = new Login();
        login.account = a;
        login.session = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        login.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        login.time = now();
        logins.put(login.session, login);
        logins.put(login.token, login);
        return login;
    }

    private Map<String, Object> user(Login login) {
        Account a = login.account;
        long left = Math.max(0, a.vipExpire - now());
        boolean wechat = "wechat".equals(a.platform);
        return m("userId", String.valueOf(a.id), "username", username(a), "email", a.email, "account", String.valueOf(a.id),
                "session", login.session, "token", login.token, "proxyToken", a.proxyToken,
                "loginType", a.loginType, "accountType", a.loginType, "loginPlatform", a.platform,
                "wechatName", wechat ? "微信用户" + a.id : "", "wechatBinding", wechat ? a.thirdId : "",
                "vipState", left > 0 ? 1 : 0, "vipTime", left, "expireTime", a.vipExpire, "loginTime", date(login.time),
                "isCoupon", usableCoupons(a, null).isEmpty() ? "0" : "1", "newsRead", a.newsRead);
    }

    private Map<String, Object> expire(Account a, String title) {
        return m("title", title, "content", "会员到期时间：" + date(a.vipExpire), "isActive", "1", "jumpTitle", "会员套餐", "jumpUrl", base + "/page/buy");
    }

    private List<Coupon> usableCoupons(Account a, String packSn) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : a.coupons) {
            refresh(c);
            if (c.status == 1 && (packSn == null || packSn.equals(c.packSn))) {
                list.add(c);
            }
        }
        return list;
    }

    private void refresh(Coupon c) {
        if (c.status == 1 && Long.parseLong(c.endTime) < now()) {
            c.status = 2;
        }
    }

    private Account byEmail(String email) {
        for (Account a : accounts) {
            if (!email.isEmpty() && email.equalsIgnoreCase(a.email)) {
                return a;
            }
        }
        return null;
    }

    private Account byId(String id) {
        for (Account a : accounts) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static String username(Account a) {
        return a.email.isEmpty() ? "用户" + a.id : a.email;
    }

    private static int delay(String ip, int port) {
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, port), 300);
            return (int) (System.currentTimeMillis() - start);
        } catch (IOException e) {
            return -1;
        }
    }

    private static byte[] image(int seed) throws IOException {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            img.setRGB(i % 8, i / 8, seed & 0xffffff);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private static Map<String, Object> ok(Object data) {
        return ok(data, "成功");
    }

    private static Map<String, Object> ok(Object data, String msg) {
        return m("code", 0, "msg", msg, "data", data);
    }

    private static Map<String, Object> err(int code, String msg) {
        return m("code", code, "msg", msg);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
