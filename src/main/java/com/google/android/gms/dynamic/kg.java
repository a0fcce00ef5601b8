package com.google.android.gms.dynamic;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * androidx TransitionManager under its shrunk name.
 */
public class kg extends TransitionManager {

    /** beginDelayedTransition. */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        beginDelayedTransition(sceneRoot, transition);
    }
}
