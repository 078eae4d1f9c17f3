/*
 * Fills one favorite-ad row from an Ad (thumbnail, title, price, location level 1 and the
 * reformatted list date) and wires two taps. The delete icon reports the ad's listId, and the
 * whole row reports the Ad itself.
 */
package com.oblera.android.smmx.favorites.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.getLocationLevel
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.smmx.databinding.FavoriteAdItemBinding
import com.oblera.android.ui.extension.setUrlAd

class FavoriteAdHolder(
    private val binding: FavoriteAdItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        ad: Ad,
        onFavoriteListener: ((ad: Ad) -> Unit)?,
        onDeleteFavoriteListener: ((listId: String) -> Unit)?
    ) {

        binding.run {

            adImage.setUrlAd(
                ad.thumbnail.getImageUrl("android_thumb"),
                ad.category.code
            )

            adTitleTextView.text = ad.subject

            adPriceTextView.text = ad.adPrice.label

            adLocationTextView.text = ad.adRegion.getLocationLevel(1)

            adDateTextView.text =
                ad.listTime.label.changeDateFormat(
                    "dd MMMM HH:mm",
                    "dd 'de' MMMM"
                )

            // Making the row non-clickable stops a tap on the row from firing while the delete is
            // under way. When the holder is bound again, setOnClickListener on root makes it
            // clickable again.
            adDeleteIcon.setOnClickListener {
                root.isClickable = false

                onDeleteFavoriteListener?.invoke(ad.listId)
            }

            root.setOnClickListener {
                onFavoriteListener?.invoke(ad)
            }
        }
    }
}
