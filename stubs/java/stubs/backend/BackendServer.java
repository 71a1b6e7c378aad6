package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend replacement: stands in for the wallet's API hosts (api.wallet.example, which
 * network/HttpModule calls, and wallet-api.example, which di/ApiModule calls), which this machine
 * cannot reach. A small HTTP server on 127.0.0.1 that keeps its own state ({@link State}: users,
 * PINs, devices, sessions, balances, cards, beneficiaries, transactions) and answers each endpoint
 * by working on that state from the request. The app is pointed at it by the system property
 * {@code sadad.backend} (for example http://127.0.0.1:8080); without it the fixed hosts stay.
 *
 * Both API prefixes are served: a route is registered by its whole path, /api/mobile/... for the
 * Compose app, /api/v2/mob-cus/... for the older app. Each part of the app registers its endpoints
 * in a class of its own, listed in {@link #start}. Every answer is wrapped in the envelope of its
 * prefix (see {@link #envelope}); the Compose app's is response-code, response-message, data.
 */
public final class BackendServer {
    /** What an endpoint does with a request: returns the data of a success, or throws Failure. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refused request: its response-code and message reach the app in the envelope. */
    public static final class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, headers and JSON body (or a multipart form's fields), with the state it works on. */
    public static final class Call {
        public final String path;
        public final JsonObject body;
        public final State state;
        final HttpExchange exchange;

        Call(String path, JsonObject body, State state, HttpExchange exchange) {
            this.path = path;
            this.body = body;
            this.state = state;
            this.exchange = exchange;
        }

        /** A string field of the body, or null. */
        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A string field that must be there: else the call fails with code 1 (an error with its message). */
        public String need(String name) throws Failure {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Failure(1, name + " is required");
            return v;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The user of the session that the request names (session-id), or code 2: session expired. */
        public State.User user() throws Failure {
            State.User u = state.bySession(str("session-id"));
            if (u == null) throw new Failure(2, "Session expired");
            return u;
        }
    }

    /** Wraps an answer (code 0 for a success, as network/StcErrorCodes has it) the way the clients of one prefix read it. */
    public interface Envelope {
        JsonObject wrap(int code, String message, JsonElement data);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final String MOBILE = "/api/mobile/";
    public static final String MOB_CUS = "/api/v2/mob-cus/";
    /** Envelopes by prefix; a part may set the one of its prefix. */
    public final Map<String, Envelope> envelope = new ConcurrentHashMap<>(Map.of(MOBILE, (Envelope) (code, message, data) -> {
        JsonObject o = new JsonObject();
        o.addProperty("response-code", code);
        o.addProperty("response-message", message);
        o.add("data", data);
        return o;
    }));

    public final State state = new State();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    public BackendServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /** The handler registered for a path, or null: a part that shares a path hands other requests on to it. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** Starts a server with every part's endpoints on 127.0.0.1 (port 0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        CoreEndpoints.register(b);
        EntryEndpoints.register(b);
        HomeEndpoints.register(b);
        CardsEndpoints.register(b);
        RemittanceEndpoints.register(b);
        ServicesEndpoints.register(b);
        OlderEndpoints.register(b);
        NecEndpoints.register(b);
        // Older services hand NEC's payments on to NecEndpoints; the transfers, registered last,
        // take theirs and hand the rest on to the older services.
        OlderServicesEndpoints.register(b);
        TransfersEndpoints.register(b);
        AddMoneyEndpoints.register(b);
        WalletEndpoints.register(b);
        OlderCardsEndpoints.register(b);
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    /** The value for the app's sadad.backend setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Envelope env = envelope.getOrDefault(path.startsWith(MOB_CUS) ? MOB_CUS : MOBILE, envelope.get(MOBILE));
        JsonObject reply;
        int status = 200;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonElement parsed = type != null && type.startsWith("multipart/form-data") ? multipart(raw, type)
                    : text.isBlank() || !text.trim().startsWith("{") ? new JsonObject() : JsonParser.parseString(text);
            Handler h = routes.get(path);
            if (h == null) throw new Failure(404, "No endpoint " + path);
            Object data;
            synchronized (state) {
                data = h.handle(new Call(path, parsed.getAsJsonObject(), state, ex));
            }
            reply = env.wrap(0, "Success", GSON.toJsonTree(data));
        } catch (Failure f) {
            reply = env.wrap(f.code, f.getMessage(), null);
            if (f.code == 404) status = 404;
        } catch (Exception e) {
            status = 500;
            reply = env.wrap(500, String.valueOf(e), null);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A multipart form as a body: each text part by its name, a file part by its file name. */
    private static JsonObject multipart(byte[] raw, String type) {
        JsonObject o = new JsonObject();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            o.addProperty(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return o;
    }

    /** Runs the server until stopped: java ... stubs.backend.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement on " + b.url() + " (run the app with -Dsadad.backend=" + b.url() + ")");
    }
}
