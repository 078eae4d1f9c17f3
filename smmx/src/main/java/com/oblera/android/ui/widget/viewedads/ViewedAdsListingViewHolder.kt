/*
 * Fills one viewed-ad row with an image from the thumbnail and category, a title, a date from a
 * seconds value, a price, a location and a favorite icon that follows isFavorite. Taps on the icon
 * and on the whole row call the nullable callbacks passed to bind, and each bind replaces them.
 */
package com.oblera.android.ui.widget.viewedads

import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.ViewedAdItemBinding
import com.oblera.android.ui.extension.listTime
import com.oblera.android.ui.extension.setUrlAd
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem

class ViewedAdsListingViewHolder(
    private val binding: ViewedAdItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun getFavoriteIcon(isFavorite: Boolean): Int {
        return if (isFavorite) {
            R.drawable.ic_favorite_selected
        } else {
            R.drawable.ic_favorite_initial
        }
    }

    private fun showIconFavorite(item: ViewedAdUiItem, onFavoriteClick: ((isFavorite: Boolean, listId: String) -> Unit)?) {
        binding.viewedAdItemIconFavorite.apply {
            setImageResource(getFavoriteIcon(item.isFavorite))
            setOnClickListener {
                // item.isFavorite is read at tap time, so it reports the state before the toggle.
                // Once the adapter updates this same item, the next tap reports the new value.
                onFavoriteClick?.invoke(item.isFavorite, item.listId)
            }
        }
    }

    fun bind(
        viewedAd: ViewedAdUiItem,
        position: Int,
        onItemClick: ((viewedAdUiItem: ViewedAdUiItem, position: Int) -> Unit)?,
        onFavoriteClick: ((Boolean, String) -> Unit)?
    ) {
        with(binding) {

            viewedAdItemImage.setUrlAd(
                url = viewedAd.thumbnail,
                vertical = viewedAd.category
            )

            viewedAdItemTitle.text = viewedAd.subject
            viewedAdItemDate.text = root.context.listTime(
                verticalTimeSeconds = viewedAd.date
            )
            viewedAdItemPrice.text = viewedAd.adPrice
            viewedAdItemParameters.text = viewedAd.adLocation

            showIconFavorite(viewedAd, onFavoriteClick)

        }

        binding.root.setOnClickListener {
            // position is the value captured at this bind, not looked up at tap time.
            onItemClick?.invoke(viewedAd, position)
        }
    }
}
