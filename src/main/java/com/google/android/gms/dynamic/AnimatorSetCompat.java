/*
 * Runs a list of view animators as one group. start() gives each animator the shared delay,
 * interpolator and, when a listener is set, the shared inner listener, then starts it and sets
 * running; cancel() calls a() on each only while running. The inner listener turns per-animator
 * callbacks into group callbacks: the first b(View) of a run is forwarded, and a(View) forwards
 * once its count reaches the list size, then clears its counters and running so the group can be
 * started again.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimatorSetCompat {
    public final z9 animatorListener = new z9() {
        // Makes sure listener.b(null) fires once per run rather than once per animator.
        public boolean started = false;
        public int finishedCount = 0;

        public void b(View view) {
            if (!this.started) {
                this.started = true;
                if (AnimatorSetCompat.this.listener != null) {
                    AnimatorSetCompat.this.listener.b(null);
                }
            }
        }

        public void a(View view) {
            this.finishedCount++;
            // Example: with three animators only the third a(View) call forwards. The count is at
            // least 1 when compared, so it never matches an empty list.
            if (this.finishedCount == AnimatorSetCompat.this.animators.size()) {
                if (AnimatorSetCompat.this.listener != null) {
                    AnimatorSetCompat.this.listener.a(null);
                }
                this.finishedCount = 0;
                this.started = false;
                AnimatorSetCompat.this.running = false;
            }
        }
    };
    public final ArrayList<x9> animators = new ArrayList<>();
    /**
     * -1 means no delay is passed on; any value from 0 up is given to every animator.
     */
    public long delay = -1;
    public Interpolator interpolator;
    public y9 listener;
    public boolean running;

    public void cancel() {
        if (this.running) {
            Iterator<x9> it = this.animators.iterator();
            while (it.hasNext()) {
                it.next().a();
            }
            this.running = false;
        }
    }

    public void start() {
        if (!this.running) {
            Iterator<x9> it = this.animators.iterator();
            while (it.hasNext()) {
                x9 next = it.next();
                long startDelay = this.delay;
                if (startDelay >= 0) {
                    next.a(startDelay);
                }
                Interpolator currentInterpolator = this.interpolator;
                if (currentInterpolator != null) {
                    View view = next.a.get();
                    if (view != null) {
                        view.animate().setInterpolator(currentInterpolator);
                    }
                }
                if (this.listener != null) {
                    next.a(this.animatorListener);
                }
                next.b();
            }
            this.running = true;
        }
    }
}
