package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.selsalor.edgescreenreborn.edgemanager.view.RequestMediaProjectionActivity;

import java.nio.ByteBuffer;

/**
 * Takes the screenshot behind the live-blur background (type 3 without system blur). The first
 * request asks for screen-capture consent through RequestMediaProjectionActivity; its result comes
 * back as ACTION_START_SCREEN_SHOT and is handed to a(Bundle). The capture display then stays
 * open, and each later request reads its latest frame. Frames go to the callback as by0.a(0, bitmap).
 */
public class w51 {
    public Context a;
    public by0 b;
    public WindowManager c;
    public MediaProjectionManager d;
    public MediaProjection e;
    public ImageReader f;
    public VirtualDisplay g;
    public Handler h = new Handler(Looper.getMainLooper());
    public int i;
    public int j;
    public int k;
    /** True while a capture was asked for and not yet delivered. */
    public boolean l = false;
    public int m = 0;

    public w51(Context context, by0 callback, WindowManager windowManager) {
        this.a = context;
        this.b = callback;
        this.c = windowManager;
        this.d = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    /**
     * The consent result: extras carry EXTRA_RESULT_INTENT from RequestMediaProjectionActivity.
     */
    public void a(Bundle extras) {
        if (extras == null || this.d == null) {
            return;
        }
        Intent data = extras.getParcelable("EXTRA_RESULT_INTENT");
        if (data == null) {
            return;
        }
        try {
            c();
            this.e = this.d.getMediaProjection(Activity.RESULT_OK, data);
            if (this.e == null) {
                return;
            }
            this.e.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    w51.this.d();
                }
            }, this.h);
            DisplayMetrics metrics = new DisplayMetrics();
            this.c.getDefaultDisplay().getRealMetrics(metrics);
            this.i = metrics.widthPixels;
            this.j = metrics.heightPixels;
            this.k = metrics.densityDpi;
            this.f = ImageReader.newInstance(this.i, this.j, PixelFormat.RGBA_8888, 2);
            this.g = this.e.createVirtualDisplay("EdgeScreenShot", this.i, this.j, this.k,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, this.f.getSurface(), null, this.h);
            this.l = true;
            this.m = 0;
            this.h.postDelayed(new s51(this), 150);
        } catch (Exception e) {
            e.printStackTrace();
            c();
        } finally {
            // The consent screen waits for this to close.
            this.a.sendBroadcast(new Intent("ACTION_STOP_SCREEN_SHOT").setPackage(this.a.getPackageName()));
        }
    }

    /**
     * Asks for a screenshot. Without a capture display (or when askAgain is set) consent is
     * requested first, and the background is cleared meanwhile.
     */
    public void a(boolean askAgain) {
        if (askAgain) {
            c();
        }
        if (this.e != null && this.f != null) {
            this.l = true;
            this.m = 0;
            this.h.postDelayed(new s51(this), 100);
            return;
        }
        this.b.c();
        try {
            Intent intent = new Intent(this.a, RequestMediaProjectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.a.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the latest frame and delivers it; retried a few times while no frame has arrived.
     */
    public void b() {
        if (!this.l || this.f == null) {
            return;
        }
        Image image = null;
        try {
            image = this.f.acquireLatestImage();
            if (image == null) {
                if (this.m++ < 10) {
                    this.h.postDelayed(new s51(this), 50);
                }
                return;
            }
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int pixelStride = plane.getPixelStride();
            int rowPadding = plane.getRowStride() - pixelStride * image.getWidth();
            Bitmap full = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride, image.getHeight(), Bitmap.Config.ARGB_8888);
            full.copyPixelsFromBuffer(buffer);
            Bitmap bitmap = Bitmap.createBitmap(full, 0, 0, image.getWidth(), image.getHeight());
            this.l = false;
            this.b.a(0, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * Releases the capture display and the projection.
     */
    public void c() {
        MediaProjection projection = this.e;
        this.e = null;
        d();
        if (projection != null) {
            try {
                projection.stop();
            } catch (Exception ignored) {
            }
        }
    }

    public final void d() {
        this.h.removeCallbacksAndMessages(null);
        if (this.g != null) {
            this.g.release();
            this.g = null;
        }
        if (this.f != null) {
            this.f.close();
            this.f = null;
        }
        this.e = null;
        this.l = false;
    }
}
