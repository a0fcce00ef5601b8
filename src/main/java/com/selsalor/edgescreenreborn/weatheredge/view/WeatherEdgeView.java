/*
 * A ConstraintLayout edge panel that shows the current weather from OpenWeatherMap for a city
 * name, a saved latitude/longitude or a ZIP code, chosen by weatherType. Construction inflates one
 * of two mirrored layouts by side, binds the child views, sets the icon font, registers a local
 * broadcast receiver through e() and loads the API key, units and lookup type. Settings broadcasts
 * update those fields and call refreshWeather, which builds a new helper and fills the text views
 * from the async callback. a(ey0) applies colors, sizes and corner radii, b(ey0) does that and
 * then refreshes, and f() undoes the receiver registration and disposes the Rx subscriptions.
 */
package com.selsalor.edgescreenreborn.weatheredge.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.t71;
import com.kwabenaberko.openweathermaplib.implementation.OpenWeatherMapHelper;
import com.kwabenaberko.openweathermaplib.implementation.callbacks.CurrentWeatherCallback;
import com.kwabenaberko.openweathermaplib.models.common.Weather;
import com.kwabenaberko.openweathermaplib.models.currentweather.CurrentWeather;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles clicks for itself, the edit button, the reload button and the rounded container, all
 * routed through onClick.
 */
