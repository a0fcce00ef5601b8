/*
 * Draws an animated gradient outline around the view's bounds for edge lighting. Settings come
 * from bt0 in the constructor and stay current through a local broadcast receiver, which also
 * recomputes the animator's duration. An endlessly repeating ValueAnimator drives the effect: each
 * update builds a new LinearGradient from colors and positions, and onDraw strokes the rounded
 * outline with it. Stored packs are requested on an io thread at construction, and a() swaps the
 * gradient colors using whatever packs holds. b() starts and shows the effect, c() stops and hides
 * it, and release() drops both the subscription and the receiver.
 */
package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class t01 extends View implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public static final String TAG = t01.class.getSimpleName();
    public Context context;
    /**
     * Maps a pack id (the pack's c field, as built by toPackMap) to its pack; setPacks replaces
     * the whole map.
     */
    public HashMap<String, a01> packs;

    public ValueAnimator animator;
    public float corner;
    public float size;
    public int style;
    public int type;
    public boolean enabled;
    public Disposable subscription;

    /**
     * The default gradient has six colors at positions 0.2 apart, and a("DefaultPack", …) restores
     * this same pair. Any new colors array must match positions in length.
     */
    public int[] colors = {-59803, -3186, -14562, -6989057, -11554305, -12189876};
    public float[] positions = {0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f};

    public Paint paint;

    public bt0 prefs;

    /**
     * duration times speed gives the animator's duration in ms. With the defaults, 50 × 100 = 5000
     * ms; type 2 uses speed 10, so 50 × 10 = 500 ms.
     */
    public int duration;
    public int speed;
    public RectF rect;
    public LinearGradient gradient;

    /**
     * Only type and duration changes fall through to the setDuration at the end. Every other
     * action returns after applying its own value: corner and size by redrawing, style by changing
     * the interpolator.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            String action = intent.getAction();
            if ("EDGE_LIGHTING_CORNER".equals(action)) {
                corner = prefs.a("EDGE_LIGHTING_CORNER", 69);
                invalidate();
                return;
            } else if ("EDGE_LIGHTING_TYPE".equals(action)) {
                type = prefs.a("EDGE_LIGHTING_TYPE", 0);
                if (type != 2) {
                    speed = 100;
                } else {
                    speed = 10;
                }
            } else if ("EDGE_LIGHTING_DURATION".equals(action)) {
                duration = prefs.a("EDGE_LIGHTING_DURATION", 50);
                if (type != 2) {
                    speed = 100;
                } else {
                    speed = 10;
                }
            } else if ("EDGE_LIGHTING_SIZE".equals(action)) {
                size = prefs.a("EDGE_LIGHTING_SIZE", 30);
                invalidate();
                return;
            } else if ("EDGE_LIGHTING_STYLE".equals(action)) {
                style = prefs.a("EDGE_LIGHTING_STYLE", 1);
                setLightingStyle(style);
                return;
            } else if ("ACTION_UNREGISTER_ALL_CUSTOM_VIEW".equals(action)) {
                // This also unregisters the receiver itself, so no later setting broadcast reaches
                // the view.
                release();
                return;
            } else if ("ACTION_UPDATE_ENABLE".equals(action)) {
                enabled = prefs.a("EDGE_ENABLE_SERVICE", false);
                return;
            } else {
                return;
            }
            animator.setDuration((long) (duration * speed));
        }
    };

    public t01(Context context) {
        super(context, null);
        this.context = context;
        packs = new HashMap<>();
        prefs = bt0.a(this.context);
        rect = new RectF();
        paint = new Paint();

        corner = prefs.a("EDGE_LIGHTING_CORNER", 69);
        duration = prefs.a("EDGE_LIGHTING_DURATION", 50);
        size = prefs.a("EDGE_LIGHTING_SIZE", 30);
        style = prefs.a("EDGE_LIGHTING_STYLE", 1);
        type = prefs.a("EDGE_LIGHTING_TYPE", 0);
        enabled = prefs.a("EDGE_ENABLE_SERVICE", false);
        registerReceiver();
        speed = type == 2? 10 : 100;
        // The animated value runs from -2.5 to 5.0, so the gradient's start sweeps from 2.5 view
        // sizes before the origin to 5 sizes past it. A repeat count of -1 loops it without end.
        animator = ValueAnimator.ofFloat(-2.5f, 5.0f);
        animator.setDuration((long) (duration * speed));
        // Must run after the animator exists, because setLightingStyle does nothing while animator
        // is null.
        setLightingStyle(style);
        animator.setRepeatCount(-1);
        animator.addUpdateListener(this);
        animator.addListener(this);
        // This is a stroke-only paint; its plain color is what the extra rings in onDraw show,
        // since they are drawn without the shader.
        paint.setColor(-16777216);
        paint.setStrokeWidth(size);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Load the stored packs and keep them keyed by id
        pu0 provider = (pu0) bu0.a(this.context).a.s();
        subscription = provider.b()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(PackMapper.INSTANCE)
                .subscribe(new PackLoader(this));
    }

    /**
     * Keys each pack by its c field, so when two packs share an id the later one in the list wins.
     * An empty list gives an empty map.
     */
    public static HashMap toPackMap(List list) {
        List<a01> packs = (List<a01>) list;

        HashMap map = new HashMap();
        for (a01 pack: packs) {
            map.put(pack.c, pack);
        }

        return map;
    }

    public void registerReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("EDGE_LIGHTING_CORNER");
            intentFilter.addAction("EDGE_LIGHTING_DURATION");
            intentFilter.addAction("EDGE_LIGHTING_SIZE");
            intentFilter.addAction("EDGE_LIGHTING_STYLE");
            intentFilter.addAction("EDGE_LIGHTING_TYPE");
            intentFilter.addAction("ACTION_UPDATE_ENABLE");
            intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
            LocalBroadcastManager.getInstance(this.context).registerReceiver(this.receiver, intentFilter);
        } catch (Exception ignored) { }
    }

    /**
     * The old map is emptied before the field points to the new one, so any other holder of the
     * old map sees it cleared.
     */
    public void setPacks(HashMap packs) {
        this.packs.clear();
        this.packs = packs;
    }

    /**
     * Returns true when colors were set: always for "DefaultPack", otherwise only if the pack
     * exists and either checkSubscribe or its l flag is true. pack.e gives the color count, 2 to
     * 6, spread evenly from 0 to 1 (e.g. 4 colors at 0, 0.33, 0.66, 1). Any other count keeps the
     * current colors yet still returns true. New colors appear only once onAnimationUpdate builds
     * the next gradient, because onDraw reuses the gradient field.
     */
    public boolean a(String packId, boolean checkSubscribe) {
        boolean mutable = false;

        if ("DefaultPack".equals(packId)) {
            colors = new int[]{-59803, -3186, -14562, -6989057, -11554305, -12189876};
            positions = new float[]{0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f};
            invalidate();
            return true;
        } else {

            a01 pack = null;
            if (packs.containsKey(packId)) {
                pack = packs.get(packId);
            }
            if (pack != null && (checkSubscribe || pack.l)) {
                int length = pack.e;
                if (length == 2) {
                    colors = new int[]{pack.f, pack.g};
                    positions = new float[]{0.0f, 1.0f};
                } else if (length == 3) {
                    colors = new int[]{pack.f, pack.g, pack.h};
                    positions = new float[]{0.0f, 0.5f, 1.0f};
                } else if (length == 4) {
                    colors = new int[]{pack.f, pack.g, pack.h, pack.i};
                    positions = new float[]{0.0f, 0.33f, 0.66f, 1.0f};
                } else if (length == 5) {
                    colors = new int[]{pack.f, pack.g, pack.h, pack.i, pack.j};
                    positions = new float[]{0.0f, 0.25f, 0.5f, 0.75f, 1.0f};
                } else {
                    if (length == 6) {
                        colors = new int[]{pack.f, pack.g, pack.h, pack.i, pack.j, pack.k};
                        positions = new float[]{0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f};
                    }
                }
                invalidate();
                mutable = true;

            }

            return mutable;
        }
    }

    /**
     * While EDGE_ENABLE_SERVICE is false this returns at once, leaving the animator and visibility
     * as they were.
     */
    public void b() {
        if (!enabled) {
            return;
        }

        if (animator != null) {
            animator.start();
        }

        setVisibility(VISIBLE);
    }

    public void c() {
        if (animator != null) {
            animator.cancel();
        }

        setVisibility(GONE);
    }

    /**
     * Disposing stops the pack load if it is still pending; an IllegalArgumentException from
     * either step is ignored.
     */
    public void release() {
        try {
            if (subscription != null) {
                subscription.dispose();
            }

            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (IllegalArgumentException exception) {}
    }

    @Override
    public void onAnimationCancel(Animator animator) { }

    @Override
    public void onAnimationEnd(Animator animator) {
        Log.d(TAG, "onAnimationEnd: ");
    }

    @Override
    public void onAnimationRepeat(Animator animator) { }

    @Override
    public void onAnimationStart(Animator animator) { }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            Log.d(TAG, "onAnimationUpdate:  cannot be cast to non-null type", null);
        }
        float width = (float) getWidth();
        float height = (float) getHeight();
        // Truncates the animated value to three decimals, e.g. 1.23456 → 1234 → 1.234.
        float aValue = (float) ((int) ((Float) animatedValue * 1000.0F)) / 1000.0F;
        int styleType = this.type;
        // For example, width 1080 and value 0.5 give x = 540, so the gradient spans one view width
        // and height starting at (540, y).
        float x = aValue * width;
        float y = aValue * height;

        // type picks the tile mode beyond the gradient's span: 0 repeat, 1 mirror, 2 clamp. Any
        // other type keeps the previous gradient.
        if (styleType != 0) {
            if (styleType == 1) {
                this.gradient = new LinearGradient(x, y, x + width, y + height, this.colors, this.positions, Shader.TileMode.MIRROR);
            } else if (styleType == 2) {
                this.gradient = new LinearGradient(x, y, x + width, y + height, this.colors, this.positions, Shader.TileMode.CLAMP);
            }
        } else {
            this.gradient = new LinearGradient(x, y, x + width, y + height, this.colors, this.positions, Shader.TileMode.REPEAT);
        }

        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first stroke follows the view's own bounds with the current gradient; it stays
        // unshaded until the first animation update sets gradient.
        rect.setEmpty();
        paint.setStrokeWidth(size);
        paint.setShader(gradient);
        rect.set(0.0f, 0.0f, (float) getMeasuredWidth(), (float) getMeasuredHeight());
        canvas.drawRoundRect(rect, corner, corner, paint);
        paint.setShader(null);
        paint.setStrokeWidth(size);
        float halfSize = size / 2.0f;
        // The extra rings grow by half a stroke per step. For example, corner 69 and size 30 give
        // 2, so the loop draws one ring at i = 1, grown by 15 px on every side. With corner below
        // twice size, no ring is drawn.
        int restSize = (int) (corner / size);
        for(int i = 1; i < restSize ; i++) {
            rect.set(-halfSize * i, -halfSize * i,
                    getMeasuredWidth() + (halfSize * i), getMeasuredHeight() + (halfSize * i));
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
    }

    /**
     * Style 0 and values above 5 keep whatever interpolator the animator already has.
     */
    public void setLightingStyle(int lightingStyle) {
        if (this.animator != null && lightingStyle != 0) {
            BaseInterpolator interpolator;

            ValueAnimator valueAnimator;

            switch (lightingStyle) {
                case 1   : interpolator = new LinearInterpolator();          break;
                case 2   : interpolator = new AccelerateInterpolator();      break;
                case 3   : interpolator = new BounceInterpolator();          break;
                case 4   : interpolator = new OvershootInterpolator();       break;
                case 5   : interpolator = new DecelerateInterpolator();      break;
                default  : return;
            }
            valueAnimator = this.animator;
            valueAnimator.setInterpolator(interpolator);
        }
    }
}
