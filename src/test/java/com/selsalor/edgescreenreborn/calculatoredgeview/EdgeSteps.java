package com.selsalor.edgescreenreborn.calculatoredgeview;

import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Shared steps of the panel tests of issues 13-16: an edge added from the app's start, its panel, its settings. */
public final class EdgeSteps {

    /** Counts the panel's requests to close the overlay (EdgeView's part). */
    public static final class Closer implements ay0 {
        public int closed;

        @Override
        public void a() {
            closed++;
        }

        @Override
        public void a(xo0 folder, ey0 style) {
        }
    }

    private EdgeSteps() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void premium() {
        bt0.a(app()).b(wv.PREMIUM_KEY, true);
    }

    /** Starts the app, opens the edge manager and adds the edge of picker row `which`. */
    public static EdgeManagerActivity manager(int which) throws Exception {
        Start.launch();
        EdgeManagerActivity manager = (EdgeManagerActivity) Start.show(new Intent(app(), EdgeManagerActivity.class));
        until(() -> manager.edges != null && !manager.edges.isEmpty());
        int seeded = manager.edges.size();
        if (which >= 0) {
            manager.onAddEdgeSelected(null, which);
            until(() -> manager.edges.size() == seeded + 1);
        }
        return manager;
    }

    /** The stored edge with the tag. */
    public static dy0 stored(String tag) {
        for (dy0 edge : edges()) {
            if (edge.f.equals(tag)) {
                return edge;
            }
        }
        throw new AssertionError("no edge " + tag);
    }

    public static List<dy0> edges() {
        return ((du0) bu0.a(app()).a.q()).a().subscribeOn(Schedulers.io()).blockingGet();
    }

    public static ey0 style(dy0 edge) {
        return ((ju0) bu0.a(app()).a.v()).b(edge.b).subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Opens the settings screen of the manager's row for the tag, as the row's tap does. */
    public static Activity settings(EdgeManagerActivity manager, String tag) throws Exception {
        int row = -1;
        for (int i = 0; i < manager.edges.size(); i++) {
            if (((dy0) manager.edges.get(i)).f.equals(tag)) {
                row = i;
            }
        }
        manager.d(row);
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(tag, ((dy0) intent.getSerializableExtra("EDGE_MODEL")).f);
        return Start.show(intent);
    }

    public static void layout(View view) {
        layout(view, 470);
    }

    /** Lays the panel out at the default screen width and the given height. */
    public static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, height);
    }
}
