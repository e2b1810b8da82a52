/*
 * Stand-in of the app's API server: the routes of calls, money, verification, rewards and red packets.
 *
 * Most of the app's form and query keys are hidden strings that read "" in this build, so a request's fields all
 * arrive under the one name "" and only the last value put survives (call.param("")). Routes take what arrives:
 * the names the app's code spells out (toUserId, orderNo, id, url, rules, page.current, page.size), else that one
 * value, else what the store keeps (the caller's open call, latest round, ...).
 * Balances start at 0 and no order is ever paid (billing can't be had): coins come only from rewards.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;

final class MoneyRoutes {
    static final int NOT_FOUND = 404;
    static final int NOT_PAID = 402;
    static final int BUSY = 409;
    static final int NO_POINTS = 410;
    static final int ALREADY = 411;
    static final int WRONG_CODE = 412;
    /** The code the app's AI-call heartbeat ends the call on (CallManager.aiVoiceHeartBeat). */
    static final int CALL_ENDED = -1;
    /** Seconds a call rings before it is given up. */
    static final int RING_SECONDS = 30;

    private MoneyRoutes() {}

    static void register(ApiServer api) {
        Store store = api.store;
        registerCalls(api, store);
        registerMoney(api, store);
        registerVerification(api, store);
        registerRewards(api, store);
    }

    // ---- calls ----

    private static void registerCalls(ApiServer api, Store store) {
        api.on("im/media/getCallCoin", call -> {
            String me = call.userId();
            String to = call.param("toUserId");
            if (!to.isEmpty()) {
                if (store.account(to) == null) throw new ApiServer.Failure(NOT_FOUND, "no such user");
                store.insert("callAsks", obj("userId", me, "toUserId", to));
            }
            return obj("msg", price(store, to, 1), "audio", price(store, to, 2), "video", price(store, to, 3));
        });
        api.on("im/media/call", call -> {
            String me = call.userId();
            String to = call.param("toUserId");
            if (to.isEmpty()) { // the callee's key is hidden: the one the caller last asked the price of
                List<JsonObject> asks = store.find("callAsks", r -> me.equals(str(r, "userId")));
                if (!asks.isEmpty()) to = str(asks.get(asks.size() - 1), "toUserId");
                else to = SocialRoutes.focus(store, me); // else the person whose profile or chat the caller has open
            }
            JsonObject callee = store.account(to);
            if (callee == null || to.equals(me)) throw new ApiServer.Failure(NOT_FOUND, "no such user to call");
            int type = call.intParam("type", call.intParam("", 3)) == 2 ? 2 : 3;
            for (String side : new String[] {me, to}) {
                if (openCall(store, side) != null) throw new ApiServer.Failure(BUSY, "the user is in a call");
            }
            boolean free = type == 3 && freeVideoLeft(store, me) > 0;
            long price = price(store, to, type);
            if (!free && price > 0 && store.balance(me) < price) throw new ApiServer.Failure(Store.NO_BALANCE, "no balance");
            JsonObject tokens = obj(me, store.newToken(), to, store.newToken());
            JsonObject room = store.insert("calls", obj("channelName", "room" + store.newId(), "callerId", me, "calleeId", to,
                    "type", type, "price", price, "free", free, "state", "ringing", "tokens", tokens));
            ImNotice.send(me, to, 600, callData(store, room, to, me));
            return callData(store, room, me, to);
        });
        api.on("im/media/join", call -> { // each side joins the room; the call is answered when the callee joins
            JsonObject room = roomOf(store, call);
            if ("ended".equals(str(room, "state"))) throw new ApiServer.Failure(NOT_FOUND, "the call has ended");
            if (call.userId().equals(str(room, "calleeId"))) {
                room.addProperty("state", "answered");
                room.addProperty("joinTime", System.currentTimeMillis());
            }
            return null;
        });
        api.on("im/media/quit", call -> {
            String me = call.userId();
            JsonObject room = roomOf(store, call);
            if (!"ended".equals(str(room, "state"))) {
                endCall(store, room, me);
                String other = me.equals(str(room, "callerId")) ? str(room, "calleeId") : str(room, "callerId");
                ImNotice.send(me, other, 601, hangup(room));
            }
            return hangup(room);
        });
        api.on("im/media/getToken", call -> {
            String me = call.userId();
            JsonObject room = roomOf(store, call);
            if ("ended".equals(str(room, "state"))) throw new ApiServer.Failure(NOT_FOUND, "the call has ended");
            String token = store.newToken();
            room.getAsJsonObject("tokens").addProperty(me, token);
            return obj("token", token, "channelName", str(room, "channelName"), "type", num(room, "type"));
        });
        api.on("im/media/tipVerify", call -> report(store, call, "tipVerify"));
        api.on("im/media/joinFail", call -> report(store, call, "joinFail"));

        api.on("im/media/ai/call", call -> {
            String me = call.userId();
            JsonObject ai = aiCharacter(store, call.param("toUserId", call.param("")));
            if (ai == null) throw new ApiServer.Failure(NOT_FOUND, "no such AI character");
            long price = num(ai, "audioPrice");
            if (price > 0 && store.balance(me) < price) throw new ApiServer.Failure(Store.NO_BALANCE, "no balance");
            String accId = str(ai, "yxId").isEmpty() ? str(ai, "id") : str(ai, "yxId");
            JsonObject media = store.insert("aiCalls", obj("userId", me, "aiId", str(ai, "id"), "aiAccId", accId,
                    "price", price, "charged", 0, "heats", 0, "state", "open"));
            return obj("mediaId", num(media, "id"), "aiAccId", accId, "aiId", numberOrNull(str(ai, "id")));
        });
        api.on("im/media/ai/heat", call -> {
            JsonObject media = aiCall(store, call);
            if (!"open".equals(str(media, "state"))) throw new ApiServer.Failure(CALL_ENDED, "the call has ended");
            media.addProperty("heats", num(media, "heats") + 1);
            media.addProperty("lastHeat", System.currentTimeMillis());
            long due = minutes(System.currentTimeMillis() - num(media, "createTime")) * num(media, "price") - num(media, "charged");
            if (due > 0) {
                if (store.balance(str(media, "userId")) < due) {
                    media.addProperty("state", "ended");
                    throw new ApiServer.Failure(CALL_ENDED, "no balance");
                }
                store.spend(str(media, "userId"), due).addProperty("title", "AI voice call");
                media.addProperty("charged", num(media, "charged") + due);
            }
            return new JsonObject();
        });
        api.on("im/media/ai/audio", call -> { // what the user said: kept with the call; no voice is made here
            List<JsonObject> open = store.find("aiCalls", r -> call.userId().equals(str(r, "userId")) && "open".equals(str(r, "state")));
            if (open.isEmpty()) throw new ApiServer.Failure(NOT_FOUND, "no AI call");
            JsonObject media = open.get(open.size() - 1);
            if (!media.has("said")) media.add("said", new JsonArray());
            media.getAsJsonArray("said").add(call.param(""));
            return obj("url", null);
        });
        api.on("im/media/ai/quit", call -> {
            JsonObject media = aiCall(store, call);
            media.addProperty("state", "ended");
            media.addProperty("endTime", System.currentTimeMillis());
            // needEval is always false in this stub's answers, both here and in hangup().
            return obj("type", 2, "ts", (num(media, "endTime") - num(media, "createTime")) / 1000, "fromUserId", str(media, "userId"),
                    "toUserId", str(media, "aiAccId"), "quitUserId", call.userId(), "needEval", false, "ai", obj("mediaId", num(media, "id")));
        });
        api.on("im/media/ai/to_user", call -> obj("allow", store.account(call.param("")) != null));
        api.on("im/ai/saveCallYou", call -> {
            store.insert("callYou", obj("userId", call.userId(), "value", call.param("")));
            return null;
        });
    }

    /** A user's price for type (1 message, 2 voice, 3 video): what the user set, else the catalogue's default. */
    private static long price(Store store, String userId, int type) {
        List<JsonObject> set = store.find("priceSettings", r -> userId.equals(str(r, "userId")) && num(r, "type") == type);
        if (!set.isEmpty()) {
            JsonObject last = set.get(set.size() - 1);
            if (num(last, "value") == 1) return 0; // free
            if (num(last, "value") > 1) return num(last, "coin");
        }
        for (JsonElement e : store.catalog("chargePrices")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "type") == type && p.has("default")) return num(p, "coin");
        }
        return 0;
    }

    /** The user's call that has not ended, or null; a call nobody answered in RING_SECONDS has ended. */
    private static JsonObject openCall(Store store, String userId) {
        for (JsonObject r : store.table("calls")) {
            if ("ringing".equals(str(r, "state")) && System.currentTimeMillis() - num(r, "createTime") > RING_SECONDS * 1000L) {
                r.addProperty("state", "ended");
            }
            if (!"ended".equals(str(r, "state")) && (userId.equals(str(r, "callerId")) || userId.equals(str(r, "calleeId")))) return r;
        }
        return null;
    }

    /** The caller's call that the request names by its channel (under a hidden key), else the open one, else the latest. */
    private static JsonObject roomOf(Store store, Call call) {
        String me = call.userId();
        String channel = call.param("channelName", call.param(""));
        JsonObject open = null;
        JsonObject latest = null;
        for (JsonObject r : store.table("calls")) {
            if (!me.equals(str(r, "callerId")) && !me.equals(str(r, "calleeId"))) continue;
            if (channel.equals(str(r, "channelName"))) return r;
            if (!"ended".equals(str(r, "state"))) open = r;
            latest = r;
        }
        if (latest == null) throw new ApiServer.Failure(NOT_FOUND, "no such call");
        return open != null ? open : latest;
    }

    /** The call as CallRespYOData reads it, for the side self, the other side being other. */
    private static JsonObject callData(Store store, JsonObject room, String self, String other) {
        JsonObject o = store.account(other);
        String channel = str(room, "channelName");
        boolean callee = self.equals(str(room, "calleeId"));
        int freeSeconds = flag(room, "free") ? (int) num(freeEquity(store), "freeSeconds") : 0;
        return obj("channelName", channel, "rtcUid", rtcUid(self), "token", str(room.getAsJsonObject("tokens"), self),
                "streamId", channel + "_" + self, "type", num(room, "type"), "coin", num(room, "price"), "hasPayer", num(room, "price") > 0,
                "freeDuration", freeSeconds, "countdown", RING_SECONDS, "answerIncome", callee ? num(room, "price") : 0,
                "other", obj("userId", other, "nickname", str(o, "nickname"), "avatar", str(o, "avatar"),
                        "gender", num(o, "gender"), "rtcUid", rtcUid(other), "realPeople", num(o, "realPeople") == 1));
    }

    private static long rtcUid(String userId) {
        try {
            return Long.parseLong(userId);
        } catch (NumberFormatException e) {
            return userId.hashCode() & 0x7fffffffL;
        }
    }

    /** Ends a call: its length, and the caller pays the callee for the minutes past the free ones (as far as the balance goes). */
    private static void endCall(Store store, JsonObject room, String quitter) {
        long now = System.currentTimeMillis();
        long joined = num(room, "joinTime");
        long seconds = joined > 0 ? (now - joined) / 1000 : 0;
        room.addProperty("state", "ended");
        room.addProperty("endTime", now);
        room.addProperty("seconds", seconds);
        room.addProperty("quitUserId", quitter);
        long free = flag(room, "free") ? num(freeEquity(store), "freeSeconds") : 0;
        String caller = str(room, "callerId");
        long cost = Math.min(minutes(Math.max(0, seconds - free) * 1000) * num(room, "price"), store.balance(caller));
        if (cost > 0) {
            JsonObject paid = store.spend(caller, cost);
            paid.addProperty("toUserId", str(room, "calleeId"));
            paid.addProperty("title", num(room, "type") == 3 ? "video call" : "voice call");
        }
    }

    /** The hang-up as CallHangupBean reads it. */
    private static JsonObject hangup(JsonObject room) {
        return obj("channelName", str(room, "channelName"), "type", num(room, "type"), "ts", num(room, "seconds"),
                "fromUserId", str(room, "callerId"), "toUserId", str(room, "calleeId"), "quitUserId", str(room, "quitUserId"),
                "needEval", false);
    }

    private static long minutes(long millis) {
        return (millis + 59_999) / 60_000;
    }

    /** An AI character held by the server (table "ai" or the catalogue's "ai"), by its id or its IM account. */
    private static JsonObject aiCharacter(Store store, String id) {
        List<JsonObject> all = new ArrayList<>(store.table("ai"));
        for (JsonElement e : store.catalog("ai")) all.add(e.getAsJsonObject());
        for (JsonObject ai : all) {
            if (!id.isEmpty() && (id.equals(str(ai, "id")) || id.equals(str(ai, "yxId")))) return ai;
        }
        return null;
    }

    /** The AI call named by its media id (under a hidden key), else the caller's latest one. */
    private static JsonObject aiCall(Store store, Call call) {
        String me = call.userId();
        String mediaId = call.param("");
        List<JsonObject> mine = store.find("aiCalls", r -> me.equals(str(r, "userId")));
        for (JsonObject r : mine) if (mediaId.equals(str(r, "id"))) return r;
        if (mine.isEmpty()) throw new ApiServer.Failure(CALL_ENDED, "no such AI call");
        return mine.get(mine.size() - 1);
    }

    // ---- money ----

    private static void registerMoney(ApiServer api, Store store) {
        api.on("trade/product/list", call -> {
            call.user();
            int type = call.intParam("", 1); // 1: coins, 2: VIP plans (PaymentProxy.queryProductList's first number)
            JsonArray out = new JsonArray();
            for (JsonElement e : store.catalog("products")) if (num(e.getAsJsonObject(), "productType") == type) out.add(e);
            return out;
        });
        api.on("trade/recharge-channel/list", call -> store.catalog("payChannels"));
        api.on("trade/user-coin/info", call -> {
            String me = call.userId();
            long coins = store.balance(me);
            // no order is ever paid, so every coin held is a free one
            return obj("id", me, "activeAmount", coins, "totalAmount", coins, "freePart", coins, "frozenAmount", 0);
        });
        api.on("trade/user-coin/logList", call -> {
            String me = call.userId();
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject r : store.find("coinLog", r -> me.equals(str(r, "userId")))) {
                long coins = num(r, "coins");
                bills.add(obj("tradeAmount", (coins > 0 ? "+" : "") + coins, "addTime", num(r, "createTime"),
                        "tradeType_", r.has("title") ? str(r, "title") : coins > 0 ? "reward" : "spent", "freePart", String.valueOf(coins), "tradeFreePart", String.valueOf(coins)));
            }
            Collections.reverse(bills);
            return page(call, bills);
        });
        api.on("trade/user-gold/logList", call -> {
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject r : pointsLog(store, call.userId())) {
                bills.add(obj("tradeAmount", str(r, "tradeAmount"), "addTime", num(r, "addTime"), "tradeType_", str(r, "subject")));
            }
            return page(call, bills);
        });
        api.on("trade/pay-order/create", call -> {
            String me = call.userId();
            // the product, price and channel go under hidden keys: the order knows only its payer; it stays unpaid
            JsonObject order = store.insert("orders", obj("userId", me, "status", 1));
            order.addProperty("orderNo", "YO" + str(order, "id"));
            return obj("orderNo", str(order, "orderNo"), "id", num(order, "id"), "userId", me, "addTime", num(order, "createTime"),
                    "status_", "unpaid", "firstFlag", store.find("orders", r -> me.equals(str(r, "userId"))).size() == 1);
        });
        api.on("trade/pay-order/result", call -> obj("status", num(order(store, call, call.param("orderNo")), "status")));
        // Here validation fails with NOT_PAID (402) whatever the app sends, and the request is
        // only logged to orderChecks. No route in this stub sets an order's status to 2, so the
        // paid-order checks in firstBagsPopup and myReport never find a match.
        api.on("trade/pay-order/validate", call -> {
            store.insert("orderChecks", obj("userId", call.userId(), "sent", call.params.toString()));
            throw new ApiServer.Failure(NOT_PAID, "the order is not paid");
        });
        api.on("trade/user-coin/firstBagsPopup", call -> {
            String me = call.userId();
            if (!store.find("orders", r -> me.equals(str(r, "userId")) && num(r, "status") == 2).isEmpty()) {
                throw new ApiServer.Failure(NOT_FOUND, "no first-recharge bag: already recharged");
            }
            return store.catalog("firstRechargeBag").get(0);
        });
        api.on("trade/user-agree-recharge-log/report", call -> report(store, call, "agreeRecharge"));
        api.on("trade/product/getUserVipProductData", call -> {
            JsonObject me = call.user();
            long expire = num(me, "vipExpireTime");
            JsonArray equity = store.catalog("vipEquity");
            long[] amounts = new long[4]; // by equity type: 2 daily coins, 3 daily free messages
            for (JsonElement e : equity) amounts[(int) num(e.getAsJsonObject(), "type") % 4] = num(e.getAsJsonObject(), "amount");
            boolean vip = flag(me, "vip") && expire > System.currentTimeMillis();
            // This stub has only levels 0 and 1: the level follows the vip flag and expiry alone,
            // and it is 1 only while vipExpireTime is still ahead of now.
            return obj("avatar", str(me, "avatar"), "nickName", str(me, "nickname"), "expireTime", expire, "vip", vip,
                    "level", vip ? 1 : 0, "equity", equity, "freeCoinEverydayVIP", amounts[2], "freeTimesOfMsgEverydayVIP", amounts[3]);
        });
        api.on("trade/tool-report/list", call -> store.catalog("toolReports"));
        api.on("trade/product/getToolReportProduct", call -> {
            for (JsonElement e : store.catalog("toolReports")) if (call.param("id").equals(str(e.getAsJsonObject(), "id"))) return e;
            throw new ApiServer.Failure(NOT_FOUND, "no such report");
        });
        api.on("trade/tool-report/myReport", call -> { // the reports of the user's paid orders: none is ever paid here
            String me = call.userId();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : store.find("orders", r -> me.equals(str(r, "userId")) && num(r, "status") == 2 && r.has("toolReportId"))) {
                mine.add(obj("orderNo", str(r, "orderNo"), "toolReportId", num(r, "toolReportId"), "status", 2, "addTime", num(r, "createTime")));
            }
            return page(call, mine);
        });

        // pay risk: whoever has a verified real name may pay
        Route risk = call -> {
            boolean named = flag(call.user(), "realNamed"); // verified by a passed face check (user/user/realName)
            // the reason's type names are hidden in the app (RiskCheckBean.TYPE_NOT_REAL_NAME reads "" in this build)
            return obj("canPay", named, "reason", named ? null : obj("type", "", "data", "Verify your real name before paying"));
        };
        api.on("trade/pay-risk/check", risk);
        api.on("trade/pay-risk/confirmQACheck", risk);
        for (String path : new String[] {"trade/pay-risk/riskTipsReport", "trade/pay-risk/payLimitReport", "trade/pay-risk/recordReport",
                "trade/pay-risk/videoReport", "trade/pay-risk/realNameReport", "trade/pay-risk/aqReport", "user/risk/realNameReport",
                "trade/high-risk-confirm-log/submit"}) {
            api.on(path, call -> report(store, call, path));
        }
        api.on("user/risk/realNameCheck", call -> { // no questions to answer first: the app goes on to the face check
            call.user();
            return new JsonObject();
        });
        api.on("user/user/payPhoneVerify", call -> {
            JsonObject me = call.user();
            String sent = call.param("");
            String code = store.smsCodes.get(str(me, "phone"));
            if (code == null || !(sent.equals(code) || sent.equals(str(me, "phone")))) throw new ApiServer.Failure(WRONG_CODE, "wrong code");
            return report(store, call, "payPhoneVerify");
        });

        // charge settings
        api.on("im/user-custom-price/v2/optional", call -> {
            JsonObject out = obj("1", new JsonArray(), "2", new JsonArray(), "3", new JsonArray());
            for (JsonElement e : store.catalog("chargePrices")) {
                JsonObject p = e.getAsJsonObject();
                p.remove("default");
                out.getAsJsonArray(str(p, "type")).add(p);
            }
            return out;
        });
        api.on("im/user-custom-price/v2/info", call -> {
            JsonObject me = call.user();
            String who = store.account(call.param("")) != null ? call.param("") : str(me, "id");
            JsonObject prices = obj("msgPrice", setPrice(store, who, 1), "audioPrice", setPrice(store, who, 2), "videoPrice", setPrice(store, who, 3));
            return ApiServer.reply(prices, obj("authStatus", flag(me, "realNamed") ? 2 : 1)); // 1: no real name yet (ChargeSetupActivity)
        });
        api.on("im/user-custom-price/v2/edit", call -> {
            // the type, value and level the app sends go under hidden keys; kept when they arrive by the bean's names
            if (!call.param("type").isEmpty()) {
                store.insert("priceSettings", obj("userId", call.userId(), "type", call.intParam("type", 0), "value", call.intParam("value", 0),
                        "level", call.intParam("level", 0), "coin", chargeCoin(store, call.intParam("type", 0), call.intParam("value", 0))));
            }
            return report(store, call, "priceEdit");
        });

        // wallet: points come from what others spent on the user
        api.on("trade/user-integral/info", call -> {
            String me = call.userId();
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long week = today - 6 * 86_400_000L;
            JsonObject info = integral(store, me);
            for (Object[] p : new Object[][] {{"todayIncome", income(store, me, today, Long.MAX_VALUE)},
                    {"yesterdayIncome", income(store, me, today - 86_400_000L, today)}, {"weekIncome", income(store, me, week, Long.MAX_VALUE)}}) {
                info.addProperty((String) p[0], String.valueOf(p[1]));
            }
            // These values are fixed in this stub: transfer is always off and the country list is
            // always empty, whatever the account holds.
            info.addProperty("transferable", false);
            info.add("country", new JsonArray());
            return info;
        });
        api.on("trade/user-integral/logList", call -> { // with the points earned each day (extra), which the income list heads its days with
            List<JsonObject> rows = pointsLog(store, call.userId());
            java.util.Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
            for (JsonObject r : rows) {
                JsonObject day = days.computeIfAbsent(str(r, "day_"), d -> obj("day_", d, "day", LocalDate.parse(d).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), "total", "0", "isShow", true));
                if (num(r, "type") == 1) day.addProperty("total", String.valueOf(num(day, "total") + num(r, "integral")));
            }
            return ApiServer.reply(page(call, rows), days.values());
        });
        api.on("trade/user-integral/exchangeList", call -> {
            String me = call.userId();
            // The exchange rate given to the app is the fixed text 1:1 in this stub; hasCash only
            // tells whether the user has any withdrawal row at all.
            return obj("cash", store.catalog("cashOptions"), "coin", store.catalog("pointsExchange"),
                    "user", obj("hasCash", !store.find("cash", r -> me.equals(str(r, "userId"))).isEmpty(), "freeRate_", "1:1"));
        });
        api.on("trade/user-integral/exchangeCoin", call -> {
            String me = call.userId();
            JsonObject option = option(store, "pointsExchange", call.param(""));
            takePoints(store, me, num(option, "integral"), "exchange");
            store.credit(me, num(option, "coin")).addProperty("title", "points exchange");
            return null;
        });
        api.on("trade/account/checkCash", call -> {
            String me = call.userId();
            long wanted = call.intParam("", 0);
            for (JsonElement e : store.catalog("cashOptions")) {
                if (call.param("").equals(str(e.getAsJsonObject(), "id"))) wanted = num(e.getAsJsonObject(), "integral");
            }
            if (points(store, me) < wanted) throw new ApiServer.Failure(NO_POINTS, "not enough points");
            // When the points suffice, this stub answers with a null status and a null url. It
            // gives no cash-out page to open and records nothing, because the points are taken
            // only by fastCash.
            return obj("status", null, "url", null);
        });
        api.on("trade/account/fastCash", call -> {
            String me = call.userId();
            JsonObject option = option(store, "cashOptions", call.param(""));
            takePoints(store, me, num(option, "integral"), "withdrawal");
            // Each withdrawal row stays at handleStatus 0, since nothing in this stub moves it on.
            // So its points keep counting in cashPending, and therefore in the frozenAmount of
            // integral(). For example, withdrawing an option of 100 points adds a pointsLog row of
            // -100 and leaves 100 frozen for good.
            store.insert("cash", obj("userId", me, "integral", num(option, "integral"), "amount", str(option, "amount"),
                    "realAmount", str(option, "realAmount"), "handleStatus", 0)); // under review
            return null;
        });
        api.on("trade/account/cashList", call -> {
            String me = call.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.find("cash", r -> me.equals(str(r, "userId")))) {
                // The status text here is always "under review", whatever number handleStatus
                // holds.
                out.add(obj("id", num(r, "id"), "addTime", num(r, "createTime"), "amount", str(r, "amount"), "realAmount", str(r, "realAmount"),
                        "integral", String.valueOf(num(r, "integral")), "tradeAmount", "-" + num(r, "integral"), "subject", "withdrawal",
                        "handleStatus", num(r, "handleStatus"), "handleStatus_", "under review"));
            }
            Collections.reverse(out);
            return page(call, out);
        });
        api.on("im/active-reward/todayReward", call -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return obj("rewardNum", income(store, call.userId(), today, Long.MAX_VALUE));
        });
    }

    /** The user's points as IntegralBean reads them (the wallet and, in the user info, the me tab). */
    static JsonObject integral(Store store, String userId) {
        return obj("id", userId, "activeAmount", String.valueOf(points(store, userId)), "totalAmount", String.valueOf(income(store, userId, 0, Long.MAX_VALUE)),
                "frozenAmount", String.valueOf(cashPending(store, userId)));
    }

    private static JsonObject order(Store store, Call call, String orderNo) {
        String me = call.userId();
        for (JsonObject r : store.table("orders")) if (orderNo.equals(str(r, "orderNo")) && me.equals(str(r, "userId"))) return r;
        throw new ApiServer.Failure(NOT_FOUND, "no such order");
    }

    /** The price the user set for type, or -1 (none set: the server's "smart" default, ChargeSetupActivity.formatPrice). */
    private static long setPrice(Store store, String userId, int type) {
        List<JsonObject> set = store.find("priceSettings", r -> userId.equals(str(r, "userId")) && num(r, "type") == type);
        return set.isEmpty() ? -1 : num(set.get(set.size() - 1), "coin");
    }

    private static long chargeCoin(Store store, int type, int value) {
        for (JsonElement e : store.catalog("chargePrices")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "type") == type && num(p, "value") == value) return num(p, "coin");
        }
        throw new ApiServer.Failure(NOT_FOUND, "no such price");
    }

    /** What others spent on the user between from and to: points, one a coin. */
    private static long income(Store store, String userId, long from, long to) {
        long sum = 0;
        for (JsonObject r : store.find("coinLog", r -> userId.equals(str(r, "toUserId")))) {
            if (num(r, "createTime") >= from && num(r, "createTime") < to) sum -= num(r, "coins");
        }
        return sum;
    }

    private static long points(Store store, String userId) {
        long sum = income(store, userId, 0, Long.MAX_VALUE);
        for (JsonObject r : store.find("pointsLog", r -> userId.equals(str(r, "userId")))) sum += num(r, "points");
        return sum;
    }

    private static long cashPending(Store store, String userId) {
        long sum = 0;
        for (JsonObject r : store.find("cash", r -> userId.equals(str(r, "userId")) && num(r, "handleStatus") == 0)) sum += num(r, "integral");
        return sum;
    }

    private static void takePoints(Store store, String userId, long points, String subject) {
        if (points(store, userId) < points) throw new ApiServer.Failure(NO_POINTS, "not enough points");
        store.insert("pointsLog", obj("userId", userId, "points", -points, "subject", subject));
    }

    /** The points coming in and going out, newest first, as IncomeBean and WithdrawalBean read them. */
    private static List<JsonObject> pointsLog(Store store, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table("coinLog")) {
            if (userId.equals(str(r, "toUserId"))) {
                JsonObject from = store.account(str(r, "userId"));
                rows.add(obj("id", num(r, "id"), "sourceUserId", str(r, "userId"), "sourceUserNickname", str(from, "nickname"),
                        "targetUserId", userId, "tradeAmount", "+" + -num(r, "coins"), "integralAmount", String.valueOf(-num(r, "coins")),
                        "integral", String.valueOf(-num(r, "coins")), "subject", str(r, "title"), "addTime", num(r, "createTime"), "type", 1));
            }
        }
        for (JsonObject r : store.find("pointsLog", r -> userId.equals(str(r, "userId")))) {
            rows.add(obj("id", num(r, "id"), "targetUserId", userId, "tradeAmount", String.valueOf(num(r, "points")),
                    "integral", String.valueOf(-num(r, "points")), "subject", str(r, "subject"), "addTime", num(r, "createTime"), "type", 2));
        }
        rows.sort((a, b) -> Long.compare(num(b, "addTime"), num(a, "addTime")));
        for (JsonObject r : rows) r.addProperty("day_", java.time.Instant.ofEpochMilli(num(r, "addTime")).atZone(ZoneId.systemDefault()).toLocalDate().toString());
        return rows;
    }

    private static JsonObject option(Store store, String catalog, String id) {
        for (JsonElement e : store.catalog(catalog)) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new ApiServer.Failure(NOT_FOUND, "no such option");
    }

    // ---- verification: each submission is kept, under review; a passed face check verifies ----

    private static void registerVerification(ApiServer api, Store store) {
        for (String kind : new String[] {"realNameAuth", "safetyAuth", "avatarCertAuth"}) {
            api.on("user/user/" + kind, call -> {
                JsonObject row = submit(store, call, kind, call.param(""));
                row.addProperty("certifyId", "cert" + str(row, "id"));
                row.addProperty("bizId", "biz" + str(row, "id"));
                // The verifyToken is a fresh token that nothing in this stub checks again. Later,
                // issued() matches only the bizId, and only against rows of the same kind owned by
                // the caller.
                return obj("certifyId", str(row, "certifyId"), "bizId", str(row, "bizId"), "verifyToken", store.newToken());
            });
        }
        // after a passed face check the app sends the bizId it was given (its one value that arrives): that account is verified
        api.on("user/user/realName", call -> {
            submit(store, call, "realName", call.param(""));
            if (issued(store, call, "realNameAuth")) call.user().addProperty("realNamed", true);
            return null;
        });
        api.on("user/user/avatarCert", call -> { // else an avatar to be checked: it shows in the verify info meanwhile
            if (issued(store, call, "avatarCertAuth")) call.user().addProperty("realPeople", 1);
            else submit(store, call, "avatarCert", call.param(""));
            return null;
        });
        api.on("user/user/idCardAuth", call -> {
            if (!idCard(store, call.userId()).isEmpty()) throw new ApiServer.Failure(ALREADY, "already submitted");
            submit(store, call, "idCard", call.param(""));
            return null;
        });
        // -1: none sent, 0: under review; the app reads it under its hidden key, "" in this build (UploadIdCardActivity)
        api.on("user/user/idCardAuthStatus", call -> obj("", idCard(store, call.userId()).isEmpty() ? -1 : 0));
        api.on("user/user/videoAuth", call -> {
            submit(store, call, "videoAuth", call.param("url"));
            // Nothing in this stub moves videoAuth past 2, so video verification stays under
            // review. The same holds for platformRulesAuth below.
            call.user().addProperty("videoAuth", 2); // under review (AuthCenterActivity)
            return null;
        });
        api.on("user/user/platformRulesAuth", call -> {
            submit(store, call, "platformRules", call.param("url")).addProperty("rules", call.param("rules"));
            call.user().addProperty("platformRulesAuth", 2);
            return null;
        });
        Route prompts = call -> {
            call.user();
            JsonArray texts = new JsonArray();
            for (JsonElement e : store.catalog("videoAuthPrompts")) texts.add(str(e.getAsJsonObject(), "text"));
            return obj("authInfo", texts);
        };
        api.on("user/user/videoAuthInfo", prompts);
        api.on("user/user/platformRulesAuthInfo", prompts);
        api.on("user/user/auditStandard", call -> { // the app loads each standard as a picture: the data file names it under standard/
            JsonObject out = new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> e : store.catalog("authStandard").get(0).getAsJsonObject().entrySet()) {
                out.addProperty(e.getKey(), AccountRoutes.hostBase(call) + "standard/" + e.getValue().getAsString());
            }
            return out;
        });
        api.onPrefix("standard/", call -> { // the standards' pictures, from this module's resources
            java.io.InputStream picture = MoneyRoutes.class.getResourceAsStream("/apiserver" + call.path);
            if (picture == null) return new MockResponse().setResponseCode(404);
            try (java.io.InputStream in = picture) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().readFrom(in));
            }
        });
        api.on("user/user/verifyInfo", call -> {
            List<JsonObject> avatars = store.find("verifications", r -> call.userId().equals(str(r, "userId")) && "avatarCert".equals(str(r, "kind")));
            return obj("AVATAR", avatars.isEmpty() ? null : str(avatars.get(avatars.size() - 1), "value"), "NICKNAME", null, "SLOGAN", null);
        });
    }

    private static JsonObject submit(Store store, Call call, String kind, String value) {
        return store.insert("verifications", obj("userId", call.userId(), "kind", kind, "value", value, "status", 0));
    }

    /** Whether the value the app sent is the bizId of one of the caller's submissions of that kind. */
    private static boolean issued(Store store, Call call, String kind) {
        String me = call.userId(), bizId = call.param("");
        return !store.find("verifications", r -> me.equals(str(r, "userId")) && kind.equals(str(r, "kind")) && bizId.equals(str(r, "bizId"))).isEmpty();
    }

    private static List<JsonObject> idCard(Store store, String userId) {
        return store.find("verifications", r -> userId.equals(str(r, "userId")) && "idCard".equals(str(r, "kind")));
    }

    // ---- rewards ----

    private static void registerRewards(ApiServer api, Store store) {
        api.on("user/check-in/calendar", call -> calendar(store, call.userId()));
        api.on("user/check-in/claim", call -> {
            JsonObject day = checkIn(store, call.userId());
            return obj("checkInLog", day, "calendar", calendar(store, call.userId()));
        });
        api.on("user/task/signCalendar", call -> signTasks(store, call.userId()));
        api.on("user/task/signIn", call -> {
            checkIn(store, call.userId());
            return signTasks(store, call.userId());
        });
        api.on("im/user-equity-bag/welcomeGift", call -> {
            String me = call.userId();
            if (!store.find("welcomeGiven", r -> me.equals(str(r, "userId"))).isEmpty()) return new JsonArray();
            store.insert("welcomeGiven", obj("userId", me));
            JsonArray gifts = store.catalog("welcomeGifts");
            for (JsonElement e : gifts) {
                long coins = num(e.getAsJsonObject(), "coins");
                if (coins > 0) store.credit(me, coins).addProperty("title", "welcome gift");
            }
            return gifts;
        });
        api.on("im/user-equity-bag/remainFree", call -> {
            JsonObject allowance = freeEquity(store);
            allowance.addProperty("videoTimes", freeVideoLeft(store, call.userId()));
            return allowance;
        });
        api.on("user/questionnaire/checkQuestionnaire", call -> {
            String me = call.userId();
            for (JsonElement e : store.catalog("questionnaires")) {
                JsonObject q = e.getAsJsonObject();
                if (store.find("surveyAnswers", r -> me.equals(str(r, "userId")) && str(q, "id").equals(str(r, "surveyId"))).isEmpty()) {
                    return obj("h5", call.base + "survey/" + str(q, "id") + "?token=" + call.token, "image", str(q, "image"));
                }
            }
            return obj("h5", null, "image", null);
        });
        for (JsonElement e : store.catalog("questionnaires")) { // the survey page the app opens (h5): a form whose answer is kept
            JsonObject q = e.getAsJsonObject();
            api.on("survey/" + str(q, "id"), call -> {
                JsonObject who = store.accountByToken(call.param("token"));
                if (who == null) throw new ApiServer.Failure(1001, "not logged in");
                String page = "<p>Thank you.</p>";
                if ("POST".equals(call.method)) {
                    store.insert("surveyAnswers", obj("userId", str(who, "id"), "surveyId", str(q, "id"), "answer", call.param("answer")));
                } else {
                    page = "<form method=\"post\"><p>" + str(q, "title") + "</p><textarea name=\"answer\"></textarea><button>Send</button></form>";
                }
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>" + page + "</body></html>");
            });
        }
        api.on("trade/red-packet-rain/start", call -> {
            JsonObject rain = store.catalog("redPacketRain").get(0).getAsJsonObject();
            JsonObject round = store.insert("redPackets", obj("userId", call.userId(), "sessionDuration", num(rain, "sessionDuration"), "claimed", false));
            return obj("logId", num(round, "id"), "sessionDuration", num(round, "sessionDuration"));
        });
        api.on("trade/red-packet-rain/claim", call -> {
            String me = call.userId();
            List<JsonObject> open = store.find("redPackets", r -> me.equals(str(r, "userId")) && !flag(r, "claimed"));
            if (open.isEmpty()) throw new ApiServer.Failure(NOT_FOUND, "no red packet round");
            JsonObject round = open.get(open.size() - 1);
            for (JsonObject r : open) if (call.param("").equals(str(r, "id"))) round = r;
            JsonObject rain = store.catalog("redPacketRain").get(0).getAsJsonObject();
            long count = Math.max(0, call.intParam("", 0)); // the packets the app counted, if they arrive
            long coins = count * num(rain, "coinPerPacket");
            round.addProperty("claimed", true);
            round.addProperty("count", count);
            if (coins > 0) store.credit(me, coins).addProperty("title", "red packets");
            long next = num(round, "createTime") + num(rain, "nextRoundSeconds") * 1000;
            return obj("coin", coins, "logId", num(round, "id"), "nextBeginTime", next,
                    "nextBeginTime_", java.time.Instant.ofEpochMilli(next).toString(), "rewardType", 1);
        });
        api.on("user/user/joinAgent", call -> {
            JsonObject me = call.user();
            String code = call.param("");
            for (JsonObject a : store.accounts.values()) {
                if (!code.isEmpty() && code.equalsIgnoreCase(str(a, "inviteCode")) && a != me) { // as the search by code
                    store.insert("agents", obj("userId", str(me, "id"), "agentId", str(a, "id"), "inviteCode", str(a, "inviteCode")));
                    me.addProperty("hasAgent", true);
                    return null;
                }
            }
            throw new ApiServer.Failure(NOT_FOUND, "no such invite code");
        });
    }

    /** The 7-day check-in calendar as FsCheckInCalendarBean reads it: a run of days in a row, starting over after 7 or a missed day. */
    private static JsonObject calendar(Store store, String userId) {
        LocalDate today = LocalDate.now();
        List<JsonObject> days = store.find("checkIns", r -> userId.equals(str(r, "userId")));
        boolean doneToday = !days.isEmpty() && num(days.get(days.size() - 1), "day") == today.toEpochDay();
        int run = streak(days, today);
        int done = doneToday ? (run - 1) % 7 + 1 : run % 7; // days of this week's run already checked in
        int todayIndex = doneToday ? done - 1 : done;
        LocalDate first = today.minusDays(todayIndex);
        JsonArray dates = new JsonArray();
        JsonArray rules = store.catalog("checkIn");
        for (int i = 0; i < rules.size(); i++) {
            JsonObject d = rules.get(i).getAsJsonObject();
            d.addProperty("checkInDate", first.plusDays(i).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            d.addProperty("checkIn", i < done);
            dates.add(d);
        }
        return obj("todayIndex", todayIndex, "todayCheckIn", doneToday, "calendarDate", dates);
    }

    /** Days checked in without a gap, ending today or yesterday. */
    private static int streak(List<JsonObject> days, LocalDate today) {
        int run = 0;
        long expect = today.toEpochDay();
        for (int i = days.size() - 1; i >= 0; i--) {
            long day = num(days.get(i), "day");
            if (day == expect || (run == 0 && day == expect - 1)) {
                run++;
                expect = day - 1;
            } else {
                break;
            }
        }
        return run;
    }

    /** Today's check-in: once a day; its reward (coins) is credited. */
    private static JsonObject checkIn(Store store, String userId) {
        JsonObject cal = calendar(store, userId);
        if (cal.get("todayCheckIn").getAsBoolean()) throw new ApiServer.Failure(ALREADY, "already checked in today");
        JsonObject day = cal.getAsJsonArray("calendarDate").get((int) num(cal, "todayIndex")).getAsJsonObject();
        store.insert("checkIns", obj("userId", userId, "day", LocalDate.now().toEpochDay(), "ruleId", num(day, "ruleId")));
        if (num(day, "rewardType") == 1) store.credit(userId, num(day, "rewardNum")).addProperty("title", "check-in");
        day.addProperty("checkIn", true);
        return day;
    }

    /** The sign-in tasks (one a day of the calendar) with their done state, as FsSignGiftBean reads them. */
    private static JsonObject signTasks(Store store, String userId) {
        JsonObject cal = calendar(store, userId);
        JsonArray entries = new JsonArray();
        int done = 0;
        for (JsonElement e : cal.getAsJsonArray("calendarDate")) {
            JsonObject d = e.getAsJsonObject();
            boolean signed = d.get("checkIn").getAsBoolean();
            if (signed) done++;
            entries.add(obj("title", "Day " + num(d, "checkInDay"), "num", num(d, "rewardNum"), "icon", str(d, "rewardIcon"), "signed", signed));
        }
        boolean canSign = !cal.get("todayCheckIn").getAsBoolean();
        return obj("name", "Daily check-in", "msg", canSign ? "Check in today" : "Checked in today", "canSign", canSign,
                "continuousSignCount", done, "signEntry", entries);
    }

    private static JsonObject freeEquity(Store store) {
        return store.catalog("freeEquity").get(0).getAsJsonObject();
    }

    /** Free video calls left: the allowance less the free calls answered. */
    private static long freeVideoLeft(Store store, String userId) {
        long used = store.find("calls", r -> userId.equals(str(r, "callerId")) && flag(r, "free") && num(r, "joinTime") > 0).size();
        return Math.max(0, num(freeEquity(store), "videoTimes") - used);
    }

    // ---- helpers ----

    /** Records a report the app sends (what arrived, by whom); its answer is plain success. */
    private static Object report(Store store, Call call, String kind) {
        store.insert("reports", obj("userId", call.userId(), "kind", kind, "sent", ApiServer.GSON.toJson(call.params)));
        return null;
    }

    /** A page of rows as ListBean reads it; where the app's page numbers go under hidden keys, all rows come on page 1. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        int current = Math.max(1, call.intParam("page.current", 1));
        int size = call.intParam("page.size", 0);
        if (size <= 0) size = Math.max(1, rows.size());
        int from = Math.min(rows.size(), (current - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return obj("list", rows.subList(from, to), "total", rows.size(), "current", current, "hasNext", to < rows.size());
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], ApiServer.GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean flag(JsonObject o, String key) {
        return "true".equals(str(o, key)) || num(o, key) == 1;
    }

    private static Long numberOrNull(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
