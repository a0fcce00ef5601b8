/*
 * Adds a public closeMenu that forwards to ListMenuPresenter.onCloseMenu; everything else is
 * inherited unchanged.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * androidx ListMenuPresenter under a descriptive name.
 */
public class MenuListAdapter extends ListMenuPresenter {

    /**
     * itemLayoutRes is the layout inflated for each menu item row.
     */
    public MenuListAdapter(Context context, int itemLayoutRes) {
        super(context, itemLayoutRes);
    }

    /** onCloseMenu. */
    public void closeMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onCloseMenu(menu, allMenusAreClosing);
    }
}
