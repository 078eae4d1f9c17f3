/*
 * Shows one token balance as a single line of text built from its description and amount.
 */
package com.oblera.android.smmx.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.products.tokens.domain.BalanceToken
import com.oblera.android.smmx.databinding.TokensBalanceItemBinding

class TokensBalanceHolder(private val binding: TokensBalanceItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(balance: BalanceToken) {
        with(binding) {
            // For description "Basic" and balance 5 this yields "Basic: 5".
            tokenBalanceTextView.text =
                StringBuilder().append(balance.description).append(": ").append(balance.balance)
                    .toString()
        }
    }

}
