/*
 * Lists token balances, one TokensBalanceHolder per row, inflating rows without attaching them to
 * the parent and binding the balance found at each position.
 */
package com.oblera.android.smmx.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.payments.products.tokens.domain.BalanceToken
import com.oblera.android.smmx.databinding.TokensBalanceItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class TokensBalanceAdapter : RecyclerAdapter<BalanceToken, TokensBalanceHolder>() {

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(tokensBalanceHolder: TokensBalanceHolder, position: Int) {
        // When item returns null the row is not rebound and keeps earlier content.
        item(position)?.let { item -> tokensBalanceHolder.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokensBalanceHolder {
        val binding = LayoutInflater.from(parent.context).let {
            TokensBalanceItemBinding.inflate(it, parent, false)
        }
        return TokensBalanceHolder(binding)
    }
}
