/*
 * Animator listener with an empty default onAnimationEnd, leaving the other callbacks to
 * implementers.
 */
package app.ui.view2

import android.animation.Animator

interface AnimatorCallbacks : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {}
}
