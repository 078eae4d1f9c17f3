/*
 * Lists coin transactions: onCreateViewHolder inflates one CoinsTransactionItemBinding per row
 * without attaching it to the parent, and onBindViewHolder passes the transaction at that position
 * to the holder.
 */
package com.oblera.android.smmx.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.payments.products.coins.domain.CoinsTransaction
import com.oblera.android.smmx.databinding.CoinsTransactionItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class CoinsTransactionAdapter : RecyclerAdapter<CoinsTransaction, CoinsTransactionHolder>() {

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(coinsTransactionHolder: CoinsTransactionHolder, position: Int) {
        // A null item skips bind, so the recycled holder keeps its previous content.
        item(position)?.let { item -> coinsTransactionHolder.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinsTransactionHolder {
        val binding = LayoutInflater.from(parent.context)
            .let { CoinsTransactionItemBinding.inflate(it, parent, false) }
        return CoinsTransactionHolder(binding)
    }
}
