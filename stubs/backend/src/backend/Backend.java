/*
 * Stand-in for the app's backend server (the host behind utility/Constants.BASE_URL, which the
 * Retrofit interface utility/API.kt and the PostHelper form posts call). An HTTP server on
 * loopback that routes each path after "/v1.3/" to a handler of one endpoint group; every answer
 * is computed from the in-memory Store and the request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {

    /** The path prefix every endpoint sits under; BASE_URL ends with it. */
    public static final String PREFIX = "/v1.3/";

    /** One endpoint. Returns a JSON-able object (JsonElement, Map, List), or a Request.Part to send its bytes. */
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** Thrown by a handler (e.g. through Store.account(Request) or Store.profile(Request)) to refuse a request: answered Json.envelope(Json.fail(reason)). */
    public static final class Refused extends RuntimeException {
        public Refused(String reason) {
            super(reason);
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    public Backend() {
        this(Store.seeded());
    }

    /** Registers every endpoint group; a new group adds its line here. */
    public Backend(Store store) {
        this.store = store;
        new AccountRoutes(this).register();
        new DashboardRoutes(this).register();
        new RewardRoutes(this).register();
        new ReminderRoutes(this).register();
        new ProfileRoutes(this).register();
        new NotificationRoutes(this).register();
        new StatsRoutes(this).register();
        new SessionRoutes(this).register();
        new GameRoutes(this).register();
        new VideoRoutes(this).register();
        new QuestionRoutes(this).register();
        new MediaRoutes(this).register();
        new IntuitionRoutes(this).register();
        new JournalRoutes(this).register();
        new TeacherRoutes(this).register();
        new ChallengeRoutes(this).register();
    }

    public Store store() {
        return store;
    }

    /** Serves path (relative to the base URL, e.g. "user/userlogin") with handler. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. Returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        // Requests are served side by side (handlers take turns on the store).
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The URL the app's BASE_URL is set to, e.g. http://127.0.0.1:8089/v1.3/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Request request = new Request(exchange);
            String path = exchange.getRequestURI().getPath();
            Handler handler = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            Store.log(exchange.getRequestMethod() + " " + path + " " + request);
            int status = 200;
            Object reply;
            if (handler == null) {
                status = 404;
                reply = Json.envelope(Json.fail("Unknown endpoint " + path));
            } else {
                try {
                    synchronized (store) {
                        reply = handler.handle(request);
                    }
                } catch (Refused e) {
                    reply = Json.envelope(Json.fail(e.getMessage()));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    reply = Json.envelope(Json.fail(String.valueOf(e)));
                }
            }
            byte[] body;
            if (reply instanceof Request.Part) {
                Request.Part part = (Request.Part) reply;
                exchange.getResponseHeaders().set("Content-Type", part.contentType);
                body = part.data;
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Port from the first argument, else the system property backend.port, else 8089. */
    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("backend.port", "8089");
        Backend backend = new Backend();
        backend.start(Integer.parseInt(port.trim()));
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }

    /** Builders for the answers' common shapes. */
    public static final class Json {
        private Json() {
        }

        /** {"response": response, "server_current_time": now (UTC)} */
        public static JsonObject envelope(JsonObject response) {
            JsonObject o = new JsonObject();
            o.add("response", response);
            o.addProperty("server_current_time", Store.now());
            return o;
        }

        /** The value of key in o as a string; "" if it is absent or null. */
        public static String string(JsonObject o, String key) {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
        }

        /** A new object with each of keys as a string from source, "" where absent, so no key a model reads arrives null. */
        public static JsonObject strings(JsonObject source, String... keys) {
            JsonObject o = new JsonObject();
            for (String key : keys) {
                o.addProperty(key, string(source, key));
            }
            return o;
        }

        /** A copy of the list under key in source; [] if it is absent. */
        public static JsonArray array(JsonObject source, String key) {
            return source.has(key) ? source.getAsJsonArray(key).deepCopy() : new JsonArray();
        }

        /** {"success": "Y", "Reason": reason} */
        public static JsonObject ok(String reason) {
            JsonObject o = new JsonObject();
            o.addProperty("success", "Y");
            o.addProperty("Reason", reason);
            return o;
        }

        /** {"success": "N", "Reason": reason} */
        public static JsonObject fail(String reason) {
            JsonObject o = new JsonObject();
            o.addProperty("success", "N");
            o.addProperty("Reason", reason);
            return o;
        }
    }
}
