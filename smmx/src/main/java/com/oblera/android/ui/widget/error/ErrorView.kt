/*
 * Displays an error panel: each of the two show methods passes title, message, title-colour and
 * icon resources to one shared builder, which makes the view visible, sets a white background and
 * fills the inflated widgets. goneErrors hides the panel, and retry taps go to the callback the
 * host registered.
 */
package com.oblera.android.ui.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.ErrorViewBinding
import com.oblera.android.ui.extension.backgroundColor
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible

class ErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's widgets are children
     * of this view from construction on.
     */
    val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun buildErrorView(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @ColorRes colorRes: Int,
            @DrawableRes iconRes: Int
    ) {
        // Made visible first, so a panel hidden earlier by goneErrors shows again whichever error
        // is requested.
        visible()
        backgroundColor(R.color.white)
        binding.mainMessageError.text = getString(messageRes)
        binding.errorIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        binding.mainTitleError.setTextColor(ContextCompat.getColor(binding.mainTitleError.context, colorRes))
        binding.mainTitleError.text = binding.mainTitleError.getString(titleRes)
    }

    fun goneErrors() {
        gone()
    }

    /**
     * Each call replaces the previous click listener on the retry button.
     */
    fun setRetryButtonClickListener(listener: () -> Unit) {
        binding.errorRetryButton.setOnClickListener {
            listener()
        }
    }

    fun showGeneralError() = buildErrorView(
        R.string.ads_error,
        R.string.ads_error_description,
        R.color.input_text_red,
        R.drawable.img_ads_no_internet
    )

    fun showNetworkError() = buildErrorView(
        R.string.ads_no_internet,
        R.string.ads_no_internet_description,
        R.color.black,
        R.drawable.img_ads_no_internet
    )
}
