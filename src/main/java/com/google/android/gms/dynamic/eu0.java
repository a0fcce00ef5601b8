package com.google.android.gms.dynamic;

import java.util.List;

import io.reactivex.Single;

/**
 * DAO of table AppModel, the apps and folders of app edges (implemented by fu0).
 */
public interface eu0 {
    void a(long edgeId);

    void a(xo0... apps);

    Single<List<xo0>> b(long edgeId);
}
