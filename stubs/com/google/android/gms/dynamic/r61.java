// Stands in for OmRecorder's Recorder interface (not served by any registry); the app only holds
// recorders under this type and casts them to m61 / v61.
package com.google.android.gms.dynamic;

public interface r61 {
}
