package com.google.android.gms.dynamic;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Host view of one widget. With a click listener set, a tap on the widget is also reported to it;
 * the widget itself still receives the touch.
 */
public class r91 extends AppWidgetHostView {
    public View.OnClickListener clickListener;

    public r91(Context context) {
        super(context);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (clickListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            clickListener.onClick(this);
        }
        return super.onInterceptTouchEvent(event);
    }
}
