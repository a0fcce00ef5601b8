package com.google.android.gms.dynamic;

/**
 * Marker type with no members beyond what DataMarker declares.
 */
public interface MediationExtras extends DataMarker {}
