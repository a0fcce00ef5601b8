/*
 * Shows a small edge handle as a floating overlay window and turns gestures on it into calls on an
 * r71 listener. Side, size, vertical offset, color, visibility and vibration come from the bt0
 * store c; each reload method rereads one value and, where the window is affected, pushes fresh
 * layout params built by b(). Window-manager calls do nothing until setWindowManager has been
 * called. After each layout change the handle's bounds are reported to t9.a.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;

public class s71 extends LinearLayout {
    /**
     * Side of the handle: 0 selects the left layout and START gravity, 1 the right layout and END
     * gravity.
     */
    public int d = 0;
    public WindowManager i;
    public GestureDetector l;
    public r71 m;
    /**
     * Vibration preference, passed unchanged to every r71 callback.
     */
    public boolean k = true;
    /**
     * o is the only entry of p, so updating o in onLayout also updates the list given to t9.a.
     */
    public Rect o;
    /**
     * Window width, window height and y offset from the store, then the border stroke width in
     * pixels.
     */
    public int e,f,g,h;
    public View n;
    public List<Rect> p;
    public boolean j = false;
    public Context b;
    public bt0 c;

    public s71(Context context) {
        super(context);
        a(context);
    }


    public void a() {
        if (this.i != null)
            i.addView(this, b());
    }

    public void a(int type) {
        this.d = type;
        d();
        e();
        j();
    }

    /**
     * Preferences are read before d() so the saved side picks the layout, and e() runs after d()
     * because it styles the view n that d() looks up. Defaults: right side, 40 by 350, offset 0,
     * vibration on.
     */
    public void a(Context context) {
        this.b = context;
        o = new Rect();
        p = new ArrayList<>();
        p.add(o);
        this.c = bt0.a(context);
        l = new GestureDetector(this.b, new b());
        h = this.b.getResources().getDimensionPixelSize(R.dimen.waiting_border_size);
        j = wv.a(getResources());
        k = c.a("WAITING_VIBRATION", true);
        d = c.a("WAITING_TYPE", 1);
        e = c.a("WAITING_WIDTH", 40);
        f = c.a("WAITING_HEIGHT", 350);
        g = c.a("WAITING_POSITION", 0);
        d();
        e();
    }

    public final WindowManager.LayoutParams b() {
        int windowType;
        // API 25, or wv.f() true, uses TYPE_SYSTEM_ERROR; otherwise Android O and later get
        // TYPE_APPLICATION_OVERLAY and older versions TYPE_TOAST.
        if (Build.VERSION.SDK_INT == 25 || wv.f()) windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        else windowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_TOAST;
        int flags = 8519976;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(e,f,windowType,flags, PixelFormat.TRANSLUCENT);
        params.flags = flags;
        // When j is set the flags are replaced, not combined: only NOT_FOCUSABLE and
        // NOT_TOUCH_MODAL remain.
        if (j) params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // A type other than 0 or 1 keeps default gravity, no y offset and no window animation.
        switch (d){
            case 0:
                params.windowAnimations = android.R.style.Animation_Toast;
                params.gravity = Gravity.START;
                params.y = g;
                break;
            case 1:
                params.windowAnimations = android.R.style.Animation_Toast;
                params.gravity = Gravity.END;
                params.y = g;
                break;
        }
        return params;
    }

    public void c() {
        if (i != null)
            i.removeView(this);
    }

    public void d() {
        // Clearing first keeps side switches from stacking layouts; for a type other than 0 or 1
        // the view stays empty and n keeps its previous value.
        removeAllViews();
        switch (d){
            case 0:
                setOrientation(HORIZONTAL);
                LayoutInflater.from(b).inflate(R.layout.waiting_left_view,this,true);
                n = findViewById(R.id.virtual_waiting);
                n.setBackgroundResource(R.drawable.waiting_left_bg);
                break;
            case 1:
                setOrientation(HORIZONTAL);
                LayoutInflater.from(b).inflate(R.layout.waiting_right_view,this,true);
                n = findViewById(R.id.virtual_waiting);
                n.setBackgroundResource(R.drawable.waiting_right_bg);
                break;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event first; its result is ignored, so normal dispatch to
        // children still happens.
        if (l != null) l.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void e() {
        try {
            int color = c.a("WAITING_COLOR",0x6CFFBC19);
            boolean invisible = c.a("WAITING_INVISIBLE",false);
            // Needs a GradientDrawable background; any failure, including a null n, is printed and
            // the previous style stays.
            final GradientDrawable background = (GradientDrawable) n.getBackground();
            background.setStroke(h,0x5F000000);
            background.setColor(color);
            // Invisible mode only fades alpha to 0, so the window keeps its size and still takes
            // touches.
            if (invisible) animate().alpha(0.0f).withLayer().start();
            else animate().alpha(1.0f).withLayer().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void f() {
        e();
    }

    /**
     * Each reload method rereads one value and reapplies the layout; i() changes nothing on
     * screen, its value applies from the next gesture.
     */
    public void g() {
        f = c.a("WAITING_HEIGHT",350);
        j();
    }

    public void h() {
        g = c.a("WAITING_POSITION",0);
        j();
    }

    public void i() {
        k = c.a("WAITING_VIBRATION",true);
    }

    public void j() {
        // updateViewLayout needs the view attached by a() first.
        if (i != null) i.updateViewLayout(this,b());
    }

    public void k() {
        e = c.a("WAITING_WIDTH",40);
        j();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real bounds change updates o and calls t9.a with the single-rect list p.
        if (changed){
            o.set(left,top,right,bottom);
            t9.a(this,p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnWaitingSwipeEventListener(r71 listener) {
        this.m = listener;
    }

    public void setWindowManager(WindowManager windowManager) {
        this.i = windowManager;
    }

    /**
     * Maps gestures to r71 calls, each passed k: double tap a, single tap b, long press c, scroll
     * d, fling f. One drag usually gives many d calls and, if released quickly, an f call too.
     */
    public final class b extends GestureDetector.SimpleOnGestureListener{


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (m != null) m.a(k);
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (m != null) m.f(k);
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (m != null) m.c(k);
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (m != null) m.d(k);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (m != null) m.b(k);
            return super.onSingleTapConfirmed(e);
        }
    }
}
