package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.animation.Interpolator;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.room.util.CursorUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Merged static helpers: ads initialization, and bridges to androidx core and Room.
 */
public final class a {
    private a() {
    }

    /** Initializes the ads stand-in; the listener is told when initialization completes. */
    public static void a(Context context, xt listener) {
        f80.a().a(context, null, listener);
    }

    /** Cubic Bezier interpolator through (0,0), the two control points and (1,1). */
    public static Interpolator a(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }

    /** Index of the named column; throws if the cursor has no such column. */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Inflates a color state list from XML. */
    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
