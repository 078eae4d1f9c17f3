/*
 * Circular reveal animations that show and hide a ShowCaseView. Enter grows the clipping circle
 * from startRadius to endRadius with an accelerating curve. Exit shrinks it from the view's
 * diagonal to zero with a decelerating curve. Both call the given lambda when the animator ends.
 * Lint's API check is suppressed, so nothing here checks that the device supports circular reveal.
 */
package showcase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import showcaseview.ShowCaseView

/**
 * Starts enter animation.
 */
@SuppressLint("NewApi")
internal fun ShowCaseView.circularEnterAnimation(
    activity: Activity,
    centerX: Int,
    centerY: Int,
    startRadius: Int,
    endRadius: Int,
    duration: Int,
    animationEndListener: () -> Unit
) {
    // The center and radii are in this view's own pixel coordinates. The Int radii are converted
    // to the floats the animator takes.
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        centerX,
        centerY,
        startRadius.toFloat(),
        endRadius.toFloat()
    ).apply {
        setDuration(duration.toLong())
        // Animator also calls onAnimationEnd after a cancel, so the lambda runs for a cancelled
        // animation too.
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEndListener()
            }
        })
        interpolator =
            AnimationUtils.loadInterpolator(activity, android.R.interpolator.accelerate_cubic)
    }
    animator.start()
}

/**
 * Starts exit animation.
 */
@SuppressLint("NewApi")
internal fun ShowCaseView.circularExitAnimation(
    activity: Activity,
    centerX: Int,
    centerY: Int,
    duration: Int,
    animationEndListener: () -> Unit
) {
    // A circular reveal cannot start on a detached view. Returning early here also means the end
    // lambda is never called.
    if (!isAttachedToWindow) {
        return
    }
    // The diagonal is the longest distance inside the view, so a circle of that radius covers it
    // from any center within it. For example, a 300x400 view starts at radius 500.
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        centerX,
        centerY,
        Math.hypot(width.toDouble(), height.toDouble()).toInt().toFloat(), 0f
    )
    animator.apply {
        setDuration(duration.toLong())

        interpolator =
            AnimationUtils.loadInterpolator(activity, android.R.interpolator.decelerate_cubic)
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEndListener()
            }
        })
    }
    animator.start()
}
