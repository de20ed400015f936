/*
 * Stand-in for the remote English-Thai translation web service that
 * R.string.broca_web_service_url names. It answers the GET TranslationApi makes,
 * <url>&english=<text> or <url>&thai=<text> (URL-encoded UTF-8), with the
 * translation as a JSON string, e.g. "สวัสดี". It translates word by word with the
 * word list stubs/server/words.tsv (english TAB thai, read relative to the project
 * root): English is lowercased, split on non-letters and matched longest phrase
 * first, the Thai joined without spaces; Thai, which has no spaces, is split by
 * longest match against the list's Thai words (unknown characters skipped), the
 * list's English joined with spaces. It answers 200 with an empty body when it can
 * translate nothing and 400 when neither parameter is given.
 *
 * Run: java stubs/server/TranslationServer.java [port]   (default port 8089)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslationServer {

    static final String WORDS_FILE = "stubs/server/words.tsv";

    private final Map<String, String> englishToThai = new HashMap<String, String>();
    private final Map<String, String> thaiToEnglish = new HashMap<String, String>();
    private int longestEnglish = 1;
    private int longestThai = 1;

    TranslationServer(final List<String> lines) {
        for (final String line : lines) {
            final String[] pair = line.split("\t", -1);
            if (pair.length != 2) {
                continue;
            }
            final String english = pair[0].trim().toLowerCase();
            final String thai = pair[1].trim();
            englishToThai.put(english, thai);
            longestEnglish = Math.max(longestEnglish, english.split(" ").length);
            if (thai.length() > 0 && !thaiToEnglish.containsKey(thai)) {
                thaiToEnglish.put(thai, pair[0].trim());
                longestThai = Math.max(longestThai, thai.length());
            }
        }
    }

    String fromEnglish(final String text) {
        final String[] words = text.toLowerCase().split("[^a-z]+");
        final List<String> tokens = new ArrayList<String>();
        for (final String word : words) {
            if (word.length() > 0) {
                tokens.add(word);
            }
        }
        final StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < tokens.size()) {
            int n = Math.min(longestEnglish, tokens.size() - i);
            while (n > 0 && !englishToThai.containsKey(String.join(" ", tokens.subList(i, i + n)))) {
                n--;
            }
            if (n == 0) {
                i++;
            } else {
                out.append(englishToThai.get(String.join(" ", tokens.subList(i, i + n))));
                i += n;
            }
        }
        return out.toString();
    }

    String fromThai(final String text) {
        final List<String> out = new ArrayList<String>();
        int i = 0;
        while (i < text.length()) {
            int n = Math.min(longestThai, text.length() - i);
            while (n > 0 && !thaiToEnglish.containsKey(text.substring(i, i + n))) {
                n--;
            }
            if (n == 0) {
                i++;
            } else {
                out.add(thaiToEnglish.get(text.substring(i, i + n)));
                i += n;
            }
        }
        return String.join(" ", out);
    }

    void handle(final HttpExchange exchange) throws IOException {
        final Map<String, String> params = new HashMap<String, String>();
        final String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (final String part : query.split("&")) {
                final String[] pair = part.split("=", 2);
                params.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
        }
        String result = null;
        if (params.containsKey("english")) {
            result = fromEnglish(params.get("english"));
        } else if (params.containsKey("thai")) {
            result = fromThai(params.get("thai"));
        }
        if (result == null) {
            exchange.sendResponseHeaders(400, -1);
        } else if (result.length() == 0) {
            exchange.sendResponseHeaders(200, -1);
        } else {
            final byte[] body = ("\"" + result.replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            final OutputStream os = exchange.getResponseBody();
            os.write(body);
        }
        exchange.close();
    }

    /** Starts the service on localhost at the given port; stop it with stop(0). */
    public static HttpServer start(final int port) throws IOException {
        final TranslationServer translator = new TranslationServer(
                Files.readAllLines(Paths.get(WORDS_FILE), StandardCharsets.UTF_8));
        final HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate", translator::handle);
        server.start();
        return server;
    }

    public static void main(final String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Translation service at http://localhost:" + port + "/translate?key=local");
    }
}
