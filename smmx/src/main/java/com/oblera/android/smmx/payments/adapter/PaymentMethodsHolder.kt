/*
 * Binds one payment method row: it shows the title, an icon chosen by the method's type and an
 * optional balance label. Clicks report the method's type string to the caller's callback.
 */
package com.oblera.android.smmx.payments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.PaymentMethodItemBinding
import com.oblera.android.smmx.payments.model.PaymentMethodUi
import com.oblera.android.smmx.payments.utils.getPaymentMethodIcon
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.extension.visible

class PaymentMethodsHolder(
    private val binding: PaymentMethodItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentMethodUi: PaymentMethodUi, onClick: ((String) -> Unit)?) {
        binding.run {
            nameTextView.setText(paymentMethodUi.title)

            iconImageView.setImageResource(getPaymentMethodIcon(paymentMethodUi.type))

            showBalanceIfIsNeeded(paymentMethodUi.hasBalance(), paymentMethodUi.balance)

            // With a null onClick the row still gets a listener, but the safe call makes the tap
            // do nothing.
            root.setOnClickListener {
                onClick?.invoke(paymentMethodUi.type)
            }

            // Only a "credits" row makes the help icon visible and wires it up. Its click sends
            // the fixed "COINS_HELP" string through the same callback, so the callback must tell
            // that string apart from real method types.
            if (paymentMethodUi.type == "credits") {
                helpImageView.visible()
                helpImageView.setOnClickListener {
                    onClick?.invoke("COINS_HELP")
                }
            }
        }
    }

    private fun showBalanceIfIsNeeded(show: Boolean, balance: Int) {
        binding.run {
            balanceLabelTextView.setVisible(show)

            // Text is set only when the label is shown, so a hidden label keeps whatever text it
            // had before.
            if (show) {
                balanceLabelTextView.text = root.getString(R.string.fragment_payment_methods_coins_available, balance)
            }
        }
    }
}
