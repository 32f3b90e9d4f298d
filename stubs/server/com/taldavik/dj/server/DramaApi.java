/*
 * Serves the app's API paths from memory: the constructor indexes every seeded episode and its
 * series by episode id and maps each path to a handler, and answer looks the path up and runs that
 * handler. Handlers find the caller through the token header; user throws NotLoggedIn when the
 * token names no one, and a handler refuses a request by throwing Refused with the message to
 * show. Users, tokens, marks, orders, withdrawals and uploads live only in this object's maps,
 * several keyed by "userId:otherId" strings, so nothing outlives the object. Balances change only
 * through the task, ad-reward and withdrawal calls, and nothing ever sets a user's VIP expiry, so
 * VIP access never begins.
 */
package com.taldavik.dj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's API server: the calls themselves, the feedback page and the
 * state they keep in memory. Answers use the app's shapes: {code, msg, data} or {code, msg, rows}, code 1 on success,
 * code 0 with a message when refused, HTTP 401 when a call needs a login and the "token" header
 * holds no valid token.
 */
class DramaApi {
    private static final String API = "addons/drama/";
    private static final long SMS_VALID_MS = 5 * 60 * 1000;

    private final Seed seed;
    private final String base;
    private final Map<String, Function<StandInServer.Call, Object>> calls = new HashMap<>();
    private final Map<Integer, Seed.Episode> episodes = new HashMap<>();
    private final Map<Integer, Seed.Series> seriesOfEpisode = new HashMap<>();
    private final Random random = new Random();

    private final Map<Integer, User> users = new HashMap<>();
    /** Ids are never given twice, deleted accounts' included. */
    private int lastUserId;
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<Integer, Set<Integer>> likers = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Mark>> favorites = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Mark>> watchLogs = new HashMap<>();
    private final Set<String> unlocked = new HashSet<>();
    private final Map<Integer, Set<Integer>> finished = new HashMap<>();
    private final Set<String> claimedTasks = new HashSet<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final Map<String, Map<String, String>> accounts = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Oauth> oauths = new ArrayList<>();
    private final List<Feedback> feedbacks = new ArrayList<>();

    DramaApi(Seed seed, String base) {
        this.seed = seed;
        this.base = base;
        for (Seed.Series series : seed.series) {
            for (Seed.Episode episode : series.episodes) {
                episodes.put(episode.id, episode);
                seriesOfEpisode.put(episode.id, series);
            }
        }
        calls.put("weatapi/refa/config/v2/base", this::config);
        calls.put(API + "category/index", call -> rows(seed.categories));
        calls.put(API + "video/index", this::theatreLine);
        calls.put(API + "video/recommend", this::recommend);
        calls.put(API + "video/detail", this::detail);
        calls.put(API + "video/getVidByshortId", this::vidByShortId);
        calls.put(API + "video/favorite", this::toggleMark);
        calls.put(API + "video/log", this::addLog);
        calls.put(API + "video/logList", this::logList);
        calls.put(API + "video/playOver", this::playOver);
        calls.put(API + "video_order/adUnlock", this::adUnlock);
        calls.put(API + "video_order/create", this::createVideoOrder);
        calls.put(API + "sms/send", this::sendSms);
        calls.put(API + "user/smsLogin", this::smsLogin);
        calls.put(API + "user/wxApplogin", this::wxLogin);
        calls.put(API + "user/threeBind", this::threeBind);
        calls.put(API + "user/index", this::userIndex);
        calls.put(API + "user/userData", call -> ok(Map.of("money", money(user(call).money))));
        calls.put(API + "user/logout", this::logout);
        calls.put(API + "user/delete", this::deleteUser);
        calls.put(API + "user/aliPayPre", this::aliPayPre);
        calls.put(API + "user/aliPayAPP", this::aliPayApp);
        calls.put(API + "vip/index", this::vipIndex);
        calls.put(API + "vip_order/recharge", this::recharge);
        calls.put(API + "pay/prepay", this::prepay);
        calls.put(API + "task/play", this::taskPlay);
        calls.put(API + "task/get", this::taskGet);
        calls.put(API + "task/getAdm", this::adReward);
        calls.put(API + "user_wallet_apply/rule", this::walletRule);
        calls.put(API + "user_wallet_apply/apply", this::withdraw);
        calls.put(API + "user_wallet_apply/index", this::withdrawals);
        calls.put(API + "user_bank/info", this::bankInfo);
        calls.put(API + "user_bank/edit", this::bankEdit);
        calls.put(API + "index/upload", this::upload);
        calls.put(API + "index/richtext", this::richtext);
    }

