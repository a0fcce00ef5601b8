package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * androidx MenuBuilder under its shrunk names: a(item, flags) performItemAction, a(boolean) close.
 */
public class s1 extends MenuBuilder {

    public s1(Context context) {
        super(context);
    }

    public boolean a(MenuItem item, int flags) {
        return performItemAction(item, flags);
    }

    public void a(boolean closeAllMenus) {
        close(closeAllMenus);
    }
}
