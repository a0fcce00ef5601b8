// Stands in for the OpenWeatherMap Android library's CurrentWeatherCallback
// (com.kwabenaberko.openweathermaplib; served by no registry).
package com.kwabenaberko.openweathermaplib.implementation.callbacks;

import com.kwabenaberko.openweathermaplib.models.currentweather.CurrentWeather;

/** Hears the answer to a current-weather request, on the main thread. */
public interface CurrentWeatherCallback {

    void onSuccess(CurrentWeather currentWeather);

    void onFailure(Throwable throwable);
}