    /**
     * The answer to one call, or null for a path the server does not have.
     */
    Object answer(StandInServer.Call call) {
        Function<StandInServer.Call, Object> handler = calls.get(call.path);
        return handler == null ? null : handler.apply(call);
    }

    /**
     * The HTML page for a file name such as "privacy.html", or null.
     */
    String page(String name) {
        String id = seed.pages.get(name);
        Seed.Agreement agreement = id == null ? null : seed.agreements.get(id);
        if (agreement == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + agreement.title + "</title></head><body><h2>" + agreement.title + "</h2>"
                + agreement.content + "</body></html>";
    }

    /**
     * The feedback page: the form, or for a post (fields content, contact and token, or the "token"
     * header) the thanks once the feedback is kept with the user of the token, if any, and printed;
     * the form again with its message when the text is empty.
     */
    String feedback(StandInServer.Call call, boolean post) {
        String token = call.token != null ? call.token : call.param("token");
        if (!post || call.param("content").isEmpty()) {
            return feedbackPage("<form method=\"post\" action=\"feedback.html\"><p>请描述您遇到的问题或建议</p>"
                    + "<textarea name=\"content\" placeholder=\"请输入反馈内容\"></textarea>"
                    + "<input name=\"contact\" type=\"tel\" placeholder=\"联系方式（选填）\" value=\"" + escape(call.param("contact")) + "\">"
                    + "<input name=\"token\" type=\"hidden\" value=\"" + escape(token) + "\">"
                    + "<div id=\"tip\">" + (post ? "请输入反馈内容" : "") + "</div><button type=\"submit\">提交</button></form>");
        }
        Feedback feedback = new Feedback();
        feedback.content = call.param("content");
        feedback.contact = call.param("contact");
        User user = tokens.get(token);
        feedback.userId = user == null ? null : user.id;
        feedback.time = System.currentTimeMillis();
        feedbacks.add(feedback);
        System.out.println("[stand-in server] feedback from " + (user == null ? "a guest" : "user " + user.id)
                + (feedback.contact.isEmpty() ? "" : " (contact " + feedback.contact + ")") + ": " + feedback.content);
        return feedbackPage("<p>感谢您的反馈，我们会尽快处理</p>");
    }

    private static String feedbackPage(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>意见反馈</title><style>body { margin: 16px; font-size: 15px; color: #242424; }"
                + " textarea, input { width: 100%; box-sizing: border-box; border: 0; border-radius: 8px; background: #f6f6f6;"
                + " padding: 12px; font-size: 15px; margin-bottom: 12px; } textarea { height: 160px; }"
                + " button { width: 100%; height: 44px; border: 0; border-radius: 22px; background: #ff4d26; color: #fff; font-size: 16px; }"
                + " #tip { color: #ff4d26; margin-bottom: 12px; }</style></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    // ---- config, browsing and playing ----

    void setConfig(String json) {
        seed.config = JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * data is the JSON text of the requested config keys ("configKeys"), all keys without them;
     * empty when the server has none of them.
     */
    private Object config(StandInServer.Call call) {
        JsonObject answer = seed.config.deepCopy();
        if (call.json != null && call.json.has("configKeys")) {
            Set<String> keys = new HashSet<>();
            for (JsonElement key : call.json.getAsJsonArray("configKeys")) {
                keys.add(key.getAsString());
            }
            answer.keySet().removeIf(key -> !keys.contains(key));
        }
        return ok(answer.size() == 0 ? "" : answer.toString());
    }

    private Object theatreLine(StandInServer.Call call) {
        List<Seed.Series> list = new ArrayList<>(seed.series);
        String type = call.param("type");
        if (type.equals("recommend")) {
            list.removeIf(series -> !series.recommend);
        } else if (type.equals("new")) {
            list.sort(Comparator.comparingLong((Seed.Series series) -> series.createtime).reversed());
        }
        if (!call.param("category_id").isEmpty()) {
            int categoryId = call.intParam("category_id", -1);
            list.removeIf(series -> !series.categoryIds.contains(categoryId));
        }
        String search = call.param("search").toLowerCase(Locale.ROOT);
        if (!search.isEmpty()) {
            list.removeIf(series -> !series.title.toLowerCase(Locale.ROOT).contains(search)
                    && !series.description.toLowerCase(Locale.ROOT).contains(search));
        }
        return rows(page(list, call).stream().map(series -> {
            Map<String, Object> item = seriesHead(series);
            item.put("category_text_arr", series.categoryIds.stream().map(this::categoryName).collect(Collectors.toList()));
            return item;
        }).collect(Collectors.toList()));
    }

    /**
     * The first playable episode of each series, recommended series first.
     */
    private Object recommend(StandInServer.Call call) {
        User user = userOrNull(call);
        List<Seed.Series> list = new ArrayList<>(seed.series);
        list.sort(Comparator.comparing((Seed.Series series) -> !series.recommend));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Seed.Series series : list) {
            series.episodes.stream().filter(episode -> !episode.locked).findFirst().ifPresent(episode -> {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", episode.id);
                item.put("vid", series.id);
                item.put("name", episode.name);
                item.put("url", url(episode.url));
                item.put("is_like", flag(user != null && likers(episode.id).contains(user.id)));
                Map<String, Object> video = seriesHead(series);
                video.put("likes", seriesLikes(series));
                video.put("is_favorite", flag(user != null && marks(favorites, user).containsKey(series.id)));
                item.put("video", video);
                items.add(item);
            });
        }
        return rows(page(items, call));
    }

    private Object detail(StandInServer.Call call) {
        User user = userOrNull(call);
        Seed.Series series = seriesById(call.intParam("id", -1));
        Map<String, Object> data = seriesHead(series);
        data.put("price", series.price);
        data.put("episodes_list", series.episodes.stream().map(episode -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", episode.id);
            item.put("vid", series.id);
            item.put("name", episode.name);
            item.put("url", canWatch(user, episode) ? url(episode.url) : "");
            item.put("image", url(episode.image));
            item.put("price", episode.price);
            item.put("likes", likes(episode));
            item.put("is_like", flag(user != null && likers(episode.id).contains(user.id)));
            item.put("is_favorite", flag(user != null && marks(favorites, user).containsKey(series.id)));
            return item;
        }).collect(Collectors.toList()));
        return ok(data);
    }

    private Object vidByShortId(StandInServer.Call call) {
        String shortId = call.param("shortId");
        Seed.Series series = seed.series.stream().filter(item -> item.shortId.equals(shortId)).findFirst()
                .orElseThrow(() -> new Refused("短剧不存在"));
        return ok(Map.of("id", series.id));
    }

    /**
     * Likes an episode or follows its series, or takes that back; data is whether it is now on.
     */
    private Object toggleMark(StandInServer.Call call) {
        User user = user(call);
        Seed.Episode episode = episode(call.param("episode_id"));
        boolean on;
        if (call.param("type").equals("like")) {
            Set<Integer> set = likers(episode.id);
            on = set.add(user.id) || !set.remove(user.id);
        } else if (call.param("type").equals("favorite")) {
            Map<Integer, Mark> marks = marks(favorites, user);
            int vid = seriesOfEpisode.get(episode.id).id;
            on = marks.remove(vid) == null;
            if (on) {
                marks.put(vid, new Mark(episode.id));
            }
        } else {
            throw new Refused("参数错误");
        }
        return ok(on);
    }

    /**
     * Records a watched episode ("log") or follows its series ("favorite").
     */
    private Object addLog(StandInServer.Call call) {
        User user = user(call);
        Seed.Episode episode = episode(call.param("episode_id"));
        Map<Integer, LinkedHashMap<Integer, Mark>> target;
        if (call.param("type").equals("log")) {
            target = watchLogs;
        } else if (call.param("type").equals("favorite")) {
            target = favorites;
        } else {
            throw new Refused("参数错误");
        }
        Map<Integer, Mark> marks = marks(target, user);
        int vid = seriesOfEpisode.get(episode.id).id;
        marks.remove(vid);
        marks.put(vid, new Mark(episode.id));
        return okMsg("记录成功", null);
    }

    private Object logList(StandInServer.Call call) {
        User user = user(call);
        Map<Integer, Mark> marks = marks(call.param("type").equals("favorite") ? favorites : watchLogs, user);
        List<Map.Entry<Integer, Mark>> newestFirst = new ArrayList<>(marks.entrySet());
        newestFirst.sort(Comparator.comparingLong((Map.Entry<Integer, Mark> entry) -> entry.getValue().time).reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Integer, Mark> entry : page(newestFirst, call)) {
            int episodeId = entry.getValue().episodeId;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("vid", entry.getKey());
            item.put("episode_id", episodeId);
            item.put("video", seriesHead(seriesOfEpisode.get(episodeId)));
            item.put("episode", Map.of("name", episodes.get(episodeId).name));
            items.add(item);
        }
        return rows(items);
    }

    private Object playOver(StandInServer.Call call) {
        User user = user(call);
        Seed.Episode episode = episode(call.param("episodes_id"));
        finished.computeIfAbsent(user.id, id -> new HashSet<>()).add(episode.id);
        return okMsg("观看完成", null);
    }

    private Object adUnlock(StandInServer.Call call) {
        User user = user(call);
        Seed.Episode episode = episode(call.param("episode_id"));
        unlocked.add(user.id + ":" + episode.id);
        return okMsg("解锁成功", null);
    }

    // ---- orders and payment: every order stays unpaid ----

    private Object createVideoOrder(StandInServer.Call call) {
        User user = user(call);
        Seed.Series series = seriesById(call.intParam("vid", -1));
        String fee = series.price;
        String subject = series.title;
        if (call.param("type").equals("episode")) {
            Seed.Episode episode = episode(call.param("episode_id"));
            fee = episode.price;
            subject += episode.name;
        }
        Order order = newOrder(user, new BigDecimal(fee), subject);
        return ok(Map.of("order", payInfo(order)));
    }

    private Object vipIndex(StandInServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", seed.vips);
        data.put("vip_desc", seed.vipDesc);
        return ok(data);
    }

    private Object recharge(StandInServer.Call call) {
        User user = user(call);
        Seed.Vip vip = seed.vips.stream().filter(item -> item.id == call.intParam("vip_id", -1)).findFirst()
                .orElseThrow(() -> new Refused("套餐不存在"));
        if (decimal(call.param("total_fee")).compareTo(new BigDecimal(vip.price)) != 0) {
            throw new Refused("金额不正确");
        }
        Order order = newOrder(user, new BigDecimal(vip.price), vip.title);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(order.id));
        data.put("order_sn", order.sn);
        data.put("user_id", user.id);
        data.put("vip_id", String.valueOf(vip.id));
        data.put("total_fee", order.totalFee.doubleValue());
        data.put("times", vip.days);
        data.put("status", 0);
        data.put("status_text", "未支付");
        data.put("createtime", order.createtime);
        data.put("updatetime", order.createtime);
        return ok(data);
    }

    private Object prepay(StandInServer.Call call) {
        User user = user(call);
        Order order = orders.get(call.param("order_sn"));
        if (order == null || order.userId != user.id) {
            throw new Refused("订单不存在");
        }
        if (!call.param("payment").equals("alipay") && !call.param("payment").equals("wechat")) {
            throw new Refused("不支持的支付方式");
        }
        return ok(Map.of("order", payInfo(order)));
    }

    private Order newOrder(User user, BigDecimal fee, String subject) {
        Order order = new Order();
        order.id = orders.size() + 1;
        order.sn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (1000 + random.nextInt(9000));
        order.userId = user.id;
        order.totalFee = fee.setScale(2, RoundingMode.HALF_UP);
        order.subject = subject;
        order.createtime = (int) (System.currentTimeMillis() / 1000);
        orders.put(order.sn, order);
        return order;
    }

    /**
     * What the payment SDKs need for an order: the Alipay order string and the WeChat pay request.
     */
    private Map<String, Object> payInfo(Order order) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("order_sn", order.sn);
        // A real Alipay app-pay order string carries the order fields inside a JSON biz_content
        // and is signed with sign and sign_type; this one lists out_trade_no, total_amount and
        // subject as plain pairs and carries no signature.
        info.put("order_info", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + order.sn
                + "&total_amount=" + order.totalFee + "&subject=" + order.subject);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        info.put("appid", "stand-in");
        info.put("partnerid", "stand-in");
        info.put("prepayid", "wx" + order.sn);
        info.put("package", "Sign=WXPay");
        info.put("noncestr", nonce);
        info.put("timestamp", timestamp);
        // WeChat Pay's app signature covers all six request fields (appid, noncestr, package,
        // partnerid, prepayid, timestamp) plus the merchant key; this MD5 covers only prepayid,
        // noncestr and timestamp and uses no key.
        info.put("sign", md5("prepayid=wx" + order.sn + "&noncestr=" + nonce + "&timestamp=" + timestamp));
        return info;
    }

