/*
 * STAND-IN for the app's own server, which can't be had: a small working HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver), with its state in memory. Every request is a POST whose body
 * is a JSON object; every answer is {"code":200,"msg":"…","data":…}, any other code an error. The
 * signed-in user's token travels in the "token" header. Books, chapters and other fixed data come
 * from catalog.json beside this file. Each area of the app registers its endpoints in its own
 * *Routes class.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {

    /** An endpoint: the request's JSON body and the caller's token in, the answer's data out. */
    public interface Route {
        Object handle(JSONObject body, String token) throws ApiError;
    }

    /** An answer with a code other than 200. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final JSONObject catalog;
    /** token → phone number of the signed-in user. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone number → the user: "phone", "nickname", "avatar", "coins" (audio coins), "money" (cash). */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();

    public final FeedbackRoutes feedback;
    public final BookRoutes books;
    public final SearchRoutes search;
    public final AdRoutes ads;
    public final LoginRoutes login;
    public final HistoryRoutes history;
    public final PurchaseRoutes purchases;
    public final AudioRoutes audio;
    public final PrivacyRoutes privacy;
    public final WalletRoutes wallet;
    public final CoinRoutes coin;
    public final RankingRoutes rankings;

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final HttpServer http;

    private AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("catalog.json")) {
            catalog = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        feedback = new FeedbackRoutes(this);
        books = new BookRoutes(this);
        search = new SearchRoutes(this);
        ads = new AdRoutes(this);
        login = new LoginRoutes(this);
        history = new HistoryRoutes(this);
        purchases = new PurchaseRoutes(this);
        audio = new AudioRoutes(this);
        wallet = new WalletRoutes(this);
        coin = new CoinRoutes(this);
        rankings = new RankingRoutes(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        privacy = new PrivacyRoutes(this);
    }

    /** Starts the server on the port (0 = a free one). */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Serves a fixed HTML page at the path, for pages the app shows in a WebView. */
    public void page(String path, String html) {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        http.createContext("/" + path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Signs the phone number's user in, creating the user on first sign-in; returns a new token. */
    public String signIn(String phone) {
        users.computeIfAbsent(phone, p -> {
            JSONObject user = new JSONObject();
            user.put("phone", p);
            user.put("nickname", "用户" + p.substring(Math.max(0, p.length() - 4)));
            user.put("avatar", "");
            user.put("coins", 0);
            user.put("money", 0);
            return user;
        });
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    /** The phone number of the token's user; an unknown or missing token is refused. */
    public String user(String token) throws ApiError {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            throw new ApiError(401, "请先登录");
        }
        return phone;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            Route route = routes.get(exchange.getRequestURI().getPath().substring(1));
            if (route == null) {
                throw new ApiError(404, "no such endpoint: " + exchange.getRequestURI().getPath());
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
            Object data = route.handle(body, exchange.getRequestHeaders().getFirst("token"));
            answer.put("code", 200);
            answer.put("msg", "success");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
        }
        byte[] bytes = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
