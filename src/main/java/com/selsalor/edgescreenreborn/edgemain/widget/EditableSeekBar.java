/*
 * Pairs a SeekBar with a number field and keeps the two in step over the range min..max. The bar
 * works in progress 0..(max - min), and every value is computed as min + progress. Dragging
 * reaches onProgressChanged, which rewrites the field. Typed text is read only when
 * applyTypedValue runs: after Done, after the keyboard closes, or on a touch on the bar while the
 * field has focus. Each event goes to whichever of the two listener kinds are set, each through
 * its own callbacks.
 */
package com.selsalor.edgescreenreborn.edgemain.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.dynamic.SeekBarTouchListener;

/**
 * A seek bar with a number field beside it: dragging the bar updates the field, and a number
 * typed into the field (confirmed with Done or by closing the keyboard) moves the bar. The range
 * comes from android:min / android:max (0..100 by default).
 */
public class EditableSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener,
        ESB_EditText.OnKeyboardDismissedListener {

    /** Listener shape used by the edge-lighting screen. */
    public interface OnEditableSeekBarChangeListener {
        void onEditableSeekBarProgressChanged(SeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);

        void onValueAboveMax();

        void onValueBelowMin();

        void onEditableSeekBarValueChanged(int value);
    }

    /** Listener shape used by the per-app lighting list. */
    public interface ValueListener {
        void onValueChanged(int value);

        void onEditStart();

        void onEditEnd();

        void onProgressChanged(SeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    private final SeekBar seekBar;
    private final ESB_EditText editText;
    private int min = 0;
    private int max = 100;
    private OnEditableSeekBarChangeListener changeListener;
    private ValueListener valueListener;

    public EditableSeekBar(Context context) {
        this(context, null);
    }

    public EditableSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditableSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Index 0 of the array is max and index 1 is min, matching the getInt calls below;
            // without attributes the range stays 0..100.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.min});
            max = a.getInt(0, max);
            min = a.getInt(1, min);
            a.recycle();
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        seekBar = new SeekBar(context);
        // The bar cannot start below 0, so the range is shifted: min -10 and max 10 give
        // setMax(20), and progress 15 means the value 5.
        seekBar.setMax(max - min);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setOnTouchListener(new SeekBarTouchListener(this));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        editText = new ESB_EditText(context);
        // Signed input lets a negative min be typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setSingleLine(true);
        editText.setGravity(Gravity.CENTER);
        editText.setEms(3);
        editText.setOnKeyboardDismissedListener(this);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && valueListener != null) {
                valueListener.onEditStart();
            }
        });
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Progress starts at 0, so the field first shows min, e.g. 5 for min 5.
        showValue(getValue());
    }

    public int getValue() {
        return min + seekBar.getProgress();
    }

    /** Moves the bar and the field to the value (kept within the range). */
    public void setValue(int value) {
        // Example with 0..100: 150 becomes progress 100 and -3 becomes progress 0. setProgress
        // reaches onProgressChanged only when the progress changes; the showValue after it also
        // covers an unchanged progress, so a typed 007 is rewritten as 7.
        seekBar.setProgress(Math.max(min, Math.min(max, value)) - min);
        showValue(getValue());
    }

    public void setOnEditableSeekBarChangeListener(OnEditableSeekBarChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Each overload fills its own field, so both listener kinds may be set at once.
     */
    public void setOnEditableSeekBarChangeListener(ValueListener listener) {
        this.valueListener = listener;
    }

    /** A touch on the bar first ends a pending edit in the field; the touch goes on to the bar. */
    public boolean handleTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && editText.hasFocus()) {
            applyTypedValue();
        }
        return false;
    }

    private void showValue(int value) {
        String text = String.valueOf(value);
        // setText runs only when the field's text differs from the number, so a field already
        // showing it is left untouched.
        if (!text.contentEquals(editText.getText() == null ? "" : editText.getText())) {
            editText.setText(text);
        }
    }

    /** Takes the number in the field: out-of-range values are reported and clamped. */
    private void applyTypedValue() {
        int value;
        try {
            // Empty text, a lone minus sign or a number beyond int range throws here and falls
            // back to the current value, with no above-max or below-min report.
            value = Integer.parseInt(String.valueOf(editText.getText()).trim());
        } catch (NumberFormatException e) {
            value = getValue();
        }
        // The report comes before clamping: with max 100, a typed 150 calls onValueAboveMax and
        // the bar is then set to 100.
        if (value > max) {
            if (changeListener != null) {
                changeListener.onValueAboveMax();
            }
            value = max;
        } else if (value < min) {
            if (changeListener != null) {
                changeListener.onValueBelowMin();
            }
            value = min;
        }
        // Any onProgressChanged this causes has fromUser false, so valueListener gets
        // onProgressChanged but not onValueChanged from it; the onValueChanged below is the only
        // one for this commit.
        setValue(value);
        // Focus and keyboard are dropped before the listeners run, which ends the edit that the
        // focus listener opened with onEditStart.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (changeListener != null) {
            changeListener.onEditableSeekBarValueChanged(value);
        }
        if (valueListener != null) {
            valueListener.onValueChanged(value);
            valueListener.onEditEnd();
        }
    }

    @Override
    public void onKeyboardDismissed() {
        applyTypedValue();
    }

    @Override
    public void onDonePressed() {
        applyTypedValue();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        int value = min + progress;
        showValue(value);
        if (changeListener != null) {
            changeListener.onEditableSeekBarProgressChanged(bar, value, fromUser);
        }
        if (valueListener != null) {
            valueListener.onProgressChanged(bar, value, fromUser);
            // For valueListener, only drags by the user count as value changes; changeListener's
            // onEditableSeekBarValueChanged comes only from typed values.
            if (fromUser) {
                valueListener.onValueChanged(value);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (changeListener != null) {
            changeListener.onStartTrackingTouch(bar);
        }
        if (valueListener != null) {
            valueListener.onStartTrackingTouch(bar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (changeListener != null) {
            changeListener.onStopTrackingTouch(bar);
        }
        if (valueListener != null) {
            valueListener.onStopTrackingTouch(bar);
        }
    }
}
