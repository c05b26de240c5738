// Stand-in for the guides' web service: answers GET /admin/webservice/fetch_article?guide_id=N with guide N's
// articles, read from N.json in a folder, or an empty array for a guide the folder does not hold.
// Runs on its own: java stubs/server/webservice/GuideServer.java PORT FOLDER
package webservice;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class GuideServer {

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/admin/webservice/fetch_article", exchange -> {
            String id = String.valueOf(exchange.getRequestURI().getQuery()).replaceFirst("^guide_id=", "");
            File guide = new File(folder, id + ".json");
            byte[] body = id.matches("\\d+") && guide.isFile()
                    ? Files.readAllBytes(guide.toPath()) : "[]".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving the guides in " + args[1] + " on port " + server.getAddress().getPort());
    }
}
