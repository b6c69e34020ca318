/*
 * Checks FixedEventListenerFactory as OkHttp uses it. The first test starts a local HTTP server
 * that answers "ok" and runs two calls through a client built with the factory. It then checks
 * that the one wrapped listener saw callEnd for both calls, as two distinct Call objects. The
 * second test calls create with null directly and expects a NullPointerException whose message
 * contains "call".
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** FixedEventListenerFactory as okhttp's client calls it. */
public class FixedEventListenerFactoryTest {
    @Test
    public void clientGivesEveryCallTheOneListener() throws Exception {
        // Port 0 lets the system pick a free port. It is read back from getAddress() when the URLs
        // are built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            // Closing the exchange ends the response, so the client's read of the two-byte body
            // completes.
            ex.close();
        });
        server.start();
        // A thread-safe list lets the listener add entries from whichever thread OkHttp reports
        // callEnd on.
        List<Call> ended = new CopyOnWriteArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new FixedEventListenerFactory(
                new EventListener() {
                    @Override
                    public void callEnd(Call call) {
                        ended.add(call);
                    }
                })).build();
        try {
            for (int i = 0; i < 2; i++) {
                Request request = new Request.Builder()
                        .url("http://127.0.0.1:" + server.getAddress().getPort() + "/" + i).build();
                // Try-with-resources closes each response after its body is read, so both calls
                // run through to their end event.
                try (Response response = client.newCall(request).execute()) {
                    assertEquals("ok", response.body().string());
                }
            }
        } finally {
            // The server is stopped in finally, so a failed assertion inside the loop does not
            // leave the port open.
            server.stop(0);
        }
        assertEquals(2, ended.size());
        // Two distinct calls reaching one listener is what shows the factory hands every call the
        // same instance.
        assertNotSame(ended.get(0), ended.get(1));
    }

    @Test
    public void createWithoutACallFailsNamingIt() {
        FixedEventListenerFactory factory = new FixedEventListenerFactory(EventListener.NONE);
        NullPointerException e = assertThrows(NullPointerException.class, () -> factory.create(null));
        assertTrue(e.getMessage(), e.getMessage().contains("call"));
    }
}
