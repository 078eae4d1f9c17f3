package app.ui

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A short text shown in a popup beside an anchor view; a touch outside it closes it. Its text
 * view has the id android.R.id.text1.
 */
class Tooltip private constructor(
    private val content: TextView,
    private val handler: Handler
) {

    private val popup = PopupWindow(
        content,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        isOutsideTouchable = true
    }

    fun contentView(): View? = content

    fun customize(block: (Tooltip) -> Unit): Tooltip = apply { block(this) }

    fun show(anchor: View, position: Position) {
        handler.post {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val yOffset = when (position) {
                Position.TOP -> -(anchor.height + content.measuredHeight)
                Position.BOTTOM -> 0
            }
            popup.showAsDropDown(anchor, 0, yOffset)
        }
    }

    enum class Position { TOP, BOTTOM }

    class Builder(private val context: Context) {
        private var styleRes: Int? = null
        private var text: CharSequence? = null
        private var anchor: View? = null
        private var handler: Handler? = null

        fun style(styleRes: Int?) = apply { this.styleRes = styleRes }

        fun text(text: CharSequence) = apply { this.text = text }

        fun anchor(anchor: View) = apply { this.anchor = anchor }

        fun observeOn(handler: Handler) = apply { this.handler = handler }

        fun build(): Tooltip {
            val textView = TextView(context, null, 0, styleRes ?: 0).apply {
                id = android.R.id.text1
                text = this@Builder.text
            }
            return Tooltip(textView, handler ?: Schedulers.defaultScheduler())
        }
    }
}
