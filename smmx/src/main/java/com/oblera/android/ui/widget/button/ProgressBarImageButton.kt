/*
 * Works like the plain progress button, but the wrapped button also carries a start icon,
 * background tint and text colour taken from XML attributes. startProgress shows the spinner,
 * disables clicks and clears both the label and the icon. stopProgress hides the spinner and
 * restores both from the buttonText and drawable fields captured at construction. There is no
 * label setter here, so the XML text is the only label ever restored.
 */
package com.oblera.android.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.oblera.android.core.extension.zero
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.ProgressBarImageButtonBinding
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible

class ProgressBarImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ProgressBarImageButtonBinding
    private var buttonText: String = String.empty()
    /**
     * Holds the icon resource id read from drawableStart; it stays 0 when the attribute is absent,
     * and stopProgress applies it again.
     */
    private var drawable: Int = Int.zero()

    init {
        binding = ProgressBarImageButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressBarImageButton,
            0,
            0
        )

        try {
            buttonText = attributeArray.getString(R.styleable.ProgressBarImageButton_text).orEmpty()
            drawable = attributeArray.getResourceId(
                R.styleable.ProgressBarImageButton_drawableStart,
                0
            )
            val buttonColor = attributeArray.getResourceId(
                R.styleable.ProgressBarImageButton_buttonColor,
                0
            )
            // Text colour falls back to the platform white colour resource when no textColor
            // attribute is given.
            val textColor = attributeArray.getResourceId(
                R.styleable.ProgressBarImageButton_textColor,
                android.R.color.white
            )

            binding.progressButton.isAllCaps =
                attributeArray.getBoolean(R.styleable.ProgressBarImageButton_textAllCaps, true)
            binding.progressButton.text = buttonText
            binding.progressButton.setIconResource(drawable)
            binding.progressButton.backgroundTintList = ContextCompat.getColorStateList(context, buttonColor)
            binding.progressButton.setTextColor(ContextCompat.getColor(context, textColor))
        } finally {
            // Recycled in finally so the typed array is released even if a lookup throws.
            attributeArray.recycle()
        }
    }

    fun progressButtonListener(listener: () -> Unit) = with(binding) {
        progressButton.setOnClickListener { listener() }
    }

    fun startProgress() = with(binding) {
        progressButtonCircularProgress.visible()
        progressButton.isClickable = false
        progressButton.text = String.empty()
        // The icon is removed as well, so the spinner is the only thing shown while work is in
        // progress.
        progressButton.icon = null
    }

    fun stopProgress() = with(binding) {
        progressButtonCircularProgress.gone()
        progressButton.isClickable = true
        progressButton.text = buttonText
        progressButton.setIconResource(drawable)
    }
}
