// Stand-in for Play services basement's byte-array certificate (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Certificate data held as the bytes themselves.
 */
public final class SignatureBytes extends SignatureValue {
    private final byte[] bytes;

    public SignatureBytes(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
