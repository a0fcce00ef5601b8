package com.google.android.gms.dynamic;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * io.reactivex.schedulers.Schedulers; b() = io().
 */
public final class qe1 {
    private qe1() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
