/*
 * Launch splash screen. It goes full screen, starts a shimmer, and checks LOAD_DATA_FIRST_TIME. On
 * the first run it records the screen size, marks the key as done and seeds default edge tabs on
 * an io thread through loadEdges. Whether that seeding completes or fails, MainActivity opens 1000
 * ms later through a SplashTask. On later runs an ax0 is posted instead. On API 25 and above it
 * also registers two launcher shortcuts. handler and disposables are shared with onDestroy, which
 * drops pending posts and the subscription.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.dynamic.ax0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.t51;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.SplashFinishRunnable;
import com.google.android.gms.dynamic.SplashRunnable;
import com.google.android.gms.dynamic.zw0;
import com.tools.reborn.edgescreen.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Arrays;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Splashscreen extends Activity {
    public Handler handler;
    /**
     * The tabs seeded on first run; array order becomes each tab's g index. createEdgeTabs also
     * accepts keys beyond these five.
     */
    public String[] edgeTabKeys = {
            "APP_EDGE_TAB",
            "SHORTCUT_EDGE_TAB",
            "MEGAVIETBM_MUSIC_EDGE",
            "TOOL_EDGE_TAB",
            "PEOPLE_EDGE_TAB"
    };
    public bu0 dataStore;
    public bt0 prefs;
    public ShortcutManager shortcutManager;
    public CompositeDisposable disposables;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(wv.d(base));
    }

    /**
     * fromAction defers the zw0 action until subscription, so it runs on the scheduler that
     * onCreate passes to subscribeOn.
     */
    public Completable loadEdges(final String[] pEdgeTab) {
        return Completable.fromAction(new zw0(this, pEdgeTab));
    }

    /**
     * For each key it writes one dy0 row and one ey0 row, whose c holds the dy0's b. The switch
     * only overrides the defaults set just before it.
     */
    public void createEdgeTabs(String[] pEdgeTab) {
        for (int i = 0; i < pEdgeTab.length; i++) {
            // Add edge info to database

            dy0 edgeInfo_ = new dy0();
            // The ey0 timestamp below comes from a separate currentTimeMillis call, so the link
            // relies on c, not on equal times.
            // + i keeps the ids apart when two tabs are written within one millisecond.
            edgeInfo_.b = System.currentTimeMillis() + i;
            // f stores the tab key itself, and the switch below selects on that same key.
            edgeInfo_.f = pEdgeTab[i];
            edgeInfo_.d = true;
            edgeInfo_.e = t51.c.get(pEdgeTab[i]);
            // g is the position in pEdgeTab, so APP_EDGE_TAB gets 0 and PEOPLE_EDGE_TAB gets 4
            // from edgeTabKeys.
            edgeInfo_.g = i;

            // Add edge settings info to database
            ey0 edgeModel22 = new ey0();
            edgeModel22.b = System.currentTimeMillis() + i;
            edgeModel22.c = edgeInfo_.b;
            edgeModel22.h = 0xa7b9b9b9;
            edgeModel22.g = 30;
            edgeModel22.f = 52;
            edgeModel22.e = 0xfff5f5f5;
            edgeModel22.d = 10;
            edgeModel22.j = true;
            edgeModel22.i = 2;
            // k takes the EDGE_SIZE value, with 0.58f as the default for a missing key.
            edgeModel22.k = prefs.a("EDGE_SIZE", 0.58f);

            // A key without a case leaves edgeInfo_.c unset and keeps every default; all five keys
            // in edgeTabKeys have cases.
            switch (pEdgeTab[i]) {
                case "APP_EDGE_TAB":
                    edgeInfo_.c = getString(R.string.app_edge);
                    break;
                case "TOOL_EDGE_TAB":
                    edgeInfo_.c = getString(R.string.tools_edge);
                    edgeModel22.m = 0xcb03a9f4;
                    break;

                case "SHORTCUT_EDGE_TAB":
                    edgeInfo_.c = getString(R.string.shortcut_edge);
                    break;
                case "PEOPLE_EDGE_TAB":
                    edgeInfo_.c = getString(R.string.contact_edge);
                    edgeModel22.n = true;
                    break;
                case "MEGAVIETBM_MUSIC_EDGE":
                    edgeInfo_.c = getString(R.string.music_edge);
                    // Example: the music tab keeps the other defaults but gets d = 16 instead of
                    // 10.
                    edgeModel22.d = 16;
                    break;
                case "MEGAVIETBM_LINK_EDGE":
                    edgeInfo_.c = getString(R.string.link_panel);
                    break;
                case "MEGAVIETBM_WIDGET_EDGE":
                    edgeInfo_.c = getString(R.string.widget_edge);
                    break;
                case "MEGAVIETBM_WEATHER_EDGE":
                    edgeInfo_.c = getString(R.string.weather_edge);
                    edgeModel22.h = 0xff000000;
                    break;
                case "MEGAVIETBM_RECENT_EDGE":
                    edgeInfo_.c = getString(R.string.recent_edge);
                    break;
                case "MEGAVIETBM_QUICK_TOOL_EDGE":
                    edgeInfo_.c = getString(R.string.quick_tool_edge);
                    edgeModel22.h = 0xff000000;

                    break;
                case "MEGAVIETBM_CALENDAR_EDGE":
                    edgeInfo_.c = getString(R.string.calendar_edge);
                    break;
                case "MEGAVIETBM_AUDIO_RECORD_EDGE":
                    edgeInfo_.c = getString(R.string.record_panel);
                    edgeModel22.d = 16;
                    break;
                case "WHATSAPP_EDGE_VIEW":
                    edgeInfo_.c = getString(R.string.whats_app_edge);
                    break;
                case "MEGAVIETBM_CALCULATOR_EDGE":
                    edgeInfo_.c = getString(R.string.calculator_edge);
                    edgeModel22.l = 0xff000000;
                    edgeModel22.d = 16;
                    edgeModel22.m = 0xff03a9f4;
                    break;
            }
            ((du0) dataStore.a.q()).a(new dy0[]{edgeInfo_});
            ((ju0) dataStore.a.v()).a(new ey0[]{edgeModel22});
        }
    }

    /**
     * Stores the size in portrait terms whatever the current orientation. In landscape, 2340 by
     * 1080 real pixels is stored as SCREEN_WIDTH 1080 and SCREEN_HEIGHT 2340. Any Throwable is
     * swallowed and nothing is stored.
     */
    public void saveScreenSize() {
        try {
            Point size = new Point();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager window = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

            if (window != null) {
                // getRealMetrics includes the system bar areas, unlike getMetrics.
                window.getDefaultDisplay().getRealMetrics(dm);
                size.x = dm.widthPixels;
                size.y = dm.heightPixels;


                //Lưu lại kích thước màn hình
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Portrait
                    prefs.b("SCREEN_WIDTH", size.x);
                    prefs.b("SCREEN_HEIGHT", size.y);

                } else {
                    // Landscape
                    prefs.b("SCREEN_WIDTH", size.y);
                    prefs.b("SCREEN_HEIGHT", size.x);

                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            setContentView(R.layout.activity_splashscreen);
            // disposables and handler are created before anything is subscribed or posted, because
            // the callbacks below use them.
            disposables = new CompositeDisposable();
            handler = new Handler();
            dataStore = bu0.a(this);
            prefs = bt0.a(this);
            ShimmerLayout shimmerTextView = findViewById(R.id.shimmer_text);
            shimmerTextView.startShimmerAnimation();

            // 0 is the default for a missing key and marks a first launch. The key is written
            // before seeding starts, so a later launch takes the else branch even if this seeding
            // never finished.
            if (prefs.a("LOAD_DATA_FIRST_TIME", 0) == 0) {

                saveScreenSize();


                prefs.b("LOAD_DATA_FIRST_TIME", 20);

                // Seeding runs on an io thread, and observeOn brings the callbacks back to the
                // main thread where handler was created.
                loadEdges(edgeTabKeys)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SplashTask() {
                            @Override
                            public void onComplete() {
                                handler.postDelayed(new SplashRunnable(this), 1000);
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Kept so that onDestroy can dispose the subscription.
                                disposables.add(disposable);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed seeding still leads to the main screen after the same
                                // 1000 ms, through onSplashFinished.
                                handler.postDelayed(new SplashFinishRunnable(this), 1000);
                            }

                            public void openMainActivity() {
                                Intent intent = new Intent(Splashscreen.this, MainActivity.class);
                                // finish() below removes the splash, so Back from MainActivity
                                // does not return to it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                Splashscreen.this.finish();
                            }

                            public void openMainActivityAgain() {
                                Intent intent = new Intent(Splashscreen.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                Splashscreen.this.finish();
                            }
                        });
            } else {

                handler.postDelayed(new ax0(this), 1000);
            }

            // ShortcutManager exists from API 25. setDynamicShortcuts replaces the whole dynamic
            // set, so each launch rewrites the same two ids instead of adding copies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                shortcutManager = getSystemService(ShortcutManager.class);
                Intent intent = new Intent(this, NoneActivity.class);
                // Both shortcuts open NoneActivity and differ only in action string, labels and
                // icon.
                intent.setAction("ACTION_SHORTCUT_ACTIVE_SERVICE");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ShortcutInfo toggleService = new ShortcutInfo.Builder(this, "toggle_service_shortcut")
                        .setShortLabel(getString(R.string.toggle_service))
                        .setLongLabel(getString(R.string.toggle_service))
                        .setIcon(Icon.createWithResource(this, R.drawable.ic_toggle_service))
                        .setIntent(intent)
                        .build();
                Intent intent2 = new Intent(this, NoneActivity.class);
                intent2.setAction("ACTION_SHORTCUT_SHOWVIEW");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ShortcutInfo showView = new ShortcutInfo.Builder(this, "show_view_shortcut")
                        .setShortLabel(getString(R.string.show_edge_view))
                        .setLongLabel(getString(R.string.show_edge_view))
                        .setIcon(Icon.createWithResource(this, R.drawable.ic_show_view))
                        .setIntent(intent2)
                        .build();
                shortcutManager.setDynamicShortcuts(Arrays.asList(toggleService, showView));

            }


        } catch (Exception ignored) {

        }

    }

    /**
     * Observer of the first-run seeding: when it completes (or fails) the main screen opens after
     * 1000 ms through SplashRunnable (execute) or SplashFinishRunnable (onSplashFinished).
     */
    public abstract class SplashTask implements CompletableObserver {
        public void execute() {
            openMainActivity();
        }

        public void onSplashFinished() {
            openMainActivityAgain();
        }

        public abstract void openMainActivity();

        public abstract void openMainActivityAgain();
    }

    /**
     * Builds the same Intent and transition as the two open methods inside the SplashTask.
     */
    public void openMainActivity() {
        Intent intent = new Intent(Splashscreen.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        Splashscreen.this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending post, so a 1000 ms callback cannot open
            // MainActivity after the splash is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (disposables != null) {
            // Disposing stops the subscription, so onComplete and onError no longer reach this
            // destroyed activity.
            disposables.dispose();
        }

    }
}
