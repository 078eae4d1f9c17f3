/*
 * Holds the standard animation duration and wraps interpolator loading; it cannot be instantiated.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.view.animation.Interpolator;

/** The app's animation timing. */
public final class AnimationUtils {

    /** Milliseconds of the app's standard show/hide animations. */
    public static final long STANDARD_ANIMATION_DURATION = 300L;

    private AnimationUtils() {
    }

    public static Interpolator loadInterpolator(Context context, int id) {
        // The platform class shares this name, so it is reached by its full name.
        return android.view.animation.AnimationUtils.loadInterpolator(context, id);
    }
}
