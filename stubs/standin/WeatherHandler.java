/** Stand-in weather API: /api/weather?city=NAME answers that city's weather from data/weather.json, 404 for others. */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class WeatherHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String city = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("city=")) city = URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        int code = 404;
        String body = "{\"error\":\"unknown city\"}";
        try {
            JSONObject cities = new JSONObject(read());
            if (city != null && cities.has(city)) {
                code = 200;
                body = cities.getJSONObject(city).toString();
            }
        } catch (Exception e) {
            code = 500;
            body = "{\"error\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read() throws IOException {
        try (InputStream in = WeatherHandler.class.getResourceAsStream("data/weather.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
