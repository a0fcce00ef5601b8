/*
 * Subclass of AdRequestBase that adds nothing of its own; its constructor passes all ten arguments
 * to the superclass in the same order.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class ExtendedAdRequest extends AdRequestBase {
    public ExtendedAdRequest(Context context, String value, Bundle parameters, Bundle extras, boolean flag, Location location, int firstMode, int secondMode, String label, String extraLabel) {
        super(context, value, parameters, extras, flag, location, firstMode, secondMode, label, extraLabel);
    }
}
