/*
 * Holds named values of any type in a public, mutable hash map.
 */
package com.google.android.gms.dynamic;

import java.util.HashMap;

@Deprecated
public final class ParamsMap implements MapHolder {

    public final HashMap<String, Object> values = new HashMap<>();
}
