// Stands in for the OpenWeatherMap Android library's Weather model (served by no registry): one
// entry of the response's "weather" array.
package com.kwabenaberko.openweathermaplib.models.common;

import org.json.JSONObject;

public class Weather {
    private final Long id;
    private final String description;

    public Weather(JSONObject json) {
        id = json.optLong("id");
        description = json.optString("description");
    }

    /** The condition id, e.g. 800 for a clear sky. */
    public Long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
