/*
 * Tints the send button's icon to match its enabled state.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import res.ColorIds

class SendImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {

    @ColorInt
    private var enabledColor = 0

    @ColorInt
    private var disabledColor = 0

    init {
        initColors(context)
    }

    private fun initColors(context: Context) {
        enabledColor = ContextCompat.getColor(context, ColorIds.sendEnabledColor)
        disabledColor = ContextCompat.getColor(context, ColorIds.sendDisabledColor)
    }

    /**
     * The tint is applied on every call, not only on a state change, and runs after
     * super.setEnabled. Until the first call the icon keeps its own colours, because the init
     * block loads the colours but sets no filter.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.setColorFilter(
            if (enabled) enabledColor else disabledColor,
            PorterDuff.Mode.SRC_IN
        )
    }
}
