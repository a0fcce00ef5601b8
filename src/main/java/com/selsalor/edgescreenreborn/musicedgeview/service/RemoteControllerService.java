/*
 * Watches posted notifications and, when the posting package is in a watched set, sends a
 * broadcast inside the app naming that package. onCreate subscribes to a database query stream on
 * an io thread, then runs the e21.a mapping and the f21 subscriber, built with this service, on
 * the main thread. setPackageNames replaces the watched set, and buildEnabledApps turns an item
 * list into one. onNotificationPosted reads packageNames on every notification, so nothing is
 * forwarded until a non-empty set is supplied. onDestroy disposes the stream.
 */
package com.selsalor.edgescreenreborn.musicedgeview.service;

import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.dynamic.a01;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.e21;
import com.google.android.gms.dynamic.f21;
import com.google.android.gms.dynamic.pu0;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RemoteControllerService extends NotificationListenerService {
    public static final String TAG = RemoteControllerService.class.getSimpleName();
    /**
     * Holds the watched packages; only the values matter, since lookups scan them with equals and
     * ignore the keys.
     */
    public SparseArray<String> packageNames = new SparseArray<>();
    public Disposable subscription;
    /**
     * A LocalBroadcastManager delivers intents only to receivers registered in this process.
     */
    public LocalBroadcastManager edgeLightingSender;

    // Collects the package names of the enabled items under consecutive keys
    public static SparseArray buildEnabledApps(List<a01> edgeLightingItems) {
        SparseArray sa = new SparseArray<>();
        int count = 0;
        for (a01 item : edgeLightingItems) {
            // Only items whose l is true are kept, under keys that have no gaps: items with l =
            // true, false, true give keys 0 and 1.
            if (item.l) {
                sa.put(count++, item.c);
            }
        }
        return sa;
    }

    public void setPackageNames(SparseArray<String> packageNames) {
        this.packageNames.clear();
        // The old array is emptied, then the field points at the caller's array, which is kept by
        // reference and not copied.
        this.packageNames = packageNames;
        Log.d(TAG, "Size: " + this.packageNames.size());
    }

    @Override
    public void onCreate() {
        bu0 database = bu0.a(this);
        edgeLightingSender = LocalBroadcastManager.getInstance(this);
        // The query runs on an io thread, while the mapping and the subscriber run on the main
        // thread.
        subscription = ((pu0) database.a.s())
                .b()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(e21.a)
                .subscribe(new f21(this));
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // The null check covers a destroy that comes before onCreate has assigned the
        // subscription.
        if (subscription != null) {
            subscription.dispose();
        }
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Notifications without a Notification object are logged and dropped.
        if (sbn.getNotification() == null) {
            Log.d(TAG, "onNotificationPosted: null");
        } else {
            String packageName = sbn.getPackageName();
            // SparseArray.indexOfValue compares by reference, so match by equals
            boolean watched = false;
            for (int i = 0; i < packageNames.size(); i++) {
                if (packageName.equals(packageNames.valueAt(i))) {
                    watched = true;
                    break;
                }
            }
            if (watched) {
                try {
                    // Receivers must register for the action EDGE_LIGHTING_NEW_NOTIFICATION and
                    // read the PACKAGE_NAME extra; both strings must match exactly.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("PACKAGE_NAME", packageName);
                    intent.putExtras(bundle);
                    intent.setAction("EDGE_LIGHTING_NEW_NOTIFICATION");
                    edgeLightingSender.sendBroadcast(intent);
                    Log.d(TAG, "Pass package: " + packageName);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }
}
