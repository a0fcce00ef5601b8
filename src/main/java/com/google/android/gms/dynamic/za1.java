package com.google.android.gms.dynamic;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * io.reactivex.android.schedulers.AndroidSchedulers; a() = mainThread().
 */
public final class za1 {
    private za1() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