    // ---- login and the user ----

    private Object sendSms(StandInServer.Call call) {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refused("手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_VALID_MS)});
        System.out.println("[stand-in server] SMS code for " + mobile + ": " + code);
        return okMsg("发送成功", null);
    }

    private Object smsLogin(StandInServer.Call call) {
        String mobile = call.param("mobile");
        String[] sent = smsCodes.get(mobile);
        if (sent == null || !sent[0].equals(call.param("code")) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new Refused("验证码不正确");
        }
        smsCodes.remove(mobile);
        User user = users.values().stream().filter(item -> item.mobile.equals(mobile)).findFirst().orElseGet(() -> {
            User created = new User();
            created.id = ++lastUserId;
            created.mobile = mobile;
            created.nickname = "用户" + mobile.substring(7);
            users.put(created.id, created);
            return created;
        });
        return okMsg("登录成功", loginData(user, newToken(user)));
    }

    /**
     * A WeChat account seen for the first time is kept unbound: data has its user_oauth_id and no
     * token until a logged-in user binds it (user/threeBind).
     */
    private Object wxLogin(StandInServer.Call call) {
        if (call.param("openid").isEmpty()) {
            throw new Refused("微信授权失败");
        }
        Oauth oauth = oauths.stream().filter(item -> item.openid.equals(call.param("openid"))).findFirst().orElseGet(() -> {
            Oauth created = new Oauth();
            created.id = oauths.size() + 1;
            created.openid = call.param("openid");
            oauths.add(created);
            return created;
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_oauth_id", oauth.id);
        if (oauth.userId != null && users.containsKey(oauth.userId)) {
            data.put("token", newToken(users.get(oauth.userId)));
        }
        return ok(data);
    }

    private Object threeBind(StandInServer.Call call) {
        User user = user(call);
        Oauth oauth = oauths.stream().filter(item -> item.id == call.intParam("user_oauth_id", -1)).findFirst()
                .orElseThrow(() -> new Refused("授权信息不存在"));
        if (oauth.userId != null && oauth.userId != user.id && users.containsKey(oauth.userId)) {
            throw new Refused("该微信已绑定其他账号");
        }
        oauth.userId = user.id;
        return okMsg("绑定成功", loginData(user, call.token));
    }

    private Object userIndex(StandInServer.Call call) {
        User user = user(call);
        boolean vip = user.vipExpire > System.currentTimeMillis();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("nickname", user.nickname);
        data.put("mobile", user.mobile);
        data.put("avatar", url("/media/avatar.png"));
        data.put("is_vip", flag(vip));
        data.put("vip_expiretime_text", vip ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(user.vipExpire)) : "");
        return ok(data);
    }

    private Object logout(StandInServer.Call call) {
        user(call);
        tokens.remove(call.token);
        return okMsg("退出成功", "退出成功");
    }

    private Object deleteUser(StandInServer.Call call) {
        User user = user(call);
        users.remove(user.id);
        tokens.values().removeIf(item -> item == user);
        return okMsg("注销成功", "注销成功");
    }

    // ---- tasks, wallet and withdrawals ----

    private Object taskPlay(StandInServer.Call call) {
        User user = user(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", finished(user).size());
        data.put("list", seed.tasks.stream().map(task -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", task.id);
            item.put("title", task.title);
            item.put("num", task.num);
            item.put("money", task.money);
            item.put("received", flag(claimedTasks.contains(user.id + ":" + task.id)));
            return item;
        }).collect(Collectors.toList()));
        return ok(data);
    }

    private Object taskGet(StandInServer.Call call) {
        User user = user(call);
        Seed.Task task = seed.tasks.stream().filter(item -> item.id == call.intParam("id", -1)).findFirst()
                .orElseThrow(() -> new Refused("任务不存在"));
        if (claimedTasks.contains(user.id + ":" + task.id)) {
            throw new Refused("奖励已领取");
        }
        if (finished(user).size() < task.num) {
            throw new Refused("观看集数不足");
        }
        claimedTasks.add(user.id + ":" + task.id);
        user.money = user.money.add(new BigDecimal(task.money));
        return okMsg("领取成功", task.money);
    }

    /**
     * The reward for watching an ad; data is the amount added to the balance.
     */
    private Object adReward(StandInServer.Call call) {
        User user = user(call);
        String amount = seed.adRewards.get(call.param("id"));
        if (amount == null) {
            throw new Refused("任务不存在");
        }
        user.money = user.money.add(new BigDecimal(amount));
        return okMsg("领取成功", amount);
    }

    private Object walletRule(StandInServer.Call call) {
        User user = user(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("money", money(user.money));
        data.put("list", seed.withdrawRules.stream().map(rule -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", rule.id);
            item.put("title", rule.title);
            item.put("money", rule.money);
            item.put("received", flag(rule.once && usedRule(user, rule)));
            return item;
        }).collect(Collectors.toList()));
        return ok(data);
    }

    private Object withdraw(StandInServer.Call call) {
        User user = user(call);
        Seed.Rule rule = seed.withdrawRules.stream().filter(item -> item.id == call.intParam("sill_id", -1)).findFirst()
                .orElseThrow(() -> new Refused("提现档位不存在"));
        String type = call.param("type").isEmpty() ? "alipay" : call.param("type");
        Map<String, String> account = accounts.get(user.id + ":" + type);
        if (account == null || account.getOrDefault("card_no", "").isEmpty()) {
            throw new Refused("请完善您的账户信息");
        }
        if (rule.once && usedRule(user, rule)) {
            throw new Refused("该档位仅限提现一次");
        }
        BigDecimal amount = new BigDecimal(rule.money);
        if (user.money.compareTo(amount) < 0) {
            throw new Refused("余额不足");
        }
        user.money = user.money.subtract(amount);
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.userId = user.id;
        withdrawal.ruleId = rule.id;
        withdrawal.money = money(amount);
        withdrawal.time = System.currentTimeMillis();
        withdrawals.add(withdrawal);
        return okMsg("提现申请已提交", "提现申请已提交");
    }

    private Object withdrawals(StandInServer.Call call) {
        User user = user(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal withdrawal = withdrawals.get(i);
            if (withdrawal.userId == user.id) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("money", withdrawal.money);
                item.put("status_text", "审核中");
                item.put("createtime_text", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(withdrawal.time)));
                list.add(item);
            }
        }
        return ok(Map.of("data", list));
    }

