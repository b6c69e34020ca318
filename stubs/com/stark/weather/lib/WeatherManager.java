/** Stand-in for the stark weather library: fetches a city's weather from the weather API. */
package com.stark.weather.lib;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import callback.TagListCallback;
import stark.common.apis.base.Weather;
import standin.Hosts;

public class WeatherManager {

    /** Answers the city's Weather, or null with the failure, on the main thread. */
    public static void getWeather(Object owner, String city, TagListCallback callback) {
        Hosts.fetch("http://api.weather.example/api/weather?city=" + URLEncoder.encode(city, StandardCharsets.UTF_8),
                WeatherManager::parse, callback);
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
