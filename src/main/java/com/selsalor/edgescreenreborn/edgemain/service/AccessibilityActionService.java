/*
 * Accessibility service that carries out global actions on request and keeps a history of app
 * switches. onServiceConnected asks only for window-state-change events. onAccessibilityEvent
 * turns each event that names a real activity of a new package into updates of the last and
 * previous package and class fields, and into a timestamp in recentApps, which is capped at 15
 * entries. Each recorded change is saved on an io thread through updateRecentAppsAsync and
 * saveRecentApps, and onCreate loads the saved entries back through loadRecentApps; both paths use
 * the key 66996L. onStartCommand maps the EXTRA_ACTION number to a global action or to
 * launchPreviousApp, which relies on the fields filled by the event handler.
 */
package com.selsalor.edgescreenreborn.edgemain.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccessibilityActionService extends AccessibilityService {
    /**
     * Intent extra read by onStartCommand; an intent without it reads as 0, which is the back
     * action.
     */
    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    /**
     * Static, so it outlives a single instance. It holds the last package put into recentApps, so
     * the same package is not recorded twice in a row.
     */
    public static String lastRecordedPackage = "";
    /**
     * previousPackage and lastPackage, with the two class-name fields, form a two-step history.
     * When a new app window is recorded, the last pair moves into the previous pair, so
     * previousPackage stays empty until the second recorded app.
     */
    public String previousPackage = "";
    public String lastPackage = "";
    /**
     * Package of the latest window-state event. It is set before any filtering, so it can also
     * hold the system UI or a package that wv.c accepts.
     */
    public String currentPackage = "";
    public String previousClassName = "";
    public String lastClassName = "";
    public Context context;
    /**
     * Maps a package name to the time in milliseconds it was last recorded. Being a TreeMap, it
     * iterates by name, not by time.
     */
    public NavigableMap<String, Long> recentApps = new TreeMap<>();
    private int MAX_SIZE = 15;
    public bu0 dbHelper;
    public CompositeDisposable disposables;
    public PackageManager packageManager;
    public String ownPackageName;

    // get a sorted map from a list
    public static NavigableMap toSortedMap(List<xo0> list) {
        // Each xo0 gives its g as the key and its b as the value. A later item with the same g
        // overwrites an earlier one, and an empty list gives an empty map.
        NavigableMap<String, Long> map = new TreeMap<>();
        for (int i = 0; i < list.size(); i++) {
            map.put(list.get(i).g, list.get(i).b);

        }
        return map;
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        AccessibilityServiceInfo accessibilityServiceInfo = new AccessibilityServiceInfo();
        // Only window state changes are delivered, which is the one event type
        // onAccessibilityEvent handles.
        accessibilityServiceInfo.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
        accessibilityServiceInfo.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        // SDK_INT above LOLLIPOP means API 22 and up; on API 21 the flags stay unset.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            accessibilityServiceInfo.flags = AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
        setServiceInfo(accessibilityServiceInfo);
    }

    @Override
    public void onCreate() {
        context = this;
        packageManager = getApplicationContext().getPackageManager();
        disposables = new CompositeDisposable();
        // disposables and dbHelper must be set before loadRecentApps, which reads through dbHelper
        // and adds its subscription to disposables.
        dbHelper = bu0.a(context);
        loadRecentApps();
        // onAccessibilityEvent uses this to keep this app itself out of recentApps.
        ownPackageName = context.getApplicationContext().getPackageName();
        super.onCreate();
    }

    public String getAppLabel(String packageName) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        // An unknown package leaves applicationInfo null, so the label is an empty string.
        return applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo).toString() : "";
    }

    /**
     * Runs on an io thread from updateRecentAppsAsync and is synchronized, so saves started by
     * quick app switches run one after the other. It first calls a(66996L) on the o() object, then
     * writes one xo0 per entry with c set to 66996L, the same value loadRecentApps reads back
     * through e(66996L).
     */
    public synchronized void saveRecentApps(Map<String, Long> recentApps) {
        ((fu0) dbHelper.a.o()).a(66996L);

        HashMap<String, String> map = bt0.a(context).a("ICON_PACK_MAP");

        for (Map.Entry<String, Long> entry : recentApps.entrySet()) {
            String key = entry.getKey();
            Long value = entry.getValue();
            xo0 addApp = new xo0();
            addApp.g = key;
            addApp.f = getAppLabel(key);
            addApp.c = 66996L;
            addApp.b = value;
            addApp.d = 0;
            addApp.e = 0;
            // get returns null for a package with no entry in ICON_PACK_MAP, which leaves i null.
            addApp.i = map.get(addApp.g);
            ((fu0) dbHelper.a.o()).a(new xo0[]{addApp});
        }
    }

    public void setRecentApps(NavigableMap recentApps) {
        // Replaces the whole map, including anything onAccessibilityEvent recorded before the load
        // finished.
        this.recentApps = recentApps;
    }

    public void loadRecentApps() {
        // The query runs on an io thread and toSortedMap converts its list. The result is set on
        // the main thread, where the accessibility callbacks also change recentApps.
        disposables.add(((fu0) dbHelper.a.o()).e(66996L)
                .map(AccessibilityActionService::toSortedMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRecentApps));
    }

    @SuppressLint("CheckResult")
    public void updateRecentAppsAsync() {
        if (recentApps == null) {
            return;
        }
        // The save goes through Completable with the scheduler from Schedulers.io(), and its
        // disposable is kept in disposables. Errors are only printed, so a failed save leaves the
        // stored list as it was.
        // The save works on a copy, as the next window change may come while it runs.
        Map<String, Long> snapshot = new TreeMap<>(recentApps);
        Completable.fromAction(() -> saveRecentApps(snapshot))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Switches back to the previously used app
     */
    public final void launchPreviousApp() {
        // For example, after the first recorded app previousPackage is still empty, so nothing
        // happens; after the second recorded app it names the first.
        if (TextUtils.isEmpty(previousPackage) || TextUtils.isEmpty(previousClassName)) {
            return;
        }

        // When the current package passes wv.c, the same test that keeps packages out of the
        // history, the recents screen is shown instead of launching an activity.
        if (!TextUtils.isEmpty(currentPackage) && wv.c(this, currentPackage)) {
            performGlobalAction(GLOBAL_ACTION_RECENTS);
        } else {
            try {
                // Starts the exact activity recorded before. FLAG_ACTIVITY_NEW_TASK is needed
                // because a service is not an activity context.
                ComponentName cn = new ComponentName(previousPackage, previousClassName);
                Intent intent = new Intent();
                intent.setComponent(cn);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
            } catch (Exception e) {
                // If the explicit start throws, the package's launcher activity is started
                // instead. A package without one gives null, and nothing starts.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(previousPackage);
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    startActivity(launchIntent);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Numbers 0 to 9 map to the actions below; any other value does nothing.
            int action = intent.getIntExtra(EXTRA_ACTION, 0);
            try {
                switch (action) {
                    case 0:
                        performGlobalAction(GLOBAL_ACTION_BACK);
                        break;
                    case 1:
                        performGlobalAction(GLOBAL_ACTION_RECENTS);
                        break;
                    case 2:
                        performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS);
                        break;
                    case 3:
                        performGlobalAction(GLOBAL_ACTION_QUICK_SETTINGS);
                        break;
                    case 4:
                        performGlobalAction(GLOBAL_ACTION_HOME);
                        break;
                    case 5:
                        performGlobalAction(GLOBAL_ACTION_POWER_DIALOG);
                        break;
                    case 6:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            performGlobalAction(GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN);
                            break;
                        }
                        // Below Android N this falls through to switching to the previous app
                    case 7:
                        launchPreviousApp();
                        break;
                    case 8:
                        // Actions 8 and 9 need API 28 (P); on older versions they do nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT);
                        }
                        break;
                    case 9:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN);
                        }
                        break;
                    default:
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event != null) {
            int eventType = event.getEventType();
            switch (eventType) {
                case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                    // An event without a package or class name cannot form a ComponentName, so it
                    // is skipped.
                    if (event.getPackageName() == null || event.getClassName() == null) {
                        return;
                    }
                    currentPackage = event.getPackageName().toString();
                    String className = event.getClassName().toString();
                    ComponentName componentName = new ComponentName(currentPackage, className);
                    ActivityInfo activityInfo = null;
                    try {
                        // The lookup succeeds only for an activity declared by that package.
                        // Windows of any other class leave activityInfo null and are ignored.
                        activityInfo = getPackageManager().getActivityInfo(componentName, 0);
                    } catch (PackageManager.NameNotFoundException ignore) {
                    }
                    boolean isActivity = activityInfo != null;
                    // Only interested in valid classes and not the same class
                    if (isActivity && !lastPackage.equals(currentPackage)) {
                        // Packages that pass wv.c and the system UI are never tracked, so they
                        // never become lastPackage or previousPackage.
                        if (!wv.c(this, currentPackage) && !currentPackage.equals("com.android.systemui")) {
                            // Example: with lastPackage A and a new app B, previousPackage becomes
                            // A and lastPackage becomes B.
                            previousPackage = lastPackage;
                            previousClassName = lastClassName;
                            lastPackage = currentPackage;
                            lastClassName = className;
                            try {
                                String packageName = componentName.flattenToShortString();
                                // flattenToShortString gives package/class, so the part before the
                                // first slash is the package name.
                                String s = packageName.split("/")[0];

                                // Also skips four listed packages and this app itself, so they
                                // never enter recentApps.
                                if (!s.equals(lastRecordedPackage) &&
                                        !s.equalsIgnoreCase("com.google.android.packageinstaller") &&
                                        !s.equalsIgnoreCase("android") &&
                                        !s.equalsIgnoreCase("com.samsung.android.incallui") &&
                                        !s.equalsIgnoreCase("com.google.android.googlequicksearchbox") &&
                                        !s.equalsIgnoreCase(ownPackageName)) {
                                    lastRecordedPackage = s;
                                    // put overwrites the time of a package already in the map, so
                                    // each package appears only once.
                                    recentApps.put(s, System.currentTimeMillis());

                                    // With more than 15 entries, the app seen longest ago is
                                    // dropped (the map is sorted by name, not by time).
                                    if (recentApps.size() > MAX_SIZE) {
                                        recentApps.remove(Collections.min(recentApps.entrySet(), (x, y) -> Long.compare(x.getValue(), y.getValue())).getKey());
                                    }
                                    // Each recorded switch triggers a save of the whole map.
                                    updateRecentAppsAsync();

                                }

                            } catch (Exception ignore) {
                            }

                        }
                    }
                    break;
            }
        }
    }

}
