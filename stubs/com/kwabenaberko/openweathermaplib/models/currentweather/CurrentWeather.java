// Stands in for the OpenWeatherMap Android library's CurrentWeather model (served by no
// registry): the parts of a /weather response the app reads.
package com.kwabenaberko.openweathermaplib.models.currentweather;

import com.kwabenaberko.openweathermaplib.models.common.Weather;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CurrentWeather {
    private final String name;
    private final Long dt;
    private final Sys sys;
    private final Main main;
    private final List<Weather> weather = new ArrayList<>();

    public CurrentWeather(JSONObject json) throws JSONException {
        name = json.getString("name");
        dt = json.getLong("dt");
        sys = new Sys(json.getJSONObject("sys"));
        main = new Main(json.getJSONObject("main"));
        JSONArray list = json.getJSONArray("weather");
        for (int i = 0; i < list.length(); i++) {
            weather.add(new Weather(list.getJSONObject(i)));
        }
    }

    /** The place's name. */
    public String getName() {
        return name;
    }

    /** The time of the measurement, in seconds since the epoch. */
    public Long getDt() {
        return dt;
    }

    public Sys getSys() {
        return sys;
    }

    public Main getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    /** The response's "sys" part. */
    public static class Sys {
        private final String country;

        Sys(JSONObject json) {
            country = json.optString("country");
        }

        public String getCountry() {
            return country;
        }
    }

    /** The response's "main" part, in the units the request asked for. */
    public static class Main {
        private final Double temp;
        private final Double tempMin;
        private final Double tempMax;
        private final Double humidity;

        Main(JSONObject json) throws JSONException {
            temp = json.getDouble("temp");
            tempMin = json.getDouble("temp_min");
            tempMax = json.getDouble("temp_max");
            humidity = json.getDouble("humidity");
        }

        public Double getTemp() {
            return temp;
        }

        public Double getTempMin() {
            return tempMin;
        }

        public Double getTempMax() {
            return tempMax;
        }

        public Double getHumidity() {
            return humidity;
        }
    }
}
