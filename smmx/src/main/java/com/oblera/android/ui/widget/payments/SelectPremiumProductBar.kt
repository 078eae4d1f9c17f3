/*
 * Bottom bar for choosing a premium product. It inflates its layout into itself and offers setters
 * for the product name, the next button's enabled state and its click action.
 */
package com.oblera.android.ui.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.PremiumProductBottomBarBinding

class SelectPremiumProductBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PremiumProductBottomBarBinding =
        PremiumProductBottomBarBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

    fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.nextButton.isEnabled = isEnabled
    }

    /**
     * A null callback still installs a listener, which replaces any earlier one, so taps then do
     * nothing.
     */
    fun setOnClickNextListener(onClickNext: (() -> Unit)?) {
        binding.nextButton.setOnClickListener {
            onClickNext?.invoke()
        }
    }

    fun setProductName(name: String) {
        binding.productNameTextView.text = name
    }

}
