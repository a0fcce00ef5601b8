/*
 * Declares an interface for binder-backed objects that adds no methods beyond IInterface.
 */
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface AdapterBinder extends IInterface {}
