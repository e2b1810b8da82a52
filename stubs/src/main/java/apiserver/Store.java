/*
 * Stand-in of the app's API server: what it keeps, in memory. Accounts (JSON objects in the shape of the app's
 * user beans, keyed by user id), the tokens that name them, the SMS codes sent per phone, uploaded files, and
 * one list of records per table name for the other jobs; the catalogues a real server holds (gifts, products,
 * plans, tags, tasks, AI characters ...) come from the data file apiserver/catalog.json.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);
    private final JsonObject catalog;
    public volatile String lastSmsCode = "";

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/apiserver/catalog.json"), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("apiserver/catalog.json can't be read", e);
        }
        for (JsonElement e : catalog("metas")) { // the official accounts' IM profiles: their label is their name
            JsonObject meta = e.getAsJsonObject();
            if (!"officialUser".equals(meta.get("type").getAsString())) continue;
            JsonObject official = new JsonObject();
            official.add("id", meta.get("value"));
            official.add("nickname", meta.get("label"));
            ImNotice.userInfo(official);
        }
    }

    /** A new id, unique in this server's run. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized JsonObject accountByToken(String token) {
        String id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public synchronized JsonObject account(String id) {
        return accounts.get(id);
    }

    /** A table's records, created empty on first use; callers lock the store while they change it. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> rule) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (rule.test(row)) out.add(row);
        return out;
    }

    /** Adds a record with its own "id" (unless it has one) and the time it was made, and gives it back. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", newId());
        if (!row.has("createTime")) row.addProperty("createTime", System.currentTimeMillis());
        table(table).add(row);
        return row;
    }

    /** The code of the app's no-balance answer (its call notice for "no balance" has this type, CallMessageEvent). */
    public static final int NO_BALANCE = 400;

    /** A user's coins: every balance starts at 0; table "coinLog" holds what was credited (+) and spent (-). */
    public synchronized long balance(String userId) {
        long coins = 0;
        for (JsonObject row : table("coinLog")) {
            if (userId.equals(row.get("userId").getAsString())) coins += row.get("coins").getAsLong();
        }
        return coins;
    }

    /**
     * Spends coins of the user's balance and gives back its coinLog record (the caller may add what was paid for:
     * "title", "toUserId"), or throws the app's no-balance answer when the balance is short.
     */
    public synchronized JsonObject spend(String userId, long coins) {
        if (balance(userId) < coins) throw new ApiServer.Failure(NO_BALANCE, "no balance");
        return credit(userId, -coins);
    }

    /** Adds coins (less than 0: takes them) to the user's balance, and shows the balance in the account's "coin". */
    public synchronized JsonObject credit(String userId, long coins) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("coins", coins);
        insert("coinLog", row);
        JsonObject account = accounts.get(userId);
        if (account != null) {
            JsonObject coin = new JsonObject();
            coin.addProperty("id", userId);
            coin.addProperty("activeAmount", String.valueOf(balance(userId)));
            account.add("coin", coin);
        }
        return row;
    }

    /** A catalogue of the data file (an array), as a copy the caller may change. */
    public JsonArray catalog(String name) {
        JsonElement list = catalog.get(name);
        return list == null ? new JsonArray() : list.deepCopy().getAsJsonArray();
    }
}
