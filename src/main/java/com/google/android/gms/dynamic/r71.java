package com.google.android.gms.dynamic;

/**
 * Gesture callbacks of the waiting handle s71. Each gets the handle's vibration setting.
 */
public interface r71 {
    /** Double tap. */
    void a(boolean vibrate);

    /** Single tap. */
    void b(boolean vibrate);

    /** Long press. */
    void c(boolean vibrate);

    /** Scroll (swipe). */
    void d(boolean vibrate);

    void e(boolean vibrate);

    /** Fling: the swipe is over. */
    void f(boolean vibrate);
}
