/*
 * Stand-in of the app's API server: the routes of log-in and accounts, profiles, settings, feedback and version, agreement pages, uploads, the websocket.
 *
 * An account is a JSON object in the shape of the app's UserInfoYOModel, kept in Store.accounts under its id. The
 * log-in by phone keeps one SMS code per phone (printed on the console, the latest also in Store.lastSmsCode); a
 * right code gives the phone's account (a new phone makes one, flagged to complete its profile) a new token. Where
 * the app sends a field under a hidden name (its key decodes to ""), the routes read that one value by its place:
 * the app's map keeps only the last value put under the one key. Tables: "photos", "visits" (userId, visitorId),
 * "follows" (userId, targetId), "invites" (inviterId, userId), "appeals", "feedback", "activations", "dailyLogins".
 * Stored files (OSS puts under "oss/", uploads under "upload/") are served back by GET at the same path.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class AccountRoutes {
    /** The code of a plain failure, such as a wrong SMS code (the app reads 0 as success, 1001 as logged out, 400 as no balance). */
    static final int FAILED = 1;
    static final int NOT_FOUND = 404;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {}

    static void register(ApiServer api) {
        // log-in
        api.on("user/user/sendSmsCaptcha", AccountRoutes::sendSmsCode);
        api.on("user/user/tryLogin", AccountRoutes::tryLogin);
        api.on("user/user/behaviorVerify", AccountRoutes::behaviorVerify);
        api.on("user/common/registerLimitConfig", call -> object("registerReadAgreementSeconds", 0));
        api.on("user/file/getToken", AccountRoutes::fileToken);
        api.on("user/user/logout", AccountRoutes::logout);
        api.on("behavior/activate", call -> call.store.insert("activations", paramsRecord(call)));
        api.on("common/userDailyLogin", AccountRoutes::dailyLogin);
        // profile after sign-up
        api.on("user/user/edit", AccountRoutes::edit);
        api.on("user/common/metas", AccountRoutes::metas);
        api.on("user/risk/getConfigList", AccountRoutes::riskConfig);
        // ban appeal
        api.on("user/user-appeal-log/freezeReason", AccountRoutes::freezeReason);
        api.on("user/user-appeal-log/submit", AccountRoutes::submitAppeal);
        // my profile and the me tab
        api.on("user/user/info", AccountRoutes::info);
        api.on("user/user/center", AccountRoutes::center);
        api.on("user/photo/add", AccountRoutes::addPhotos);
        api.on("user/photo/delete", AccountRoutes::deletePhotos);
        api.on("user/photo/list", AccountRoutes::listPhotos);
        api.on("user/tag/list", AccountRoutes::tagList);
        // settings and teen mode
        api.on("user/user/switchConfig", call -> switches(call.user()));
        api.on("user/user/switchConfigEdit", AccountRoutes::editSwitches);
        api.on("user/user/checkDestroyLimit", call -> destroyLimit(call));
        api.on("user/user/getDestroyMidDay", call -> 0);
        api.on("user/user/smsCheck", AccountRoutes::smsCheck);
        api.on("user/user/destroy", AccountRoutes::destroy);
        api.on("user/user/teenInfo", call -> teenInfo(call.user()));
        api.on("user/user/teenEdit", AccountRoutes::teenEdit);
        // feedback and customer service, version, the start's common config
        api.on("user/feed-back/add", AccountRoutes::addFeedback);
        api.on("user/feed-back/info", call -> object("unread", unreadFeedback(call)));
        api.on("user/feed-back/list", AccountRoutes::listFeedback);
        api.on("user/common/kefu", AccountRoutes::kefu);
        api.on("user/common/appVersion", AccountRoutes::appVersion);
        api.on("user/common/switchConfig", AccountRoutes::appSwitches);
        // the agreement pages the app opens on the web host (agreement?type=N)
        api.on("agreement", AccountRoutes::agreement);
        // uploads: the OSS client's puts (path style, bucket "oss") and UploadService's posts, served back by GET
        api.onPrefix("oss/", AccountRoutes::ossFile);
        api.onPrefix("upload/", AccountRoutes::uploadFile);
        // the IM socket
        api.socket = new Socket();
    }

    // ---------------------------------------------------------------- log-in

    /** Makes a code for the phone (the caller's own phone when it is logged in), prints it and keeps it. */
    static Object sendSmsCode(Call call) {
        JsonObject account = call.account();
        String phone = account != null ? string(account, "phone") : call.param("phone", hidden(call));
        if (phone.isEmpty()) throw new ApiServer.Failure(FAILED, "phone missing");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        call.store.smsCodes.put(phone, code);
        call.store.lastSmsCode = code;
        System.out.println("[api-server] SMS code for " + phone + ": " + code);
        call.msg = "code sent";
        return object("phone", phone);
    }

    /** Phone + its code: the phone's account (a new phone makes one) logged in with a new token. */
    static Object tryLogin(Call call) {
        String phone = call.param("username");
        String code = call.store.smsCodes.get(phone);
        if (phone.isEmpty() || code == null || !code.equals(call.param("captcha"))) {
            throw new ApiServer.Failure(FAILED, "wrong SMS code");
        }
        call.store.smsCodes.remove(phone);
        JsonObject account = accountByPhone(call.store, phone);
        if (account == null) {
            account = newAccount(call.store, phone);
            recordInvite(call.store, account, call.param("inviteCode"));
        }
        String token = call.store.newToken();
        call.store.tokens.put(token, string(account, "id"));
        account.addProperty("online", true);
        account.addProperty("lastActive", System.currentTimeMillis());
        JsonObject out = profile(call.store, account, string(account, "id"));
        out.addProperty("token", token);
        out.addProperty("isRegister", bool(account, "needSetGender"));
        return out;
    }

    static JsonObject newAccount(Store store, String phone) {
        String id = store.newId();
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("uId", id);
        account.addProperty("username", phone);
        account.addProperty("phone", phone);
        account.addProperty("phoned", true);
        account.addProperty("nickname", id);
        account.addProperty("inviteCode", Long.toString(Long.parseLong(id), 36).toUpperCase());
        account.addProperty("imToken", store.newToken());
        account.addProperty("needSetGender", true);
        account.addProperty("canEditInfo", true);
        account.addProperty("canEditPhoto", true);
        account.addProperty("createTime", System.currentTimeMillis());
        store.accounts.put(id, account);
        ImNotice.userInfo(account);
        return account;
    }

    static JsonObject accountByPhone(Store store, String phone) {
        for (JsonObject account : store.accounts.values()) {
            if (phone.equals(string(account, "phone"))) return account;
        }
        return null;
    }

    /** Records a sign-up with another account's invite code under that account, once. */
    static void recordInvite(Store store, JsonObject account, String inviteCode) {
        if (inviteCode.isEmpty()) return;
        String id = string(account, "id");
        if (!store.find("invites", row -> id.equals(string(row, "userId"))).isEmpty()) return;
        for (JsonObject inviter : store.accounts.values()) {
            if (inviteCode.equalsIgnoreCase(string(inviter, "inviteCode")) && inviter != account) {
                store.insert("invites", object("inviterId", string(inviter, "id"), "userId", id));
                account.addProperty("invitedBy", string(inviter, "id"));
            }
        }
    }

    /** The captcha's pass (validate) or a ban's verification (timestamp): passed when the app sent one. */
    static Object behaviorVerify(Call call) {
        String validate = call.param("validate", call.param("timestamp"));
        if (validate.isEmpty()) throw new ApiServer.Failure(FAILED, "nothing to verify");
        JsonObject out = paramsRecord(call);
        out.addProperty("passed", true);
        return out;
    }

    /**
     * Upload settings for the OSS client: this server as the endpoint (with its scheme: the client refuses an IP
     * address without one, and puts path style, /oss/key, to an IP), a key prefix of its own per answer (kind of
     * upload, caller, a new id: the app names the object after the text in the file, which repeats), and the
     * limits the pickers read.
     */
    static Object fileToken(Call call) {
        JsonObject account = call.account();
        String bizType = call.param("bizType", "file");
        String base = hostBase(call);
        JsonObject token = object("accessId", call.store.newToken(), "accessSecret", call.store.newToken(),
                "securityToken", call.store.newToken(), "bucket", "oss", "region", "local",
                "host", base.replaceAll("/$", ""),
                "key", bizType + "/" + (account == null ? "guest" : string(account, "id")) + "/" + call.store.newId() + "/",
                "expire", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        JsonObject rule = object("name", bizType, "alias", bizType, "required", 0);
        JsonObject config = object("minCount", 1, "maxCount", 9, "fileExts", "jpg,jpeg,png,gif,mp4,mp3,aac,m4a",
                "singleFileMax", 50 * 1024 * 1024, "totalFileMax", 200 * 1024 * 1024);
        return object("token", token, "rule", rule, "config", config);
    }

    /** Ends the caller's session: its token no longer names it, and it is offline. */
    static Object logout(Call call) {
        JsonObject account = call.user();
        call.store.tokens.remove(call.token);
        account.addProperty("online", false);
        return null;
    }

    static Object dailyLogin(Call call) {
        String id = call.userId();
        String day = LocalDate.now().toString();
        List<JsonObject> today = call.store.find("dailyLogins", row -> id.equals(string(row, "userId")) && day.equals(string(row, "day")));
        return today.isEmpty() ? call.store.insert("dailyLogins", object("userId", id, "day", day)) : today.get(0);
    }

    // ---------------------------------------------------------------- profile after sign-up and its edit

    /**
     * Keeps what the app sent about the caller: the sign-up profile (fromReg: gender, birthday, avatar, invite code),
     * the edit form's fields, and the tags MyProfile/EditTag send under the hidden name. Answers the caller's profile.
     */
    static Object edit(Call call) {
        JsonObject account = call.user();
        for (String name : Arrays.asList("nickname", "avatar", "areaId", "country", "advancedFilter", "noticeConfig")) {
            if (!call.param(name).isEmpty()) account.addProperty(name, call.param(name));
        }
        if (!call.param("avatar").isEmpty()) account.addProperty("avatared", true);
        for (String name : Arrays.asList("gender", "likeGender", "maritalStatus")) {
            if (!call.param(name).isEmpty()) account.addProperty(name, call.intParam(name, 0));
        }
        if (!call.param("birthday").isEmpty()) {
            LocalDate birthday = LocalDate.parse(call.param("birthday").substring(0, 10));
            account.addProperty("birthday_", birthday.toString());
            account.addProperty("birthday", birthday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            account.addProperty("constellation", constellation(birthday));
        }
        JsonObject info = account.has("userInfo") ? account.getAsJsonObject("userInfo") : new JsonObject();
        if (!call.param("userInfo").isEmpty()) {
            JsonElement sent = JsonParser.parseString(call.param("userInfo"));
            if (sent.isJsonObject()) for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) info.add(e.getKey(), e.getValue());
        }
        if (!call.param("slogan").isEmpty()) info.addProperty("slogan", call.param("slogan"));
        if (info.size() > 0) account.add("userInfo", info);
        ImNotice.userInfo(account);
        if (call.params.containsKey("")) account.add("useTag", tagsNamed(call.store, hidden(call)));
        if ("1".equals(call.param("fromReg"))) {
            account.addProperty("needSetGender", false);
            if (call.param("likeGender").isEmpty()) account.addProperty("likeGender", call.intParam("gender", 1) == 1 ? 0 : 1);
            recordInvite(call.store, account, call.param("inviteCode"));
            if (!call.param("agentCode").isEmpty()) account.addProperty("agentCode", call.param("agentCode"));
        }
        return profile(call.store, account, string(account, "id"));
    }

    /** The star sign of a birthday (the profile's "constellation"): the sign whose first day (month, day) came last. */
    static String constellation(LocalDate birthday) {
        int[] firstDays = {120, 219, 321, 420, 521, 621, 723, 823, 923, 1024, 1123, 1222};
        String[] signs = {"Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        int day = birthday.getMonthValue() * 100 + birthday.getDayOfMonth();
        String sign = signs[signs.length - 1];
        for (int i = 0; i < firstDays.length; i++) if (day >= firstDays[i]) sign = signs[i];
        return sign;
    }

    /**
     * The catalogue's user tags whose ids the text names: EditTagActivity joins the ids with a hidden separator, so
     * the ids are matched in the text, the longest first.
     */
    static JsonArray tagsNamed(Store store, String text) {
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement tag : store.catalog("userTags")) tags.add(tag.getAsJsonObject());
        tags.sort((a, b) -> string(b, "id").length() - string(a, "id").length());
        JsonArray chosen = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (int at = 0; at < text.length(); ) {
            boolean matched = false;
            for (JsonObject tag : tags) {
                String id = string(tag, "id");
                if (!id.isEmpty() && text.startsWith(id, at)) {
                    if (seen.add(id)) chosen.add(tag);
                    at += id.length();
                    matched = true;
                    break;
                }
            }
            if (!matched) at++;
        }
        return chosen;
    }

    /** The option lists of the data file's "metas", by type (every type the app's beans read, empty when none). */
    static Object metas(Call call) {
        JsonObject out = new JsonObject();
        for (String type : Arrays.asList("phoneArea", "country", "maritalStatus", "language", "languageName", "verifyStatus",
                "gender", "feedBackType", "currency", "linkType", "rechargeDiscount", "findTag", "education", "industry",
                "yearIncome", "job", "officialUser")) {
            out.add(type, new JsonArray());
        }
        for (JsonElement item : call.store.catalog("metas")) {
            JsonObject meta = item.getAsJsonObject();
            String type = string(meta, "type");
            if (!out.has(type)) out.add(type, new JsonArray());
            out.getAsJsonArray(type).add(object("label", string(meta, "label"), "value", string(meta, "value")));
        }
        return out;
    }

    /** The content checks run on an outside service (Shumei) that can't be had here: every check is off. */
    static Object riskConfig(Call call) {
        return object("text", "false", "image", "false", "audio", "false", "avatar", "false", "middleground", "false");
    }

    // ---------------------------------------------------------------- ban appeal

    /** The account's freeze reason and its latest appeal: status 1 while one is under review, else 0. */
    static Object freezeReason(Call call) {
        JsonObject account = call.store.account(call.param("userId"));
        if (account == null) throw new ApiServer.Failure(NOT_FOUND, "no such user");
        JsonObject out = object("userId", string(account, "id"), "freezeReason", string(account, "freezeReason"), "status", 0);
        List<JsonObject> appeals = call.store.find("appeals", row -> string(account, "id").equals(string(row, "userId")));
        if (!appeals.isEmpty()) {
            JsonObject last = appeals.get(appeals.size() - 1);
            out.addProperty("appealReason", string(last, "reason"));
            out.add("status", last.get("status"));
        }
        return out;
    }

    /** Keeps the appeal as received, under review (status 1), and answers it. */
    static Object submitAppeal(Call call) {
        if (call.store.account(call.param("userId")) == null) throw new ApiServer.Failure(NOT_FOUND, "no such user");
        JsonObject appeal = paramsRecord(call);
        appeal.addProperty("status", 1);
        call.msg = "appeal received";
        return call.store.insert("appeals", appeal);
    }

    // ---------------------------------------------------------------- profiles

    /** A profile by userId (none: the caller's); a logged-in caller's look at another user is a visit. */
    static Object info(Call call) {
        JsonObject viewer = call.account();
        String viewerId = viewer == null ? "" : string(viewer, "id");
        String id = call.param("userId", viewerId);
        JsonObject account = call.store.account(id);
        if (account == null) throw new ApiServer.Failure(NOT_FOUND, "no such user");
        if (viewer != null && !viewerId.equals(id)) call.store.insert("visits", object("userId", id, "visitorId", viewerId));
        return profile(call.store, account, viewerId);
    }

    /**
     * The account as the viewer sees it: the IM token and phone only to itself; the age from the birthday; visitors
     * (all, today) from "visits"; whether the viewer follows it from "follows".
     */
    static JsonObject profile(Store store, JsonObject account, String viewerId) {
        JsonObject out = account.deepCopy();
        String id = string(account, "id");
        boolean own = id.equals(viewerId);
        out.remove("teen");
        out.remove("switches");
        if (own) { // the me tab's coins and points (CoinBean, IntegralBean), from what the store keeps
            out.add("coin", object("id", id, "activeAmount", String.valueOf(store.balance(id))));
            out.add("integral", MoneyRoutes.integral(store, id));
            out.addProperty("supplyProgress", supplyProgress(store, account));
        } else {
            for (String secret : Arrays.asList("imToken", "phone", "username", "invitedBy", "agentCode")) out.remove(secret);
        }
        if (!string(account, "birthday_").isEmpty()) {
            out.addProperty("age", Period.between(LocalDate.parse(string(account, "birthday_")), LocalDate.now()).getYears());
        }
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> visits = store.find("visits", row -> id.equals(string(row, "userId")));
        out.addProperty("passivityCount", visits.size());
        out.addProperty("passivityToDayCount", visits.stream().filter(v -> v.get("createTime").getAsLong() >= today).count());
        if (!own && !viewerId.isEmpty()) {
            out.addProperty("isFollowed", !store.find("follows", row -> viewerId.equals(string(row, "userId")) && id.equals(string(row, "targetId"))).isEmpty());
            out.addProperty("canFollow", true);
        }
        return out;
    }

    /** How much of the profile is filled in, in percent: of the fields my-profile edits, those the account holds. */
    static int supplyProgress(Store store, JsonObject account) {
        String id = string(account, "id");
        JsonObject info = account.has("userInfo") ? account.getAsJsonObject("userInfo") : new JsonObject();
        boolean[] filled = {!string(account, "avatar").isEmpty(), !string(account, "nickname").isEmpty(),
                !string(account, "birthday_").isEmpty(), !string(account, "areaId").isEmpty(), account.has("maritalStatus"),
                !string(info, "slogan").isEmpty(), account.has("useTag") && account.getAsJsonArray("useTag").size() > 0,
                !store.find("photos", row -> id.equals(string(row, "userId"))).isEmpty()};
        int count = 0;
        for (boolean f : filled) if (f) count++;
        return count * 100 / filled.length;
    }

    /** The caller's centre: its photos and videos, the tags to choose from (data file) and those chosen. */
    static Object center(Call call) {
        JsonObject account = call.user();
        String id = string(account, "id");
        JsonArray photos = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonObject photo : call.store.find("photos", row -> id.equals(string(row, "userId")))) {
            (photo.get("type").getAsInt() == 1 ? videos : photos).add(photo);
        }
        JsonObject out = object("photos", photos, "photoVideos", videos, "userTags", call.store.catalog("userTags"),
                "useTag", account.has("useTag") ? account.get("useTag") : new JsonArray());
        out.add("speedReply", new JsonArray());
        out.add("rules", new JsonArray());
        return out;
    }

    /**
     * Adds the caller's photos and video from each value sent: a JSON list of addresses (album), of {url, index}
     * (a tag page's picture), a video object {video, videoCover, w, h}, or addresses separated by commas.
     */
    static Object addPhotos(Call call) {
        String id = call.userId();
        JsonArray added = new JsonArray();
        for (String value : call.params.values()) {
            String text = value.trim();
            if (text.isEmpty()) continue;
            JsonElement sent = text.startsWith("[") || text.startsWith("{") ? JsonParser.parseString(text) : null;
            if (sent != null && sent.isJsonObject()) {
                JsonObject video = sent.getAsJsonObject();
                if (video.has("video")) added.add(addPhoto(call.store, id, 1, "", 0, video));
            } else if (sent != null) {
                for (JsonElement item : sent.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        JsonObject tagged = item.getAsJsonObject();
                        added.add(addPhoto(call.store, id, 0, string(tagged, "url"), tagged.has("index") ? tagged.get("index").getAsInt() : 0, null));
                    } else {
                        added.add(addPhoto(call.store, id, 0, item.getAsString(), 0, null));
                    }
                }
            } else if (text.startsWith("http")) {
                for (String url : text.split(",")) added.add(addPhoto(call.store, id, 0, url.trim(), 0, null));
            }
        }
        return added;
    }

    static JsonObject addPhoto(Store store, String userId, int type, String url, int tagIndex, JsonObject video) {
        JsonObject photo = object("userId", userId, "type", type, "images", url, "tagIndex", tagIndex, "isCover", 0,
                "addTime_", LocalDate.now().toString());
        photo.addProperty("id", Long.parseLong(store.newId()));
        if (video != null) photo.add("videos", video);
        return store.insert("photos", photo);
    }

    /** Deletes the caller's photos whose ids the values name (separated by commas). */
    static Object deletePhotos(Call call) {
        String id = call.userId();
        Set<String> ids = new LinkedHashSet<>();
        for (String value : call.params.values()) for (String one : value.split(",")) ids.add(one.trim());
        int deleted = 0;
        for (Iterator<JsonObject> it = call.store.table("photos").iterator(); it.hasNext(); ) {
            JsonObject photo = it.next();
            if (id.equals(string(photo, "userId")) && ids.contains(string(photo, "id"))) {
                it.remove();
                deleted++;
            }
        }
        return object("deleted", deleted);
    }

    /** A user's photos of one type (0 pictures, 1 videos, 2 private); no userId: the caller's. */
    static Object listPhotos(Call call) {
        String id = call.param("userId", call.userId());
        int type = call.intParam("type", 0);
        return page(call.store.find("photos", row -> id.equals(string(row, "userId")) && row.get("type").getAsInt() == type), 1, Integer.MAX_VALUE);
    }

    /** The data file's AI tags grouped by their type (AI_IDENTITY, AI_RELATION, AI_TAG). */
    static Object tagList(Call call) {
        JsonObject out = new JsonObject();
        for (JsonElement item : call.store.catalog("aiTags")) {
            JsonObject tag = item.getAsJsonObject();
            String type = string(tag, "type");
            if (!out.has(type)) out.add(type, new JsonArray());
            tag.remove("type");
            out.getAsJsonArray(type).add(tag);
        }
        return out;
    }

    // ---------------------------------------------------------------- settings, deletion, teen mode

    /** The caller's switches: the five the app reads (0 until set) and every other one kept by the name it came under. */
    static JsonObject switches(JsonObject account) {
        JsonObject out = object("giftAnonymous", 0, "interestPullWire", 0, "likeOnlineNotice", 0, "systemPullWire", 0, "tvAnonymous", 0);
        if (account.has("switches")) for (Map.Entry<String, JsonElement> e : account.getAsJsonObject("switches").entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    static Object editSwitches(Call call) {
        JsonObject account = call.user();
        JsonObject kept = account.has("switches") ? account.getAsJsonObject("switches") : new JsonObject();
        for (Map.Entry<String, String> e : call.params.entrySet()) kept.addProperty(e.getKey(), call.intParam(e.getKey(), 0));
        account.add("switches", kept);
        return switches(account);
    }

    /**
     * No waiting days are kept here: the app goes straight on to the deletion page. The deletions still available to the
     * caller's phone are the data file's "deletionsPerPhone" less the accounts of that phone deleted before.
     */
    static Object destroyLimit(Call call) {
        String phone = string(call.user(), "phone");
        int done = call.store.find("deletions", row -> phone.equals(string(row, "phone"))).size();
        int limit = call.store.catalog("deletionsPerPhone").get(0).getAsInt();
        return object("remainDays", 0, "availableTimes", Math.max(0, limit - done));
    }

    /** The SMS code kept for the caller's phone, matched against the values sent. */
    static boolean codeMatches(Call call) {
        String code = call.store.smsCodes.get(string(call.user(), "phone"));
        return code != null && call.params.containsValue(code);
    }

    static Object smsCheck(Call call) {
        if (!codeMatches(call)) throw new ApiServer.Failure(FAILED, "wrong SMS code");
        return "ok";
    }

    /** With the right SMS code, removes the caller's account, its sessions and photos. */
    static Object destroy(Call call) {
        if (!codeMatches(call)) throw new ApiServer.Failure(FAILED, "wrong SMS code");
        String id = call.userId();
        call.store.smsCodes.remove(string(call.user(), "phone"));
        call.store.insert("deletions", object("phone", string(call.user(), "phone")));
        call.store.accounts.remove(id);
        call.store.tokens.values().removeIf(id::equals);
        call.store.table("photos").removeIf(row -> id.equals(string(row, "userId")));
        return null;
    }

    static JsonObject teenInfo(JsonObject account) {
        JsonObject teen = account.has("teen") ? account.getAsJsonObject("teen") : new JsonObject();
        return object("teenFlag", teen.has("flag") ? teen.get("flag").getAsInt() : 0, "setPwd", teen.has("flag"));
    }

    /**
     * Teen mode, by the type the app sends last (its other fields share the hidden name and are lost): 1 turns it on
     * with the password, 2 turns it off when the password is the one kept, 0 turns it off with the phone's SMS code.
     */
    static Object teenEdit(Call call) {
        JsonObject account = call.user();
        JsonObject teen = account.has("teen") ? account.getAsJsonObject("teen") : new JsonObject();
        String password = call.param("password", call.param("pwd"));
        switch (call.param("type", hidden(call))) {
            case "1":
                teen.addProperty("flag", 1);
                teen.addProperty("password", password);
                break;
            case "2":
                if (!string(teen, "password").equals(password)) throw new ApiServer.Failure(FAILED, "wrong password");
                teen.addProperty("flag", 0);
                break;
            case "0":
                if (!codeMatches(call)) throw new ApiServer.Failure(FAILED, "wrong SMS code");
                teen.addProperty("flag", 0);
                break;
            default:
                throw new ApiServer.Failure(FAILED, "unknown teen mode change");
        }
        account.add("teen", teen);
        return teenInfo(account);
    }

    // ---------------------------------------------------------------- feedback, kefu; version; common config

    /** Keeps the caller's feedback as sent (type, remark, images; a lone hidden-name value is its remark). */
    static Object addFeedback(Call call) {
        JsonObject row = object("userId", call.userId(), "type", call.intParam("type", 0),
                "remark", call.param("remark", hidden(call)), "images", call.param("images"), "status", 0,
                "addTime_", LocalDate.now().toString());
        for (JsonElement item : call.store.catalog("metas")) { // the type's name, as the record list shows it (type_)
            JsonObject meta = item.getAsJsonObject();
            if ("feedBackType".equals(string(meta, "type")) && string(row, "type").equals(string(meta, "value"))) row.addProperty("type_", string(meta, "label"));
        }
        row.addProperty("id", Long.parseLong(call.store.newId()));
        call.msg = "feedback received";
        return call.store.insert("feedback", row);
    }

    /** The caller's feedback with a reply not yet seen. */
    static int unreadFeedback(Call call) {
        String id = call.userId();
        return call.store.find("feedback", row -> id.equals(string(row, "userId")) && row.has("reply") && !bool(row, "read")).size();
    }

    /** The caller's feedback, newest first, by page; the replies on the page are seen. */
    static Object listFeedback(Call call) {
        String id = call.userId();
        List<JsonObject> rows = call.store.find("feedback", row -> id.equals(string(row, "userId")));
        java.util.Collections.reverse(rows);
        JsonObject page = page(rows, call.intParam("page.current", 1), call.intParam("page.size", 20));
        for (JsonElement row : page.getAsJsonArray("list")) {
            JsonObject kept = row.getAsJsonObject();
            if (kept.has("reply")) {
                for (JsonObject original : rows) if (original.get("id").equals(kept.get("id"))) original.addProperty("read", true);
            }
        }
        return page;
    }

    /** No web customer service here (isOpen false): the app opens the chat with its official account. */
    static Object kefu(Call call) {
        return object("isOpen", false);
    }

    /** The agreement page of the type asked (catalogue "agreements"), as a plain web page; another type is not found. */
    static Object agreement(Call call) {
        for (JsonElement e : call.store.catalog("agreements")) {
            JsonObject page = e.getAsJsonObject();
            if (!call.param("type").equals(string(page, "type"))) continue;
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><head><title>" + string(page, "title")
                    + "</title></head><body><h1>" + string(page, "title") + "</h1><p>" + string(page, "text") + "</p></body></html>");
        }
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>No such page.</body></html>");
    }

    /**
     * The latest version is the setting apiserver.latest.version (unset: the calling app's own); an app older than
     * it (its version is in the App-Id header, "name/Android/version/channel") is answered the update, else no data.
     */
    static Object appVersion(Call call) {
        String[] appId = call.header("App-Id").split("/");
        String current = appId.length > 2 ? appId[2] : "";
        String latest = System.getProperty("apiserver.latest.version", current);
        if (latest.isEmpty() || compareVersions(current, latest) >= 0) {
            call.msg = "already the latest version";
            return null;
        }
        return object("client", "Android", "version", latest, "versionInt", versionNumber(latest), "status", 1, "mandatory", 0,
                "desc", latest, "downloadUrl", hostBase(call) + "upload/app-" + latest + ".apk", "id", latest);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int versionNumber(String version) {
        int n = 0;
        for (String part : version.split("\\.")) n = n * 100 + number(part);
        return n;
    }

    static int number(String text) {
        String digits = text.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The app's feature switches, from the data file's "appSwitches" ({name, value}). */
    static Object appSwitches(Call call) {
        JsonObject out = new JsonObject();
        for (JsonElement item : call.store.catalog("appSwitches")) {
            out.add(string(item.getAsJsonObject(), "name"), item.getAsJsonObject().get("value"));
        }
        return out;
    }

    // ---------------------------------------------------------------- uploads

    /** OSS, path style: PUT keeps the object, HEAD tells whether it is kept, GET gives it back. */
    static Object ossFile(Call call) {
        String path = call.path.substring(1);
        if (call.method.equals("PUT") || call.method.equals("POST")) {
            call.store.uploads.put(path, call.body);
            return new MockResponse().setHeader("ETag", "\"" + Integer.toHexString(Arrays.hashCode(call.body)) + "\"")
                    .setHeader("x-oss-request-id", call.store.newId());
        }
        return storedFile(call, path);
    }

    /** UploadService's post to a path under "upload/": the body is kept and answered at its URL. */
    static Object uploadFile(Call call) {
        String path = call.path.substring(1);
        if (call.method.equals("POST") || call.method.equals("PUT")) {
            call.store.uploads.put(path, call.body);
            JsonObject out = object("responseCode", "0", "url", hostBase(call) + path);
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(ApiServer.GSON.toJson(out));
        }
        return storedFile(call, path);
    }

    static MockResponse storedFile(Call call, String path) {
        byte[] bytes = call.store.uploads.get(path);
        if (bytes == null) return new MockResponse().setResponseCode(404);
        String type = URLConnection.guessContentTypeFromName(path);
        MockResponse out = new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type)
                .setHeader("Content-Length", bytes.length);
        return call.method.equals("HEAD") ? out : out.setBody(new Buffer().write(bytes));
    }

    // ---------------------------------------------------------------- the IM socket

    /** Accepts the app's socket and answers each heartbeat (cmd 2) with its own; a push receipt (cmd 1) needs none. */
    static final class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            System.out.println("[api-server] socket opened");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonElement message = JsonParser.parseString(text);
            if (message.isJsonObject() && message.getAsJsonObject().has("cmd") && message.getAsJsonObject().get("cmd").getAsInt() == 2) {
                JsonObject beat = message.getAsJsonObject();
                webSocket.send(ApiServer.GSON.toJson(object("cmd", 2, "hbbyte", beat.get("hbbyte"), "time", System.currentTimeMillis())));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** This server's address as the app named it (its Host header; Call.base names the host "localhost"), ending in "/". */
    static String hostBase(Call call) {
        return call.header("Host").isEmpty() ? call.base : "http://" + call.header("Host") + "/";
    }

    /** The value the app sent under a hidden name (a key that decodes to ""), or "". */
    static String hidden(Call call) {
        return call.param("");
    }

    /** The request's parameters as a record (the hidden-name value kept under "value"). */
    static JsonObject paramsRecord(Call call) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : call.params.entrySet()) row.addProperty(e.getKey().isEmpty() ? "value" : e.getKey(), e.getValue());
        JsonObject account = call.account();
        if (account != null && !row.has("userId")) row.addProperty("userId", string(account, "id"));
        return row;
    }

    /** One page of rows in the app's ListBean shape. */
    static JsonObject page(List<JsonObject> rows, int current, int size) {
        int page = Math.max(current, 1);
        int from = (int) Math.min((long) (page - 1) * size, rows.size());
        int to = (int) Math.min((long) from + size, rows.size());
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(from, to)) list.add(row.deepCopy());
        return object("list", list, "total", rows.size(), "current", page, "hasNext", to < rows.size());
    }

    static JsonObject object(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) out.add((String) pairs[i], ApiServer.GSON.toJsonTree(pairs[i + 1]));
        return out;
    }

    static String string(JsonObject row, String name) {
        JsonElement v = row.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static boolean bool(JsonObject row, String name) {
        JsonElement v = row.get(name);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }
}
