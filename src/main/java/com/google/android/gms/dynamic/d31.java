/*
 * Fills screen corners and a top-centre notch on a full-size view, all with the single paint d.
 * The constructor loads settings from bt0 through a() and registers a local receiver. An update
 * broadcast re-reads settings and redraws. The unregister broadcast or detaching from the window
 * removes the receiver through b(). onDraw paints each enabled corner through drawCorner and then
 * the notch, reusing the one Path e for every shape.
 */
package com.google.android.gms.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Full-screen overlay of EdgeScreenService that rounds the chosen screen corners and draws the
 * "XNotch" at the top centre, in the colour s9navigation.COLOR_NOTCH. It re-reads its settings on
 * every s9navigation.ACTION_UPDATE_XNOTCH.
 */
public class d31 extends View {
    public Context a;
    public WindowManager b;
    public bt0 c;
    public Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path e = new Path();
    /**
     * Enable flags: f top-left, g top-right, h bottom-left, i bottom-right corner, j the notch.
     */
    public boolean f, g, h, i, j;
    /**
     * k is the corner radius used directly in pixels; l (half notch width) and m (extra notch
     * height) are multiplied by the display density; n is the fill colour.
     */
    public int k, l, m, n;
    public BroadcastReceiver o = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // The update action re-reads settings and redraws; the unregister action only removes
            // the receiver and does not invalidate.
            if ("s9navigation.ACTION_UPDATE_XNOTCH".equals(intent.getAction())) {
                a();
                invalidate();
            } else if ("ACTION_UNREGISTER_ALL_CUSTOM_VIEW".equals(intent.getAction())) {
                b();
            }
        }
    };

    public d31(Context context, WindowManager windowManager) {
        super(context);
        this.a = context;
        this.b = windowManager;
        this.c = bt0.a(context);
        this.d.setStyle(Paint.Style.FILL);
        a();
        IntentFilter filter = new IntentFilter();
        filter.addAction("s9navigation.ACTION_UPDATE_XNOTCH");
        filter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        // LocalBroadcastManager only delivers broadcasts sent inside this process.
        LocalBroadcastManager.getInstance(context).registerReceiver(this.o, filter);
    }

    /**
     * Reads the corner and notch settings.
     */
    public void a() {
        this.f = this.c.a("s9navigation.LEFT_TOP_CORNER", false);
        this.g = this.c.a("s9navigation.RIGHT_TOP_CORNER", false);
        this.h = this.c.a("s9navigation.LEFT_BOTTOM_CORNER", false);
        this.i = this.c.a("s9navigation.RIGHT_BOTTOM_CORNER", false);
        this.j = this.c.a("s9navigation.SHOW_XNOTCH", false);
        this.k = this.c.a("s9navigation.RADIUS_CORNER", 60);
        this.l = this.c.a("s9navigation.HORIZONTAL_BONUS", 60);
        this.m = this.c.a("s9navigation.VERTICAL_BONUS", 0);
        this.n = this.c.a("s9navigation.COLOR_NOTCH", Color.BLACK);
        // Corners and notch share this paint, so one colour setting covers both.
        this.d.setColor(this.n);
    }

    /**
     * Reached from both the unregister broadcast and onDetachedFromWindow, so it can run more than
     * once; any IllegalArgumentException is ignored.
     */
    public void b() {
        try {
            LocalBroadcastManager.getInstance(this.a).unregisterReceiver(this.o);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        b();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = this.k;
        if (this.f) drawCorner(canvas, 0, 0, 1, 1, r);
        if (this.g) drawCorner(canvas, w, 0, -1, 1, r);
        if (this.h) drawCorner(canvas, 0, h, 1, -1, r);
        if (this.i) drawCorner(canvas, w, h, -1, -1, r);
        if (this.j) {
            float density = getResources().getDisplayMetrics().density;
            int statusId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Falls back to 24dp when the platform dimension is missing, e.g. 72px at density 3.
            float statusHeight = statusId > 0 ? getResources().getDimensionPixelSize(statusId) : 24 * density;
            float notchWidth = this.l * 2 * density;
            float notchHeight = statusHeight + this.m * density;
            // Example at density 3 with defaults l=60, m=0 and a 72px status bar: width 360,
            // height 72, radius min(72, 180)/2 = 36; on a 1080px-wide screen left = 360.
            float radius = Math.min(notchHeight, notchWidth / 2f) / 2f;
            float left = (w - notchWidth) / 2f;
            // Square top edge, rounded bottom corners.
            this.e.reset();
            this.e.addRoundRect(new RectF(left, 0, left + notchWidth, notchHeight),
                    new float[]{0, 0, 0, 0, radius, radius, radius, radius}, Path.Direction.CW);
            canvas.drawPath(this.e, this.d);
        }
    }

    /**
     * Fills the area between a screen corner (x, y) and a quarter circle of radius r. dx and dy
     * point into the screen.
     */
    public final void drawCorner(Canvas canvas, float x, float y, int dx, int dy, float r) {
        this.e.reset();
        this.e.moveTo(x, y);
        this.e.lineTo(x + dx * r, y);
        // Bounding square of side 2r touching both screen edges at the corner; min and max keep it
        // ordered when dx or dy is negative.
        RectF oval = new RectF(Math.min(x, x + 2 * dx * r), Math.min(y, y + 2 * dy * r),
                Math.max(x, x + 2 * dx * r), Math.max(y, y + 2 * dy * r));
        // Only dy decides the start: 270° is the oval's top point for top corners, 90° its bottom
        // point for bottom corners; the sweep sign then turns the arc toward the side edge.
        float start = dx > 0 ? (dy > 0 ? 270f : 90f) : (dy > 0 ? 270f : 90f);
        float sweep = (dx > 0) == (dy > 0) ? -90f : 90f;
        this.e.arcTo(oval, start, sweep, false);
        this.e.lineTo(x, y);
        this.e.close();
        canvas.drawPath(this.e, this.d);
    }
}
