/*
 * Lists premium products, creating one holder per row from SelectPremiumProductItemBinding. Each
 * bound item is passed along with the constructor's listener, so a tap on any row reports that
 * row's PremiumProductItem back to the caller.
 */
package com.oblera.android.smmx.payments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.smmx.databinding.SelectPremiumProductItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class SelectPremiumProductsAdapter(
    private val onPremiumProductListener: (PremiumProductItem) -> Unit
) : RecyclerAdapter<PremiumProductItem, SelectPremiumProductsHolder>() {

    override fun getItemCount(): Int {
        return size()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPremiumProductsHolder =
        SelectPremiumProductsHolder(
            SelectPremiumProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SelectPremiumProductsHolder, position: Int) {
        bindPremiumProductsItem(position, holder)
    }

    /**
     * A null item skips binding and leaves the holder's old content. The value that run returns is
     * discarded by onBindViewHolder.
     */
    private fun bindPremiumProductsItem(position: Int, holder: SelectPremiumProductsHolder) =
        item(position)?.run {
            holder.bind(this, onPremiumProductListener)
        }

    /**
     * Every position reports the same view type, -1, so all rows share one pool of holders.
     */
    override fun getItemViewType(position: Int): Int = PREMIUM_PRODUCTS_VIEW_TYPE

    companion object {

        private const val PREMIUM_PRODUCTS_VIEW_TYPE = -1
    }
}
