/*
 * Shows and hides a view by running a ValueAnimator over its layout height and requesting a layout
 * on every frame. Visibility acts as the state, so expand only starts from a hidden view and
 * collapse only from a visible one.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unfolds and folds a line under a message bubble (its date, its status) by animating its height.
 */
public class ExpanderAnimationWrapper {

    /**
     * Length of each animation, in milliseconds.
     */
    private static final long DURATION = 200;

    public void expand(final View view) {
        if (view == null || view.getVisibility() == View.VISIBLE) {
            return;
        }
        // Measuring against the parent's width lets wrapping text report its true height. When the
        // parent has no width yet, the width is left unbounded.
        final int width = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // The height is set to 0 before the view is made visible, so it does not appear at full
        // size for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animate(view, 0, targetHeight, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The height goes back to WRAP_CONTENT at the end, so later content changes resize
                // the view instead of keeping the last animated pixel height.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
    }

    public void collapse(final View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        animate(view, view.getHeight(), 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden once it reaches height 0, then set to WRAP_CONTENT again, so
                // it shows at its natural height if other code makes it visible.
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
    }

    private static void animate(final View view, int from, int to, AnimatorListenerAdapter listener) {
        final ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.addListener(listener);
        animator.start();
    }
}
