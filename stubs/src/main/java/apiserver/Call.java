/*
 * Stand-in of the app's API server: one request as the routes read it. Query parameters, form fields and the
 * fields of a JSON body are one set of parameters; the caller's account comes from its Authorization token.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final byte[] body;
    public final String contentType;
    public final String token;
    /** The address the request came to, ending in "/" (for links the answer gives back to this server). */
    public final String base;
    public final Store store;
    private JsonElement json;
    /** The answer's msg (the app shows it in some toasts); a route may set it. */
    public String msg = "ok";

    private final RecordedRequest request;

    Call(RecordedRequest request, Store store) {
        this.request = request;
        this.store = store;
        method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        path = url.encodedPath();
        base = url.resolve("/").toString();
        for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
        body = request.getBody().readByteArray();
        String type = request.getHeader("Content-Type");
        contentType = type == null ? "" : type;
        String auth = request.getHeader("Authorization");
        token = auth == null ? "" : auth.replaceFirst("^Bearer ", "").trim();
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } else if (contentType.startsWith("application/json") && !text.isBlank()) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    /** A parameter's value, or "" when the app sent none. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A request header, or "" when the app sent none. */
    public String header(String name) {
        String v = request.getHeader(name);
        return v == null ? "" : v;
    }

    /** The JSON body as it was sent (null for a form or an empty body). */
    public JsonElement json() {
        return json;
    }

    /** The caller's account, or null when its token names none. */
    public JsonObject account() {
        return store.accountByToken(token);
    }

    /** The caller's account; a request without a valid token gets the app's log-out answer (code 1001). */
    public JsonObject user() {
        JsonObject account = account();
        if (account == null) throw new ApiServer.Failure(1001, "not logged in");
        return account;
    }

    public String userId() {
        return user().get("id").getAsString();
    }
}
