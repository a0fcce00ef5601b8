package com.google.android.gms.dynamic;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * DAO of table LightingModel, the edge-lighting colours per app (implemented by pu0).
 */
public interface ou0 {
    void a(a01... items);

    Single<List<a01>> a();

    Flowable<List<a01>> b();
}
