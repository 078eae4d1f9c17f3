/*
 * Loops titles over an animated background: the view's AnimationDrawable cross-fades its frames
 * while a main-thread Handler steps a TextView through an array of string resources. setup must
 * run before startAnimation or stopAnimation, since both reach the lateinit title view and array.
 * startAnimation starts the drawable and schedules a runnable that reposts itself. stopAnimation
 * stops the drawable, drops all pending callbacks and rewinds the title index.
 */
package com.oblera.android.ui.widget.imageview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

class BackgroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Position in titlesArray of the next title to show; it wraps to 0 after the last entry.
     */
    private var index: Int = 0
    private var animationDrawable: AnimationDrawable
    private lateinit var textViewTitle: TextView
    private lateinit var titlesArray: IntArray

    private val alphaAnimationIn: AlphaAnimation = AlphaAnimation(INITIAL_ALPHA, END_ALPHA).also {
        it.duration = TEXT_ANIMATION_DURATION
    }
    private val alphaAnimationOut: AlphaAnimation = AlphaAnimation(END_ALPHA, INITIAL_ALPHA).also {
        it.duration = TEXT_ANIMATION_DURATION
    }

    private val intervalHandler: Handler = Handler(Looper.getMainLooper())

    init {
        // The background must be an AnimationDrawable; any other drawable, or none, makes this
        // cast throw during construction.
        animationDrawable = background as AnimationDrawable
        animationDrawable.apply {
            setEnterFadeDuration(FADE_ANIMATION_DURATION)
            setExitFadeDuration(FADE_ANIMATION_DURATION)
        }
    }

    private fun initTextViewAnimation() {
        textViewTitle.apply {
            startAnimation(alphaAnimationOut)
            text = this@BackgroundImageView.context.getString(titlesArray[index])
            startAnimation(alphaAnimationIn)
        }
    }

    private fun intervalPostDelayed(runnable: Runnable, delay: Long): Boolean {
        return intervalHandler.postDelayed(runnable, delay)
    }

    private fun startBackgroundAnimation() {
        // Runs first with no delay, then every 3500 ms; with three titles the shown indices go 0,
        // 1, 2, 0 and so on. An empty titlesArray makes the first lookup throw.
        intervalPostDelayed(object : Runnable {
            override fun run() {
                initTextViewAnimation()
                index++
                if (index == titlesArray.size) {
                    index = 0
                }
                intervalPostDelayed(this, IMAGE_ANIMATION_DURATION)
            }

        }, INTERVAL_HANDLER_DEFAULT)
    }

    fun setup(textViewTitle: TextView, titlesArray: IntArray) {
        this.textViewTitle = textViewTitle
        this.titlesArray = titlesArray
    }

    fun startAnimation() {
        animationDrawable.start()
        startBackgroundAnimation()
    }

    fun stopAnimation() {
        animationDrawable.stop()
        textViewTitle.clearAnimation()
        // A null token removes every pending runnable on this handler, which ends the reposting
        // loop.
        intervalHandler.removeCallbacksAndMessages(null)
        index = 0
    }

    companion object {
        private const val TEXT_ANIMATION_DURATION: Long = 2000
        private const val END_ALPHA: Float = 2f
        private const val INITIAL_ALPHA: Float = 0f
        private const val IMAGE_ANIMATION_DURATION: Long = 3500
        private const val FADE_ANIMATION_DURATION = 800
        private const val INTERVAL_HANDLER_DEFAULT: Long = 0
    }
}