    private Object aliPayPre(StandInServer.Call call) {
        User user = user(call);
        // An Alipay account-auth string is normally signed, with sign and sign_type pairs at its
        // end; this one is sent unsigned.
        String info = "apiname=com.alipay.account.auth&app_id=stand-in&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + user.id + "-" + System.currentTimeMillis();
        return ok(Map.of("data", info));
    }

    /**
     * Takes the Alipay authorisation result and binds the Alipay account it names.
     */
    private Object aliPayApp(StandInServer.Call call) {
        User user = user(call);
        Map<String, String> result = new HashMap<>();
        for (String pair : call.param("info").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String alipayUser = result.getOrDefault("user_id", result.getOrDefault("alipay_open_id", ""));
        if (!"200".equals(result.get("result_code")) || result.getOrDefault("auth_code", "").isEmpty() || alipayUser.isEmpty()) {
            throw new Refused("授权失败");
        }
        Map<String, String> account = accounts.computeIfAbsent(user.id + ":alipay", key -> new HashMap<>());
        account.put("card_no", alipayUser);
        return okMsg("授权成功", "授权成功");
    }

    private Object bankInfo(StandInServer.Call call) {
        User user = user(call);
        String type = call.param("type");
        if (!type.equals("wechat") && !type.equals("alipay")) {
            throw new Refused("参数错误");
        }
        Map<String, String> account = accounts.getOrDefault(user.id + ":" + type, Map.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("real_name", account.getOrDefault("real_name", ""));
        data.put("card_no", account.getOrDefault("card_no", ""));
        data.put("image", account.getOrDefault("image", ""));
        return ok(data);
    }

    private Object bankEdit(StandInServer.Call call) {
        User user = user(call);
        String type = call.param("type");
        if (!type.equals("wechat") && !type.equals("alipay")) {
            throw new Refused("参数错误");
        }
        // A WeChat account is its real name and picture: the app sends no account number for it.
        if (call.param("real_name").isEmpty() || (type.equals("alipay") && call.param("card_no").isEmpty())) {
            throw new Refused("请填写完整的账户信息");
        }
        Map<String, String> account = new HashMap<>();
        account.put("real_name", call.param("real_name"));
        account.put("card_no", call.param("card_no"));
        account.put("image", call.param("image"));
        accounts.put(user.id + ":" + type, account);
        return okMsg("保存成功", null);
    }

    /**
     * Keeps the "file" part of a multipart upload and serves it back under /uploads/.
     */
    private Object upload(StandInServer.Call call) {
        user(call);
        String type = call.contentType == null ? "" : call.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new Refused("请选择文件");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (content.isEmpty()) {
                break;
            }
            String path = "/uploads/" + (uploads.size() + 1) + ".jpg";
            uploads.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            return ok(Map.of("url", path, "fullurl", url(path)));
        }
        throw new Refused("请选择文件");
    }

    private Object richtext(StandInServer.Call call) {
        Seed.Agreement agreement = seed.agreements.get(String.valueOf(call.intParam("id", -1)));
        if (agreement == null) {
            throw new Refused("协议不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", call.intParam("id", -1));
        data.put("title", agreement.title);
        data.put("content", agreement.content);
        return ok(data);
    }

    // ---- helpers ----

    private User userOrNull(StandInServer.Call call) {
        return call.token == null ? null : tokens.get(call.token);
    }

    private User user(StandInServer.Call call) {
        User user = userOrNull(call);
        if (user == null) {
            throw new NotLoggedIn();
        }
        return user;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private Map<String, Object> loginData(User user, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("user_id", user.id);
        data.put("mobile", user.mobile);
        data.put("nickname", user.nickname);
        return data;
    }

    private Seed.Series seriesById(int id) {
        return seed.series.stream().filter(series -> series.id == id).findFirst()
                .orElseThrow(() -> new Refused("短剧不存在"));
    }

    private Seed.Episode episode(String id) {
        Seed.Episode episode = null;
        try {
            episode = episodes.get((int) Double.parseDouble(id));
        } catch (NumberFormatException ignored) {
        }
        if (episode == null) {
            throw new Refused("剧集不存在");
        }
        return episode;
    }

    private Map<String, Object> seriesHead(Seed.Series series) {
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("id", series.id);
        head.put("title", series.title);
        head.put("description", series.description);
        head.put("image", url(series.image));
        head.put("episodes", series.episodes.size());
        return head;
    }

    private String categoryName(int id) {
        for (Seed.Category top : seed.categories) {
            for (Seed.Category child : top.children) {
                if (child.id == id) {
                    return child.name;
                }
            }
        }
        return "";
    }

    private boolean canWatch(User user, Seed.Episode episode) {
        return !episode.locked || user != null
                && (unlocked.contains(user.id + ":" + episode.id) || user.vipExpire > System.currentTimeMillis());
    }

    private Set<Integer> likers(int episodeId) {
        return likers.computeIfAbsent(episodeId, id -> new HashSet<>());
    }

    private int likes(Seed.Episode episode) {
        return episode.likes + likers(episode.id).size();
    }

    private int seriesLikes(Seed.Series series) {
        return series.episodes.stream().mapToInt(this::likes).sum();
    }

    private LinkedHashMap<Integer, Mark> marks(Map<Integer, LinkedHashMap<Integer, Mark>> all, User user) {
        return all.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
    }

    private Set<Integer> finished(User user) {
        return finished.getOrDefault(user.id, Set.of());
    }

    private boolean usedRule(User user, Seed.Rule rule) {
        return withdrawals.stream().anyMatch(item -> item.userId == user.id && item.ruleId == rule.id);
    }

    private String url(String path) {
        return path == null || path.isEmpty() ? "" : base + path;
    }

    /**
     * One page of the list: "page" from 1, "pagesize" items (10 when not given).
     */
    private static <T> List<T> page(List<T> list, StandInServer.Call call) {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", 10));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static int flag(boolean on) {
        return on ? 1 : 0;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.valueOf(-1);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> envelope(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static Map<String, Object> ok(Object data) {
        return okMsg("", data);
    }

    private static Map<String, Object> okMsg(String msg, Object data) {
        Map<String, Object> answer = envelope(1, msg);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> rows(List<?> rows) {
        Map<String, Object> answer = envelope(1, "");
        answer.put("rows", rows);
        return answer;
    }

    static class NotLoggedIn extends RuntimeException {
    }

    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private static class User {
        int id;
        String mobile;
        String nickname;
        BigDecimal money = BigDecimal.ZERO;
        long vipExpire;
    }

    private static class Mark {
        final int episodeId;
        final long time = System.nanoTime();

        Mark(int episodeId) {
            this.episodeId = episodeId;
        }
    }

    private static class Order {
        int id;
        String sn;
        int userId;
        BigDecimal totalFee;
        String subject;
        int createtime;
    }

    private static class Withdrawal {
        int userId;
        int ruleId;
        String money;
        long time;
    }

    private static class Oauth {
        int id;
        String openid;
        Integer userId;
    }

    private static class Feedback {
        String content;
        String contact;
        Integer userId;
        long time;
    }
}
