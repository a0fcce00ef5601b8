/*
 * Estimates, for one instant and a latitude/longitude, two epoch-millisecond times on either side
 * of a computed solar transit, plus a 0/1 state. The results go into the public fields sunrise,
 * sunset and state instead of being returned. Callers run calculate and then read those fields,
 * and each call overwrites all three. The static instance field is not assigned by code in this
 * class.
 */
package com.google.android.gms.dynamic;

public class SunTimes {

    public static SunTimes instance;
    public long sunrise;
    public long sunset;
    public int state;

    public void calculate(long toMillis, double latitude, double longitude){
        // days elapsed since 946728000000L
        float days = (toMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double longitudeFraction = -longitude / 360.0;
        // Rounding picks the whole day count, shifted by the longitude term, that lies closest to
        // the given instant, so the transit is placed on that day.
        double cycle = Math.round(days - 0.0009F - longitudeFraction) + 0.0009F + longitudeFraction;
        double transitBase = Math.sin(anomaly) * 0.0053 + cycle;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitBase;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRadians = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRadians);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRadians);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);

        // Values at or beyond ±1 have no acos result. At 1.0 or above, state becomes 1; at -1.0 or
        // below, it becomes 0. Both cases fall through to set sunrise and sunset to -1, which
        // marks that no times were computed.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
        } else if (cosHourAngle <= -1.0) {
            this.state = 0;
        } else {
            // The float cast drops precision from the quotient before it is widened back to double
            // and scaled into milliseconds.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            this.sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            // state is 0 only when toMillis lies after the computed sunrise and before the computed
            // sunset; otherwise it is 1.
            if (this.sunrise < toMillis && this.sunset > toMillis) {
                this.state = 0;
                return;
            } else {
                this.state = 1;
                return;
            }
        }
        this.sunrise = -1L;
        this.sunset = -1L;
    }
}