public class WeatherEdgeView extends ConstraintLayout
        implements au0, View.OnClickListener {

    /**
     * Every view field here is assigned by WeatherEdgeView_ViewBinding when ButterKnife.bind runs
     * in initView, so all of them are null until that call.
     */
    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;
    public TextView tvLocation;
    public TextView tvDateTime;
    public TextView tvIconWeather;
    public TextView tvTemperature;

    public TextView tvTemperatureMaxMin;
    public TextView tvHumid;
    public ProgressBar progressBar;
    public AppCompatImageView btnReload;

    /**
     * 1 selects the right-side layout and styling branch; any other value selects the left-side,
     * mirrored one.
     */
    public int side;

    public dy0 edgeModel;
    public ay0 actionEvent;
    public bt0 preferences;
    public Context context;
    public bu0 repository;
    public CompositeDisposable disposables;

    public String apiKey;
    /**
     * Picks between "metric" and "imperial" units for the helper and between the °C and °F suffix
     * on the temperature text.
     */
    public boolean isMetric;
    public OpenWeatherMapHelper weatherHelper;
    /**
     * 0 looks weather up by city name, 1 by saved coordinates, 2 by ZIP code; refreshWeather
     * issues no request for any other value.
     */
    public int weatherType;
    public WeatherEdgeView(Context context) {
        super(context);
        initView(context);
    }
    /**
     * Registered in e() for six actions, but only the three settings actions reach refreshWeather;
     * ACTION_ROTATE_SCREEN and ACTION_UPDATE_IF_NEEDED fall to default and return.
     */
    public BroadcastReceiver weatherReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            // Each settings case changes one field and then breaks to the shared refreshWeather
            // call below, so the new value takes effect at once.
            switch (action) {
                case "ACTION_UPDATE_WEATHER_UNIT":
                    isMetric = preferences.a("WEATHER_UNIT", true);
                    break;
                case "ACTION_UPDATE_WEATHER_KEY":
                    apiKey = preferences.a.a("API_KEY", "YOUR_OPENWEATHERMAP_API_KEY");
                    break;
                case "ACTION_UPDATE_WEATHER_TYPE":
                    weatherType = preferences.a("WEATHER_TYPE", 0);
                    break;
                // Returns rather than breaks, so no fetch starts after f() has removed the
                // receiver.
                case "ACTION_UNREGISTER_ALL_CUSTOM_VIEW":
                    f();
                    return;
                default:
                    return;
            }
            refreshWeather();
        }
    };
    private String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        // The locale's "cs" is sent to the helper as "cz"; every other language code passes
        // through unchanged.
        return language.equals("cs") ? "cz" : language;
    }
    /**
     * Takes the condition group from the hundreds digit of the id, e.g. 801 / 100 = 8 gives the
     * cloudy string and 502 gives rainy; the string is drawn with the weather.ttf typeface set in
     * initView.
     */
    public final String getWeatherIconText(final long id, final int hour) {
        long actualId = id / 100;
        String icon = "";
        // The exact id 800 is tested before the group checks, so it gets the sun or moon glyph
        // instead of the cloudy one used for 801 to 804.
        if (id == 800) {
            // Daytime is hours 7 through 19 inclusive: hour 19 gives sunny, hour 20 gives clear
            // night.
            if (hour >= 7 && hour < 20) {
                icon = context.getString(R.string.weather_sunny);
            } else {
                icon = context.getString(R.string.weather_clear_night);
            }
        } else {
            if (actualId == 2) {
                icon = context.getString(R.string.weather_thunder);
            } else if (actualId == 3) {
                icon = context.getString(R.string.weather_drizzle);
            } else if (actualId == 7) {
                icon = context.getString(R.string.weather_foggy);
            } else if (actualId == 8) {
                icon = context.getString(R.string.weather_cloudy);
            } else if (actualId == 6) {
                icon = context.getString(R.string.weather_snowy);
            } else if (actualId == 5) {
                icon = context.getString(R.string.weather_rainy);
            } else {
                // Any group without a branch throws, e.g. id 900 gives 9; the exception escapes
                // from whichever success callback called this method.
                throw new IllegalStateException("Unexpected value: " + actualId);
            }
        }
        return icon;
    }
    /**
     * Runs from the constructor and sets up everything later methods read: context, the disposable
     * container, repository, preferences, views, the receiver and the weather settings.
     */
    public void initView(Context context){
        this.context = context;
        disposables = new CompositeDisposable();
        repository = bu0.a(context);
        preferences = bt0.a(context);
        side = preferences.a("WAITING_TYPE", 1);
        //use dual view for right/left side screen.
        if (side == 1) {
            LayoutInflater.from(context).inflate(R.layout.cv_weather_edge, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.cv_weather_edge_left, this, true);
        }
        // Must come after inflation, since the binding looks each id up among the inflated
        // children; the listener calls below would fail on null fields if moved above it.
        ButterKnife.bind(this, this);
        btnEdit.setOnClickListener(this);
        btnReload.setOnClickListener(this);
        this.setOnClickListener(this);
        // Registers the broadcast receiver here, so every constructed view stays registered until
        // f() runs.
        e();

        // The weather glyph text only renders correctly with this asset font applied.
        Typeface iconFont = Typeface.createFromAsset(context.getAssets(), "fonts/weather.ttf");
        tvIconWeather.setTypeface(iconFont);
        roundConstrainView.setOnClickListener(this);

        apiKey = preferences.a.a("API_KEY", "YOUR_OPENWEATHERMAP_API_KEY");
        // This helper is replaced in refreshWeather before any request, so these unit and language
        // settings only hold until the first refresh.
        weatherHelper = new OpenWeatherMapHelper(apiKey);
        isMetric = preferences.a("WEATHER_UNIT", true);
        if (isMetric) {
            weatherHelper.setUnits("metric");
        } else {
            weatherHelper.setUnits("imperial");
        }
        weatherHelper.setLang(getLanguage());
        weatherType = preferences.a("WEATHER_TYPE", 0);
    }
    /**
     * Applies one ey0 style: e becomes every text color and the reload tint, d the base text size,
     * g the corner radius on the screen-facing side, h the panel background, l the humidity and
     * reload backgrounds and k the guideline position.
     */
    public void a(ey0 edgeModel2) {

        btnEdit.setTextColor(edgeModel2.e);
        if (side == 1) {
            roundConstrainView.setTopLeftRadiusDp(edgeModel2.g);
            roundConstrainView.setBottomLeftRadiusDp(edgeModel2.g);
            guildLine.setGuidelinePercent(edgeModel2.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(edgeModel2.g);
            roundConstrainView.setBottomRightRadiusDp(edgeModel2.g);
            // The left layout mirrors the guideline, so k = 0.3 on the right side places it at 0.7
            // here.
            float v = 1 - edgeModel2.k;
            guildLine.setGuidelinePercent(v);
        }
        roundConstrainView.setBackgroundColor(edgeModel2.h);
        tvLocation.setTextSize(edgeModel2.d);
        tvLocation.setTextColor(edgeModel2.e);
        tvDateTime.setTextSize(edgeModel2.d);
        tvDateTime.setTextColor(edgeModel2.e);
        tvTemperatureMaxMin.setTextSize(edgeModel2.d);
        tvTemperatureMaxMin.setTextColor(edgeModel2.e);
        tvHumid.setTextSize(edgeModel2.d);
        tvHumid.setTextColor(edgeModel2.e);
        // mutate() keeps the recolor from changing the shared drawable state of other views
        // inflated from the same background resource; the cast requires that background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) tvHumid.getBackground();
        drawable.mutate();
        drawable.setColor(edgeModel2.l);
        tvIconWeather.setTextColor(edgeModel2.e);
        tvTemperature.setTextColor(edgeModel2.e);
        // Icon and temperature scale from the base size, e.g. d = 12 gives 27 for the icon and 24
        // for the temperature.
        tvIconWeather.setTextSize(edgeModel2.d + 15);
        tvTemperature.setTextSize(edgeModel2.d + 12);
        GradientDrawable bg = (GradientDrawable) btnReload.getBackground();
        bg.mutate();
        bg.setColor(edgeModel2.l);
        btnReload.setColorFilter(edgeModel2.e);
    }

    /**
     * Restyles and then starts a fresh fetch, so the numbers are reloaded along with the new look.
     */
    public void b(ey0 edgeModel2) {
        a(edgeModel2);
        refreshWeather();
    }
    /**
     * Shows the spinner and starts one asynchronous lookup; the spinner is hidden again by the
     * success or failure callback, or at once when coordinates are unset.
     */
    public final void refreshWeather() {
        progressBar.setVisibility(View.VISIBLE);
        // A new helper is built on every call so that apiKey, isMetric and the language changed by
        // broadcasts are all applied.
        weatherHelper = new OpenWeatherMapHelper(apiKey);
        if (isMetric) {
            weatherHelper.setUnits("metric");
        } else {
            weatherHelper.setUnits("imperial");
        }
        weatherHelper.setLang(getLanguage());
        switch (weatherType) {
            case 0:
                Log.d("weatherTag", "0");
                String city = preferences.a.a("WEATHER_TYPE_COUNTRY", "Ha noi");
                weatherHelper.getCurrentWeatherByCityName(city, new CurrentWeatherCallback() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onSuccess(CurrentWeather currentWeather) {
                        // All three success callbacks have the same body; a display change must be
                        // made in each of them.
                        tvLocation.setText(currentWeather.getName() + ", " + currentWeather.getSys().getCountry());
                        Long timeStamp = currentWeather.getDt();
                        DateFormat date = new SimpleDateFormat("dd MMM HH:mm");
                        Calendar cal = Calendar.getInstance();
                        // The API timestamp is in seconds while Calendar takes milliseconds; the
                        // hour read back, which is in the device time zone, decides the day or
                        // night icon.
                        cal.setTimeInMillis(timeStamp * 1000L);
                        tvDateTime.setText(date.format(cal.getTime()));
                        // Only the first entry of the weather list sets the icon and description.
                        tvIconWeather.setText(getWeatherIconText(((Weather) currentWeather.getWeather().get(0)).getId().longValue(),
                                cal.get(Calendar.HOUR_OF_DAY)));
                        if (isMetric) {
                            // One decimal place, e.g. 21.46 is shown as "21.5 °C".
                            tvTemperature.setText(new DecimalFormat("0.0").format(currentWeather.getMain().getTemp()) + " °C");
                        } else {
                            tvTemperature.setText(new DecimalFormat("0.0").format(currentWeather.getMain().getTemp()) + " °F");
                        }
                        // Min and max are concatenated without formatting, followed by a line
                        // break and the first weather entry's description.
                        tvTemperatureMaxMin.setText(currentWeather.getMain().getTempMin() + "°/" + currentWeather.getMain().getTempMax()
                                + "°\n" + ((Weather) currentWeather.getWeather().get(0)).getDescription());
                        tvHumid.setText(context.getString(R.string.humidity) + "\n" + currentWeather.getMain().getHumidity() + "%");
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Any failure leaves the previous weather values on screen and only
                        // replaces the location text with the error string.
                        tvLocation.setText(R.string.save_err);
                        progressBar.setVisibility(View.GONE);
                        Log.v("BMTAG", String.valueOf(throwable.getMessage()));
                    }
                });
                break;
            case 1:
                // Both coordinates fall back to "0", so a missing saved location parses to 0,0.
                String latStr = preferences.a.a("LOCATION_LAT", "0");
                String lonStr = preferences.a.a("LOCATION_LON", "0");
                double lat = Double.parseDouble(latStr);
                double lon = Double.parseDouble(lonStr);
                // 0,0 is treated as no saved location: the error text is shown and no request is
                // sent.
                if(lat == 0 && lon == 0){
                    tvLocation.setText(R.string.weather_location_request_err);
                    progressBar.setVisibility(View.GONE);
                } else {
                    weatherHelper.getCurrentWeatherByGeoCoordinates(lat, lon, new CurrentWeatherCallback() {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onSuccess(CurrentWeather currentWeather) {
                            tvLocation.setText(currentWeather.getName() + ", " + currentWeather.getSys().getCountry());
                            Long timeStamp = currentWeather.getDt();
                            DateFormat date = new SimpleDateFormat("dd MMM HH:mm");
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(timeStamp * 1000L);
                            tvDateTime.setText(date.format(cal.getTime()));
                            tvIconWeather.setText(getWeatherIconText(((Weather) currentWeather.getWeather().get(0)).getId().longValue(),
                                    cal.get(Calendar.HOUR_OF_DAY)));
                            if (isMetric) {
                                tvTemperature.setText(new DecimalFormat("0.0").format(currentWeather.getMain().getTemp()) + " °C");
                            } else {
                                tvTemperature.setText(new DecimalFormat("0.0").format(currentWeather.getMain().getTemp()) + " °F");
                            }
                            tvTemperatureMaxMin.setText(currentWeather.getMain().getTempMin() + "°/" + currentWeather.getMain().getTempMax()
                                    + "°\n" + ((Weather) currentWeather.getWeather().get(0)).getDescription());
                            tvHumid.setText(context.getString(R.string.humidity) + "\n" + currentWeather.getMain().getHumidity() + "%");
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            tvLocation.setText(R.string.save_err);
                            progressBar.setVisibility(View.GONE);
                            Log.v("BMTAG", String.valueOf(throwable.getMessage()));
                        }
                    });
                }
                break;
            case 2:
                // ZIP lookup; the callbacks update the same views in the same way as the other two
                // modes.
                String zipCode = preferences.a.a("WEATHER_TYPE_ZIPCODE", "94040");
                weatherHelper.getCurrentWeatherByZipCode(zipCode, new CurrentWeatherCallback() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onSuccess(CurrentWeather currentWeather) {
                        tvLocation.setText(currentWeather.getName() + ", " + currentWeather.getSys().getCountry());
                        Long timeStamp = currentWeather.getDt();
                        DateFormat date = new SimpleDateFormat("dd MMM HH:mm");
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(timeStamp * 1000L);
                        tvDateTime.setText(date.format(cal.getTime()));
                        tvIconWeather.setText(getWeatherIconText(((Weather) currentWeather.getWeather().get(0)).getId().longValue(),
                                cal.get(Calendar.HOUR_OF_DAY)));
                        if (isMetric) {
                            tvTemperature.setText(new DecimalFormat("0.0").format(currentWeather.getMain().getTemp()) + " °C");
                        } else {
                            tvTemperature.setText(new DecimalFormat("0.0").format(currentWeather.getMain().getTemp()) + " °F");
                        }
                        tvTemperatureMaxMin.setText(currentWeather.getMain().getTempMin() + "°/" + currentWeather.getMain().getTempMax()
                                + "°\n" + ((Weather) currentWeather.getWeather().get(0)).getDescription());
                        tvHumid.setText(context.getString(R.string.humidity) + "\n" + currentWeather.getMain().getHumidity() + "%");
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        tvLocation.setText(R.string.save_err);
                        progressBar.setVisibility(View.GONE);
                        Log.v("BMTAG", String.valueOf(throwable.getMessage()));
                    }
                });
                break;
        }
    }
    /**
     * Registers weatherReceiver with the app-local broadcast manager for the six actions; every
     * registration made here needs a matching f() to remove it.
     */
    public void e() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_ROTATE_SCREEN");
        intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
        intentFilter.addAction("ACTION_UPDATE_WEATHER_UNIT");
        intentFilter.addAction("ACTION_UPDATE_WEATHER_KEY");
        intentFilter.addAction("ACTION_UPDATE_WEATHER_TYPE");
        intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(this.weatherReceiver, intentFilter);
    }

    /**
     * Disposes every subscription added by setEdgeViewModel, then removes the receiver once;
     * nulling the field makes later calls skip the unregister step.
     */
    public void f() {
        try {
            disposables.dispose();
            if (weatherReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(weatherReceiver);
                // An IllegalArgumentException from unregistering is caught and ignored.
                weatherReceiver = null;
            }
        } catch (IllegalArgumentException ex) {
        }
    }

    /**
     * Separates clicks by view id; the rounded view has its own listener, so its clicks only log
     * and never reach the final else.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_edit){
            // The edit button notifies actionEvent first, when it is set, and then opens the
            // settings screen with edgeModel serialized under "EDGE_MODEL".
            if (actionEvent != null) {
                actionEvent.a();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("EDGE_MODEL", edgeModel);
            Intent intent = new Intent(context, WeatherSettingsActivity.class);
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if(v.getId() == R.id.btnReload){
            refreshWeather();
        } else if (v.getId() == R.id.rounded_view){
            Log.d("BMBM", "CLICK round view");
        } else {
            // Clicks on the panel itself, outside the child views that have their own listeners,
            // are forwarded to actionEvent when it is set.
            if (actionEvent != null) {
                actionEvent.a();
            }
        }
    }

    public void setActionEvent(ay0 event) {
    this.actionEvent = event;
    }

    /**
     * Stores the model and subscribes to the repository stream for its b value, doing the work on
     * the IO scheduler and delivering results to t71 on the main thread; the subscription is added
     * to disposables so that f() ends it.
     */
    public void setEdgeViewModel(dy0 edgeModel) {
        this.edgeModel = edgeModel;
        disposables.add(
                ((ju0) repository.a.v()).b(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new t71(this)));
    }
}
