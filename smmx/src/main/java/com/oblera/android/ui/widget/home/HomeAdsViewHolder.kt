/*
 * Binds one ad into the horizontal carousel card by setting its image, text fields and rank, and a
 * tap callback for the whole card that does nothing when it is null.
 */
package com.oblera.android.ui.widget.home

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.databinding.LayoutAdHomeCarouselItemBinding
import com.oblera.android.ui.extension.setUrlAd
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

class HomeAdsViewHolder(private val binding: LayoutAdHomeCarouselItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(item: SimilarAdUiItem, onItemClickListener: ((SimilarAdUiItem) -> Unit)?) {
        with(binding) {
            adHomeCarouselItemImage.setUrlAd(item.thumbnail, item.categoryCode)
            adCarouselItemTitle.text = item.subject
            adCarouselItemLocation.text = item.location
            adCarouselItemPrice.text = item.price
            // Position 0 gives rank 1 and position 3 gives rank 4, so the value shows where the
            // item was last bound.
            item.rank = absoluteAdapterPosition + 1
            root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
