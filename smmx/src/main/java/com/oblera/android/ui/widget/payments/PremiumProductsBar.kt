/*
 * Inflates a layout holding one products button into this bar and lets callers attach a click
 * action to that button.
 */
package com.oblera.android.ui.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.PremiumProductsBarBinding

/**
 * A widget that offers a single button for the premium products.
 */
class PremiumProductsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PremiumProductsBarBinding

    init {
        // Inflating with attach set to true adds the views as children of this bar.
        binding = PremiumProductsBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnPremiumProductsClickListener(function: (() -> Unit)?) {
        // Null still sets a listener, so clicks then do nothing.
        binding.productsButton.setOnClickListener {
            function?.invoke()
        }
    }
}
