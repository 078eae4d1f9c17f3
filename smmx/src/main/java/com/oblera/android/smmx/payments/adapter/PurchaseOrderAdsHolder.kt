/*
 * Shows one selected ad as an image loaded from its URL, with its subject as the title.
 */
package com.oblera.android.smmx.payments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.databinding.PurchaseOrderSelectAdItemBinding
import com.oblera.android.ui.extension.setUrl

/**
 * Holders are reused, so each bind overwrites both fields of the recycled view.
 */
class PurchaseOrderAdsHolder(private val binding: PurchaseOrderSelectAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(selectAd: SelectAd) {
        binding.run {
            adImageView.setUrl(selectAd.imageUrl)
            adTitleTextView.text = selectAd.subject
        }
    }
}
