// Stand-in for the app's REST server (the one app.api.ApiService talks to). It runs on loopback
// with the JDK's HttpServer, reads its data from a store file (stubs/data/store.json, or the
// system property stubs.store) and answers every endpoint from that store and the request, in the
// JSON the app's model classes read. Writes change the in-memory store only.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    /** Computes the JSON answer of one endpoint. */
    public interface Handler {
        JsonElement handle(Req req);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/", -1);
            this.handler = handler;
        }
    }

    private static final Gson GSON = new Gson();
    private static final Pattern FILTER = Pattern.compile("(\\w+)([=~])(.*)");

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Function<JsonObject, JsonObject>> views = new HashMap<>();
    private final Store store;
    private HttpServer http;

    public ApiServer(Store store) {
        this.store = store;
        LearningRoutes.register(this);
        AuthRoutes.register(this);
        TutorRoutes.register(this);
        ShopRoutes.register(this);
        ListingRoutes.register(this);
    }

    /** Starts on loopback; port 0 takes any free port. The store file is read now. */
    public static ApiServer start(int port) {
        try {
            String file = System.getProperty("stubs.store", "stubs/data/store.json");
            ApiServer server = new ApiServer(Store.load(Paths.get(file)));
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.http.createContext("/", server::serve);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Start command: serves on the port given as the first argument (default 8080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------

    /** Registers a handler for "GET path/{param}" or "POST path". */
    public void on(String route, Handler handler) {
        String[] mp = route.split(" ", 2);
        routes.add(new Route(mp[0], mp[1], handler));
    }

    /**
     * A plain list endpoint: the records of one collection that pass every filter, shown through
     * the collection's view. A filter is "field=value" (equal, ignoring case) or "field~value"
     * (contains); a value "{name}" is the request's parameter of that name, and "{name?}" one
     * that may be left out (the filter is then skipped).
     */
    public void list(String route, String collection, String... filters) {
        on(route, req -> wrap(show(collection, select(req, collection, filters))));
    }

    public List<JsonObject> select(Req req, String collection, String... filters) {
        return store.filter(collection, r -> {
            for (String f : filters) {
                Matcher m = FILTER.matcher(f);
                if (!m.matches()) {
                    throw new IllegalArgumentException(f);
                }
                String want = m.group(3).startsWith("{") ? req.p(m.group(3).replaceAll("[{}?]", "")) : m.group(3);
                String have = Store.s(r, m.group(1)).toLowerCase();
                boolean skip = want.isEmpty() && m.group(3).endsWith("?}");
                if (!skip && !(m.group(2).equals("=") ? have.equals(want.toLowerCase()) : have.contains(want.toLowerCase()))) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Sets how records of a collection are shown (joined fields, computed fields). */
    public void view(String collection, Function<JsonObject, JsonObject> view) {
        views.put(collection, view);
    }

    /** Copies of the records as the answer shows them: through the view, without passwords. */
    public JsonArray show(String collection, Collection<JsonObject> records) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            out.add(show(collection, r));
        }
        return out;
    }

    public JsonObject show(String collection, JsonObject record) {
        JsonObject copy = record.deepCopy();
        Function<JsonObject, JsonObject> view = views.get(collection);
        if (view != null) {
            copy = view.apply(copy);
        }
        copy.remove("password");
        return copy;
    }

    // ---- answers -------------------------------------------------------------------------

    /** {"success": "1", "data": data}, the envelope every endpoint of this server answers with. */
    public static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("data", data);
        return o;
    }

    /** {"success": "1", "data": "1"} when done, "0" when not (exists already, not found...). */
    public static JsonObject done(boolean ok) {
        return status(ok ? "1" : "0");
    }

    /** Sets the fields on the record of that id: done(true), or done(false) when there is none. */
    public static JsonObject update(Store db, String collection, String id, Map<String, String> fields) {
        JsonObject r = id.isEmpty() ? null : db.find(collection, "id", id);
        if (r != null) {
            db.update(r, fields);
        }
        return done(r != null);
    }

    public static JsonObject status(String data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("data", data);
        return o;
    }

    /** A record from name, value pairs. */
    public static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    public static JsonArray array(Collection<JsonObject> records) {
        JsonArray a = new JsonArray();
        records.forEach(a::add);
        return a;
    }

    public static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        if (o != null) {
            a.add(o);
        }
        return a;
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement answer;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/", "");
            Req req = null;
            Route hit = null;
            for (Route r : routes) {
                Map<String, String> params = r.method.equals(ex.getRequestMethod()) ? match(r.parts, path.split("/", -1)) : null;
                if (params != null) {
                    hit = r;
                    req = new Req(params);
                    break;
                }
            }
            if (hit == null) {
                code = 404;
                answer = error("no endpoint " + ex.getRequestMethod() + " /" + path);
            } else {
                req.read(ex);
                answer = hit.handler.handle(req);
            }
        } catch (RuntimeException e) {
            code = 500;
            answer = error(String.valueOf(e));
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject error(String message) {
        return obj("success", "0", "error", message);
    }

    private static Map<String, String> match(String[] template, String[] path) {
        if (template.length != path.length) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < template.length; i++) {
            if (template[i].startsWith("{")) {
                params.put(template[i].substring(1, template[i].length() - 1), decode(path[i]));
            } else if (!template[i].equals(path[i])) {
                return null;
            }
        }
        return params;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One request: its path, query, form and multipart text values by name, and its file parts. */
    public static final class Req {
        private final Map<String, String> params;
        private final Map<String, String> files = new HashMap<>();

        Req(Map<String, String> params) {
            this.params = params;
        }

        /** The value sent under that name, or "". */
        public String p(String name) {
            return params.getOrDefault(name, "");
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }

        /** Where the uploaded file part of the first of these names is served from; "" when none was sent. */
        public String file(String... names) {
            for (String name : names) {
                if (files.containsKey(name)) {
                    return "http://127.0.0.1/uploads/" + files.get(name);
                }
            }
            return "";
        }

        /** The named values, "" for those not sent (for inserts). */
        public Map<String, String> fields(String... names) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String n : names) {
                m.put(n, p(n));
            }
            return m;
        }

        /** Only the named values that were sent (for updates). */
        public Map<String, String> sent(String... names) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String n : names) {
                if (has(n)) {
                    m.put(n, p(n));
                }
            }
            return m;
        }

        void read(HttpExchange ex) throws IOException {
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                form(query);
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(new String(body, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        private void form(String text) {
            for (String pair : text.split("&")) {
                if (!pair.isEmpty()) {
                    String[] kv = pair.split("=", 2);
                    params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        }

        private void multipart(String body, String boundary) {
            for (String part : body.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                if (file.find()) {
                    files.put(name.group(1), file.group(1));
                } else {
                    params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
    }
}
