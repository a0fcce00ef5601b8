/*
 * Edit text that reports two events to one optional listener: editor action 6 as onDonePressed,
 * and key code 4 released before the IME as onKeyboardDismissed. Every constructor calls
 * initListeners, which installs an lx0 built on this view as the editor-action listener.
 * onEditorAction and onKeyPreIme then check the action or the key and call the listener if one was
 * set.
 */
package com.selsalor.edgescreenreborn.edgemain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.dynamic.lx0;

public class ESB_EditText extends AppCompatEditText {

    /**
     * Null until setOnKeyboardDismissedListener is called; both callbacks check it, so events with
     * no listener are dropped.
     */
    public OnKeyboardDismissedListener dismissListener;

    public ESB_EditText(Context context) {
        super(context);
        initListeners();
    }

    public ESB_EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public ESB_EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }


    public final void initListeners() {

        setOnEditorActionListener(new lx0(this));

    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only action id 6 is consumed, returning true even without a listener; other ids return
        // false so default editor handling goes on.
        if (actionId == 6) {
            if (dismissListener != null)
                dismissListener.onDonePressed();

            return true;
        }
        return false;
    }



    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // For key code 4 only the up event notifies, and returning false leaves it unconsumed so
        // the IME still handles it; the down event goes to super.
        if (keyCode == 4) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (dismissListener != null)
                    dismissListener.onKeyboardDismissed();

                return false;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }


    public void setOnKeyboardDismissedListener(OnKeyboardDismissedListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    public interface OnKeyboardDismissedListener {
        void onKeyboardDismissed();

        void onDonePressed();
    }
}
