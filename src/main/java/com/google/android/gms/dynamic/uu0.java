package com.google.android.gms.dynamic;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * DAO of table ShortcutModel, the shortcuts of shortcut and WhatsApp edges (implemented by vu0).
 */
public interface uu0 {
    void a(long edgeId);

    void a(l31... shortcuts);

    Single<List<l31>> b(long edgeId);

    Flowable<List<l31>> c(long edgeId);
}
