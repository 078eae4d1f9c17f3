/*
 * Binds ViewedAdUiItem entries to rows inflated from ViewedAdItemBinding, passing the two caller
 * callbacks to each holder at bind time. updateFavoriteById changes one stored item in place and
 * redraws only that row.
 */
package com.oblera.android.ui.widget.viewedads

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblera.android.ui.databinding.ViewedAdItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem

class ViewedAdsListingAdapter : RecyclerAdapter<ViewedAdUiItem, ViewedAdsListingViewHolder>() {

    var onItemListener: ((viewedAdUiItem: ViewedAdUiItem, position: Int) -> Unit)? = null
    var onFavoriteListener: ((isFavorite: Boolean, listId: String) -> Unit)? = null

    override fun getItemCount(): Int {
        return size()
    }

    /**
     * data.first is the new favorite state and data.second the listId. indexOfLast picks the last
     * match: ids [a, b, a] with (true, a) update index 2 only. No match gives -1 and nothing
     * changes.
     */
    fun updateFavoriteById(data: Pair<Boolean, String>) {
        val itemIndex = itemList.indexOfLast {
            it.listId == data.second
        }

        if (itemIndex > -1) {
            itemList[itemIndex].isFavorite = data.first
            notifyItemChanged(itemIndex)
        }
    }

    override fun onBindViewHolder(holder: ViewedAdsListingViewHolder, position: Int) {
        item(position)?.let {
            holder.bind(
                viewedAd = it,
                position = position,
                onItemClick = onItemListener,
                onFavoriteClick = onFavoriteListener
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewedAdsListingViewHolder {
        return ViewedAdsListingViewHolder(
            binding = ViewedAdItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
