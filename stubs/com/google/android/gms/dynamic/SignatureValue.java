// Stand-in for Play services basement's certificate data (not served by Maven Central).
package com.google.android.gms.dynamic;

import java.util.Arrays;

/**
 * A signing certificate's bytes; two values are equal when their bytes are.
 */
public abstract class SignatureValue {
    private final int hash;

    protected SignatureValue(byte[] bytes) {
        hash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignatureValue)) {
            return false;
        }
        SignatureValue value = (SignatureValue) other;
        return value.hash == hash && Arrays.equals(value.getBytes(), getBytes());
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
