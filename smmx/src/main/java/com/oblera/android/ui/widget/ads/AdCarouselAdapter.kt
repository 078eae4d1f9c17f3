/*
 * Turns SimilarAdUiItem entries into carousel cells, each a SimilarAdsViewHolder bound with the
 * shared click listener; items can later be dropped by listId.
 */
package com.oblera.android.ui.widget.ads

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblera.android.ui.databinding.LayoutAdListingCarouselItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

class AdCarouselAdapter : RecyclerAdapter<SimilarAdUiItem, SimilarAdsViewHolder>() {

    override fun getItemCount(): Int = size()

    /**
     * Keeps items whose listId is absent from list: listIds a, b, c with list [b] leave a and c.
     */
    fun hideAdsByListId(list: List<String>) {
        val adList = itemList.filter { ad -> ad.listId !in list }
        set(adList)
    }

    /**
     * Read at bind time, so a change reaches only cells bound later.
     */
    var onItemListener: ((SimilarAdUiItem) -> Unit)? = null

    override fun onBindViewHolder(similarAdsViewHolder: SimilarAdsViewHolder, position: Int) {
        item(position)?.let { item ->
            similarAdsViewHolder.bind(item, onItemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutAdListingCarouselItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            .let(::SimilarAdsViewHolder)
}
