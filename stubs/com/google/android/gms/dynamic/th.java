// Stands in for TextDrawable (com.amulyakhare.textdrawable; served by no registry): a letter
// drawn in the middle of a filled round shape, used as an avatar.
package com.google.android.gms.dynamic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import java.util.Locale;

public class th extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private th(String text, int color, int textColor) {
        super(new OvalShape());
        // No intrinsic size (-1), as a letter avatar: an ImageView draws nothing for a size of 0.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** builder(). */
    public static b a() {
        return new b();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
    }

    /** The builder: h text colour, k upper-case the text; a(text, colour) builds a round drawable. */
    public static class b {
        public int h = 0xFFFFFFFF;
        public boolean k;

        public th a(String text, int color) {
            return new th(k ? text.toUpperCase(Locale.getDefault()) : text, color, h);
        }
    }
}
