// Stand-in for the Play services / Google Mobile Ads Binder stub base (not served by Maven
// Central); the same base as z40.
package com.google.android.gms.dynamic;

/**
 * Binder stub base registered under the given descriptor.
 */
public abstract class RemoteStub extends z40 {
    protected RemoteStub(String descriptor) {
        super(descriptor);
    }
}
