// Stands in for SimpleLocation (im.delight.android.location; served by no registry): follows the
// device position through the LocationManager.
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

public class ha1 {
    private static final long INTERVAL_MS = 10 * 60 * 1000;

    /** The system location service. */
    public final LocationManager a;
    /** The listener of the running updates, or null when none run. */
    public LocationListener g;
    /** The last known position, or null. */
    public Location h;

    public ha1(Context context) {
        a = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Opens the system's location settings. */
    public static void a(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** The provider used: the network one (coarse). */
    public String d() {
        return LocationManager.NETWORK_PROVIDER;
    }

    /** Whether the provider is switched on. */
    public boolean a(String provider) {
        return a.isProviderEnabled(provider);
    }

    /** Starts following the position; h takes the last known one at once. */
    @SuppressLint("MissingPermission")
    public void a() {
        String provider = d();
        if (!a(provider)) {
            return;
        }
        if (g == null) {
            g = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    h = location;
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
        }
        a.requestLocationUpdates(provider, INTERVAL_MS, 0, g);
        Location last = a.getLastKnownLocation(provider);
        if (last != null) {
            h = last;
        }
    }

    /** The position as shared: no blur radius is set, so it comes back as a copy, unblurred. */
    public Location a(Location location) {
        return new Location(location);
    }
}
