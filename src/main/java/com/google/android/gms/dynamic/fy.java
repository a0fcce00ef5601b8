/*
 * Declares fy, which adds no members to IInterface.
 */
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface fy extends IInterface {
}
