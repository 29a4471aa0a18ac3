/*
 * Stand-in for the app's config server (the real one is out of reach): a small HTTP server on
 * localhost. It answers the splash's request for this app's package with config.json (beside this
 * file, "${server}" replaced by its own address), 404 for another package, and serves the files
 * under files/ (the images and the privacy page that the configuration names).
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static final String APP_PACKAGE = "com.lanrilin.skintool.ffskintoolandelitepass";
    public static final Path HOME = Paths.get("stubs", "configserver");

    public final HttpServer server;
    public final String address;
    /** The configuration that the server answers with; a test may replace it. */
    public volatile String config;
    public volatile int configRequests;

    public ConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        address = "http://localhost:" + server.getAddress().getPort();
        config = new String(Files.readAllBytes(HOME.resolve("config.json")), StandardCharsets.UTF_8).replace("${server}", address);
        server.createContext("/api/config", this::answerConfig);
        server.createContext("/", this::answerFile);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    void answerConfig(HttpExchange exchange) throws IOException {
        configRequests++;
        String query = exchange.getRequestURI().getQuery();
        boolean ourApp = query != null && query.contains("PHSUGSG6783019KG=" + APP_PACKAGE + "&");
        answer(exchange, ourApp ? 200 : 404, ourApp ? config.getBytes(StandardCharsets.UTF_8) : new byte[0]);
    }

    void answerFile(HttpExchange exchange) throws IOException {
        Path files = HOME.resolve("files");
        Path file = files.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(files) && Files.isRegularFile(file);
        answer(exchange, found ? 200 : 404, found ? Files.readAllBytes(file) : new byte[0]);
    }

    static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
