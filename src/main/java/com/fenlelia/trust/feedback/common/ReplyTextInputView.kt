package com.fenlelia.trust.feedback.common

import android.content.Context
import android.util.AttributeSet

class ReplyTextInputView(
    context: Context, attrs: AttributeSet?
) : TextInputView(context, attrs) {

    init {
        // Applies the theme from the XML attributes at construction; when attrs is null no theme
        // is read and the hint keeps its default color.
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        ViewTheme.fromAttributes(context, attrs)?.let {
            applyTheme(it)
        }
    }

    /**
     * Applies the light contrast color of the given [ViewTheme] as hint color, if it is set.
     */
    fun applyTheme(newViewTheme: ViewTheme) {
        // A null lightContrastColor leaves the current hint color unchanged.
        newViewTheme.lightContrastColor?.let {
            inputField.setHintTextColor(it)
        }
    }
}
