package com.google.android.gms.dynamic;

/**
 * Posted after a page change so the looping pager can jump off its extra end pages.
 */
public final class PageWrapRunnable implements Runnable {
    private final xx0 listener;
    private final int page;

    public PageWrapRunnable(xx0 listener, int page) {
        this.listener = listener;
        this.page = page;
    }

    @Override
    public final void run() {
        this.listener.wrapAround(this.page);
    }
}
