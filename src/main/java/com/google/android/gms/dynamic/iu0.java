package com.google.android.gms.dynamic;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * DAO of table SettingsModel, the style of each edge (implemented by ju0).
 */
public interface iu0 {
    void a(ey0... settings);

    void b(ey0... settings);

    Single<ey0> a(long edgeId);

    Flowable<ey0> b(long edgeId);
}
