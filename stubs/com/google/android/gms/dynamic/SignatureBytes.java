// Stand-in for play-services-basement's byte-array certificate (com.google.android.gms.common.zzg
// in 17.5.0, served on Maven Central). The served class is package-private in another package than
// its caller's, so this file keeps the callers' name.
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
