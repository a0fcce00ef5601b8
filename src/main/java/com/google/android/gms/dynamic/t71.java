package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.weatheredge.view.WeatherEdgeView;

/**
 * Applies the loaded style of the weather edge and fetches the weather.
 */
public final class t71 implements mb1 {
    private final WeatherEdgeView b;

    public t71(WeatherEdgeView host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.b((ey0) obj);
    }
}
