package com.google.android.gms.dynamic;

/**
 * Callbacks of the menu dialogs.
 */
public final class MenuDialogs {
    private MenuDialogs() {
    }

    /** Told when a menu closes or a submenu opens; onOpenSubMenu returns whether it handled it. */
    public interface Callback {
        void onMenuClosed(s1 menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(s1 subMenu);
    }
}
