// A small local stand-in for the OpenWeatherMap current-weather service, for runs and tests of
// the OpenWeatherMap client stand-in (stubs/com/kwabenaberko/...). It answers
// GET <base>/weather?q=City[,CC] | lat=..&lon=.. | zip=..[,CC] &appid=KEY [&units=metric|imperial]
// in the service's JSON shape. Places come from a small built-in table; the weather is worked out
// from the place's latitude, the date and the hour (a seasonal and daily temperature curve), so
// answers change with place and time. Given API keys, it accepts only those (401 otherwise), like
// the service; given none, any non-empty key. It runs on the JDK's built-in HTTP server (not on
// Android):
//   java -cp <classes> localweather.LocalWeatherServer 8080 [KEY...] ->  http://127.0.0.1:8080/data/2.5/
package localweather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.Clock;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each GET is handled by checking the method, then the appid key, then looking up a place and
 * formatting its weather as JSON, with errors sent as small JSON bodies carrying the status code.
 * Places are looked up by q first, then zip, then lat and lon, so when a query carries several of
 * these only the first present is used. The clock passed to start fixes the time the weather is
 * computed for.
 */
public class LocalWeatherServer {
    /** A place the server knows: name, country code, latitude, longitude, postal code. */
    static final class Place {
        final String name;
        final String country;
        final double lat;
        final double lon;
        final String zip;

        Place(String name, String country, double lat, double lon, String zip) {
            this.name = name;
            this.country = country;
            this.lat = lat;
            this.lon = lon;
            this.zip = zip;
        }
    }

    static final Place[] PLACES = {
            new Place("Ha Noi", "VN", 21.03, 105.85, "100000"),
            new Place("Ho Chi Minh City", "VN", 10.82, 106.63, "700000"),
            new Place("London", "GB", 51.51, -0.13, "EC1A"),
            new Place("New York", "US", 40.71, -74.01, "10001"),
            new Place("San Francisco", "US", 37.77, -122.42, "94103"),
            new Place("Tokyo", "JP", 35.69, 139.69, "100-0001"),
            new Place("Sydney", "AU", -33.87, 151.21, "2000"),
            new Place("Berlin", "DE", 52.52, 13.40, "10115"),
            new Place("Paris", "FR", 48.86, 2.35, "75001"),
            new Place("Sao Paulo", "BR", -23.55, -46.63, "01000-000"),
            new Place("Moscow", "RU", 55.76, 37.62, "101000"),
            new Place("Cairo", "EG", 30.04, 31.24, "11511"),
    };

    private final HttpServer server;
    private final Clock clock;
    private final Set<String> keys;

    private LocalWeatherServer(HttpServer server, Clock clock, String... keys) {
        this.server = server;
        this.clock = clock;
        this.keys = new HashSet<>(Arrays.asList(keys));
    }

    /** Starts on the port (0 picks a free one) of 127.0.0.1, accepting any non-empty key. */
    public static LocalWeatherServer start(int port) throws IOException {
        return start(port, Clock.systemUTC());
    }

