package com.google.android.gms.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Static helpers shared by the permission builder, the Rx glue and the app start, plus the one
 * locale changer of the process (set by MyApplication).
 */
public class ArgumentChecker {
    /** The process-wide locale changer; {@link wv#f} is the same object. */
    public static LocaleChanger localeChanger;

    /** A permission request builder bound to the context (TedPermission's Rx entry point). */
    public static PermissionBuilder create(Context context) {
        return new TedPermissionBuilder(context, null);
    }

    public static boolean isEmpty(String[] array) {
        return array == null || array.length == 0;
    }

    /** True while the calendar cannot be read. */
    public static boolean isPermissionMissing(Context context) {
        return Build.VERSION.SDK_INT >= 23
                && context.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED;
    }

    /** True when the app may place calls (checked after the CALL_PHONE request). */
    public static boolean canWriteSettings(Context context) {
        return Build.VERSION.SDK_INT < 23
                || context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Exceptions.throwIfFatal. */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** RxJavaPlugins.onAssembly. */
    public static <T> Single<T> onAssembly(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
