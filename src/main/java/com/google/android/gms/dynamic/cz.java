/*
 * Binder interface that declares nothing beyond IInterface's asBinder().
 */
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface cz extends IInterface {
}
