/*
 * Adapts a list of AdList items into FavoriteAdHolder rows. The two listener properties are read
 * at bind time, so a listener set later reaches only rows bound after that.
 */
package com.oblera.android.smmx.favorites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.smmx.databinding.FavoriteAdItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class FavoriteAdsAdapter : RecyclerAdapter<AdList, FavoriteAdHolder>() {

    var onFavoriteListener: ((ad: Ad) -> Unit)? = null
    var onDeleteFavoriteListener: ((listId: String) -> Unit)? = null

    override fun getItemCount() = size()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteAdHolder {
        return FavoriteAdHolder(
            FavoriteAdItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: FavoriteAdHolder,
        position: Int
    ) {
        // A null item leaves the recycled row showing its previous content.
        item(position)?.let {
            holder.bind(
                it.ad,
                onFavoriteListener,
                onDeleteFavoriteListener
            )
        }
    }

    /**
     * Only the first item with that listId is removed. With no match, indexOfFirst gives -1, and
     * that value is passed to remove.
     */
    fun removeById(listId: String) = remove(
        itemList.indexOfFirst { it.ad.listId == listId }
    )
}
