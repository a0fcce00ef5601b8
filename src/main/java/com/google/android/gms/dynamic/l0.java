/*
 * Adapts the app's AppDelegate calls onto an androidx AppCompatDelegate chosen once in the
 * constructor; every override forwards one call, renaming where the APIs differ: start to onStart,
 * stop to onStop, destroy to onDestroy, invalidate to invalidateOptionsMenu and requestFeature to
 * requestWindowFeature.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * androidx AppCompatDelegateImpl under its shrunk name: hands each AppDelegate call on to the
 * delegate appcompat creates for the same host. actionModeView is the action-mode view and fadeAnim
 * its fade animation, as ActionModeAnimListener reads them.
 */
public class l0 extends AppDelegate {
    /**
     * Public and never assigned in this class, so it stays null until other code sets it.
     */
    public View actionModeView;
    public x9 fadeAnim;
    private final AppCompatDelegate delegate;

    /**
     * The create overload follows the host's runtime type: an Activity or a Dialog is passed as
     * itself, while any other host, null included, falls through to the overload that takes the
     * given context and window.
     */
    public l0(Context context, Window window, j0 callback, Object host) {
        if (host instanceof Activity) {
            delegate = AppCompatDelegate.create((Activity) host, callback);
        } else if (host instanceof Dialog) {
            delegate = AppCompatDelegate.create((Dialog) host, callback);
        } else {
            delegate = AppCompatDelegate.create(context, window, callback);
        }
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate.addContentView(view, layoutParams);
    }

    @Override
    public void destroy() {
        delegate.onDestroy();
    }

    @Override
    public void invalidate() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public boolean requestFeature(int featureId) {
        // Returns the delegate's boolean answer as is.
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public void setContentView(int resId) {
        delegate.setContentView(resId);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate.setContentView(view, layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }

    @Override
    public void start() {
        delegate.onStart();
    }

    @Override
    public void stop() {
        delegate.onStop();
    }
}
