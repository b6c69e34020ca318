/**
 * Stand-in for the stark framework's resource API: GETs a tag list or a tag's resource list
 * (JSON {"code", "msg", "data": [...]}) on a worker thread and answers on the main thread.
 */
package stark.common.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.TagListCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import standin.Hosts;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /** Answers a List of StkTagResBean. The flag is not used by the stand-in. */
    public static void getChildTagList(Object owner, String url, Map<String, Object> params, boolean flag,
                                       TagListCallback callback) {
        request(url, params, true, callback);
    }

    /** Answers a List of StkResBean. The flag is not used by the stand-in. */
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean flag,
                                          TagListCallback callback) {
        request(url, params, false, callback);
    }

    private static void request(String url, Map<String, Object> params, boolean tags, TagListCallback callback) {
        RxUtil.create(new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                try {
                    emitter.onNext(new Object[]{true, "", parse(get(url, params), tags)});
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

    private static String get(String url, Map<String, Object> params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            query.append(query.length() > 0 || url.contains("?") ? '&' : '?')
                    .append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(Hosts.rewrite(url) + query).openConnection();
        try {
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            if (code != 200) {
                throw new Exception("HTTP " + code + " " + out);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static List<Object> parse(String body, boolean tags) throws Exception {
        JSONObject json = new JSONObject(body);
        if (json.optInt("code", -1) != 0) {
            throw new Exception(json.optString("msg", "error"));
        }
        JSONArray data = json.getJSONArray("data");
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            list.add(tags ? new StkTagResBean(o.getString("hashid"))
                    : new StkResBean(o.getString("url"), o.getString("thumbUrl")));
        }
        return list;
    }
}
