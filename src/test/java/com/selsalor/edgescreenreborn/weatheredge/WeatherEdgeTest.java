/*
 * Checks the weather edge against a LocalWeatherServer started for each test instance, with
 * OpenWeatherMapHelper pointed at it. A WeatherEdgeView is bound to the stored weather edge while
 * WeatherSettingsActivity changes the key, city, units, location mode and colour, and shows waits
 * for the panel to display the expected place. Expected temperatures come from querying the same
 * server directly and formatting the value as the panel does, so the test does not depend on the
 * numbers the server returns.
 */
package com.selsalor.edgescreenreborn.weatheredge;

import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.app;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.dynamic.bt0;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.kwabenaberko.openweathermaplib.implementation.OpenWeatherMapHelper;
import com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.weatheredge.view.WeatherEdgeView;
import com.selsalor.edgescreenreborn.weatheredge.view.WeatherSettingsActivity;
import com.tools.reborn.edgescreen.R;

import localweather.LocalWeatherServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
public class WeatherEdgeTest {

    /**
     * Port 0 asks for a free port, which is read back through baseUrl; the server also gets a
     * fixed clock and the key that is later typed into the settings.
     */
    private final LocalWeatherServer server = LocalWeatherServer.start(0,
            Clock.fixed(Instant.parse("2026-07-01T06:00:00Z"), ZoneOffset.UTC), "test-key");

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and base URL,
     * and stop closes the server afterwards.
     */
    public WeatherEdgeTest() throws Exception {
        OpenWeatherMapHelper.setBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The temperature the server gives for the query, as the panel formats it. */
    private String temperature(String query, String units) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "weather?" + query + "&appid=test-key&units=" + units).openStream()) {
            double temp = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("main").getDouble("temp");
            return new DecimalFormat("0.0").format(temp) + (units.equals("metric") ? " °C" : " °F");
        }
    }

    /** Types into the one-field dialog the tap opened and confirms it. */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the weather settings from the edge manager's row and answers its location permission request. */
    private static WeatherSettingsActivity settings(EdgeManagerActivity manager) throws Exception {
        shadowOf(app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        WeatherSettingsActivity settings = (WeatherSettingsActivity) EdgeSteps.settings(manager, "MEGAVIETBM_WEATHER_EDGE");
        until(() -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && TedPermissionActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        return settings;
    }

    /**
     * Waits for loading to end with the expected place shown, and on timeout reports the text that
     * was shown instead.
     */
    private static void shows(WeatherEdgeView panel, String place) throws Exception {
        try {
            until(() -> panel.progressBar.getVisibility() == View.GONE
                    && panel.tvLocation.getText().toString().equals(place));
        } catch (AssertionError e) {
            throw new AssertionError("shows " + panel.tvLocation.getText() + ", not " + place);
        }
    }

    @Test
    public void panelShowsTheServersWeatherForTheCityUnitsAndPlaceChosenInTheSettings() throws Exception {
        EdgeManagerActivity manager = EdgeSteps.manager(-1);
        manager.onAddEdgeSelected(null, 11);
        // Without premium the add call leaves no weather edge; after EdgeSteps.premium the same
        // call adds one.
        assertFalse(EdgeSteps.edges().stream().anyMatch(e -> e.f.equals("MEGAVIETBM_WEATHER_EDGE")));
        EdgeSteps.premium();
        manager.onAddEdgeSelected(null, 11);
        until(() -> EdgeSteps.edges().stream().anyMatch(e -> e.f.equals("MEGAVIETBM_WEATHER_EDGE")));

        WeatherEdgeView panel = new WeatherEdgeView(app());
        panel.setEdgeViewModel(EdgeSteps.stored("MEGAVIETBM_WEATHER_EDGE"));
        panel.setActionEvent(new EdgeSteps.Closer());
        // With no API key stored, the panel shows the save_err text.
        shows(panel, app().getString(R.string.save_err));

        WeatherSettingsActivity settings = settings(manager);

        settings.tvApi.performClick();
        // Storing the key makes the panel load Ha Noi in metric units.
        answer("test-key");
        assertEquals("test-key", bt0.a(app()).a("API_KEY", ""));
        shows(panel, "Ha Noi, VN");
        assertEquals(temperature("q=Ha+Noi", "metric"), panel.tvTemperature.getText().toString());

        settings.tvAction.performClick();
        answer("Tokyo");
        shows(panel, "Tokyo, JP");
        assertEquals(temperature("q=Tokyo", "metric"), panel.tvTemperature.getText().toString());

        // Unchecking the unit switch stores WEATHER_UNIT as false, and the panel refetches in
        // imperial; temperature0 lets that fetch run inside the until lambda.
        settings.swUnit.setChecked(false);
        assertFalse(bt0.a(app()).a("WEATHER_UNIT", true));
        until(() -> panel.tvTemperature.getText().toString().equals(temperature0("q=Tokyo", "imperial")));

        // A network provider with a last known fix near Paris drives location mode, which is
        // stored as WEATHER_TYPE 1; tvAction then triggers the lookup.
        LocationManager locations = (LocationManager) settings.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.30);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        settings.findViewById(R.id.rd_location).performClick();
        assertEquals(1, bt0.a(app()).a("WEATHER_TYPE", 0));
        settings.tvAction.performClick();
        shows(panel, "Paris, FR");

        // Waits until the settings screen has loaded data for this panel's edge, so the colour is
        // saved to that edge.
        until(() -> settings.edgeData.c == panel.edgeModel.b);
        settings.onColorSelected(R.id.tv_edge_color, 0xFF203040);
        settings.btnSaveData.performClick();
        until(() -> EdgeSteps.style(panel.edgeModel).h == 0xFF203040);
        // The saved colour reaches both the stored style's h field and the panel's background
        // drawable.
        until(() -> ((GradientDrawable) panel.roundConstrainView.getBackground()).getColor().getDefaultColor() == 0xFF203040);
    }

    /**
     * Turns the checked exception into an AssertionError so temperature can be called from a
     * lambda.
     */
    private String temperature0(String query, String units) {
        try {
            return temperature(query, units);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void zipCodesAnUnknownPlaceAndAMissingFixTakeTheirOwnPaths() throws Exception {
        // Premium and the API key are set up front, and the edge manager is opened with 11 as its
        // argument.
        EdgeSteps.premium();
        EdgeManagerActivity manager = EdgeSteps.manager(11);
        bt0.a(app()).b("API_KEY", "test-key");
        WeatherEdgeView panel = new WeatherEdgeView(app());
        panel.setEdgeViewModel(EdgeSteps.stored("MEGAVIETBM_WEATHER_EDGE"));
        panel.setActionEvent(new EdgeSteps.Closer());
        WeatherSettingsActivity settings = settings(manager);

        // Zip mode is stored as WEATHER_TYPE 2; "10001" resolves to New York and "00000" to the
        // save_err text.
        settings.findViewById(R.id.rd_zip).performClick();
        assertEquals(2, bt0.a(app()).a("WEATHER_TYPE", 0));
        settings.tvAction.performClick();
        answer("10001");
        shows(panel, "New York, US");
        settings.tvAction.performClick();
        answer("00000");
        shows(panel, app().getString(R.string.save_err));

        // Switching to location mode with no fix set up shows the location request error.
        settings.findViewById(R.id.rd_location).performClick();
        shows(panel, app().getString(R.string.weather_location_request_err));
    }
}
