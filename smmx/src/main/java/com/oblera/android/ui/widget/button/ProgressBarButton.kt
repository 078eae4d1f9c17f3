/*
 * Wraps a button and a circular progress indicator in a FrameLayout, reading its label and caps
 * setting from XML attributes at construction. startProgress blanks the label, disables clicks and
 * shows the spinner; stopProgress reverses this, restoring the label from buttonText. Change the
 * label through setText if the new label must survive a progress cycle.
 */
package com.oblera.android.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.ProgressBarButtonBinding
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible

class ProgressBarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ProgressBarButtonBinding
    /**
     * Holds the last label set from XML or setText; the visible text is cleared during progress,
     * so this is the copy restored afterwards.
     */
    private var buttonText: String = String.empty()

    init {
        binding = ProgressBarButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressBarButton,
            0,
            0
        )

        try {
            buttonText = attributeArray.getString(R.styleable.ProgressBarButton_text).orEmpty()
            // All caps defaults to true when the attribute is absent.
            binding.progressButton.isAllCaps =
                attributeArray.getBoolean(R.styleable.ProgressBarButton_textAllCaps, true)
            binding.progressButton.text = buttonText
        } finally {
            // The styled attribute array is recycled in finally, so it is released even if reading
            // a value fails.
            attributeArray.recycle()
        }
    }

    fun progressButtonListener(listener: () -> Unit) = with(binding) {
        progressButton.setOnClickListener { listener() }
    }

    fun setText(text: String) = with(binding) {
        buttonText = text
        progressButton.text = text
    }

    fun startProgress() = with(binding) {
        progressButton.isClickable = false
        progressButton.text = String.empty()
        progressButtonCircularProgress.visible()
    }

    fun stopProgress() = with(binding) {
        progressButtonCircularProgress.gone()
        progressButton.text = buttonText
        progressButton.isClickable = true
    }
}
