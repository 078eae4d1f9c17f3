/*
 * The view inflates its own layout and sends header clicks to open() or close(). It also registers
 * a one-time layout listener that pushes the view down once its height is known. translationY
 * alone sets where the drawer sits: 0 when expanded, drawerContentHeight when collapsed. The
 * animating flag is set and cleared by the animator callbacks, while opened holds the logical
 * state and changes as soon as a slide starts.
 */
package com.fenlelia.trust.feedback.input.ui

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import app.ui.view2.AccessibilityAnnouncer
import app.ui.view2.AnimatorCallbacks
import viewutils.bindView
import viewutils.resolveColorAttr

import res.ColorIds
import res.DimenIds
import res.FeedbackIds
import res.FeedbackStrings
import res.LayoutIds
import res.ResAttr
import res.ResInteger

/**
 * A bottom drawer that shows a hint title and text. It starts collapsed, with only its tab
 * visible, and slides up or down when the tab is clicked.
 */
internal class BottomHintView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val hintTitle by bindView<TextView>(FeedbackIds.hint_title)
    private val hintText by bindView<TextView>(FeedbackIds.hint_text)
    private val openCloseIcon by bindView<ImageView>(FeedbackIds.open_close_icon)

    /**
     * Read once and shared by the drawer slide and the icon rotation, so both finish together.
     */
    private val animationDuration = resources.getInteger(ResInteger.hint_animation_duration).toLong()

    /**
     * This is how far the drawer moves down so only the tab stays on screen; a 400px view with a
     * 48px tab gives 352. Before the first layout the height is 0, so the value is negative, which
     * is why the initial offset waits for the layout listener.
     */
    private val drawerContentHeight: Float
        get() {
            return height - context.resources.getDimension(DimenIds.hint_tab_height)
        }

    var opened = false
    var onDrawerStateChanged: ((Boolean) -> Unit)? = null
    private var animating = false

    private fun animateDrawer(expanded: Boolean) {
        val y = if (expanded) 0f else drawerContentHeight
        animate()
            .setDuration(animationDuration)
            .translationY(y)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorCallbacks {
                // On cancel the drawer snaps to the target offset so it never rests between
                // positions, and clicks are accepted again.
                override fun onAnimationCancel(animator: Animator) {
                    translationY = y
                    animating = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }
            })
            .start()
    }

    private fun updateOpenCloseIcon(expanded: Boolean) {
        val rotation = if (expanded) 180f else 0f
        openCloseIcon.animate()
            .rotation(rotation)
            .setDuration(animationDuration)
            .start()
        // The description names the action a tap will perform, not the current state.
        openCloseIcon.contentDescription = if (expanded) {
            resources.getString(FeedbackStrings.hint_close_description)
        } else {
            resources.getString(FeedbackStrings.hint_open_description)
        }
    }

    private fun applyThemeBackground() {
        // With a null AttributeSet the attribute is read from the theme only. The drawable is
        // fetched before recycle, and the generated default is used when the theme sets none.
        val a = context.obtainStyledAttributes(null, intArrayOf(ResAttr.trust_hintTabBackground))
        val background = a.getDrawable(0)
        a.recycle()
        this.background = background ?: createDefaultBackground()
    }

    fun setHintTitle(@StringRes resId: Int) {
        hintTitle.setText(resId)
    }

    fun setHintText(text: String) {
        hintText.text = text
    }

    private fun createDefaultBackground(): Drawable {
        // The theme must resolve hintTabColor, since a null result throws here. The second layer
        // is inset from the top, so a strip of the tab color shows above the hint background.
        val color = resolveColorAttr(context, ResAttr.hintTabColor)!!
        val drawables = arrayOf(
            ColorDrawable(color),
            ColorDrawable(ContextCompat.getColor(context, ColorIds.hint_background))
        )
        val layerDrawable = LayerDrawable(drawables)
        layerDrawable.setLayerInset(
            1, 0, resources.getDimensionPixelOffset(DimenIds.hint_background_inset), 0, 0
        )
        return layerDrawable
    }

    private fun close() {
        // Returns early when already closed, so no repeat announcement or callback is sent.
        if (!opened) return
        updateOpenCloseIcon(false)
        animateDrawer(false)
        AccessibilityAnnouncer.announceResource(context, FeedbackStrings.hint_closed_announcement)
        opened = false
        onDrawerStateChanged?.invoke(false)
    }

    private fun open() {
        if (opened) return
        updateOpenCloseIcon(true)
        animateDrawer(true)
        AccessibilityAnnouncer.announceResource(context, FeedbackStrings.hint_opened_announcement)
        opened = true
        onDrawerStateChanged?.invoke(true)
    }

    init {
        inflate(context, LayoutIds.bottom_hint_view, this)
        // Clicks that arrive during a slide are ignored, so the opened flag and the on-screen
        // position stay in step.
        findViewById<View>(FeedbackIds.hint_header).setOnClickListener {
            if (!animating) {
                if (opened) {
                    close()
                } else {
                    open()
                }
            }
        }
        applyThemeBackground()
        // The height is zero until layout, so the collapsed offset is applied by the listener
        // after the first pass.
        viewTreeObserver.addOnGlobalLayoutListener(BottomHintLayoutListener(this))
    }

    companion object {
        internal fun drawerHeightOf(view: BottomHintView) = view.drawerContentHeight
    }
}
