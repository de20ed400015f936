/*
 * Stand-in for the app's two Cloud Endpoints services, deviceinfoendpoint and
 * messageEndpoint, under /_ah/api/ on this machine. It keeps their records in memory:
 *   GET    deviceinfoendpoint/v1/deviceinfo/{id}  the stored DeviceInfo, 404 when absent
 *   DELETE deviceinfoendpoint/v1/deviceinfo/{id}  removes it (204), 404 when absent
 *   POST   deviceinfoendpoint/v1/deviceinfo       stores the JSON body under its
 *                                                 deviceRegistrationID and returns it
 *   GET    messageEndpoint/v1/messagedata?limit=N {"items":[...]}, the last N messages,
 *                                                 newest first (all without limit)
 *   POST   messageEndpoint/v1/messagedata         adds the JSON body as a message
 *                                                 (e.g. {"message":"Hello"}) and returns it
 * The clients reach it when the system property endpoints.root.url is
 * http://localhost:<port>/_ah/api/.
 *
 * Run: java stubs/server/EndpointsServer.java [port]   (default port 8090)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EndpointsServer {

    static final String DEVICE_INFO = "/_ah/api/deviceinfoendpoint/v1/deviceinfo";
    static final String MESSAGE_DATA = "/_ah/api/messageEndpoint/v1/messagedata";
    static final Pattern REGISTRATION_ID =
            Pattern.compile("\"deviceRegistrationID\"\\s*:\\s*\"([^\"]*)\"");
    static final Pattern LIMIT = Pattern.compile("(?:^|&)limit=(\\d+)");

    private final Map<String, String> devices = new HashMap<String, String>();
    private final List<String> messages = new ArrayList<String>();

    public static void main(final String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("Endpoints stand-in on http://localhost:" + port + "/_ah/api/");
    }

    public static HttpServer start(final int port) throws IOException {
        final EndpointsServer endpoints = new EndpointsServer();
        final HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/_ah/api/", exchange -> {
            try {
                endpoints.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    synchronized void handle(final HttpExchange exchange) throws IOException {
        final String method = exchange.getRequestMethod();
        final String path = exchange.getRequestURI().getPath();
        final String body = new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8).trim();
        if (path.startsWith(DEVICE_INFO + "/")) {
            final String id = path.substring(DEVICE_INFO.length() + 1);
            final String device = devices.get(id);
            if (device == null) {
                error(exchange, 404, "No DeviceInfo with id " + id);
            } else if (method.equals("GET")) {
                send(exchange, 200, device);
            } else if (method.equals("DELETE")) {
                devices.remove(id);
                exchange.sendResponseHeaders(204, -1);
            } else {
                error(exchange, 405, method + " not allowed");
            }
        } else if (path.equals(DEVICE_INFO) && method.equals("POST")) {
            final Matcher id = REGISTRATION_ID.matcher(body);
            if (!id.find()) {
                error(exchange, 400, "deviceRegistrationID missing");
                return;
            }
            devices.put(id.group(1), body);
            send(exchange, 200, body);
        } else if (path.equals(MESSAGE_DATA) && method.equals("POST")) {
            messages.add(body);
            send(exchange, 200, body);
        } else if (path.equals(MESSAGE_DATA) && method.equals("GET")) {
            final String query = exchange.getRequestURI().getQuery();
            final Matcher limit = LIMIT.matcher(query == null ? "" : query);
            final int count = limit.find()
                    ? Math.min(Integer.parseInt(limit.group(1)), messages.size()) : messages.size();
            final StringBuilder items = new StringBuilder();
            for (int i = messages.size() - 1; i >= messages.size() - count; i--) {
                items.append(items.length() == 0 ? "" : ",").append(messages.get(i));
            }
            send(exchange, 200, "{\"items\":[" + items + "]}");
        } else {
            error(exchange, 404, "No method at " + method + " " + path);
        }
    }

    /**
     * Cloud Endpoints answers errors through Google's API front end, which wraps them as
     * {"error":{"errors":[{"domain":…,"reason":…,"message":…}],"code":…,"message":…}}. This stub
     * sends only code and message, so a client that reads the errors array finds nothing here.
     */
    private static void error(final HttpExchange exchange, final int code, final String message)
            throws IOException {
        send(exchange, code, "{\"error\":{\"code\":" + code + ",\"message\":\""
                + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}");
    }

    private static void send(final HttpExchange exchange, final int code, final String json)
            throws IOException {
        final byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        final OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
