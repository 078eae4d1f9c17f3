/*
 * Lists token transaction details: each row gets a TokensTransactionHolder around a freshly
 * inflated binding, and binding forwards the detail at that position.
 */
package com.oblera.android.smmx.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.payments.products.tokens.domain.DetailToken
import com.oblera.android.smmx.databinding.TokensTransactionItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class TokensTransactionAdapter : RecyclerAdapter<DetailToken, TokensTransactionHolder>() {

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(tokensTransactionHolder: TokensTransactionHolder, position: Int) {
        // Positions for which item returns null are skipped, leaving whatever the recycled holder
        // last showed.
        item(position)?.let { item -> tokensTransactionHolder.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokensTransactionHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TokensTransactionItemBinding.inflate(layoutInflater, parent, false)
        return TokensTransactionHolder(binding)
    }

}
