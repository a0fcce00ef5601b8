package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.weatheredge.view.WeatherEdgeView;

import io.reactivex.functions.Consumer;

/**
 * Applies the loaded style of the weather edge and fetches the weather.
 */
public final class t71 implements Consumer {
    private final WeatherEdgeView b;

    public t71(WeatherEdgeView host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.b((ey0) obj);
    }
}
