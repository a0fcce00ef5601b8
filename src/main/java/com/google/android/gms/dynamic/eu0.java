package com.google.android.gms.dynamic;

import java.util.List;

/**
 * DAO of table AppModel, the apps and folders of app edges (implemented by fu0).
 */
public interface eu0 {
    void a(long edgeId);

    void a(xo0... apps);

    va1<List<xo0>> b(long edgeId);
}
