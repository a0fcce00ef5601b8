package com.google.android.gms.dynamic;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * DAO of table ToolModel, the toggles of tools edges (implemented by xu0).
 */
public interface wu0 {
    void a(long edgeId);

    Single<List<t41>> b(long edgeId);

    Flowable<List<t41>> c(long edgeId);
}
