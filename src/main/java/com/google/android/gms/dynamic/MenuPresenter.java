package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Presents a MenuBuilder's items as views and reports menu open and close events through its
 * callback.
 */
public interface MenuPresenter {

    /**
     * Callback for menu events.
     */
    interface MenuPresenterCallback {
        /**
         * @param menu               the menu that is closing
         * @param allMenusAreClosing whether all menus are closing
         */
        void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

        /**
         * @param subMenu the submenu being opened
         */
        boolean onOpenSubMenu(MenuBuilder subMenu);
    }

    /**
     * @param context The context for this MenuPresenter's views
     * @param menu    The menu that this MenuPresenter will represent
     */
    void initForMenu(Context context, MenuBuilder menu);

    /**
     * @param cleared true if the menu was entirely cleared
     */
    void updateMenuView(boolean cleared);

    /**
     * @param cb Callback to set
     */
    void setCallback(MenuPresenterCallback cb);

    /**
     * Returns true if this presenter handled the submenu.
     */
    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    /**
     * @param menu               The menu that has closed
     * @param allMenusAreClosing whether all menus are closing
     */
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean flagActionItems(MenuBuilder menu, MenuItemImpl item);

    /**
     * Returns true if this presenter expanded the item's action view.
     */
    boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean isOverflowMenuShowing();

    /**
     * @param state The parcelable containing the state to restore.
     */
    void restoreState(Parcelable state);

    /**
     * The Parcelable returned here is what restoreState later receives.
     */
    Parcelable saveState();

    int getId();
}
