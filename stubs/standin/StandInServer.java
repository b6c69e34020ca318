/**
 * Stand-in for the maker's resource and weather servers: a JDK HttpServer on 127.0.0.1 serving
 * the tag lists and tag resource lists of data/tags.txt, solid-colour PNG/GIF images made on the
 * fly, and the weather (WeatherHandler).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StandInServer {
    private static String base;
    /** Lines of data/tags.txt: {parent, hashid, items, image type, name}. */
    private static final List<String[]> tags = new ArrayList<>();

    private StandInServer() {
    }

    public static synchronized String start() {
        if (base != null) {
            return base;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("data/tags.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) {
                    tags.add(line.trim().split(" +", 5));
                }
            }
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/api/tag/getChildTagList/", ex -> answer(ex, false));
            server.createContext("/api/tag/getTagResourceList/", ex -> answer(ex, true));
            server.createContext("/img/", StandInServer::image);
            server.createContext("/api/weather", new WeatherHandler());
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-http");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
        System.setProperty("standin.base", base);
        return base;
    }

    /** A parent's tags (all of them), or with paging a tag's images, or a parent's tags by page. */
    private static void answer(HttpExchange ex, boolean paged) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        List<String> items = new ArrayList<>();
        for (String[] t : tags) {
            if (t[0].equals(id)) {
                items.add("{\"hashid\":\"" + t[1] + "\",\"name\":\"" + t[4] + "\"}");
            }
            if (paged && t[1].equals(id)) {
                for (int i = 1; i <= Integer.parseInt(t[2]); i++) {
                    String img = base + "/img/" + id + "_" + i;
                    items.add("{\"hashid\":\"" + id + "_" + i + "\",\"name\":\"" + t[4] + " " + i + "\",\"url\":\""
                            + img + "." + t[3] + "\",\"thumbUrl\":\"" + img + ".png?s=64\"}");
                }
            }
        }
        if (items.isEmpty()) {
            send(ex, 404, "application/json", ("{\"code\":404,\"msg\":\"no such tag: " + id + "\"}").getBytes());
            return;
        }
        if (paged) {
            int size = Math.max(1, param(ex, "pageSize", 10));
            int from = Math.min(items.size(), Math.max(0, param(ex, "page", 1) - 1) * size); // page 0 or 1: first
            items = items.subList(from, Math.min(items.size(), from + size));
        }
        String body = "{\"code\":0,\"msg\":\"ok\",\"data\":[" + String.join(",", items) + "]}";
        send(ex, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    /** First value of a query parameter (a URL's own query comes before added parameters). */
    private static int param(HttpExchange ex, String name, int def) {
        String q = ex.getRequestURI().getRawQuery();
        for (String kv : q == null ? new String[0] : q.split("&")) {
            if (kv.startsWith(name + "=")) {
                return Integer.parseInt(kv.substring(name.length() + 1));
            }
        }
        return def;
    }

    /** /img/NAME.png|gif[?s=SIZE]: a solid colour picked from NAME. */
    private static void image(HttpExchange ex) throws java.io.IOException {
        String file = ex.getRequestURI().getPath().substring(5);
        int dot = file.lastIndexOf('.');
        int size = param(ex, "s", 240);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(),
                file.substring(0, dot).hashCode() * 0x9E3779B1 & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, file.substring(dot + 1), out);
        send(ex, 200, "image/" + file.substring(dot + 1), out.toByteArray());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
