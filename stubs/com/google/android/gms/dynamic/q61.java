// Stands in for OmRecorder's PullableSource (not served by any registry): an AudioRecord source
// whose flag e tells the pull loop whether it may keep reading (false = paused or stopped).
package com.google.android.gms.dynamic;

public interface q61 {

    class a extends s61.a implements q61 {
        public volatile boolean e = true;

        public a(o61 config) {
            super(config);
        }
    }
}
