// Stands in for the OpenWeatherMap Android library's OpenWeatherMapHelper (served by no
// registry): asks an OpenWeatherMap-compatible server for the current weather over HTTP. The
// server's base URL is a setting (setBaseUrl, or the system property openweathermap.base.url);
// it defaults to the public service.
package com.kwabenaberko.openweathermaplib.implementation;

import android.os.Handler;
import android.os.Looper;

import com.kwabenaberko.openweathermaplib.implementation.callbacks.CurrentWeatherCallback;
import com.kwabenaberko.openweathermaplib.models.currentweather.CurrentWeather;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OpenWeatherMapHelper {
    public static final String DEFAULT_BASE_URL = "https://api.openweathermap.org/data/2.5/";

    private static String baseUrl = System.getProperty("openweathermap.base.url", DEFAULT_BASE_URL);
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String apiKey;
    private String units;
    private String lang;

    public OpenWeatherMapHelper(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Points every helper at another server, e.g. http://127.0.0.1:8080/data/2.5/ */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** "metric" or "imperial". */
    public void setUnits(String units) {
        this.units = units;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void getCurrentWeatherByCityName(String city, CurrentWeatherCallback callback) {
        request("q=" + encode(city), callback);
    }

    public void getCurrentWeatherByGeoCoordinates(double latitude, double longitude,
            CurrentWeatherCallback callback) {
        request(String.format(Locale.US, "lat=%s&lon=%s", latitude, longitude), callback);
    }

    public void getCurrentWeatherByZipCode(String zipCode, CurrentWeatherCallback callback) {
        request("zip=" + encode(zipCode), callback);
    }

    private void request(String query, final CurrentWeatherCallback callback) {
        StringBuilder url = new StringBuilder(baseUrl).append("weather?").append(query)
                .append("&appid=").append(encode(apiKey));
        if (units != null) {
            url.append("&units=").append(encode(units));
        }
        if (lang != null) {
            url.append("&lang=").append(encode(lang));
        }
        final String address = url.toString();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                final CurrentWeather weather = new CurrentWeather(new JSONObject(get(address)));
                main.post(() -> callback.onSuccess(weather));
            } catch (final Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        });
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (code >= 400) {
                String message = body;
                try {
                    message = new JSONObject(body).optString("message", body);
                } catch (Exception ignored) {
                    // the body is not JSON; report it as it is
                }
                throw new IOException("HTTP " + code + ": " + message);
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
