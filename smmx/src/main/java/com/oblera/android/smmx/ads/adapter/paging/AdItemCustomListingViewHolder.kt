/*
 * Holds one AdItemBaseListingView for an ad row and, on each bind, hands it the AdList, its
 * adapter position, whether it is the pole ad, and both click listeners.
 */
package com.oblera.android.smmx.ads.adapter.paging

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.smmx.ads.ui.AdItemBaseListingView

class AdItemCustomListingViewHolder(private val adItemCustomListing: AdItemBaseListingView) :
    RecyclerView.ViewHolder(adItemCustomListing) {

    fun bind(
        adList: AdList,
        position: Int,
        isPolePosition: Boolean,
        onItemListener: ((AdList) -> Unit)?,
        onFavoriteListener: ((Boolean, String) -> Unit)?
    ) {
        adItemCustomListing.setData(adList, position, isPolePosition)
        adItemCustomListing.setFavoriteListener(onFavoriteListener)
        adItemCustomListing.setItemLister(onItemListener)
    }
}
