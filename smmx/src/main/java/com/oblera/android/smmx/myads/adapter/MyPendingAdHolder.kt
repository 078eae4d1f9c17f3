/*
 * Binds a pending ad row with its subject, price label and thumbnail; it sets no click listeners,
 * so pending rows are display-only.
 */
package com.oblera.android.smmx.myads.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.smmx.databinding.MyPendingAdItemBinding
import com.oblera.android.ui.extension.setUrlAd

class MyPendingAdHolder(private val binding: MyPendingAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ad: Ad) {
        binding.apply {
            myAdTitleTextView.setText(ad.subject)

            myAdPriceTextView.setText(ad.adPrice.label)
            // Requests the thumbnail's "android_thumb" image URL, with the category code passed
            // alongside to the loader.
            myAdImage.setUrlAd(ad.thumbnail.getImageUrl("android_thumb"), ad.category.code)
        }
    }
}
