package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Adds no methods, so implementers still only owe IInterface's asBinder.
 */
public interface zz extends IInterface {
}
