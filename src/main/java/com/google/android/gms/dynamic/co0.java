/*
 * Base activity that runs fullscreen and, on back press, either shows the ad held in u (the log
 * calls it an InterstitialAd) or closes normally. onCreate calls r(), which sets the flag w, loads
 * v from bt0 and creates and loads u, so onBackPressed depends on r() having run. Every
 * normal-close path calls f.a() and falls back to finish() if that throws.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.selsalor.edgescreenreborn.edgemain.view.MainActivity;

@SuppressLint("Registered")
public class co0 extends i0 {
    /**
     * Log tag used by onBackPressed.
     */
    public String t = "ActivityBase";
    public ws u;
    public bt0 v;
    /**
     * Gate for showing the ad on back press. It stays false until r() sets it from wv.e(4) == 1,
     * and s() can reset it from wv.e(2) == 1.
     */
    public boolean w = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(wv.d(newBase));
    }

    @Override
    public void onBackPressed() {
        // No ad is offered when wv.a(v) is true or the activity is a MainActivity. Otherwise the
        // ad shows only if u exists, u.a.b() is true and w is set. For example, with u loaded but
        // w false, the plain close path runs.
        if (wv.a(v) || this instanceof MainActivity) {
            /*Not show InterstitialAd*/
            Log.d(t, "Not show InterstitialAd");
            try {
                f.a();
            } catch (Throwable e) {
                finish();
            }
        } else {
            /*Show InterstitialAd*/
            if (u != null && u.a.b()) {
                if (w) {
                    Log.d(t, "Show InterstitialAd");
                    u.a.c();
                } else {
                    try {
                        f.a();
                    } catch (Throwable e) {
                        finish();
                    }
                }
            } else {
                try {
                    f.a();
                } catch (Throwable e) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        r();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public void r() {
        w = wv.e(4) == 1;
        v = bt0.a(this);

        f80.a().a(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", null);

        u = new ws(this);
        u.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // When u calls b() on this listener, the activity finishes; e() does nothing.
        u.a(new ps() {
            @Override
            public void b() {
                finish();
            }

            @Override
            public void e() {
            }
        });
        // Each call of r() builds a fresh request and starts a new load on u.a.
        rs adRequest = new rs.a().a();
        u.a.a(adRequest.a);
    }

    public void s() {
        w = wv.e(2) == 1;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
