/*
 * Marker interface extending IInterface with no members of its own.
 */
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
