package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;

/**
 * io.reactivex.functions.Action under the app's name; implementors override run().
 */
public interface lb1 extends Action {
}
