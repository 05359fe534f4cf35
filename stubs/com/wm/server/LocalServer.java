package com.wm.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the SDK maker's server, which cannot be had here: a small HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver). It takes the form POSTs that NetUtil sends and answers
 * JSON worked out from each request (an area's web pages answer HTML). The app finds it through
 * the system property {@value #URL_PROPERTY}, which {@link #start} sets and
 * com.wm.common.user.Api reads.
 *
 * <p>Each area of the server (account, feedback, auto-renew, config) is one {@link Area} class in
 * this package, listed in {@link #AREAS}; it maps paths (relative to the base url, e.g.
 * "appUser/api/login/code") to {@link Endpoint}s and keeps its own state.
 */
public final class LocalServer {
    public static final String URL_PROPERTY = "wm.server.url";

    /** One endpoint: reads the request, returns the JSON body of the answer. */
    public interface Endpoint {
        String handle(Request request) throws Exception;
    }

    /** One area of the server; registers its endpoints by path. */
    public interface Area {
        void register(Map<String, Endpoint> routes);
    }

    private static final List<Area> AREAS = Arrays.asList(new AccountArea(), new FeedbackArea(), new AutoRenewArea(),
            new ConfigArea());

    private static final Map<String, String> API_KEYS = new ConcurrentHashMap<>();
    private static final Map<String, Endpoint> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static String baseUrl;
    private static volatile boolean reachable = true;

    private LocalServer() {
    }

    /**
     * Starts the server once on a free port and points {@value #URL_PROPERTY} at it; registers the
     * app's api key (the server's copy of the key the app signs with). Returns the base url.
     */
    public static synchronized String start(String packageName, String apiKey) throws IOException {
        API_KEYS.put(packageName, apiKey);
        if (server == null) {
            for (Area area : AREAS) {
                area.register(ROUTES);
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LocalServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "local-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty(URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** For tests: while false, every request is cut off unanswered, as when the network is down. */
    public static void setReachable(boolean value) {
        reachable = value;
    }

    /** The form fields of one POST, and the api key of the app that sent it. */
    public static final class Request {
        public final String path;
        public final Map<String, String> fields;

        Request(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = Collections.unmodifiableMap(fields);
        }

        /** The field's value, "" when absent. */
        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        /** The key registered for the request's packageName field, null for an unknown app. */
        public String apiKey() {
            return API_KEYS.get(field("packageName"));
        }
    }

    /** {"succ":true,"statusCode":200,"msg":msg,"data":data}; data may be null. */
    public static String ok(String msg, Object data) {
        return answer(true, 200, msg, data);
    }

    /** {"succ":false,"statusCode":statusCode,"msg":msg}. */
    public static String fail(int statusCode, String msg) {
        return answer(false, statusCode, msg, null);
    }

    private static String answer(boolean succ, int statusCode, String msg, Object data) {
        Map<String, Object> body = new HashMap<>();
        body.put("succ", succ);
        body.put("statusCode", statusCode);
        body.put("msg", msg);
        if (data != null) {
            body.put("data", data);
        }
        return new JSONObject(body).toString();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        if (!reachable) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        Endpoint endpoint = ROUTES.get(path);
        int status = 200;
        String body;
        if (endpoint == null) {
            status = 404;
            body = fail(404, "no such endpoint: " + path);
        } else {
            try {
                body = endpoint.handle(new Request(path, parseForm(read(exchange.getRequestBody()))));
            } catch (Exception e) {
                status = 500;
                body = fail(500, String.valueOf(e.getMessage()));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String type = body.startsWith("<") ? "text/html" : "application/json";
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }
}
