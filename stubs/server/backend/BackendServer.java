/*
 * Stands in for the app's backend, which can't be had here: the short-video API that the app reaches through
 * HttpBaseUrl.BASE_URL (/short_video/*, /api/v1/wechat_user/*), the SDK API at RiskControlAppInfo.online_url,
 * the withdrawal API at RiskControlAppInfo.withdrawa_online_url, the growth dispatcher at toBURLTest (HttpURL.kt),
 * the device-check host at RiskControlAppInfo.equipment_judgment_url (/q, answering {"err":0,"device_type":...}) and
 * the network time source at RiskControlAppInfo.net_time_url (any reply: the app reads only its Date header).
 * One HTTP server on 127.0.0.1 (a free port) keeps
 * users, tokens, balances, answers, daily tasks, lucky draws, withdrawals and risk flags in memory and computes
 * every reply from the requests; the videos come from backend/videos.json. Replies use the backend's envelope
 * {"status":200,"message":"...","msg":"...","data":...}; a failed rule answers another status with its message.
 * The covers and clips the videos name (media/<video_id>.jpg, .mp4) are one plain placeholder each
 * (backend/placeholder.jpg: a solid 90x160 image; backend/placeholder.mp4: a 2 s solid-colour clip).
 */
package backend;

import com.example.bean.RiskControlAppInfo;
import com.mivavik.ksjq.http.HttpURLKt;
import com.mivavik.ksjq.model.HttpBaseUrl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class BackendServer {

    private static final String PRODUCT_ID = "10004";
    private static final String DEREGISTERED = "该用户已注销";
    private static final String[] RISK_FLAGS = {"simulator_login_status", "more_open_login_status",
            "exception_login_status", "open_real_name_authentication_status", "anti_addiction_status",
            "mobile_phone_bind_status", "simulator_watch_advertisement_status",
            "more_open_watch_advertisement_status", "exception_device_watch_advertisement_status"};
    /** Daily tasks: id, correct answers needed today, reward. */
    private static final double[][] TASKS = {{1, 10, 0.1}, {2, 20, 0.2}, {3, 50, 0.5}, {4, 88, 0.8}, {5, 100, 1}, {6, 200, 2}};
    /** Withdraw options: id, amount, tag, stage (1 balance, 2 login days, 3 level), stage_answer, stage_day, stage_level. */
    private static final Object[][] OPTIONS = {{1, "0.3", "新手专享", 1, 5, 0, 0}, {2, "10", "普通", 1, 0, 0, 0},
            {3, "20", "普通", 2, 0, 7, 0}, {4, "50", "普通", 3, 0, 0, 10}};
    /** Lucky-draw wheels: type 1 is the home draw, type 2 the answer-tier draw (its non-red-envelope prizes are withdraw credits). */
    private static final String[][] WHEELS = {
            {"0.1元红包", "0.2元红包", "0.3元红包", "0.5元红包", "0.8元红包", "1元红包", "2元红包", "5元红包"},
            {"0.3元红包", "0.5元红包", "1元提现", "2元提现", "0.8元红包", "3元提现", "5元提现", "10元提现"}};

    /** The agreement and help pages the URLs point at. */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("/pages/user_agreement.html", "用户协议");
        PAGES.put("/pages/privacy_agreement.html", "隐私政策");
        PAGES.put("/pages/help.html", "帮助与反馈");
    }

    private final HttpServer http;
    private final List<JSONObject> videos = new ArrayList<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final Set<String> abnormalDevices = new HashSet<>();
    private final Random random = new Random();
    private String lastReport;
    private final List<JSONObject> costIncome = new ArrayList<>();
    private int nextUserId = 1;
    private int nextOrder = 1;

    private static final class User {
        int id;
        String token, openid = "", nickname = "", headimgurl = "", oaid = "", channel = "", version = "";
        String createdAt, updatedAt, registerIp, phone = "", firstAd = "";
        boolean profile, deleted, realName;
        double balance;
        int allAnswers, rightAnswers, dailyRight, level = 1, streak, videoId, loginDays, loginTimes;
        int videoNums, tableScreenNums, screenSeconds, taskNums, draws, withdrawCount;
        long registerTime, firstLogin, lastLogin, firstRedeem;
        LocalDate day, lastLoginDay;
        double lastReward, redeemed;
        int lastRewardVideo;
        boolean lastRewardDoubled;
        int drawType, drawIndex = -1;
        final Set<Integer> tasksReceived = new HashSet<>();
        final Map<String, String> flags = new LinkedHashMap<>();
        final List<JSONObject> withdrawals = new ArrayList<>();
    }

    /** A failed rule: the reply carries this status and message. */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("videos.json")) {
            JSONArray list = new JSONArray(new String(readAll(in), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                videos.add(list.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's backend settings at this server (with the growth dispatcher at toBURLTest). */
    public void pointAppAt() {
        HttpBaseUrl.BASE_URL = url();
        HttpURLKt.setToBURLTest("http://127.0.0.1:" + http.getAddress().getPort());
        RiskControlAppInfo.online_url = url();
        RiskControlAppInfo.withdrawa_online_url = url();
        RiskControlAppInfo.equipment_judgment_url = url() + "q";
        RiskControlAppInfo.net_time_url = url();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- read-only views of the state, for tests ----

    public synchronized double balance(int uid) {
        return user(uid).balance;
    }

    public synchronized int level(int uid) {
        return user(uid).level;
    }

    public synchronized int rightAnswers(int uid) {
        return user(uid).rightAnswers;
    }

    public synchronized boolean isDeleted(int uid) {
        return user(uid).deleted;
    }

    /** Marks a device (by its did) abnormal: the device check answers it a device_type other than "0". */
    public synchronized void markAbnormal(String did) {
        abnormalDevices.add(did);
    }

    /** Successful withdrawals of a user. */
    public synchronized int withdrawCount(int uid) {
        return user(uid).withdrawCount;
    }

    /** The body of the last key-behaviour report, or null. */
    public synchronized String lastKeyBehaviorReport() {
        return lastReport;
    }

    /** The last cost/income event the app reported to the growth dispatcher, or null. */
    public synchronized JSONObject lastCostIncome() {
        return costIncome.isEmpty() ? null : costIncome.get(costIncome.size() - 1);
    }

    /** The verification code last sent to a phone number, or null. */
    public synchronized String sentCode(String tel) {
        return codes.get(tel);
    }

    /** How many requests reached a path (e.g. "/short_video/init"). */
    public synchronized int hits(String path) {
        Integer n = hits.get(path);
        return n == null ? 0 : n;
    }

    private User user(int uid) {
        User u = users.get(uid);
        if (u == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        return u;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        hits.merge(path, 1, Integer::sum);
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> p = params(ex, body);
        String title = PAGES.get(path);
        if (title != null) {
            send(ex, 200, "text/html;charset=UTF-8", "<html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>");
            return;
        }
        if (path.equals("/q")) {
            send(ex, 200, "application/json;charset=UTF-8", "{\"err\":0,\"device_type\":\""
                    + (abnormalDevices.contains(p.get("did")) ? "1" : "0") + "\"}");
            return;
        }
        if (path.startsWith("/media/")) {
            media(ex, path.substring("/media/".length()));
            return;
        }
        JSONObject reply;
        int httpCode = 200;
        try {
            try {
                Object data = route(ex, ex.getRequestMethod() + " " + path, p, body);
                reply = envelope(200, data instanceof String ? (String) data : "ok", data instanceof String ? null : data);
            } catch (Refusal r) {
                reply = envelope(r.status, r.getMessage(), null);
                if (r.status == 404 && "not found".equals(r.getMessage())) {
                    httpCode = 404;
                }
            }
        } catch (JSONException e) {
            reply = new JSONObject();
            httpCode = 500;
        }
        send(ex, httpCode, "application/json;charset=UTF-8", reply.toString());
    }

    private static JSONObject envelope(int status, String message, Object data) {
        JSONObject o = new JSONObject();
        try {
            o.put("status", status).put("message", message).put("msg", message).put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query parameters plus the body's fields, whether the body is a form ("k=v&k=v&") or a JSON object. */
    private static Map<String, String> params(HttpExchange ex, String body) {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String trimmed = body.trim();
        if (trimmed.startsWith("{")) {
            try {
                JSONObject o = new JSONObject(trimmed);
                for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                    String k = keys.next();
                    p.put(k, o.isNull(k) ? null : o.get(k).toString());
                }
            } catch (JSONException ignored) {
                // not JSON after all: no fields
            }
        } else {
            form(trimmed, p);
        }
        return p;
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | IOException e) {
                p.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Returns the reply's data (JSONObject, JSONArray, null) or a String message for a reply without data. */
    private Object route(HttpExchange ex, String call, Map<String, String> p, String body) throws JSONException {
        switch (call) {
            // ---- SDK (RiskControlAppInfo.online_url) ----
            case "POST /user_management/login/visitor":
                return visitorLogin(ex, p);
            case "POST /user_management/login/wechat":
                return wechatLogin(ex, p);
            case "POST /user_management/login/no_password_login": {
                User u = byToken(p.get("access_token"));
                u.updatedAt = now();
                return gatewayUser(u);
            }
            case "GET /product_management/privacy_agreements/get_agreement_by_product_id":
                product(p.get("product_id"));
                return new JSONObject().put("user_agreement_url", url() + "pages/user_agreement.html")
                        .put("privacy_agreement_url", url() + "pages/privacy_agreement.html");
            case "GET /api/v1/cancellation_validate_codes/get_config_status": {
                User u = known(p.get("uid"));
                JSONObject flags = new JSONObject();
                for (Map.Entry<String, String> e : u.flags.entrySet()) {
                    flags.put(e.getKey(), e.getValue());
                }
                return new JSONArray().put(flags);
            }
            case "GET /api/v1/system_app/wechat_user_attributes/find": {
                User u = known(p.get("uid"));
                return new JSONObject().put("phone_number", u.phone).put("register_time", u.createdAt)
                        .put("register_ip", u.registerIp).put("real_name", String.valueOf(u.realName))
                        .put("wechat_id", u.openid).put("first_ad", u.firstAd);
            }
            case "DELETE /user_management/wechat_users/delete": {
                User u = known(p.get("uid"));
                if (!u.token.equals(p.get("access_token"))) {
                    throw new Refusal(401, "access_token无效");
                }
                u.deleted = true;
                return "注销成功";
            }
            case "POST /sdk/v1/key_behavior/key_behaviors/hot_cloud_key_behavior_report":
                if (!body.trim().startsWith("{") || !p.containsKey("hot_cloud_key_behavior_report")) {
                    throw new Refusal(400, "上报内容为空");
                }
                lastReport = body;
                return "上报成功";
            case "GET /api/v1/cancellation_validate_codes/judge_holiday":
                return holiday();
            case "GET /api/v1/cancellation_validate_codes/send_code": {
                String tel = required(p, "tel");
                if (!tel.matches("1\\d{10}")) {
                    throw new Refusal(400, "手机号格式错误");
                }
                known(p.get("uid"));
                codes.put(tel, String.format("%06d", random.nextInt(1000000)));
                return "验证码已发送";
            }
            case "GET /api/v1/cancellation_validate_codes/verify_by_tel": {
                String tel = required(p, "tel");
                User u = known(p.get("uid"));
                if (!required(p, "validate_code").equals(codes.get(tel))) {
                    throw new Refusal(400, "验证码错误");
                }
                codes.remove(tel);
                u.phone = tel;
                return "绑定成功";
            }
            case "GET /api/v1/cancellation_validate_codes/user_feedback": {
                User u = known(p.get("uid"));
                feedback.add(u.id + "|" + required(p, "tel") + "|" + required(p, "feedback_content"));
                return "反馈成功";
            }
            case "POST /product_management/real_name_authentication_registers": {
                String name = required(p, "user_name");
                if (!required(p, "id_card").matches("\\d{17}[\\dXx]")) {
                    throw new Refusal(400, "身份证号格式错误");
                }
                if (p.get("uid") != null) {
                    known(p.get("uid")).realName = true;
                }
                return name + "认证成功";
            }
            // ---- withdrawal (RiskControlAppInfo.withdrawa_online_url; HttpService#withdrawRedeem) ----
            case "POST /api/v1/wechat_user/receive":
                return withdraw(p);
            // ---- reward cost and ad income (toBURLTest; HttpService#costIncome) ----
            case "POST /api/v1/growth_dispatcher/cost_income":
                return costIncome(body);
            // ---- the app's own API (HttpBaseUrl.BASE_URL) ----
            case "GET /short_video/init":
                return login(profile(p.get("uid")));
            case "POST /short_video/wechat_user":
                return wechatUser(p);
            case "POST /short_video/red_envelopes":
                return redEnvelope(p);
            case "GET /short_video/find_red_envelope_rule": {
                User u = profile(p.get("uid"));
                return new JSONObject().put("level", u.level).put("answer_reward", answerReward(u.level))
                        .put("red_packet_reward", round(answerReward(u.level) * 3));
            }
            case "GET /short_video/luck_lottery":
                return drawLottery(profile(p.get("uid")), type(p));
            case "POST /short_video/luck_lottery":
                return saveLottery(profile(p.get("uid")), type(p));
            case "POST /short_video/wechat_user/withdraw_logs": {
                JSONArray list = new JSONArray();
                for (JSONObject w : profile(p.get("uid")).withdrawals) {
                    list.put(w);
                }
                return list;
            }
            case "PATCH /api/v1/wechat_user/update":
                return bindWechat(p);
            case "GET /short_video/infos":
                return videoPage(p);
            case "POST /short_video/infos/receive":
                return adDuration(caller(ex, p), p);
            case "GET /short_video/init/short_video_options":
                return new JSONObject().put("agreement", url() + "pages/user_agreement.html")
                        .put("privacy", url() + "pages/privacy_agreement.html").put("help", url() + "pages/help.html");
            case "GET /short_video/daily_tasks":
                return dailyTasks(profile(p.get("uid")), 0);
            case "POST /short_video/daily_tasks/receive":
                return receiveTask(profile(p.get("uid")), number(p, "task_id"));
            case "GET /short_video/withdraw_lists":
                return withdrawList(profile(p.get("uid")));
            case "GET /short_video/buller_chats":
                return bulletChats();
            case "DELETE /api/v1/wechat_user/logout":
            case "DELETE /api/v1/wechat_user/delete":
                caller(ex, p).deleted = true;
                return "注销成功";
            default:
                throw new Refusal(404, "not found");
        }
    }

    // ---- users and logins ----

    private JSONObject visitorLogin(HttpExchange ex, Map<String, String> p) throws JSONException {
        String oaid = ex.getRequestHeaders().getFirst("oaid");
        product(ex.getRequestHeaders().getFirst("productId"));
        User u = null;
        if (oaid != null && !oaid.isEmpty()) {
            for (User each : users.values()) {
                if (oaid.equals(each.oaid)) {
                    u = each;
                }
            }
        }
        if (u == null) {
            u = newUser(ex, oaid);
        } else {
            u.updatedAt = now();
        }
        u.channel = value(p.get("channel"));
        u.version = value(p.get("version_name"));
        return gatewayUser(u);
    }

    /** A WeChat code stands for the openid "wx_<code>"; the first login binds it to the device's visitor account. */
    private JSONObject wechatLogin(HttpExchange ex, Map<String, String> p) throws JSONException {
        String openid = "wx_" + required(p, "code");
        String oaid = ex.getRequestHeaders().getFirst("oaid");
        product(ex.getRequestHeaders().getFirst("productId"));
        User u = byOpenid(openid);
        if (u == null && oaid != null && !oaid.isEmpty()) {
            for (User each : users.values()) {
                if (oaid.equals(each.oaid) && each.openid.isEmpty()) {
                    u = each;
                }
            }
        }
        if (u == null) {
            u = newUser(ex, oaid);
        } else {
            u.updatedAt = now();
        }
        if (u.openid.isEmpty()) {
            u.openid = openid;
            u.nickname = "微信用户" + u.id;
        }
        u.channel = value(p.get("channel"));
        u.version = value(p.get("version_name"));
        return gatewayUser(u);
    }

    private User newUser(HttpExchange ex, String oaid) {
        User u = new User();
        u.id = nextUserId++;
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        u.oaid = value(oaid);
        u.createdAt = now();
        u.updatedAt = u.createdAt;
        u.registerIp = ex.getRemoteAddress().getAddress().getHostAddress();
        for (String flag : RISK_FLAGS) {
            u.flags.put(flag, "1");
        }
        u.flags.put("exception_device_watch_advertisement_num", "3");
        users.put(u.id, u);
        return u;
    }

    private static JSONObject gatewayUser(User u) throws JSONException {
        return new JSONObject().put("id", u.id).put("access_token", u.token).put("openid", u.openid)
                .put("version", u.version).put("created_at", u.createdAt).put("updated_at", u.updatedAt)
                .put("nickname", u.nickname).put("headimgurl", u.headimgurl);
    }

    private JSONObject wechatUser(Map<String, String> p) throws JSONException {
        User u = known(p.get("uid"));
        product(p.get("product_id"));
        if (u.deleted) {
            throw new Refusal(403, DEREGISTERED);
        }
        if (!u.profile) {
            u.profile = true;
            u.registerTime = System.currentTimeMillis() / 1000;
            u.firstLogin = u.registerTime;
        }
        if (p.get("nickname") != null && !p.get("nickname").isEmpty()) {
            u.nickname = p.get("nickname");
        }
        if (p.get("headimgurl") != null && !p.get("headimgurl").isEmpty()) {
            u.headimgurl = p.get("headimgurl");
        }
        if (p.get("oaid") != null && !p.get("oaid").isEmpty()) {
            u.oaid = p.get("oaid");
        }
        if (p.get("openid") != null && !p.get("openid").isEmpty()) {
            u.openid = p.get("openid");
        }
        return login(u);
    }

    /** Counts a login of the short-video profile and answers the profile. */
    private JSONObject login(User u) throws JSONException {
        rollDay(u);
        LocalDate today = LocalDate.now();
        if (!today.equals(u.lastLoginDay)) {
            u.loginDays++;
            u.lastLoginDay = today;
        }
        u.loginTimes++;
        u.lastLogin = System.currentTimeMillis() / 1000;
        return new JSONObject().put("uid", u.id).put("nickname", u.nickname).put("headimgurl", u.headimgurl)
                .put("access_token", u.token).put("reward", u.balance).put("all_answer_num", u.allAnswers)
                .put("answer_right_num", u.rightAnswers).put("daily_answer_num", u.dailyRight)
                .put("video_id", u.videoId).put("level", u.level).put("consecutive_answer_nums", u.streak)
                .put("luck_draw_rules", drawInterval(u)).put("draw_money", u.withdrawCount > 0)
                .put("user_login_logs", u.loginDays).put("video_nums", u.videoNums)
                .put("table_screen_nums", u.tableScreenNums).put("screen_seconds", u.screenSeconds)
                .put("task_nums", u.taskNums).put("register_time", u.registerTime).put("first_login", u.firstLogin)
                .put("last_login", u.lastLogin).put("first_redeem", u.firstRedeem)
                .put("withdraw_rewards", u.withdrawCount).put("user_login_times", u.loginTimes);
    }

    private JSONObject bindWechat(Map<String, String> p) throws JSONException {
        User u = profile(p.get("uid"));
        String openid = required(p, "openid");
        User owner = byOpenid(openid);
        // A WeChat login alone (no short-video profile) does not hold the openid against the binding.
        if (owner != null && owner != u && owner.profile) {
            throw new Refusal(400, "该微信已绑定其他账号");
        }
        u.openid = openid;
        u.nickname = value(p.get("nickname"));
        u.headimgurl = value(p.get("headimgurl"));
        return null;
    }

    /** A user the gateway knows (any state). */
    private User known(String uid) {
        User u = uid == null || !uid.matches("\\d+") ? null : users.get(Integer.parseInt(uid));
        if (u == null) {
            throw new Refusal(404, "用户不存在");
        }
        return u;
    }

    /** A user with a short-video profile that was not deregistered. */
    private User profile(String uid) {
        User u = known(uid);
        if (u.deleted) {
            throw new Refusal(403, DEREGISTERED);
        }
        if (!u.profile) {
            throw new Refusal(404, "用户不存在");
        }
        rollDay(u);
        return u;
    }

    /** The user a request without a uid parameter belongs to: the "uid" parameter or header, else the token header. */
    private User caller(HttpExchange ex, Map<String, String> p) {
        String uid = p.get("uid") != null ? p.get("uid") : ex.getRequestHeaders().getFirst("uid");
        if (uid != null) {
            return profile(uid);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) {
            token = ex.getRequestHeaders().getFirst("Authorization");
        }
        if (token == null) {
            throw new Refusal(401, "未登录");
        }
        return profile(String.valueOf(byToken(token.replaceFirst("^Bearer ", "")).id));
    }

    private User byToken(String token) {
        for (User u : users.values()) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        throw new Refusal(401, "access_token无效");
    }

    private User byOpenid(String openid) {
        for (User u : users.values()) {
            if (openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    private static void rollDay(User u) {
        LocalDate today = LocalDate.now();
        if (!today.equals(u.day)) {
            u.day = today;
            u.dailyRight = 0;
            u.tasksReceived.clear();
        }
    }

    // ---- answers and red envelopes ----

    private static double answerReward(int level) {
        return round(Math.max(0.01, 0.3 / (level + 1)));
    }

    private JSONObject redEnvelope(Map<String, String> p) throws JSONException {
        User u = profile(p.get("uid"));
        int videoId = number(p, "video_id");
        if (video(videoId) == null) {
            throw new Refusal(404, "视频不存在");
        }
        boolean doubling = "1".equals(p.get("user_double"));
        boolean packet = "1".equals(p.get("red_envelopes"));
        double money;
        int type;
        if (doubling) {
            if (u.lastRewardVideo != videoId || u.lastReward <= 0 || u.lastRewardDoubled) {
                throw new Refusal(400, "没有可翻倍的奖励");
            }
            u.lastRewardDoubled = true;
            money = u.lastReward;
            type = 1;
        } else {
            u.allAnswers++;
            u.videoId = videoId;
            if (!"true".equals(p.get("subject_name"))) {
                u.streak = 0;
                return null;
            }
            u.rightAnswers++;
            u.dailyRight++;
            u.streak++;
            u.level = 1 + u.rightAnswers / 10;
            money = answerReward(u.level);
            if (packet && "true".equals(p.get("is_full_video"))) {
                money = round(money * 3);
            }
            type = packet ? 2 : 0;
            u.lastReward = money;
            u.lastRewardVideo = videoId;
            u.lastRewardDoubled = false;
        }
        u.balance = round(u.balance + money);
        double taskReward = 0;
        for (double[] task : TASKS) {
            if (!doubling && task[1] == u.dailyRight) {
                taskReward = task[2];
            }
        }
        return new JSONObject().put("reward_type", type).put("money", money).put("reward", u.balance)
                .put("level", u.level).put("daily_task_reward", taskReward).put("change_amount", money)
                .put("amount_after", u.balance).put("red_packet_random", packet ? money : 0)
                .put("is_double_reward", doubling);
    }

    private JSONObject adDuration(User u, Map<String, String> p) {
        String type = required(p, "type");
        if (type.equals("video")) {
            u.videoNums++;
        } else if (type.equals("table_screen")) {
            u.tableScreenNums++;
        } else {
            throw new Refusal(400, "未知广告类型");
        }
        u.screenSeconds += number(p, "seconds");
        if (u.firstAd.isEmpty()) {
            u.firstAd = now();
        }
        return null;
    }

    // ---- videos ----

    private JSONObject video(int videoId) {
        for (JSONObject v : videos) {
            if (v.optInt("video_id") == videoId) {
                return v;
            }
        }
        return null;
    }

    private JSONObject videoPage(Map<String, String> p) throws JSONException {
        int index = number(p, "page_index");
        int size = number(p, "page_size");
        if (index < 1 || size < 1) {
            throw new Refusal(400, "分页参数错误");
        }
        JSONArray list = new JSONArray();
        for (int i = (index - 1) * size; i < Math.min(videos.size(), index * size); i++) {
            JSONObject v = new JSONObject(videos.get(i).toString());
            v.put("error_answer", errorAnswers(v.getJSONArray("error_answer")));
            v.put("cover_url", url() + v.getString("cover_url"));
            v.put("play_url", url() + v.getString("play_url"));
            list.put(v);
        }
        return new JSONObject().put("video_lists", list);
    }

    /** "<video_id>.jpg" or "<video_id>.mp4" of a video held: the placeholder cover or clip; anything else 404. */
    private void media(HttpExchange ex, String name) throws IOException {
        String[] parts = name.split("\\.");
        String type = parts.length != 2 ? null : parts[1].equals("jpg") ? "image/jpeg" : parts[1].equals("mp4") ? "video/mp4" : null;
        if (type == null || !parts[0].matches("\\d{1,9}") || video(Integer.parseInt(parts[0])) == null) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("placeholder." + parts[1])) {
            send(ex, 200, type, readAll(in));
        }
    }

    /** error_answer travels as a string holding a JSON array of {"answer_name":...}. */
    private static String errorAnswers(JSONArray names) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < names.length(); i++) {
            list.put(new JSONObject().put("answer_name", names.getString(i)));
        }
        return list.toString();
    }

    // ---- daily tasks ----

    private JSONObject dailyTasks(User u, double taskReward) throws JSONException {
        JSONArray list = new JSONArray();
        for (double[] task : TASKS) {
            int status = u.tasksReceived.contains((int) task[0]) ? 2 : u.dailyRight >= task[1] ? 1 : 0;
            list.put(new JSONObject().put("id", (int) task[0]).put("reward", task[2])
                    .put("answer_num", (int) task[1]).put("recieve_status", status));
        }
        return new JSONObject().put("daily_tasks", list).put("reward", u.balance).put("task_reward", taskReward)
                .put("change_amount", taskReward).put("amount_after", u.balance);
    }

    private JSONObject receiveTask(User u, int taskId) throws JSONException {
        for (double[] task : TASKS) {
            if ((int) task[0] == taskId) {
                if (u.tasksReceived.contains(taskId)) {
                    throw new Refusal(400, "任务奖励已领取");
                }
                if (u.dailyRight < task[1]) {
                    throw new Refusal(400, "任务未完成");
                }
                u.tasksReceived.add(taskId);
                u.taskNums++;
                u.balance = round(u.balance + task[2]);
                return dailyTasks(u, task[2]);
            }
        }
        throw new Refusal(404, "任务不存在");
    }

    // ---- lucky draw ----

    private static int type(Map<String, String> p) {
        int type = number(p, "type");
        if (type != 1 && type != 2) {
            throw new Refusal(400, "抽奖类型错误");
        }
        return type;
    }

    private static int drawInterval(User u) {
        return 10 * (u.draws + 1);
    }

    private static double prize(String label) {
        return Double.parseDouble(label.replaceAll("[^0-9.]", ""));
    }

    /** Picks the prize (kept until the draw is recorded) and answers the wheel with the rule for the draw after it. */
    private JSONObject drawLottery(User u, int type) throws JSONException {
        String[] wheel = WHEELS[type - 1];
        u.drawType = type;
        u.drawIndex = random.nextInt(wheel.length);
        double amount = prize(wheel[u.drawIndex]);
        double change = wheel[u.drawIndex].contains("红包") ? amount : 0;
        return new JSONObject().put("turntable", new JSONArray(java.util.Arrays.asList(wheel)))
                .put("subscript", u.drawIndex + 1).put("luck_draw_rules", drawInterval(u) + 10).put("amount", amount)
                .put("change_amount", change).put("amount_after", round(u.balance + change));
    }

    /** Records the drawn prize: a red envelope goes to the balance. */
    private String saveLottery(User u, int type) {
        if (u.drawIndex < 0 || u.drawType != type) {
            throw new Refusal(400, "没有待领取的抽奖");
        }
        String label = WHEELS[type - 1][u.drawIndex];
        if (label.contains("红包")) {
            u.balance = round(u.balance + prize(label));
        }
        u.drawIndex = -1;
        u.draws++;
        return "抽奖记录已保存";
    }

    // ---- withdrawals ----

    private JSONArray withdrawList(User u) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] o : OPTIONS) {
            boolean used = "新手专享".equals(o[2]) && usedNewcomer(u);
            list.put(new JSONObject().put("id", o[0]).put("amount", o[1]).put("tag", used ? "已提现" : o[2])
                    .put("stage", o[3]).put("stage_answer", o[4]).put("stage_day", o[5]).put("stage_level", o[6])
                    .put("time", "").put("login_days", u.loginDays));
        }
        return list;
    }

    private static boolean usedNewcomer(User u) {
        for (JSONObject w : u.withdrawals) {
            if ("新手专享".equals(w.optString("stage_tag")) && "success_payment".equals(w.optString("status"))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject withdraw(Map<String, String> p) throws JSONException {
        User u = profile(p.get("uid"));
        product(p.get("product_id"));
        Object[] option = null;
        for (Object[] o : OPTIONS) {
            if (String.valueOf(o[0]).equals(p.get("withdraw_id"))) {
                option = o;
            }
        }
        if (option == null) {
            throw new Refusal(404, "提现档位不存在");
        }
        double amount = Double.parseDouble((String) option[1]);
        String desc = p.get("desc");
        if (desc == null || !desc.matches("[0-9.]+") || Double.parseDouble(desc) != amount) {
            throw new Refusal(400, "提现金额不符");
        }
        if (u.openid.isEmpty()) {
            throw new Refusal(400, "请先微信登录");
        }
        String refusal = null;
        if ("新手专享".equals(option[2]) && usedNewcomer(u)) {
            refusal = "新手专享仅可提现一次";
        } else if (u.rightAnswers < (int) option[4]) {
            refusal = "答对" + option[4] + "题后可提现";
        } else if (u.loginDays < (int) option[5]) {
            refusal = "登录天数不足";
        } else if (u.level < (int) option[6]) {
            refusal = "等级不足";
        } else if (u.balance < amount) {
            refusal = "余额不足";
        }
        long time = System.currentTimeMillis() / 1000;
        JSONObject record = new JSONObject().put("stage_tag", option[2]).put("order_time", time)
                .put("amount", option[1]).put("status", refusal == null ? "success_payment" : "fail_payment")
                .put("result_msg", refusal == null ? "" : refusal);
        u.withdrawals.add(0, record);
        if (refusal != null) {
            throw new Refusal(400, refusal);
        }
        boolean first = u.firstRedeem == 0;
        if (first) {
            u.firstRedeem = time;
        }
        u.balance = round(u.balance - amount);
        u.redeemed = round(u.redeemed + amount);
        u.withdrawCount++;
        String order = "WD" + time + "-" + nextOrder++;
        return new JSONObject().put("order_id", order).put("task_type", option[2]).put("redeem_type", "wechat")
                .put("redeem_num", option[1]).put("redeem_currency", "CNY").put("change_amount", "-" + option[1])
                .put("amount_after", String.valueOf(u.balance)).put("reward", String.valueOf(u.balance))
                .put("first_redeem", String.valueOf(first)).put("acc_redeem_amount", String.valueOf(u.redeemed));
    }

    /** Keeps a reported event; the site, the event type and a non-negative value are required. */
    private Object costIncome(String body) throws JSONException {
        JSONObject event = new JSONObject(body);
        if (event.optInt("site_id") <= 0 || event.optString("event_type").isEmpty() || event.optInt("data_value", -1) < 0) {
            throw new Refusal(400, "参数错误");
        }
        costIncome.add(event);
        return null;
    }

    /** The latest successful withdrawals of all users, names masked. */
    private JSONArray bulletChats() throws JSONException {
        JSONArray list = new JSONArray();
        for (User u : users.values()) {
            for (JSONObject w : u.withdrawals) {
                if ("success_payment".equals(w.getString("status"))) {
                    String name = u.nickname.isEmpty() ? "用户" + u.id : u.nickname;
                    list.put(new JSONObject().put("username", name.charAt(0) + "**").put("amount", w.getString("amount")));
                }
            }
        }
        return list;
    }

    // ---- misc ----

    /** Minors may play on Fridays, weekends (and holidays) from 20:00 to 21:59. */
    private static JSONObject holiday() throws JSONException {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.of("Asia/Shanghai"));
        LocalDate day = now.toLocalDate();
        boolean holiday = isHoliday(day);
        LocalDate next = holiday && now.getHour() < 22 ? day : day.plusDays(1);
        while (!isHoliday(next)) {
            next = next.plusDays(1);
        }
        return new JSONObject().put("is_holiday", holiday).put("current_time", System.currentTimeMillis() / 1000)
                .put("next_time", next.getYear() + "-" + next.getMonthValue() + "-" + next.getDayOfMonth());
    }

    private static boolean isHoliday(LocalDate day) {
        DayOfWeek d = day.getDayOfWeek();
        return d == DayOfWeek.FRIDAY || d == DayOfWeek.SATURDAY || d == DayOfWeek.SUNDAY;
    }

    private static void product(String productId) {
        if (!PRODUCT_ID.equals(productId)) {
            throw new Refusal(404, "产品不存在");
        }
    }

    private static String required(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new Refusal(400, key + "不能为空");
        }
        return v;
    }

    private static int number(Map<String, String> p, String key) {
        String v = required(p, key);
        if (!v.matches("-?\\d+")) {
            throw new Refusal(400, key + "格式错误");
        }
        return Integer.parseInt(v);
    }

    private static String value(String v) {
        return v == null ? "" : v;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }
}
