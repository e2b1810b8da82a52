/*
 * Stand-in of the app's API server: the routes of home lists and search, greetings, quick match, the chat side and gifts, other users and AI characters, moments.
 *
 * Everything is computed from the accounts that Store holds (another account is a real person; it is online while
 * logged in) and from these tables: "follows" (userId, targetId), "blocks" (userId, targetId), "visits" (userId =
 * the visited, visitorId), "likes" (userId, momentId, targetId = the moment's author), "greetings" (userId,
 * targetId), "greetTemplates", "gifts" (userId, targetId, coins), "aliases", "quickReplies", "summons",
 * "complaints", "ai" (AI characters made by users; the data file's "ai" are the official ones), "moments",
 * "comments", "notices", "momentViews", "chats" (userId, targetId: the chat the caller opened), "speedDating".
 * Where the app sends a field under a hidden name (its key decodes to ""), only the value it put last arrives; the
 * routes read that value by its place, and take what it leaves out from what the caller opened last: the person
 * (the latest profile visit or chat) or the moment (the latest detail opened).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class SocialRoutes {
    /** The app's answer for a request it can't be granted (any code but 0 and 1001 is a plain failure to it). */
    static final int REFUSED = 400;
    /** How long a lone quick-match request waits for a second one before it is told that nobody was found. */
    static final long MATCH_WAIT_MS = Long.getLong("apiserver.matchWaitMs", 8000);
    /** How many AI characters one user may create. */
    static final int MAX_CREATIONS = 5;

    private SocialRoutes() {}

    static void register(ApiServer api) {
        Store store = api.store;
        // home lists, search
        api.on("user/user/onlineList", call -> page(call, people(store, call.userId(), false)));
        api.on("user/anchor/hots", call -> page(call, people(store, call.userId(), true)));
        api.on("im/ai/list", call -> page(call, aiList(call)));
        api.on("user/topic/list", call -> banners(store, call.param("types")));
        api.on("user/user/search", SocialRoutes::search);
        // say hi, greeting templates
        api.on("im/im/chatGreet", SocialRoutes::greet);
        api.on("im/im/randomGreetText", SocialRoutes::randomGreetTexts);
        api.on("im/user-greet/config", call -> greetConfig(store, call.userId()));
        api.on("im/user-greet/edit", SocialRoutes::editGreet);
        api.on("im/user-greet/delete", SocialRoutes::deleteGreet);
        api.on("im/user-greet/toggle", SocialRoutes::toggleGreet);
        api.on("im/user-greet/setDefault", SocialRoutes::setDefaultGreet);
        // quick match
        api.on("im/speed-dating/start", SocialRoutes::startMatch);
        api.on("im/speed-dating/stop", call -> {
            stopMatch(store, call.userId());
            return null;
        });
        api.on("im/speed-dating/status", call -> matchBean(store, call.userId()));
        // the chat side
        api.on("user/follow/friendList", SocialRoutes::friends);
        api.on("user/user/findIntimacyUser", SocialRoutes::intimacyUsers);
        api.on("user/follow/cleanInvalidAccount", call -> {
            store.table("follows").removeIf(r -> store.account(str(r, "userId")) == null || store.account(str(r, "targetId")) == null);
            return null;
        });
        api.on("user/follow/unreadCount", call -> obj("count", store.find("follows", r -> call.userId().equals(str(r, "targetId"))).size()));
        api.on("im/im/center", SocialRoutes::chatCenter);
        api.on("user/user/getBatchUserField", SocialRoutes::batchUserFields);
        api.on("user/user/getUserAlias", SocialRoutes::aliases);
        api.on("user/user/userAlias", SocialRoutes::setAlias);
        api.on("im/quick-reply/add", call -> store.insert("quickReplies", obj("userId", call.userId(), "reply", call.param(""), "approveStatus", 1)));
        api.on("im/quick-reply/del", call -> {
            String me = call.userId();
            store.table("quickReplies").removeIf(r -> me.equals(str(r, "userId")) && call.param("").equals(str(r, "id")));
            return null;
        });
        api.on("im/quick-reply/page", call -> page(call, store.find("quickReplies", r -> call.userId().equals(str(r, "userId")))));
        // the summon dialog reads its count from the answer's extra, an object (its fields' names are hidden: none given)
        api.on("im/call-online/getContent", call -> ApiServer.reply(strings(store.catalog("summonTexts"), "text"), new JsonObject()));
        api.on("im/call-online/sendMsg", SocialRoutes::summon);
        api.on("api/risk/open-api/violationCheck", call -> obj("content", call.param(""), "riskLevel", "PASS", "violation", false, "riskType", "NORMAL"));
        api.on("common/shumei/userSub", call -> null);
        api.on("im/ai/online", SocialRoutes::aiOnline);
        api.on("im/ai/fastReply", SocialRoutes::aiFastReply);
        // gifts: the panel posts to a hidden path (the server's root) with the price under a hidden name
        api.on("im/gift/list", call -> store.catalog("giftGroups"));
        api.on("im/user-equity-bag/list", SocialRoutes::backpack);
        api.on("", SocialRoutes::sendGift);
        // other users
        api.on("user/user/info", call -> withViewer(call.store, (JsonObject) AccountRoutes.info(call), str(call.account(), "id")));
        api.on("user/follow/collect", SocialRoutes::follow);
        api.on("user/follow/block", SocialRoutes::block);
        api.on("user/follow/list", SocialRoutes::followList);
        api.on("user/follow/blockList", SocialRoutes::blockList);
        api.on("user/user-visit/visitor", SocialRoutes::visitors);
        api.on("user/complain/category", call -> store.catalog("complainCategories"));
        api.on("user/complain/add", SocialRoutes::complain);
        // AI characters
        api.on("im/ai/info", call -> aiView(store, aiCharacter(store, call.param("aiId")), call.userId()));
        api.on("im/ai/edit", SocialRoutes::editAi);
        api.on("im/ai/setOnline", SocialRoutes::setAiOnline);
        api.on("im/ai/common", call -> obj("creatableCount", Math.max(0, MAX_CREATIONS - ownAis(store, call.userId()).size())));
        api.on("im/ai/voiceLib", call -> voiceLib(store));
        api.on("im/ai/audition", SocialRoutes::audition);
        // moments
        api.on("user/moment/list", SocialRoutes::moments);
        api.on("user/moment/info", SocialRoutes::momentDetail);
        api.on("user/moment/add", SocialRoutes::postMoment);
        api.on("user/moment/delete", SocialRoutes::deleteMoment);
        api.on("user/moment/dig", call -> like(call, true));
        api.on("user/moment/cancelDig", call -> like(call, false));
        api.on("user/moment/donate", SocialRoutes::donate);
        api.on("user/moment/unread", SocialRoutes::unread);
        api.on("user/moment/noticeList", SocialRoutes::notices);
        api.on("user/moment-comment/list", SocialRoutes::comments);
        api.on("user/moment-comment/add", SocialRoutes::addComment);
        api.on("user/moment-comment/delete", SocialRoutes::deleteComment);
        api.on("user/moment-topic/list", call -> page(call, topics(store)));
        api.on("user/moment-topic/info", call -> topic(store, call.intParam("", call.intParam("id", 0))));
    }

    // ---------------------------------------------------------------- home lists, search

    /** The real people the caller may meet: the other accounts held (neither side blocking), online ones first, or most followed first. */
    static List<JsonObject> people(Store store, String me, boolean hot) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject account : new ArrayList<>(store.accounts.values())) {
            String id = str(account, "id");
            if (!id.equals(me) && !blocked(store, me, id)) out.add(person(store, account, me));
        }
        Comparator<JsonObject> order = hot
                ? Comparator.comparingInt(p -> -followers(store, str(p, "id")))
                : Comparator.comparing(p -> !bool(p, "online"));
        out.sort(order);
        return out;
    }

    /** An account as the app's person beans read it (RecommendBean, PersonsBean, RealPersonBean). */
    static JsonObject person(Store store, JsonObject account, String viewer) {
        String id = str(account, "id");
        return obj("id", id, "uId", str(account, "uId").isEmpty() ? id : str(account, "uId"), "nickname", str(account, "nickname"),
                "avatar", str(account, "avatar"), "gender", num(account, "gender"), "age", age(account),
                "online", bool(account, "online"), "slogan", str(account, "slogan"), "constellation", str(account, "constellation"),
                "vip", bool(account, "vip"), "realNamed", bool(account, "realNamed"), "avatared", !str(account, "avatar").isEmpty(),
                "isFollowed", follows(store, viewer, id), "isFirstChat", !greeted(store, viewer, id), "isNewcomer", bool(account, "newcomer"));
    }

    /**
     * Search by id, user number or invite code (exactly) or nickname (in part), over the other accounts. None found:
     * no data (the invite code screens read the first of a list that is there, and give their own error otherwise).
     */
    static Object search(Call call) {
        String me = call.userId();
        String q = call.param("inviteCode", call.param("")).trim();
        List<JsonObject> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (JsonObject account : new ArrayList<>(call.store.accounts.values())) {
            String id = str(account, "id");
            boolean hit = q.equals(id) || q.equals(str(account, "uId")) || q.equalsIgnoreCase(str(account, "inviteCode"))
                    || str(account, "nickname").toLowerCase().contains(q.toLowerCase());
            if (hit && !id.equals(me) && !blocked(call.store, me, id)) out.add(person(call.store, account, me));
        }
        return out.isEmpty() ? null : out;
    }

    /** Banners by placement (BannerRespData: one list per type asked, from the data file). */
    static Object banners(Store store, String types) {
        JsonObject out = new JsonObject();
        for (String type : types.split(",")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.catalog("banners")) if (type.equals(str(e.getAsJsonObject(), "type"))) list.add(e);
            if (!type.isEmpty()) out.add(type, list);
        }
        return out;
    }

    // ---------------------------------------------------------------- say hi, greeting templates

    /** A greeting sent: recorded, once a person; its say-hi message (the default template while the caller's own greetings are in use, else the data file's first text) goes to the sender's chat through the IM stand-in. */
    static Object greet(Call call) {
        String me = call.userId();
        String target = call.param("");
        if (target.isEmpty() || target.equals(me)) throw new ApiServer.Failure(REFUSED, "no one to greet");
        if (blocked(call.store, me, target)) throw new ApiServer.Failure(REFUSED, "blocked");
        if (greeted(call.store, me, target)) throw new ApiServer.Failure(REFUSED, "already greeted");
        String text = ownGreetingInUse(call.store, me) ? defaultGreeting(call.store, me) : "";
        if (text.isEmpty() && call.store.catalog("greetTexts").size() > 0) text = str(call.store.catalog("greetTexts").get(0).getAsJsonObject(), "content");
        call.store.insert("greetings", obj("userId", me, "targetId", target, "content", text));
        call.store.insert("chats", obj("userId", me, "targetId", target));
        ImNotice.greeting(me, target, text);
        return "ok";
    }

    /** Greeting texts to pick from: the caller's own text templates, else the data file's, in a random order. */
    static Object randomGreetTexts(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : templates(call.store, call.userId())) {
            if (!str(t, "content").isEmpty()) out.add(obj("id", str(t, "id"), "content", str(t, "content")));
        }
        if (out.isEmpty()) for (JsonElement e : call.store.catalog("greetTexts")) out.add(e.getAsJsonObject());
        Collections.shuffle(out);
        return out;
    }

    static List<JsonObject> templates(Store store, String me) {
        return store.find("greetTemplates", r -> me.equals(str(r, "userId")));
    }

    static String defaultGreeting(Store store, String me) {
        for (JsonObject t : templates(store, me)) if (num(t, "isSelect") == 1) return str(t, "content");
        return "";
    }

    /** The two greeting kinds (CallConfigBean): 0 the official greeting, 1 the caller's own templates; one is in use. */
    static Object greetConfig(Store store, String me) {
        boolean own = store.find("greetUse", r -> me.equals(str(r, "userId"))).size() % 2 == 1;
        JsonArray data = new JsonArray();
        for (JsonObject t : templates(store, me)) data.add(t);
        List<JsonObject> out = new ArrayList<>();
        out.add(obj("bizType", 0, "type", 0, "name", "official", "use", !own, "maxLimitCount", 0, "data", new JsonArray()));
        out.add(obj("bizType", 1, "type", 1, "name", "custom", "use", own, "maxLimitCount", MAX_CREATIONS, "data", data));
        return out;
    }

    /**
     * A template added (DataBean): the value sent is its text, or (as JSON) its voice {len, audio} or video {url,
     * cover, w, h}; the first one becomes the default. The id the app sends with an edit doesn't arrive (hidden).
     */
    static Object editGreet(Call call) {
        String me = call.userId();
        List<JsonObject> mine = templates(call.store, me);
        if (mine.size() >= MAX_CREATIONS) throw new ApiServer.Failure(REFUSED, "too many greetings");
        String value = call.param("");
        JsonObject t = obj("userId", me, "status", 1, "canEdit", true, "isSelect", mine.isEmpty() ? 1 : 0, "content", value, "type", 0);
        JsonObject media = parseObject(value);
        if (media != null) {
            List<String> values = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : media.entrySet()) values.add(e.getValue().getAsString());
            t.addProperty("content", "");
            if (values.size() >= 4) {
                t.addProperty("type", 2);
                t.add("video", obj("video", values.get(0), "videoCover", values.get(1), "w", toInt(values.get(2)), "h", toInt(values.get(3))));
            } else {
                t.addProperty("type", 3);
                t.add("audio", obj("len", toInt(values.get(0)), "audio", values.size() > 1 ? values.get(1) : ""));
            }
        }
        return call.store.insert("greetTemplates", t);
    }

    /** The template named by the value sent, or (its id is hidden) the caller's latest one. */
    static JsonObject template(Call call) {
        List<JsonObject> mine = templates(call.store, call.userId());
        for (JsonObject t : mine) if (call.param("").equals(str(t, "id"))) return t;
        if (mine.isEmpty()) throw new ApiServer.Failure(REFUSED, "no greeting");
        return mine.get(mine.size() - 1);
    }

    static Object deleteGreet(Call call) {
        JsonObject t = template(call);
        call.store.table("greetTemplates").remove(t);
        List<JsonObject> rest = templates(call.store, call.userId());
        if (num(t, "isSelect") == 1 && !rest.isEmpty()) rest.get(0).addProperty("isSelect", 1);
        return null;
    }

    /** The default template changes: to the one named, or (its id is hidden) to the one after the current default. */
    static Object setDefaultGreet(Call call) {
        List<JsonObject> mine = templates(call.store, call.userId());
        JsonObject chosen = null;
        for (JsonObject t : mine) if (call.param("").equals(str(t, "id"))) chosen = t;
        if (chosen == null) {
            if (mine.isEmpty()) throw new ApiServer.Failure(REFUSED, "no greeting");
            int current = 0;
            for (int i = 0; i < mine.size(); i++) if (num(mine.get(i), "isSelect") == 1) current = i;
            chosen = mine.get((current + 1) % mine.size());
        }
        for (JsonObject t : mine) t.addProperty("isSelect", t == chosen ? 1 : 0);
        if (!ownGreetingInUse(call.store, call.userId())) toggleGreet(call);
        return null;
    }

    /** Switches which greeting kind is in use (the kind the app names is hidden: the other one). */
    static Object toggleGreet(Call call) {
        call.store.insert("greetUse", obj("userId", call.userId()));
        return null;
    }

    static boolean ownGreetingInUse(Store store, String me) {
        return store.find("greetUse", r -> me.equals(str(r, "userId"))).size() % 2 == 1;
    }

    // ---------------------------------------------------------------- quick match

    /**
     * Queues the caller; a second caller finds it waiting and both are paired (MatchBean: queueStatus 2, the
     * partner in "speedDating"). A caller alone waits MATCH_WAIT_MS for one, then is answered that nobody was found.
     */
    static Object startMatch(Call call) throws InterruptedException {
        Store store = call.store;
        String me = call.userId();
        stopMatch(store, me);
        for (JsonObject other : store.find("speedDating", r -> num(r, "queueStatus") == 1 && !blocked(store, me, str(r, "userId")))) {
            JsonObject mine = store.insert("speedDating", obj("userId", me, "type", call.intParam("type", 3), "queueStatus", 2, "partnerId", str(other, "userId")));
            other.addProperty("queueStatus", 2);
            other.addProperty("partnerId", me);
            store.notifyAll();
            return matchBean(mine);
        }
        JsonObject mine = store.insert("speedDating", obj("userId", me, "type", call.intParam("type", 3), "queueStatus", 1));
        long end = System.currentTimeMillis() + MATCH_WAIT_MS;
        while (num(mine, "queueStatus") == 1 && System.currentTimeMillis() < end) {
            store.wait(Math.max(1, end - System.currentTimeMillis()));
        }
        if (num(mine, "queueStatus") != 2) {
            store.table("speedDating").remove(mine);
            throw new ApiServer.Failure(REFUSED, "nobody found");
        }
        return matchBean(mine);
    }

    static void stopMatch(Store store, String me) {
        store.table("speedDating").removeIf(r -> me.equals(str(r, "userId")));
    }

    static Object matchBean(Store store, String me) {
        List<JsonObject> mine = store.find("speedDating", r -> me.equals(str(r, "userId")));
        return mine.isEmpty() ? obj("queueStatus", 0, "videoStatus", 0, "queueType", 0, "timeout", 0, "hasFree", 0) : matchBean(mine.get(0));
    }

    static JsonObject matchBean(JsonObject row) {
        return obj("queueStatus", num(row, "queueStatus"), "videoStatus", num(row, "queueStatus") == 2 ? 1 : 0,
                "queueType", num(row, "type"), "timeout", MATCH_WAIT_MS / 1000, "hasFree", 0, "partnerId", str(row, "partnerId"));
    }

    // ---------------------------------------------------------------- the chat side

    /** Friends: the accounts the caller follows that follow it back (LikeMeBean). */
    static Object friends(Call call) {
        String me = call.userId();
        JsonArray list = new JsonArray();
        for (JsonObject f : call.store.find("follows", r -> me.equals(str(r, "userId")))) {
            JsonObject other = call.store.account(str(f, "targetId"));
            if (other == null || !follows(call.store, str(other, "id"), me)) continue;
            JsonObject p = person(call.store, other, me);
            list.add(obj("id", num(f, "id"), "tabStatus", 3, "info", obj("slogan", str(other, "slogan")),
                    "followed", obj("id", str(p, "id"), "name", str(p, "nickname"), "avatar", str(p, "avatar"), "age", num(p, "age"),
                            "gender", num(p, "gender"), "online", bool(p, "online"), "vip", bool(p, "vip"), "slogan", str(p, "slogan"),
                            "isFirstChat", bool(p, "isFirstChat"))));
        }
        return obj("current", 1, "size", list.size(), "total", list.size(), "list", list);
    }

    /** The people the caller has intimacy with (FriendsBean), closest first. */
    static Object intimacyUsers(Call call) {
        String me = call.userId();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject account : new ArrayList<>(call.store.accounts.values())) {
            String id = str(account, "id");
            int intimacy = intimacy(call.store, me, id);
            if (id.equals(me) || intimacy == 0) continue;
            JsonObject p = person(call.store, account, me);
            p.addProperty("intimacy", intimacy);
            p.addProperty("birthday", account.has("birthday") && !account.get("birthday").isJsonNull() ? account.get("birthday").getAsLong() : 0);
            list.add(p);
        }
        list.sort(Comparator.comparingInt(p -> -num(p, "intimacy")));
        return obj("current", 1, "isHasNext", false, "hasNext", false, "list", list);
    }

    /** Intimacy between two people: 10 for each way one follows the other, and the coins of the gifts between them. */
    static int intimacy(Store store, String a, String b) {
        int value = (follows(store, a, b) ? 10 : 0) + (follows(store, b, a) ? 10 : 0);
        for (JsonObject g : store.table("gifts")) {
            String from = str(g, "userId");
            String to = str(g, "targetId");
            if ((from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a))) value += num(g, "coins");
        }
        return value;
    }

    /** The chat's user centre (UserCenterBean) for the person chatted with: photos, tags, phrases and intimacy with its level. */
    static Object chatCenter(Call call) {
        Store store = call.store;
        String me = call.userId();
        JsonObject other = account(store, call.param("userId"));
        String otherId = other == null ? call.param("userId") : str(other, "id");
        store.insert("chats", obj("userId", me, "targetId", otherId));
        JsonArray photos = new JsonArray();
        for (JsonObject p : store.find("photos", r -> otherId.equals(str(r, "userId")))) photos.add(p);
        JsonArray phrases = new JsonArray();
        for (JsonObject r : store.find("quickReplies", r -> me.equals(str(r, "userId")))) phrases.add(obj("content", str(r, "reply")));
        JsonObject locks = store.catalog("intimacyUnlock").size() > 0 ? store.catalog("intimacyUnlock").get(0).getAsJsonObject() : new JsonObject();
        JsonObject out = obj("photos", photos, "speedReply", phrases, "intimacy", intimacyBean(store, me, other, otherId),
                "unlockImage", num(locks, "unlockImage"), "unlockCall", num(locks, "unlockCall"), "state", "", "riskText", store.catalog("chatRiskTips").get(0));
        if (other != null && other.has("useTag")) {
            out.add("useTag", other.get("useTag"));
            out.add("userTags", other.get("useTag"));
        }
        return out;
    }

    /** IntimacyBean: the value, the level reached and the levels of the data file, how far the next one is. */
    static JsonObject intimacyBean(Store store, String me, JsonObject other, String otherId) {
        int value = intimacy(store, me, otherId);
        JsonArray rules = new JsonArray();
        int level = 0;
        JsonObject next = obj("level", 0, "intimacy", 0);
        for (JsonElement e : store.catalog("intimacyLevels")) {
            JsonObject rule = e.getAsJsonObject();
            if (value >= num(rule, "intimacy")) level = num(rule, "level");
            else if (num(next, "level") == 0) next = obj("level", num(rule, "level"), "intimacy", num(rule, "intimacy") - value, "label", str(rule, "label"));
            rules.add(rule);
        }
        for (JsonElement e : rules) e.getAsJsonObject().addProperty("curr", num(e.getAsJsonObject(), "level") == level);
        JsonObject mine = store.account(me);
        return obj("intimacy", value, "level", level, "tailLevel", level, "rules", rules, "nextDiff", next,
                "user", mine == null ? null : obj("id", me, "nickname", str(mine, "nickname"), "name", str(mine, "nickname"), "avatar", str(mine, "avatar")),
                "toUser", other == null ? null : obj("id", otherId, "nickname", str(other, "nickname"), "name", str(other, "nickname"), "avatar", str(other, "avatar")),
                "otherAvatar", other == null ? "" : str(other, "avatar"), "otherSex", other == null ? 0 : num(other, "gender"));
    }

    /** Whether the person chatted with has a real-person avatar (RealManStatusBean, one per account named). */
    static Object batchUserFields(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (String ref : call.param("").split(",")) {
            JsonObject account = account(call.store, ref);
            if (account != null) out.add(obj("id", str(account, "id"), "uId", str(account, "uId"), "avatarStatus", num(account, "realPeople")));
        }
        return out;
    }

    /** The caller's remark names for the people named (RemarkNameBean). */
    static Object aliases(Call call) {
        String me = call.userId();
        List<JsonObject> out = new ArrayList<>();
        for (String ref : call.param("").split(",")) {
            JsonObject account = account(call.store, ref);
            String id = account == null ? ref : str(account, "id");
            String alias = alias(call.store, me, id);
            if (!alias.isEmpty()) out.add(obj("userId", ref, "alias", alias));
        }
        return out;
    }

    static String alias(Store store, String me, String id) {
        String alias = "";
        for (JsonObject r : store.find("aliases", r -> me.equals(str(r, "userId")) && id.equals(str(r, "targetId")))) alias = str(r, "alias");
        return alias;
    }

    /** A remark name for the person the caller has open (the id the app sends with it is hidden); empty removes it. */
    static Object setAlias(Call call) {
        String me = call.userId();
        String target = focus(call.store, me);
        call.store.table("aliases").removeIf(r -> me.equals(str(r, "userId")) && target.equals(str(r, "targetId")));
        if (!call.param("").isEmpty()) call.store.insert("aliases", obj("userId", me, "targetId", target, "alias", call.param("")));
        return null;
    }

    /** "Come online" asked of the person the caller has open: recorded (its words are the data file's). */
    static Object summon(Call call) {
        String me = call.userId();
        return call.store.insert("summons", obj("userId", me, "targetId", focus(call.store, me)));
    }

    /** Whether the AI characters named are online (AiOnlineBean). */
    static Object aiOnline(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (String ref : call.param("").split(",")) {
            JsonObject ai = aiCharacter(call.store, ref);
            if (ai != null) out.add(obj("id", toInt(str(ai, "id")), "yxId", str(ai, "yxId"), "online", num(ai, "online")));
        }
        return out;
    }

    /** Replies the user may send to an AI character (IMChatAIReplyItemData): the data file's, with the character's opening line first. */
    static Object aiFastReply(Call call) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject ai = aiCharacter(call.store, call.param("aiId"));
        if (ai != null && !str(ai, "openRemarks").isEmpty()) out.add(obj("text", str(ai, "openRemarks"), "value", 0));
        for (JsonElement e : call.store.catalog("aiFastReplies")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The caller's backpack (BackpackData): the data file's items, less those already given. */
    static Object backpack(Call call) {
        String me = call.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.store.catalog("backpack")) {
            JsonObject item = e.getAsJsonObject();
            int used = 0;
            for (JsonObject g : call.store.find("gifts", r -> me.equals(str(r, "userId")) && str(item, "id").equals(str(r, "backpackId")))) used++;
            item.addProperty("remain", num(item, "remain") - used);
            if (num(item, "remain") > 0) out.add(item);
        }
        return out;
    }

    /**
     * A gift given to the person the caller has open (chat or profile): the app's fields are hidden and the one
     * that arrives is the total price, which is spent from the balance and counts to intimacy.
     */
    static Object sendGift(Call call) {
        String me = call.userId();
        String target = focus(call.store, me);
        if (target.isEmpty()) throw new ApiServer.Failure(REFUSED, "no one to give to");
        int coins = Math.max(0, toInt(call.param("")));
        JsonObject paid = call.store.spend(me, coins);
        paid.addProperty("title", "gift");
        paid.addProperty("toUserId", target);
        call.store.insert("gifts", obj("userId", me, "targetId", target, "coins", coins));
        return null;
    }

    // ---------------------------------------------------------------- other users

    /** Another user's profile (AccountRoutes) with what the viewer keeps of it: blocked, greeted, its remark name (if any: the app shows it instead of the nickname). */
    static JsonObject withViewer(Store store, JsonObject profile, String me) {
        String id = str(profile, "id");
        if (!me.isEmpty() && !id.equals(me)) {
            profile.addProperty("isBlock", blocks(store, me, id));
            profile.addProperty("isFirstChat", !greeted(store, me, id));
            String alias = alias(store, me, id);
            if (!alias.isEmpty()) profile.addProperty("alias", alias);
        }
        return profile;
    }

    /** Follow or unfollow (the app's own state is hidden: the call toggles) the person the caller has open. */
    static Object follow(Call call) {
        String me = call.userId();
        String target = focus(call.store, me);
        if (target.isEmpty() || target.equals(me)) throw new ApiServer.Failure(REFUSED, "no one to follow");
        if (follows(call.store, me, target)) {
            call.store.table("follows").removeIf(r -> me.equals(str(r, "userId")) && target.equals(str(r, "targetId")));
            return "unfollowed";
        }
        call.store.insert("follows", obj("userId", me, "targetId", target));
        return "followed";
    }

    /** Block (1) or unblock (0) the person the caller has open, or to unblock one it doesn't block, the latest it blocked. */
    static Object block(Call call) {
        String me = call.userId();
        List<JsonObject> mine = call.store.find("blocks", r -> me.equals(str(r, "userId")));
        String target = focus(call.store, me);
        if ("0".equals(call.param(""))) {
            boolean open = mine.stream().anyMatch(r -> target.equals(str(r, "targetId")));
            if (!open && mine.isEmpty()) return null;
            String who = open ? target : str(mine.get(mine.size() - 1), "targetId");
            call.store.table("blocks").removeIf(r -> me.equals(str(r, "userId")) && who.equals(str(r, "targetId")));
            return null;
        }
        if (target.isEmpty() || target.equals(me)) throw new ApiServer.Failure(REFUSED, "no one to block");
        if (!blocks(call.store, me, target)) call.store.insert("blocks", obj("userId", me, "targetId", target));
        call.store.table("follows").removeIf(r -> me.equals(str(r, "userId")) && target.equals(str(r, "targetId")));
        return null;
    }

    /** The people the caller follows (FollowBean), latest first. */
    static Object followList(Call call) {
        String me = call.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : call.store.find("follows", r -> me.equals(str(r, "userId")))) {
            JsonObject other = call.store.account(str(f, "targetId"));
            if (other == null) continue;
            JsonObject p = person(call.store, other, me);
            JsonObject followed = obj("id", str(p, "id"), "userId", str(p, "id"), "uId", str(p, "uId"), "name", displayName(call.store, me, other),
                    "avatar", str(p, "avatar"), "age", num(p, "age"), "gender", num(p, "gender"), "online", bool(p, "online"),
                    "vip", bool(p, "vip"), "isFollowed", true, "isFirstChat", bool(p, "isFirstChat"), "constellation", str(p, "constellation"));
            out.add(0, obj("id", str(f, "id"), "tabStatus", follows(call.store, str(p, "id"), me) ? 3 : 1, "followed", followed));
        }
        return page(call, out);
    }

    /** The people the caller blocks (BlackPersonBean), latest first. */
    static Object blockList(Call call) {
        String me = call.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : call.store.find("blocks", r -> me.equals(str(r, "userId")))) {
            JsonObject other = call.store.account(str(b, "targetId"));
            if (other == null) continue;
            out.add(0, obj("id", str(b, "id"), "followed", obj("id", str(other, "id"), "name", str(other, "nickname"), "avatar", str(other, "avatar"),
                    "age", age(other), "gender", num(other, "gender"), "vip", bool(other, "vip"), "level", 0)));
        }
        return page(call, out);
    }

    /** Who visited the caller's profile (MyVisitorListBean), one entry a visitor, the latest visit first. */
    static Object visitors(Call call) {
        String me = call.userId();
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject v : call.store.find("visits", r -> me.equals(str(r, "userId")))) {
            latest.remove(str(v, "visitorId"));
            latest.put(str(v, "visitorId"), v);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : latest.values()) {
            JsonObject visitor = call.store.account(str(v, "visitorId"));
            if (visitor == null) continue;
            JsonObject p = person(call.store, visitor, me);
            boolean anonymous = num(visitor, "tvAnonymous") > 0
                    || (visitor.has("switches") && num(visitor.getAsJsonObject("switches"), "tvAnonymous") > 0);
            out.add(0, obj("id", toLong(str(v, "id")), "updateTime", toLong(str(v, "createTime")), "isAnonymous", anonymous,
                    "online", bool(p, "online"), "isFirstChat", bool(p, "isFirstChat"), "slogan", str(p, "slogan"),
                    "user", obj("id", str(p, "id"), "name", str(p, "nickname"), "avatar", str(p, "avatar"), "age", num(p, "age"),
                            "gender", num(p, "gender"), "vip", bool(p, "vip")),
                    "visitor", obj("id", str(p, "id"), "name", str(p, "nickname"), "avatar", str(p, "avatar"), "gender", num(p, "gender"))));
        }
        return page(call, out);
    }

    /** A report kept with what the app sent, against the person (or the moment) the caller has open. */
    static Object complain(Call call) {
        String me = call.userId();
        JsonObject row = obj("userId", me, "targetId", focus(call.store, me), "momentId", momentFocus(call.store, me));
        for (Map.Entry<String, String> e : call.params.entrySet()) row.addProperty("sent" + e.getKey(), e.getValue());
        call.store.insert("complaints", row);
        return "received";
    }

    // ---------------------------------------------------------------- AI characters

    /**
     * AI characters: on the home list (no Accept header) the online ones; for a user named by the value sent, the
     * online ones that user made (all of them for the caller); the caller's own creations otherwise.
     */
    static List<JsonObject> aiList(Call call) {
        Store store = call.store;
        String me = call.userId();
        JsonObject owner = account(store, call.param(""));
        List<JsonObject> out = new ArrayList<>();
        if (owner != null || !call.header("Accept").contains("json")) {
            String ownerId = owner == null ? null : str(owner, "id");
            for (JsonObject ai : allAis(store)) {
                boolean mine = ownerId != null && ownerId.equals(str(ai.getAsJsonObject("user"), "id"));
                if ((ownerId == null || mine) && (num(ai, "online") == 1 || me.equals(ownerId))) out.add(aiView(store, ai, me));
            }
        } else {
            for (JsonObject ai : ownAis(store, me)) out.add(aiView(store, ai, me));
        }
        return out;
    }

    static List<JsonObject> allAis(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.catalog("ai")) all.add(e.getAsJsonObject());
        all.addAll(store.table("ai"));
        return all;
    }

    static List<JsonObject> ownAis(Store store, String me) {
        return store.find("ai", r -> r.has("user") && me.equals(str(r.getAsJsonObject("user"), "id")));
    }

    /** An AI character held (made by a user, or one of the data file's), by its id or its IM account. */
    static JsonObject aiCharacter(Store store, String ref) {
        for (JsonObject ai : allAis(store)) if (!ref.isEmpty() && (ref.equals(str(ai, "id")) || ref.equals(str(ai, "yxId")))) return ai;
        return null;
    }

    /** AiInfoDetailBean as the caller sees it: its creator's current name, the number of people who chatted with it. */
    static JsonObject aiView(Store store, JsonObject ai, String me) {
        if (ai == null) throw new ApiServer.Failure(REFUSED, "no such AI character");
        JsonObject out = ai.deepCopy();
        if (out.has("user")) {
            JsonObject creator = store.account(str(out.getAsJsonObject("user"), "id"));
            if (creator != null) out.getAsJsonObject("user").addProperty("name", str(creator, "nickname"));
            if (creator != null) out.getAsJsonObject("user").addProperty("avatar", str(creator, "avatar"));
        }
        if (!out.has("aiTags") && out.has("tags")) { // tags named in the data file: the tag items the lists and the profile show
            JsonArray items = new JsonArray();
            for (JsonElement name : out.getAsJsonArray("tags")) {
                for (JsonElement tag : store.catalog("aiTags")) if (name.getAsString().equals(str(tag.getAsJsonObject(), "name"))) items.add(tag);
            }
            out.add("aiTags", items);
        }
        for (String key : new String[] {"identity", "relation"}) { // named in the data file: the tag item the profile shows
            if (!out.has(key) || !out.get(key).isJsonPrimitive()) continue;
            for (JsonElement tag : store.catalog("aiTags")) if (str(out, key).equals(str(tag.getAsJsonObject(), "name"))) out.add(key, tag);
        }
        if (out.has("timbre")) { // the voice as the library holds it (speed, pitch: the profile's tone and speed lines)
            JsonObject timbre = out.getAsJsonObject("timbre");
            for (JsonElement e : store.catalog("voiceLib")) {
                JsonObject value = e.getAsJsonObject().getAsJsonObject("value");
                if (!str(value, "voiceId").equals(str(timbre, "voiceId"))) continue;
                for (String key : value.keySet()) if (!timbre.has(key)) timbre.add(key, value.get(key));
            }
        }
        String yx = str(ai, "yxId");
        out.addProperty("chatNum", store.find("greetings", r -> yx.equals(str(r, "targetId"))).size()
                + store.find("chats", r -> yx.equals(str(r, "targetId"))).size());
        out.addProperty("isFollowed", follows(store, me, yx));
        return out;
    }

    /**
     * Creates the caller's AI character, or edits it when the id sent is one of the caller's. The app sends its
     * fields by name (AiPersonInfoBean): tags, identity and relation as ids of the data file's "aiTags"; the voice
     * as JSON. A new character is approved at once (status 1, no reviewer here) and starts offline.
     */
    static Object editAi(Call call) {
        Store store = call.store;
        String me = call.userId();
        JsonObject ai = null;
        for (JsonObject own : ownAis(store, me)) if (call.param("id").equals(str(own, "id"))) ai = own;
        if (ai == null) {
            if (ownAis(store, me).size() >= MAX_CREATIONS) throw new ApiServer.Failure(REFUSED, "no more AI characters");
            String id = store.newId();
            JsonObject creator = store.account(me);
            ai = store.insert("ai", obj("id", id, "yxId", "ai" + id, "official", false, "status", 1, "online", 0,
                    "user", obj("id", me, "name", str(creator, "nickname"), "avatar", str(creator, "avatar"), "needPay", false)));
        }
        for (String field : new String[] {"avatar", "nickname", "callYou", "story", "openRemarks", "backdrop"}) {
            if (call.params.containsKey(field)) ai.addProperty(field, call.param(field));
        }
        if (!call.param("birthday").isEmpty()) {
            ai.addProperty("birthday_", call.param("birthday"));
            ai.addProperty("age", age(obj("birthday_", call.param("birthday"))));
        }
        Map<Integer, JsonObject> tags = new LinkedHashMap<>();
        for (JsonElement e : store.catalog("aiTags")) tags.put(num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        if (call.params.containsKey("identity")) ai.add("identity", tags.get(toInt(call.param("identity"))));
        if (call.params.containsKey("relation")) ai.add("relation", tags.get(toInt(call.param("relation"))));
        if (call.params.containsKey("aiTags")) {
            JsonArray chosen = new JsonArray();
            JsonArray names = new JsonArray();
            for (String part : call.param("aiTags").split("\\D+")) {
                JsonObject tag = part.isEmpty() ? null : tags.get(toInt(part));
                if (tag != null) {
                    chosen.add(tag);
                    names.add(str(tag, "name"));
                }
            }
            ai.add("aiTags", chosen);
            ai.add("tags", names);
        }
        JsonObject timbre = parseObject(call.param("timbre"));
        if (timbre != null) ai.add("timbre", timbre);
        ai.addProperty("gender", timbre != null && str(timbre, "voiceId").toUpperCase().startsWith("MALE") ? 1 : 2);
        return ai;
    }

    /** Puts one of the caller's AI characters on or off line (the state sent is hidden: the call toggles it). */
    static Object setAiOnline(Call call) {
        for (JsonObject ai : ownAis(call.store, call.userId())) {
            if (call.param("").equals(str(ai, "id"))) {
                ai.addProperty("online", num(ai, "online") == 1 ? 0 : 1);
                return null;
            }
        }
        throw new ApiServer.Failure(REFUSED, "no such AI character");
    }

    static Object voiceLib(Store store) {
        JsonObject out = obj("MALE", new JsonArray(), "FEMALE", new JsonArray());
        for (JsonElement e : store.catalog("voiceLib")) {
            JsonObject voice = e.getAsJsonObject();
            String group = str(voice, "group");
            voice.remove("group");
            out.getAsJsonArray(group).add(voice);
        }
        return out;
    }

    /** A voice's sample (AiAudioUrlBean): of the voice sent (its id, or as JSON), of an AI character's voice, or the data file's first. */
    static Object audition(Call call) {
        String ref = call.param("");
        JsonObject ai = aiCharacter(call.store, ref);
        JsonObject sent = parseObject(ref);
        String voiceId = ai != null && ai.has("timbre") ? str(ai.getAsJsonObject("timbre"), "voiceId") : sent != null ? str(sent, "voiceId") : ref;
        String url = "";
        for (JsonElement e : call.store.catalog("voiceLib")) {
            JsonObject value = e.getAsJsonObject().getAsJsonObject("value");
            if (url.isEmpty() || voiceId.equals(str(value, "voiceId"))) url = str(value, "stdAuditionUrl");
        }
        return obj("url", url);
    }

    // ---------------------------------------------------------------- moments

    /** Moments, latest first: of the user named by the value sent (profile, me tab), else of everyone the caller doesn't block. */
    static Object moments(Call call) {
        Store store = call.store;
        String me = call.userId();
        JsonObject owner = account(store, call.param(""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.table("moments")) {
            String author = str(m, "userId");
            if (owner != null ? author.equals(str(owner, "id")) : !blocked(store, me, author)) out.add(0, momentView(store, m, me));
        }
        return page(call, out);
    }

    static JsonObject moment(Store store, String id) {
        for (JsonObject m : store.table("moments")) if (id.equals(str(m, "id"))) return m;
        throw new ApiServer.Failure(REFUSED, "no such moment");
    }

    /** A moment as MomentsListEntity.ListEntity reads it, for the viewer (its time also as text, updateTime0_). */
    static JsonObject momentView(Store store, JsonObject m, String me) {
        String id = str(m, "id");
        String author = str(m, "userId");
        JsonObject account = store.account(author);
        long time = toLong(str(m, "createTime"));
        JsonObject out = obj("id", toLong(id), "userId", author, "content", str(m, "content"), "images", str(m, "images"),
                "updateTime", time, "millTime", time, "isOpen", true,
                "updateTime0_", java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime().withSecond(0).withNano(0).toString().replace('T', ' '),
                "digCount", store.find("likes", r -> id.equals(str(r, "momentId"))).size(),
                "isDug", !store.find("likes", r -> id.equals(str(r, "momentId")) && me.equals(str(r, "userId"))).isEmpty(),
                "canDig", true, "canDelete", author.equals(me),
                "commentCount", store.find("comments", r -> id.equals(str(r, "momentId"))).size(),
                "donateAmount", store.find("notices", r -> id.equals(str(r, "momentId")) && num(r, "operateValue") == 2).stream().mapToInt(r -> num(r, "coins")).sum(),
                "isDonated", !store.find("notices", r -> id.equals(str(r, "momentId")) && num(r, "operateValue") == 2 && me.equals(str(r, "fromId"))).isEmpty(),
                "isFollowed", follows(store, me, author), "isBlock", blocks(store, me, author), "isFirstChat", !author.equals(me) && !greeted(store, me, author),
                "online", account != null && bool(account, "online"));
        if (account != null) {
            out.add("user", obj("id", author, "name", displayName(store, me, account), "avatar", str(account, "avatar"),
                    "vip", bool(account, "vip"), "age", age(account), "gender", num(account, "gender")));
        }
        if (m.has("topicId")) out.add("tag", topic(store, num(m, "topicId")));
        return out;
    }

    /** A moment's detail; opening it makes it the moment the caller's next comment list and report are about. */
    static Object momentDetail(Call call) {
        String me = call.userId();
        JsonObject m = moment(call.store, call.param("id", call.param("")));
        call.store.insert("momentViews", obj("userId", me, "momentId", str(m, "id")));
        return momentView(call.store, m, me);
    }

    /**
     * Posts a moment. Of its fields (all under hidden names) the one put last arrives: its text, else a topic id,
     * else its pictures. Its pictures are the caller's files uploaded since its last post (or the URLs sent).
     */
    static Object postMoment(Call call) {
        Store store = call.store;
        String me = call.userId();
        String value = call.param("");
        JsonObject m = obj("userId", me, "content", value);
        if (value.matches("\\d{1,6}") && store.catalog("momentTopics").size() > 0 && topic(store, toInt(value)) != null) {
            m.addProperty("topicId", toInt(value));
            m.addProperty("content", "");
        }
        List<String> urls = new ArrayList<>();
        if (value.startsWith("http") || value.startsWith("/")) {
            m.addProperty("content", "");
            for (String part : value.split("(?=https?://)|,")) if (!part.isEmpty()) urls.add(part);
        }
        long since = 0;
        for (JsonObject earlier : store.find("moments", r -> me.equals(str(r, "userId")))) since = Math.max(since, num(earlier, "uploads"));
        int index = 0;
        for (String path : new ArrayList<>(store.uploads.keySet())) {
            if (index++ >= since && path.contains("/" + me + "/") && urls.stream().noneMatch(u -> u.endsWith(path))) urls.add(call.base + path);
        }
        m.addProperty("uploads", index);
        m.addProperty("images", String.join(",", urls));
        if (str(m, "content").isEmpty() && urls.isEmpty()) throw new ApiServer.Failure(REFUSED, "empty moment");
        return momentView(store, store.insert("moments", m), me);
    }

    static Object deleteMoment(Call call) {
        JsonObject m = moment(call.store, call.param(""));
        if (!call.userId().equals(str(m, "userId"))) throw new ApiServer.Failure(REFUSED, "not your moment");
        String id = str(m, "id");
        call.store.table("moments").remove(m);
        for (String table : new String[] {"likes", "comments", "notices"}) call.store.table(table).removeIf(r -> id.equals(str(r, "momentId")));
        return "deleted";
    }

    /** Likes or unlikes a moment; its author gets a notice (0 like, 1 unlike). */
    static Object like(Call call, boolean like) {
        String me = call.userId();
        JsonObject m = moment(call.store, call.param(""));
        String id = str(m, "id");
        boolean liked = !call.store.find("likes", r -> id.equals(str(r, "momentId")) && me.equals(str(r, "userId"))).isEmpty();
        if (like == liked) return "ok";
        if (like) call.store.insert("likes", obj("userId", me, "momentId", id, "targetId", str(m, "userId")));
        else call.store.table("likes").removeIf(r -> id.equals(str(r, "momentId")) && me.equals(str(r, "userId")));
        notice(call.store, m, me, like ? 0 : 1, "", "");
        return "ok";
    }

    /** A reward (tip) to a moment's author: the data file's price, spent from the balance; the author gets a notice (2). */
    static Object donate(Call call) {
        String me = call.userId();
        JsonObject m = moment(call.store, call.param(""));
        if (me.equals(str(m, "userId"))) throw new ApiServer.Failure(REFUSED, "your own moment");
        int coins = num(call.store.catalog("momentReward").get(0).getAsJsonObject(), "coins");
        JsonObject paid = call.store.spend(me, coins);
        paid.addProperty("title", "moment reward");
        paid.addProperty("toUserId", str(m, "userId"));
        call.store.insert("gifts", obj("userId", me, "targetId", str(m, "userId"), "coins", coins));
        notice(call.store, m, me, 2, "", "").addProperty("coins", coins);
        return "ok";
    }

    static JsonObject notice(Store store, JsonObject m, String from, int operate, String remark, String commentId) {
        JsonObject row = obj("momentId", str(m, "id"), "userId", str(m, "userId"), "fromId", from, "operateValue", operate,
                "remark", remark, "commentId", commentId, "read", str(m, "userId").equals(from));
        return store.insert("notices", row);
    }

    /** Unread notices on the caller's moments (MomentsUnreadBean): their number, the latest one's sender's avatar. */
    static Object unread(Call call) {
        String me = call.userId();
        List<JsonObject> unread = call.store.find("notices", r -> me.equals(str(r, "userId")) && !bool(r, "read"));
        if (unread.isEmpty()) return obj("unread", 0, "images", "", "eventType", 0, "time", 0);
        JsonObject last = unread.get(unread.size() - 1);
        JsonObject from = call.store.account(str(last, "fromId"));
        return obj("unread", unread.size(), "images", from == null ? "" : str(from, "avatar"), "eventType", num(last, "operateValue"), "time", toLong(str(last, "createTime")));
    }

    /** The notices on the caller's moments (MomentNoticeBean), latest first; reading them marks them read. */
    static Object notices(Call call) {
        Store store = call.store;
        String me = call.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.find("notices", r -> me.equals(str(r, "userId")) && !me.equals(str(r, "fromId")))) {
            n.addProperty("read", true);
            JsonObject from = store.account(str(n, "fromId"));
            JsonObject m = null;
            for (JsonObject x : store.table("moments")) if (str(n, "momentId").equals(str(x, "id"))) m = x;
            JsonObject bean = obj("id", toLong(str(n, "id")), "momentId", toLong(str(n, "momentId")), "addTime", toLong(str(n, "createTime")),
                    "operateValue", num(n, "operateValue"), "remark", str(n, "remark"), "commentId", toInt(str(n, "commentId")),
                    "userId", str(n, "fromId"), "hasDel", num(n, "operateValue") == 6, "hasReply", false);
            if (from != null) bean.add("user", obj("id", str(from, "id"), "name", str(from, "nickname"), "avatar", str(from, "avatar"), "gender", num(from, "gender")));
            if (m != null) bean.add("assoc", obj("id", toLong(str(m, "id")), "content", str(m, "content"), "images", str(m, "images"), "userId", me, "open", true));
            out.add(0, bean);
        }
        return page(call, out);
    }

    /** A moment's comments (MomentsCommentBean), of the moment the caller opened last (its id is hidden). */
    static Object comments(Call call) {
        Store store = call.store;
        String id = momentFocus(store, call.userId());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.find("comments", r -> id.equals(str(r, "momentId")))) {
            JsonObject bean = obj("id", str(c, "id"), "addTime", toLong(str(c, "createTime")), "context", str(c, "context"), "dig", 0,
                    "parentId", toInt(str(c, "parentId")), "formUser", formUser(store, str(c, "userId")));
            if (!str(c, "toUserId").isEmpty()) bean.add("toUser", formUser(store, str(c, "toUserId")));
            out.add(bean);
        }
        return page(call, out);
    }

    static JsonObject formUser(Store store, String id) {
        JsonObject a = store.account(id);
        return a == null ? obj("userId", id) : obj("userId", id, "nickname", str(a, "nickname"), "avatar", str(a, "avatar"),
                "gender", String.valueOf(num(a, "gender")), "age", age(a));
    }

    /**
     * A comment: the value that arrives is the comment replied to, else the moment (the text, put before them, is
     * lost under the hidden name unless nothing follows it); the moment's author gets a notice (5).
     */
    static Object addComment(Call call) {
        Store store = call.store;
        String me = call.userId();
        String value = call.param("");
        JsonObject parent = null;
        for (JsonObject c : store.table("comments")) if (value.equals(str(c, "id"))) parent = c;
        JsonObject m = null;
        for (JsonObject x : store.table("moments")) if (value.equals(str(x, "id"))) m = x;
        String text = "";
        if (parent != null) m = moment(store, str(parent, "momentId"));
        if (m == null) {
            m = moment(store, momentFocus(store, me));
            text = value;
        }
        JsonObject c = store.insert("comments", obj("userId", me, "momentId", str(m, "id"), "context", text,
                "parentId", parent == null ? "0" : str(parent, "id"), "toUserId", parent == null ? "" : str(parent, "userId")));
        notice(store, m, me, 5, text, str(c, "id"));
        return c;
    }

    /** Deletes the caller's comment (or any comment on the caller's moment); the moment's author gets a notice (6). */
    static Object deleteComment(Call call) {
        Store store = call.store;
        String me = call.userId();
        for (JsonObject c : store.table("comments")) {
            if (!call.param("").equals(str(c, "id"))) continue;
            JsonObject m = moment(store, str(c, "momentId"));
            if (!me.equals(str(c, "userId")) && !me.equals(str(m, "userId"))) throw new ApiServer.Failure(REFUSED, "not your comment");
            store.table("comments").remove(c);
            for (JsonObject n : store.find("notices", r -> str(c, "id").equals(str(r, "commentId")))) n.addProperty("operateValue", 6);
            return null;
        }
        throw new ApiServer.Failure(REFUSED, "no such comment");
    }

    /** Topics of the data file, with how many moments use each. */
    static List<JsonObject> topics(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.catalog("momentTopics")) {
            JsonObject t = e.getAsJsonObject();
            int id = num(t, "id");
            int used = store.find("moments", r -> r.has("topicId") && num(r, "topicId") == id).size();
            t.addProperty("useCount", used);
            t.addProperty("totalCount", used);
            out.add(t);
        }
        return out;
    }

    static JsonObject topic(Store store, int id) {
        for (JsonObject t : topics(store)) if (num(t, "id") == id) return t;
        return null;
    }

    // ---------------------------------------------------------------- shared rules

    /** The person the caller has open: the latest (by record id) among its profile visits ("visits") and the chats it opened ("chats"). */
    static String focus(Store store, String me) {
        String target = "";
        long at = -1;
        for (JsonObject v : store.find("visits", r -> me.equals(str(r, "visitorId")))) {
            if (toLong(str(v, "id")) > at) {
                at = toLong(str(v, "id"));
                target = str(v, "userId");
            }
        }
        for (JsonObject c : store.find("chats", r -> me.equals(str(r, "userId")))) {
            if (toLong(str(c, "id")) > at) {
                at = toLong(str(c, "id"));
                target = str(c, "targetId");
            }
        }
        JsonObject account = account(store, target);
        return account == null ? target : str(account, "id");
    }

    /** The moment the caller opened last. */
    static String momentFocus(Store store, String me) {
        List<JsonObject> views = store.find("momentViews", r -> me.equals(str(r, "userId")));
        return views.isEmpty() ? "" : str(views.get(views.size() - 1), "momentId");
    }

    /** An account named by its id, its user number, or its IM account (the id behind the app's code prefix). */
    static JsonObject account(Store store, String ref) {
        if (ref == null || ref.isEmpty()) return null;
        JsonObject a = store.account(ref);
        if (a != null) return a;
        for (JsonObject x : new ArrayList<>(store.accounts.values())) {
            String id = str(x, "id");
            if (ref.equals(str(x, "uId")) || (ref.endsWith(id) && !ref.substring(0, ref.length() - id.length()).matches(".*\\d"))) return x;
        }
        return null;
    }

    static boolean follows(Store store, String from, String to) {
        return !store.find("follows", r -> from.equals(str(r, "userId")) && to.equals(str(r, "targetId"))).isEmpty();
    }

    static int followers(Store store, String id) {
        return store.find("follows", r -> id.equals(str(r, "targetId"))).size();
    }

    static boolean blocks(Store store, String from, String to) {
        return !store.find("blocks", r -> from.equals(str(r, "userId")) && to.equals(str(r, "targetId"))).isEmpty();
    }

    static boolean blocked(Store store, String a, String b) {
        return blocks(store, a, b) || blocks(store, b, a);
    }

    static boolean greeted(Store store, String from, String to) {
        return !store.find("greetings", r -> from.equals(str(r, "userId")) && to.equals(str(r, "targetId"))).isEmpty();
    }

    static String displayName(Store store, String me, JsonObject account) {
        String alias = alias(store, me, str(account, "id"));
        return alias.isEmpty() ? str(account, "nickname") : alias;
    }

    /** Age in years from the account's birthday (birthday_ "yyyy-MM-dd", or birthday in milliseconds), else its age. */
    static int age(JsonObject account) {
        try {
            if (!str(account, "birthday_").isEmpty()) return Period.between(LocalDate.parse(str(account, "birthday_").substring(0, 10)), LocalDate.now()).getYears();
            if (num(account, "birthday") > 0) {
                LocalDate born = java.time.Instant.ofEpochMilli(account.get("birthday").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                return Period.between(born, LocalDate.now()).getYears();
            }
        } catch (RuntimeException e) {
            // an unreadable birthday leaves the age the account holds
        }
        return num(account, "age");
    }

    /** One page (ListBean: list, total, current, hasNext) by the page.current and page.size sent, else all of it. */
    static JsonObject page(Call call, List<JsonObject> all) {
        int current = Math.max(1, call.intParam("page.current", 1));
        int size = call.intParam("page.size", 0) > 0 ? call.intParam("page.size", 0) : Math.max(1, all.size());
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject item : all.subList(from, to)) list.add(item);
        return obj("list", list, "total", all.size(), "current", current, "hasNext", to < all.size());
    }

    static List<String> strings(JsonArray items, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : items) out.add(str(e.getAsJsonObject(), field));
        return out;
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) out.add((String) keysAndValues[i], ApiServer.GSON.toJsonTree(keysAndValues[i + 1]));
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : (int) Math.min(Integer.MAX_VALUE, e.getAsLong());
        } catch (RuntimeException ex) {
            return toInt(e.getAsString());
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()) || "true".equals(e.getAsString()));
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
