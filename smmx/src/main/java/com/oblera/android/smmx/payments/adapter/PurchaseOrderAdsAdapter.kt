/*
 * Shows the ads picked for a purchase order. It inflates one PurchaseOrderSelectAdItemBinding per
 * holder and hands each row's drawing to PurchaseOrderAdsHolder.
 */
package com.oblera.android.smmx.payments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.databinding.PurchaseOrderSelectAdItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class PurchaseOrderAdsAdapter : RecyclerAdapter<SelectAd, PurchaseOrderAdsHolder>() {

    override fun getItemCount(): Int = size()

    /**
     * The inflated view is not attached to the parent, because RecyclerView adds holder views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseOrderAdsHolder =
        PurchaseOrderAdsHolder(
            PurchaseOrderSelectAdItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: PurchaseOrderAdsHolder, position: Int) {
        // A null item skips binding and leaves the holder showing its previous content.
        item(position)?.let { holder.bind(it) }
    }
}
