package com.google.android.gms.dynamic;

/**
 * io.reactivex.functions.Action under the name some app classes implement.
 */
public interface Action extends io.reactivex.functions.Action {
}
