package kunnskap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the event's web API (http://api.logo-service.example/kunnskap/api.php), which
 * can't be had here. It answers the same actions from files in a data folder:
 * action=aktuelt|program|stands|bedrifter gives ACTION.json, action=showlogo&bedriftid=N gives
 * logoN.png; a missing file or any other request gives 404. The app keeps its address: the JVM
 * reaches the stand-in as its proxy (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT).
 */
public class ApiStub {

    public static final File DATA = new File("stubs/data");

    private static final List<String> LISTS = Arrays.asList("aktuelt", "program", "stands", "bedrifter");

    private final HttpServer server;
    private final File data;

    public ApiStub(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/kunnskap/api.php", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        String action = query.getOrDefault("action", "");
        File file = null;
        if (LISTS.contains(action)) {
            file = new File(data, action + ".json");
        } else if (action.equals("showlogo") && query.getOrDefault("bedriftid", "").matches("\\d+")) {
            file = new File(data, "logo" + query.get("bedriftid") + ".png");
        }
        if (file == null || !file.isFile() || !exchange.getRequestURI().getPath().equals("/kunnskap/api.php")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
