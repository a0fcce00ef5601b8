/*
 * Marker interface that adds no methods to Android's IInterface contract.
 */
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface DynamicCallbackInterface extends IInterface{
}
