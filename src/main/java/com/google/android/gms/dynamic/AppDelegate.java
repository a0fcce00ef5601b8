/*
 * Abstract base that declares content-view, title, feature and lifecycle operations, with
 * factories that build an l0 from an Activity or a Dialog. A static registry tracks live delegates
 * through weak references. Every registry access synchronizes on lock. Registering first removes
 * any existing entry, so a delegate appears at most once. Each removal pass also drops entries
 * whose referent has been cleared.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppDelegate {
    public static final v4<WeakReference<AppDelegate>> activeDelegates = new v4<>();
    public static final Object lock = new Object();

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void destroy();

    public abstract void invalidate();

    public abstract boolean requestFeature(int i);

    public abstract void setContentView(int i);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void start();

    public abstract void stop();

    public static AppDelegate create(Activity activity, j0 callback) {
        // For an Activity no window is passed, and the activity serves as both the context and the
        // last argument.
        return new l0(activity, null, callback, activity);
    }

    public static AppDelegate create(Dialog dialog, j0 callback) {
        // For a Dialog, the dialog's own context and window are passed.
        return new l0(dialog.getContext(), dialog.getWindow(), callback, dialog);
    }

    public static void registerActive(AppDelegate appDelegate) {
        synchronized (lock) {
            removeDelegateFromActive(appDelegate);
            activeDelegates.add(new WeakReference<>(appDelegate));
        }
    }

    public static void removeFromActive(AppDelegate appDelegate) {
        synchronized (lock) {
            removeDelegateFromActive(appDelegate);
        }
    }

    /** Drops the given delegate and any already collected ones. */
    public static void removeDelegateFromActive(AppDelegate appDelegate) {
        // Java monitors are reentrant, so callers that already hold lock can call this without
        // deadlocking.
        synchronized (lock) {
            Iterator<WeakReference<AppDelegate>> it = activeDelegates.iterator();
            while (it.hasNext()) {
                AppDelegate current = it.next().get();
                if (current == appDelegate || current == null) {
                    it.remove();
                }
            }
        }
    }
}
