/** Stand-in for the stark weather library: fetches a city's weather from the weather API. */
package com.stark.weather.lib;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import callback.TagListCallback;
import stark.common.apis.base.Weather;
import standin.Hosts;

public class WeatherManager {

    /** Answers the city's Weather, or null with the failure, on the main thread. */
    public static void getWeather(Object owner, String city, TagListCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Weather weather = null;
            String msg;
            try {
                weather = parse(get(Hosts.rewrite("http://api.weather.example/api/weather?city="
                        + URLEncoder.encode(city, "UTF-8"))));
                msg = "ok";
            } catch (Exception e) {
                msg = e.toString();
            }
            Weather result = weather;
            String message = msg;
            main.post(() -> callback.onResult(result != null, message, result));
        }, "weather").start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != 200) throw new IllegalStateException("HTTP " + conn.getResponseCode());
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    private static Weather parse(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        JSONObject now = json.getJSONObject("realtime");
        Weather weather = new Weather();
        weather.realtime = new Weather.Realtime();
        weather.realtime.wid = now.getString("wid");
        weather.realtime.temperature = now.getString("temperature");
        weather.realtime.info = now.getString("info");
        weather.realtime.direct = now.optString("direct");
        weather.future = new ArrayList<>();
        JSONArray days = json.getJSONArray("future");
        for (int i = 0; i < days.length(); i++) {
            Weather.Future day = new Weather.Future();
            day.date = days.getJSONObject(i).getString("date");
            weather.future.add(day);
        }
        return weather;
    }
}
