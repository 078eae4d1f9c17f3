/*
 * Renders one coin transaction row: purchase date, product, a pluralised amount tinted with the
 * transaction's color, and a pluralised expiry line shown only while the expiry falls within the
 * validity window.
 */
package com.oblera.android.smmx.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.products.coins.domain.CoinsTransaction
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.CoinsTransactionItemBinding
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.extension.textParseColor

class CoinsTransactionHolder(private val binding: CoinsTransactionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Upper bound in days for showing the expiry line.
         */
        private const val MAX_VALIDITY = 90
    }

    fun bind(coinsTransaction: CoinsTransaction) {
        with(binding) {
            dateOfPurchaseTextView.text = coinsTransaction.dateOfPurchase
            productTextView.text = coinsTransaction.product
            amountTextView.run {
                text = getPluralString(R.plurals.amounts, coinsTransaction.amount)
                textParseColor(coinsTransaction.color)
            }
            daysToExpireTextView.run {
                text = getPluralString(R.plurals.expire, coinsTransaction.daysToExpire)
                // Visible only for 1 to 90 days inclusive; 0, negative or 91 days hides the line,
                // though its text is still set.
                coinsTransaction.daysToExpire.let { radius ->
                    setVisible(radius in 1..MAX_VALIDITY)
                }
            }
        }
    }
}
