/*
 * Binds one ad into the vertical list row layout and stores its place in the list, counted from 1,
 * on the item itself.
 */
package com.oblera.android.ui.widget.home

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.databinding.LayoutAdHomeListItemBinding
import com.oblera.android.ui.extension.setUrlAd
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

class HomeAdsListViewHolder(private val binding: LayoutAdHomeListItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(item: SimilarAdUiItem, onItemClickListener: ((SimilarAdUiItem) -> Unit)?) {
        with(binding) {
            adHomeListItemImage.setUrlAd(item.thumbnail, item.categoryCode)
            adListItemTitle.text = item.subject
            adListItemLocation.text = item.location
            adListItemPrice.text = item.price
            // Rank is the absolute adapter position plus one, so the first row gets 1 and the
            // fifth gets 5. It is written again each time the row is bound.
            item.rank = absoluteAdapterPosition + 1
            root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
