/*
 * Stand-in of the app's API server (README, "The API server stand-in"): the real server can't be had, so this
 * answers the app's Retrofit endpoints on this machine, in memory, on OkHttp's MockWebServer. Each answer is
 * computed from what the app sent and what Store keeps, in the envelope the app reads
 * ({"code":0,"msg":"ok","data":...}, HttpYOModel); errors are {"code":N,"msg":"..."}. A path it doesn't serve
 * gets code 404 in that shape and is printed on the console. The routes of each job group are registered by
 * AccountRoutes, SocialRoutes and MoneyRoutes.
 *
 * Run by itself: `mvn -q -pl stubs -am -Papi-server process-classes` (port: -Dapiserver.port, default 8080).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.WebSocketListener;

public final class ApiServer {
    /** The app's error answer: {"code":code,"msg":msg}. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();
    /** The websocket path's listener (AccountRoutes sets it); null: the path is not upgraded. */
    public WebSocketListener socket;

    public ApiServer() {
        AccountRoutes.register(this);
        SocialRoutes.register(this);
        MoneyRoutes.register(this);
    }

    /** Serves path (as the app's Retrofit interface names it, without the leading "/") with route. */
    public void on(String path, Route route) {
        routes.put("/" + path.replaceFirst("^/+", ""), route);
    }

    /** Serves every path that begins with prefix (and no exact route serves), e.g. stored files under "oss/". */
    public void onPrefix(String prefix, Route route) {
        prefixes.put("/" + prefix.replaceFirst("^/+", ""), route);
    }

    /** Starts on port of this machine (0: a free one) and gives the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public int port() {
        return server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceAll("/{2,}", "/");
        if (socket != null && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(socket);
        }
        Route route = routes.get(path);
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            if (route == null && path.startsWith(e.getKey())) route = e.getValue();
        }
        if (route == null) {
            System.out.println("[api-server] not served: " + request.getMethod() + " " + path);
            return json(error(404, "not served: " + path));
        }
        try {
            Call call = new Call(request, store);
            Object data;
            synchronized (store) {
                data = route.answer(call);
            }
            if (data instanceof MockResponse) return (MockResponse) data;
            return reply(data, null, call.msg);
        } catch (Failure f) {
            return json(error(f.code, f.getMessage()));
        } catch (Exception e) {
            System.out.println("[api-server] " + path + " failed: " + e);
            return json(error(500, String.valueOf(e.getMessage())));
        }
    }

    /** The app's answer with its data and the envelope's "extra" (null: none), for a route that gives both. */
    public static MockResponse reply(Object data, Object extra) {
        return reply(data, extra, "ok");
    }

    /** The same with the envelope's "msg" (the app shows it in some toasts). */
    public static MockResponse reply(Object data, Object extra, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("status", "OK");
        out.addProperty("msg", msg);
        out.add("data", GSON.toJsonTree(data));
        if (extra != null) out.add("extra", GSON.toJsonTree(extra));
        return json(out);
    }

    private static JsonObject error(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        return out;
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("apiserver.port", 8080);
        ApiServer api = new ApiServer();
        System.out.println("[api-server] listening on " + api.start(port));
        Thread.currentThread().join();
    }
}
