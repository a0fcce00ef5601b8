// Stand-in for com.google.android.gms.dynamic.IObjectWrapper of play-services-basement (served on
// Maven Central). The callers use the short name qw, qw.a for IObjectWrapper.Stub (a(binder) for
// its asInterface) and qw.b for its proxy, so this file keeps the callers' names and the served
// descriptor.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder handle around a local object (see rw).
 */
public interface qw extends IInterface {
    /** Stub side of {@link qw}. */
    abstract class a extends z40 implements qw {
        public a() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /** The wrapper behind a binder: the local object, else a proxy; null stays null. */
        public static qw a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof qw) {
                return (qw) local;
            }
            return new b(binder);
        }
    }

    /** Proxy of a wrapper living in another process. */
    final class b extends x40 implements qw {
        b(IBinder remote) {
            super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
