/*
 * Immutable set of three flags. They are built either from the builder a, whose defaults are true,
 * false and false, or copied from an f90's b, c and d.
 */
package com.google.android.gms.dynamic;

public final class ct {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    private ct(a builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
    }

    public ct(f90 nativeAdOptions) {
        a = nativeAdOptions.b;
        b = nativeAdOptions.c;
        c = nativeAdOptions.d;
    }

    public static final class a {
        public boolean a = true;
        public boolean b = false;
        public boolean c = false;

        /**
         * Each call copies the builder's current flags into a new instance, so later changes to
         * the builder do not affect instances already built.
         */
        public final ct a() {
            return new ct(this);
        }
    }
}
