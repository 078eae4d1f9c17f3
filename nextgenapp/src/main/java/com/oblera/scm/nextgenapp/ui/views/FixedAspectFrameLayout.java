/*
 * Sets its own height from its width on each measure. It changes the ratio either at once or over
 * a 300 ms animation that writes a new aspect and requests layout on every frame.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

/**
 * A frame whose height is its width times an aspect (0 collapses it). A change of aspect can be
 * animated; the listener hears the animation's start and end.
 */
public class FixedAspectFrameLayout extends FrameLayout {

    private float aspect = 0.6667f;

    public FixedAspectFrameLayout(Context context) {
        super(context);
    }

    public FixedAspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getAspect() {
        return aspect;
    }

    public void setAspect(float aspect, boolean animate) {
        setAspect(aspect, animate, null);
    }

    public void setAspect(final float target, boolean animate, Animation.AnimationListener listener) {
        if (!animate) {
            aspect = target;
            requestLayout();
            if (listener != null) {
                // With no animation the listener still gets both start and end, each with a null
                // Animation.
                listener.onAnimationStart(null);
                listener.onAnimationEnd(null);
            }
            return;
        }
        // Starts from the current aspect, so a call made mid-animation continues from wherever the
        // last frame left it.
        final float from = aspect;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation transformation) {
                // t runs from 0 to 1; going from 0 to 0.5, a t of 0.5 gives an aspect of 0.25.
                aspect = from + (target - from) * t;
                requestLayout();
            }
        };
        animation.setDuration(300);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        startAnimation(animation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The parent's height spec is replaced: a width of 400 px at aspect 0.5 measures exactly
        // 200 px tall, whatever the parent asked for.
        int height = Math.round(width * aspect);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
