/**
 * Points the app's fixed hosts at the stand-in server (system property standin.base), keeping path
 * and query, and fetches their JSON answers for the stand-in API clients.
 */
package standin;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import callback.TagListCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public final class Hosts {
    /** Turns an answer's body into what the callback is given. */
    public interface Parser {
        Object parse(String body) throws Exception;
    }

    private Hosts() {
    }

    public static String rewrite(String url) {
        String base = System.getProperty("standin.base");
        int host = url.indexOf("://");
        if (base == null || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        return base + (path < 0 ? "" : url.substring(path));
    }

    /**
     * GETs the rewritten URL on a worker thread and answers callback(true, "", parsed body), or
     * (false, the failure, null) for an HTTP error or a body the parser refuses, on the main thread.
     */
    public static void fetch(String url, Parser parser, TagListCallback callback) {
        RxUtil.create(new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                try {
                    emitter.onNext(new Object[]{true, "", parser.parse(get(rewrite(url)))});
                } catch (Exception e) {
                    emitter.onNext(new Object[]{false, String.valueOf(e.getMessage()), null});
                }
            }

            @Override
            public void accept(Object[] r) {
                callback.onResult((Boolean) r[0], (String) r[1], r[2]);
            }
        });
    }

    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (code != 200) {
                throw new Exception("HTTP " + code + " " + body);
            }
            return body;
        } finally {
            conn.disconnect();
        }
    }
}
