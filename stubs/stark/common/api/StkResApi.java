/**
 * Stand-in for the stark framework's resource API: GETs a tag list or a tag's resource list
 * (JSON {"code", "msg", "data": [...]}) through the stand-in hosts and answers on the main thread.
 */
package stark.common.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.TagListCallback;
import standin.Hosts;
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
        StringBuilder query = new StringBuilder(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            query.append(query.indexOf("?") >= 0 ? '&' : '?')
                    .append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        Hosts.fetch(query.toString(), body -> parse(body, tags), callback);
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
