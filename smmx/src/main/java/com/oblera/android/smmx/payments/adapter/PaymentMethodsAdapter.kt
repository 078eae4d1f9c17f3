/*
 * Shows payment methods as a flat list with no header, one PaymentMethodsHolder per
 * PaymentMethodUi. Each holder receives onPaymentMethodListener, which takes a String.
 */
package com.oblera.android.smmx.payments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.smmx.databinding.PaymentMethodItemBinding
import com.oblera.android.smmx.payments.model.PaymentMethodUi
import com.oblera.android.ui.framework.RecyclerAdapter

class PaymentMethodsAdapter : RecyclerAdapter<PaymentMethodUi, PaymentMethodsHolder>() {

    companion object {

        private const val PAYMENT_METHODS_VIEW_TYPE = -1
    }

    /**
     * The adapter passes this listener to each holder unchanged; the holder decides which String
     * it sends.
     */
    var onPaymentMethodListener: ((String) -> Unit)? = null

    /**
     * There is no header row, so the item count equals the list size and each position is also the
     * list index.
     */
    override fun getItemCount() = size()

    override fun onBindViewHolder(holder: PaymentMethodsHolder, position: Int) {
        bindPaymentMethodItem(position, holder)
    }

    private fun bindPaymentMethodItem(position: Int, holder: PaymentMethodsHolder) {
        item(position)?.let { paymentMethodItem ->
            holder.bind(paymentMethodItem, onPaymentMethodListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsHolder {
        return with(LayoutInflater.from(parent.context)) {
            val binding = PaymentMethodItemBinding.inflate(this, parent, false)
            PaymentMethodsHolder(binding)
        }
    }

    /**
     * Every row reports the same view type, and onCreateViewHolder ignores viewType, always
     * building a payment method row.
     */
    override fun getItemViewType(position: Int): Int {
        return PAYMENT_METHODS_VIEW_TYPE
    }
}
