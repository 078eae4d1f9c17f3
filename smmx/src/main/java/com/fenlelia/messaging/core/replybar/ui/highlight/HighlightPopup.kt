/*
 * Shows a frame around an anchor view in a non-touchable, unanimated PopupWindow whose background
 * is a HighlightOverlayDrawable. show waits showDelay milliseconds through anchor.postDelayed,
 * then sizes the popup and drawable from the anchor and places them over it. hide dismisses the
 * window. remove also stops any later show. Every dismissal, including one the window makes
 * itself, reaches the listener through the dismiss listener.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight

import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.PopupWindow

/**
 * A [Highlight] drawn in a popup window over its anchor: a frame [inset] pixels around the anchor
 * with an arrow on [arrowSide]. The listener hears of every change of state.
 */
internal class HighlightPopup(
    private val context: Context,
    private val inset: Int,
    private val anchor: View,
    @ArrowSide private val arrowSide: Int,
    @HighlightMode private val mode: Int,
    private val showDelay: Long,
    private val config: HighlightConfig,
    private val listener: HighlightListener?,
) : Highlight {

    private val frame = HighlightOverlayDrawable(context)
    private val popup = PopupWindow(View(context).apply { background = frame }, 0, 0).apply {
        isTouchable = false
        animationStyle = 0
        setOnDismissListener { notifyChanged() }
    }
    private var attached = true

    override fun isAttached(): Boolean = attached

    override fun isShown(): Boolean = popup.isShowing

    override fun show() {
        if (!attached || popup.isShowing) return
        anchor.postDelayed({
            // Checked again when the delay ends, because remove or the anchor leaving its window
            // may happen in the meantime.
            if (!attached || !anchor.isAttachedToWindow) return@postDelayed
            // For a 100×40 anchor with inset 8, the popup is 116×56 and the arrow point is (58, 0)
            // on top or (58, 56) otherwise.
            val width = anchor.width + 2 * inset
            val height = anchor.height + 2 * inset
            frame.setArrow(arrowSide, inset, Point(width / 2, if (arrowSide == ArrowSide.top) 0 else height))
            popup.width = width
            popup.height = height
            // showAsDropDown places the popup below the anchor. Shifting it up by the anchor
            // height plus the inset puts the frame 8 px above the anchor in the example, raised
            // further by config.offset, and the x offset moves it 8 px left.
            popup.showAsDropDown(anchor, -inset, -anchor.height - inset - config.offset)
            listener?.onHighlightShown(this)
            notifyChanged()
        }, showDelay)
    }

    override fun hide() {
        if (popup.isShowing) {
            popup.dismiss()
            listener?.onHighlightHidden(this)
        }
    }

    override fun remove() {
        attached = false
        hide()
        listener?.onHighlightRemoved(this)
        notifyChanged()
    }

    private fun notifyChanged() {
        listener?.onHighlightChanged(this, popup.isShowing, attached)
    }
}
