// Stands in for BubbleSeekBar (com.xw.repo, woxingxiao; served by no registry): a horizontal seek
// bar whose thumb the user drags; while dragging, a bubble above the thumb shows the value.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tools.reborn.edgescreen.R;

import java.util.Locale;

public class BubbleSeekBar extends View {

    /**
     * The progress listener. The bar calls a(bar, progress, progressFloat, fromUser) on every
     * change, a(bar, progress, progressFloat) when the finger lifts, and b(bar, progress,
     * progressFloat, fromUser) when a change is over. Implementors may override either these or
     * the descriptive names (onProgressChanged, getProgressOnActionUp, getProgressOnFinally).
     */
    public interface k {
        default void onProgressChanged(BubbleSeekBar bar, int progress, float progressFloat,
                boolean fromUser) {
        }

        default void getProgressOnActionUp(BubbleSeekBar bar, int progress, float progressFloat) {
        }

        default void getProgressOnFinally(BubbleSeekBar bar, int progress, float progressFloat,
                boolean fromUser) {
        }

        default void a(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
            onProgressChanged(bar, progress, progressFloat, fromUser);
        }

        default void a(BubbleSeekBar bar, int progress, float progressFloat) {
            getProgressOnActionUp(bar, progress, progressFloat);
        }

        default void b(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
            getProgressOnFinally(bar, progress, progressFloat, fromUser);
        }
    }

    /** The same listener under its descriptive name. */
    public interface OnProgressChangedListener extends k {
    }

    private final float min;
    private final float max;
    private final boolean isFloat;
    private float progress;
    private k listener;
    private boolean dragging;
    private final int[] screenLocation = new int[2];

    private final float density;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubble = new RectF();

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar, defStyleAttr, 0);
        min = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0f);
        max = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100f);
        isFloat = a.getBoolean(R.styleable.BubbleSeekBar_bsb_is_float, false);
        progress = clamp(a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min));
        trackPaint.setColor(a.getColor(R.styleable.BubbleSeekBar_bsb_track_color, 0xFFBDBDBD));
        progressPaint.setColor(a.getColor(R.styleable.BubbleSeekBar_bsb_second_track_color, 0xFF2196F3));
        a.recycle();
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProgressChangedListener(k listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    /** Sets the value (kept within min..max) and reports it as not coming from the user. */
    public void setProgress(float value) {
        progress = clamp(value);
        invalidate();
        if (listener != null) {
            listener.a(this, getProgress(), progress, false);
            listener.b(this, getProgress(), progress, false);
        }
    }

    /**
     * Re-reads where the bar sits on screen, for when a scrolling container has moved it, and
     * redraws it there.
     */
    public void d() {
        getLocationOnScreen(screenLocation);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float thumbX() {
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private String label() {
        return isFloat ? String.format(Locale.US, "%.1f", progress) : String.valueOf(getProgress());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - 14 * density;
        float x = thumbX();
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        canvas.drawLine(trackLeft(), y, x, y, progressPaint);
        canvas.drawCircle(x, y, dragging ? thumbRadius() * 1.4f : thumbRadius(), progressPaint);
        // The bubble is painted on this view's own canvas, so it can show only within the bar's
        // bounds, unlike the library, which shows it in a separate window floating above the
        // screen.
        if (dragging) {
            float half = Math.max(14 * density, textPaint.measureText(label()) / 2 + 6 * density);
            bubble.set(x - half, y - 40 * density, x + half, y - 16 * density);
            canvas.drawRoundRect(bubble, 12 * density, 12 * density, progressPaint);
            canvas.drawText(label(), x, bubble.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                moveTo(event.getX());
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.a(this, getProgress(), progress);
                    listener.b(this, getProgress(), progress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width > 0 ? (x - trackLeft()) / width : 0f;
        float value = clamp(min + fraction * (max - min));
        if (!isFloat) {
            value = Math.round(value);
        }
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.a(this, getProgress(), progress, true);
            }
        } else {
            invalidate();
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }
}
