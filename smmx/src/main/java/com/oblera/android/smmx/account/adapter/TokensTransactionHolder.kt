/*
 * Renders one token transaction: a reformatted date, a description with an optional subject line,
 * an expiry line limited to the validity window, and a signed amount whose sign and color both
 * follow from whether the type equals the outcome marker.
 */
package com.oblera.android.smmx.account.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.empty
import com.oblera.android.payments.products.tokens.domain.DetailToken
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.TokensTransactionItemBinding
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.setVisible

class TokensTransactionHolder(private val binding: TokensTransactionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val MAX_VALIDITY = 90
        private const val OUTCOME = "outcome"
    }

    /**
     * Prefixes the pluralised token count with "-" for outcomes and "+" otherwise, so an outcome
     * of 3 tokens reads "-" followed by the plural text for 3.
     */
    private fun getAmountText(view: View, isOutcome: Boolean, amount: Int): String {
        val symbol = if (isOutcome) "-" else "+"
        return StringBuilder().append(symbol).append(view.getPluralString(R.plurals.tokens, amount))
            .toString()
    }

    private fun getAmountTextColor(view: View, isOutcome: Boolean): Int =
        view.context.let { context ->
            val color = if (isOutcome) R.color.tokens_outcome else R.color.tokens_income
            context.color(color)
        }

    fun bind(detail: DetailToken) {
        with(binding) {
            // With description "Bono" and subject "Alta" this gives "Bono \naplicado en:\nAlta"; a
            // null or empty subject appends String.empty() after the space instead.
            val tokenText = StringBuilder()
                .append(detail.description)
                .append(' ')
                .append(
                    detail.subject
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { "\naplicado en:\n".plus(it) }
                        ?: String.empty()
                ).toString()
            // Exact, case-sensitive match, so any other type value shows a plus sign and the
            // income color.
            val isOutcome = detail.type == OUTCOME
            // Expects createdAt in the year-month-day T time pattern and shows only
            // day-month-year.
            dateTransactionTextView.text = detail.createdAt.changeDateFormat(
                initialFormat = "yyyy-MM-dd'T'HH:mm:ss",
                newFormat = "dd-MM-yyyy"
            )
            tokenTextView.text = tokenText
            expireTextView.run {
                // Same 1 to 90 day window as the coins list; outside it the line is hidden.
                detail.expires.let { daysToExpire ->
                    setVisible(daysToExpire in 1..MAX_VALIDITY)
                }
                text = getPluralString(R.plurals.expire, detail.expires)
            }
            amountTextView.run {
                setTextColor(getAmountTextColor(this, isOutcome))
                text = getAmountText(this, isOutcome, detail.amount)
            }
        }
    }
}
