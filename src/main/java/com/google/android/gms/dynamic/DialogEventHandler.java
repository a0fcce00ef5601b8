/*
 * Connects an AlertDialog that lists a menu's items to the s1 menu it shows. Clicking an item
 * passes the adapter's item to menu.a, and dismissing the dialog asks the adapter to close the
 * menu. Menu-close and submenu events go to the optional callback. The dialog and adapter fields
 * are used without null checks in onKey, onClick and onDismiss, so they must be assigned before
 * those events can fire.
 */
package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class DialogEventHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuDialogs.Callback {

    public AlertDialog dialog;
    public MenuListAdapter adapter;
    public MenuDialogs.Callback callback;
    public s1 menu;

    public DialogEventHandler(s1 menu) {
        this.menu = menu;
    }

    @Override
    public void onMenuClosed(s1 menuBuilder, boolean undead) {
        // The dialog is dismissed only when undead is true or the closed menu is this one, but the
        // callback is notified in every case.
        if (undead || menuBuilder == this.menu) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        MenuDialogs.Callback callback = this.callback;
        if (callback != null) {
            callback.onMenuClosed(menuBuilder, undead);
        }
    }

    @Override
    public boolean onOpenSubMenu(s1 menuBuilder) {
        MenuDialogs.Callback callback = this.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuBuilder);
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        // The dialog's list index is used directly as the adapter position, and 0 is always passed
        // as the second argument.
        menu.a((androidx.appcompat.view.menu.MenuItemImpl) adapter.getAdapter().getItem(position), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        adapter.closeMenu(menu, true);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        KeyEvent.DispatcherState state;
        Window window;
        View decorView;

        // Key codes 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK, and actions 0 and 1 are
        // ACTION_DOWN and ACTION_UP. A first, non-repeated down press starts tracking and is
        // consumed. The matching tracked, uncancelled up press calls menu.a(true) and dismisses
        // the dialog. Repeats, untracked keys and any other codes fall through to performShortcut.
        if (keyCode == 82 || keyCode == 4) {
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                    if (decorView != null) {
                        state = decorView.getKeyDispatcherState();
                        if (state != null) {
                            state.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                    if (decorView != null) {
                        state = decorView.getKeyDispatcherState();
                        if (state != null && state.isTracking(event)) {
                            menu.a(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        return menu.performShortcut(keyCode, event, 0);
    }
}