    /** Starts with the given clock, accepting only the given keys (any non-empty key if none). */
    public static LocalWeatherServer start(int port, Clock clock, String... keys) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LocalWeatherServer weather = new LocalWeatherServer(server, clock, keys);
        server.createContext("/data/2.5/weather", weather::handle);
        server.start();
        return weather;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give OpenWeatherMapHelper.setBaseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/data/2.5/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Only appid, units, q, zip, lat and lon are read; other parameters such as lang are
        // ignored here, whereas the service uses lang to translate the description.
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        int status;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = error(405, "method not allowed");
        } else if (query.getOrDefault("appid", "").isEmpty()
                || !keys.isEmpty() && !keys.contains(query.get("appid"))) {
            status = 401;
            body = error(401, "Invalid API key.");
        } else {
            Place place = find(query);
            if (place == null) {
                status = 404;
                body = error(404, "city not found");
            } else {
                status = 200;
                body = weather(place, query.getOrDefault("units", "standard"),
                        ZonedDateTime.now(clock).withZoneSameInstant(ZoneOffset.UTC));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Place find(Map<String, String> query) {
        if (query.containsKey("q")) {
            String[] parts = query.get("q").split(",");
            String city = parts[0].trim();
            String country = parts.length > 1 ? parts[1].trim() : null;
            for (Place place : PLACES) {
                if (place.name.equalsIgnoreCase(city)
                        && (country == null || place.country.equalsIgnoreCase(country))) {
                    return place;
                }
            }
            return null;
        }
        if (query.containsKey("zip")) {
            String[] parts = query.get("zip").split(",");
            String zip = parts[0].trim();
            String country = parts.length > 1 ? parts[1].trim() : "US";
            for (Place place : PLACES) {
                if (place.zip.equalsIgnoreCase(zip) && place.country.equalsIgnoreCase(country)) {
                    return place;
                }
            }
            return null;
        }
        if (query.containsKey("lat") && query.containsKey("lon")) {
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(query.get("lat"));
                lon = Double.parseDouble(query.get("lon"));
            } catch (NumberFormatException e) {
                return null;
            }
            // Any coordinates map to the nearest table place with no distance limit, and the
            // reply's coord and name are that place's, unlike the service, which answers for the
            // point asked.
            Place nearest = null;
            double best = Double.MAX_VALUE;
            for (Place place : PLACES) {
                double d = distanceKm(lat, lon, place.lat, place.lon);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            return nearest;
        }
        return null;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The place's weather at the given time, in the units asked for. */
    static String weather(Place place, String units, ZonedDateTime utc) {
        double localHour = (utc.getHour() + utc.getMinute() / 60.0 + place.lon / 15.0 + 24) % 24;
        int day = utc.getDayOfYear();
        // Yearly mean falls with latitude; the season swings opposite ways in the two hemispheres,
        // warmest around day 200 in the north; each day peaks about 15:00 local time.
        double mean = 30 - 0.4 * Math.abs(place.lat);
        double season = Math.signum(place.lat) * Math.min(Math.abs(place.lat), 50) * 0.25
                * Math.cos(2 * Math.PI * (day - 200) / 365.0);
        double dailySwing = 3 + Math.abs(place.lat) / 20;
        double daily = dailySwing * Math.cos(2 * Math.PI * (localHour - 15) / 24.0);
        double celsius = mean + season + daily;
        double min = mean + season - dailySwing;
        double max = mean + season + dailySwing;
        // Humidity is highest before dawn and near the equator.
        int humidity = (int) Math.round(Math.max(20, Math.min(98,
                75 - Math.abs(place.lat) / 3 - 15 * Math.cos(2 * Math.PI * (localHour - 15) / 24.0))));
        int code;
        String description;
        int sky = Math.floorMod((place.name.hashCode() * 31 + day * 7 + utc.getHour() / 6), 10);
        if (humidity > 85 && sky < 4) {
            code = 500;
            description = "light rain";
        } else if (celsius < 0 && sky < 3) {
            code = 600;
            description = "light snow";
        } else if (sky < 3) {
            code = 803;
            description = "broken clouds";
        } else if (sky < 5) {
            code = 802;
            description = "scattered clouds";
        } else {
            code = 800;
            description = "clear sky";
        }
        // The icon is always 01d whatever the condition or hour, unlike the service, whose icon
        // follows them. The body also lacks fields the service sends, such as wind, clouds,
        // pressure and feels_like.
        return String.format(Locale.US,
                "{\"coord\":{\"lon\":%.2f,\"lat\":%.2f},"
                        + "\"weather\":[{\"id\":%d,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"01d\"}],"
                        + "\"main\":{\"temp\":%.2f,\"temp_min\":%.2f,\"temp_max\":%.2f,\"humidity\":%d},"
                        + "\"dt\":%d,\"sys\":{\"country\":\"%s\"},\"name\":\"%s\",\"cod\":200}",
                place.lon, place.lat, code, main(code), description,
                convert(celsius, units), convert(min, units), convert(max, units), humidity,
                utc.toEpochSecond(), place.country, place.name);
    }

    private static String main(int code) {
        switch (code / 100) {
            case 5:
                return "Rain";
            case 6:
                return "Snow";
            default:
                return code == 800 ? "Clear" : "Clouds";
        }
    }

    static double convert(double celsius, String units) {
        if ("metric".equals(units)) {
            return celsius;
        }
        if ("imperial".equals(units)) {
            return celsius * 9 / 5 + 32;
        }
        return celsius + 273.15;
    }

    private static String error(int code, String message) {
        return "{\"cod\":" + code + ",\"message\":\"" + message + "\"}";
    }

    static Map<String, String> parse(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        LocalWeatherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Clock.systemUTC(),
                args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[0]);
        System.out.println("Local weather server at " + server.baseUrl());
    }
}
