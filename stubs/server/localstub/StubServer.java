/*
 * Local stand-in for the servers the app talks to, which can't be had here: the feed servers (RSS,
 * Atom and YouTube-style sample feeds from stubs/data/feeds, with the images they name) and the
 * Twitter API with its OAuth 1.0a sign-in (tokens it hands out itself; user timelines from the
 * tweets in stubs/data/tweets.json). It runs beside the app on 127.0.0.1:18089, where the app's
 * settings point: from the tests and the start example, or on its own through main().
 */
package localstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import twitter4j.internal.org.json.JSONArray;
import twitter4j.internal.org.json.JSONObject;

public final class StubServer {
    public static final int PORT = 18089;
    public static final String BASE = "http://127.0.0.1:" + PORT;

    private static StubServer instance;

    private final Map<String, String> feeds = new ConcurrentHashMap<String, String>();
    /** request token -> its callback URL, and its verifier once authorized */
    private final Map<String, String> callbacks = new ConcurrentHashMap<String, String>();
    private final Map<String, String> verifiers = new ConcurrentHashMap<String, String>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<String, String>();
    private final JSONArray tweets;

    private StubServer() throws Exception {
        tweets = new JSONArray(new String(resource("tweets.json"), StandardCharsets.UTF_8));
        resetFeeds();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once for this JVM and returns it. */
    public static synchronized StubServer start() throws Exception {
        if (instance == null) {
            instance = new StubServer();
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub server on " + BASE);
    }

    /** The sample feeds as stubs/data holds them. */
    public void resetFeeds() throws IOException {
        for (String name : new String[] { "rss.xml", "atom.xml", "youtube.xml", "broken.xml" }) {
            feeds.put(name, new String(resource("feeds/" + name), StandardCharsets.UTF_8));
        }
    }

    public String getFeed(String name) {
        return feeds.get(name);
    }

    public void setFeed(String name, String xml) {
        feeds.put(name, xml);
    }

    private static byte[] resource(String path) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + path);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery(), "&");
            if (path.startsWith("/feeds/") && feeds.containsKey(path.substring(7))) {
                send(exchange, 200, "application/xml", feeds.get(path.substring(7)));
            } else if (path.startsWith("/images/") && resource(path.substring(1)) != null) {
                send(exchange, 200, "image/png", resource(path.substring(1)));
            } else if (path.equals("/oauth/request_token")) {
                requestToken(exchange);
            } else if (path.equals("/oauth/authorize") || path.equals("/oauth/authenticate")) {
                authorize(exchange, query.get("oauth_token"));
            } else if (path.equals("/oauth/access_token")) {
                accessToken(exchange);
            } else if (path.equals("/1.1/statuses/user_timeline.json")) {
                userTimeline(exchange, query);
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void requestToken(HttpExchange exchange) throws IOException {
        Map<String, String> oauth = oauthParameters(exchange);
        if (oauth.get("oauth_consumer_key") == null || oauth.get("oauth_callback") == null) {
            send(exchange, 401, "text/plain", "Missing consumer key or callback");
            return;
        }
        // The consumer key and callback are only checked for being present; no OAuth signature is
        // verified, unlike Twitter, which rejects a request whose signature does not match with a
        // 401.
        String token = UUID.randomUUID().toString();
        callbacks.put(token, oauth.get("oauth_callback"));
        send(exchange, 200, "text/plain",
                "oauth_token=" + token + "&oauth_token_secret=" + UUID.randomUUID() + "&oauth_callback_confirmed=true");
    }

    /** The user approves at once: back to the callback with a verifier. */
    private void authorize(HttpExchange exchange, String token) throws IOException {
        String callback = token == null ? null : callbacks.get(token);
        if (callback == null) {
            send(exchange, 401, "text/plain", "Unknown request token");
            return;
        }
        String verifier = Long.toString(Math.abs(UUID.randomUUID().getLeastSignificantBits()) % 1000000);
        verifiers.put(token, verifier);
        exchange.getResponseHeaders().set("Location", callback + (callback.contains("?") ? "&" : "?")
                + "oauth_token=" + token + "&oauth_verifier=" + verifier);
        exchange.sendResponseHeaders(302, -1);
    }

    private void accessToken(HttpExchange exchange) throws IOException {
        Map<String, String> oauth = oauthParameters(exchange);
        String token = oauth.get("oauth_token");
        String verifier = token == null ? null : verifiers.remove(token);
        // Only the request token and its verifier are compared here; the request's signature goes
        // unchecked, unlike Twitter.
        if (verifier == null || !verifier.equals(oauth.get("oauth_verifier"))) {
            send(exchange, 401, "text/plain", "Invalid request token or verifier");
            return;
        }
        callbacks.remove(token);
        String access = UUID.randomUUID().toString();
        // Every access token is handed to the same user, screen name reader with id 900, whoever
        // signed in; on Twitter the token belongs to the account that approved the request.
        accessTokens.put(access, "reader");
        send(exchange, 200, "text/plain", "oauth_token=" + access + "&oauth_token_secret=" + UUID.randomUUID()
                + "&user_id=900&screen_name=reader");
    }

    /** The newest tweets of a screen name, at most count, newer than since_id. */
    private void userTimeline(HttpExchange exchange, Map<String, String> query) throws Exception {
        // Only whether the access token is known is checked, not the request's signature, unlike
        // Twitter, which verifies both.
        if (!accessTokens.containsKey(String.valueOf(oauthParameters(exchange).get("oauth_token")))) {
            send(exchange, 401, "application/json", "{\"errors\":[{\"message\":\"Invalid or expired token\",\"code\":89}]}");
            return;
        }
        String screenName = query.get("screen_name");
        // count is used as given with no upper bound, unlike Twitter, which returns at most 200
        // tweets per request.
        int count = query.containsKey("count") ? Integer.parseInt(query.get("count")) : 20;
        long sinceId = query.containsKey("since_id") ? Long.parseLong(query.get("since_id")) : 0;
        JSONArray result = new JSONArray();
        for (int i = tweets.length() - 1; i >= 0 && result.length() < count; i--) {
            JSONObject tweet = tweets.getJSONObject(i);
            if (tweet.getJSONObject("user").getString("screen_name").equalsIgnoreCase(screenName)
                    && tweet.getLong("id") > sinceId) {
                result.put(tweet);
            }
        }
        send(exchange, 200, "application/json", result.toString());
    }

    /** The OAuth parameters of the Authorization header and of a form body. */
    private static Map<String, String> oauthParameters(HttpExchange exchange) throws IOException {
        Map<String, String> result = parameters(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "&");
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("OAuth ")) {
            result.putAll(parameters(header.substring(6).replace("\"", "").replace(" ", ""), ","));
        }
        return result;
    }

    private static Map<String, String> parameters(String text, String separator) {
        HashMap<String, String> result = new HashMap<String, String>();
        if (text != null) {
            for (String pair : text.split(separator)) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    result.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
