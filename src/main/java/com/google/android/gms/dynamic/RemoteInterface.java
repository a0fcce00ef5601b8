/*
 * Empty sub-interface of IInterface that marks types usable as binder interfaces.
 */
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
