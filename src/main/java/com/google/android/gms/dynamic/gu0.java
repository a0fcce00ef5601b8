package com.google.android.gms.dynamic;

import java.util.List;

/**
 * DAO of table FolderAppModel, the apps inside folders (implemented by hu0).
 */
public interface gu0 {
    void a(yo0... apps);

    List<yo0> b(long appId);
}
