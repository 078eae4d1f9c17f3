/*
 * Adapts Animation.AnimationListener to one lambda that runs when the animation ends. Start and
 * repeat callbacks are ignored.
 */
package showcase

import android.view.animation.Animation

internal class AnimationEndListener(
    private val animationEnd: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
        //nothing
    }

    override fun onAnimationEnd(animation: Animation?) {
        animationEnd()
    }

    override fun onAnimationStart(animation: Animation?) {
        //nothing
    }
}
