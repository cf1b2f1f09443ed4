/*
 * Stand-in for the account web API (a sign-in service, not rebuilt here), on 127.0.0.1 only.
 * Users are kept in memory. POST /webapi/regist with the form fields username and pwd answers
 * {"status": "1"}, or "-11" when the name is taken; POST /webapi/login answers "1" for a known
 * name and password, else "-4".
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountServer {
    /** The port that the app's papa.mall.url setting points at in runs and tests. */
    public static final int PORT = 18080;

    private final Map<String, String> passwords = new ConcurrentHashMap<String, String>();
    private final HttpServer server;

    public AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/webapi/regist", exchange -> {
            Map<String, String> form = form(exchange);
            String taken = passwords.putIfAbsent(form.get("username"), form.get("pwd"));
            answer(exchange, taken == null ? "1" : "-11");
        });
        server.createContext("/webapi/login", exchange -> {
            Map<String, String> form = form(exchange);
            String password = passwords.get(form.get("username"));
            answer(exchange, password != null && password.equals(form.get("pwd")) ? "1" : "-4");
        });
        server.start();
    }

    public void close() {
        server.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String status) throws IOException {
        System.out.println("[account api] " + exchange.getRequestURI() + " -> " + status);
        byte[] body = ("{\"status\": \"" + status + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
