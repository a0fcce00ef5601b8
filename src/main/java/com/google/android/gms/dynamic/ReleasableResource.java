/*
 * Abstract resource whose subclasses define release; the nested guard refuses release once its
 * volatile released flag is set.
 */
package com.google.android.gms.dynamic;

public abstract class ReleasableResource {

    public ReleasableResource(ReleasableBuilder builder) {
    }

    public abstract void release();

    public static class ReleaseGuard extends ReleasableResource {

        /**
         * Volatile so a flag written on one thread is seen by another.
         */
        public volatile boolean released;

        public ReleaseGuard() {
            super(null);
        }

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
