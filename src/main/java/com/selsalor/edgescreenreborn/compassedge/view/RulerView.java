package com.selsalor.edgescreenreborn.compassedge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * On-screen ruler of the quick tool edge. Marks run down the view's height at the display's
 * real density (DisplayMetrics.ydpi): millimetres with numbered centimetres when the unit type
 * is 1 (the default), sixteenths with numbered inches when it is 0.
 */
public class RulerView extends View {
    public static final int UNIT_INCH = 0;
    public static final int UNIT_CM = 1;

    private static final float MM_PER_INCH = 25.4f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType = UNIT_CM;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFF5F5F5);
        linePaint.setStrokeWidth(Math.max(1f, density));
        textPaint.setColor(0xFFF5F5F5);
        textPaint.setTextSize(12 * density);
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    /** Pixels per millimetre or per sixteenth of an inch, by the unit type. */
    public float getPixelsPerStep() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float pixelsPerInch = metrics.ydpi > 0 ? metrics.ydpi : metrics.densityDpi;
        return unitType == UNIT_CM ? pixelsPerInch / MM_PER_INCH : pixelsPerInch / 16f;
    }

    /** Number of marks drawn for the current height. */
    public int getMarkCount() {
        return (int) (getHeight() / getPixelsPerStep()) + 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getPixelsPerStep();
        int stepsPerUnit = unitType == UNIT_CM ? 10 : 16;
        float width = getWidth();
        int count = getMarkCount();
        for (int i = 0; i < count; i++) {
            float y = i * step;
            float length;
            if (i % stepsPerUnit == 0) {
                length = width * 0.5f;
                if (i > 0) {
                    canvas.drawText(String.valueOf(i / stepsPerUnit), length + 4, y + textPaint.getTextSize() / 3, textPaint);
                }
            } else if (i % (stepsPerUnit / 2) == 0) {
                length = width * 0.35f;
            } else if (unitType == UNIT_INCH && i % 4 == 0) {
                length = width * 0.25f;
            } else {
                length = width * 0.15f;
            }
            canvas.drawLine(0, y, length, y, linePaint);
        }
    }
}
