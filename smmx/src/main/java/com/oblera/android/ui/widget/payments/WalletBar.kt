/*
 * Shows a wallet balance beside a label and a buy button, with the layout inflated into this view
 * at construction. Callers set the balance, the label text and its start drawable, the button
 * color and the buy action through separate setters. Each setter writes to one bound view.
 */
package com.oblera.android.ui.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.core.extension.zero
import com.oblera.android.ui.databinding.WalletBarBinding
import com.oblera.android.ui.extension.backgroundColor
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.startDrawable
import java.text.NumberFormat
import java.util.Locale

/**
 * ConstraintLayout that displays a wallet bar with a buy button.
 */
class WalletBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WalletBarBinding = WalletBarBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    /**
     * Formats with the device's default locale, so digit grouping follows it. For example, 12345
     * becomes 12,345 in a US locale and 12.345 in a German one. With no argument it shows
     * Int.zero().
     */
    fun setBalance(balance: Int = Int.zero()) {
        binding.walletBalanceTextView.text = NumberFormat
            .getNumberInstance(Locale.getDefault())
            .format(balance)
    }

    fun setButtonBackgroundColor(@ColorRes colorRes: Int) {
        binding.buyWalletButton.backgroundColor(colorRes)
    }

    fun setDrawable(@DrawableRes drawable: Int) {
        binding.walletLabel.startDrawable(drawable)
    }

    fun setLabel(@StringRes label: Int) {
        binding.walletLabel.text = getString(label)
    }

    /**
     * A null listener still installs a click handler that replaces any earlier one and does
     * nothing on tap.
     */
    fun setOnClickBuyCoinsListener(listener: (() -> Unit)?) {
        binding.buyWalletButton.setOnClickListener { listener?.invoke() }
    }

}
