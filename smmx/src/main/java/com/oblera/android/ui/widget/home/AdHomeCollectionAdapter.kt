/*
 * Supplies ad rows to a RecyclerView from the item list held by RecyclerAdapter, and picks one of
 * two holder types for every row. The holder type comes from isVerticalViewHolder when a holder is
 * created, and onBindViewHolder checks that type to bind the item with the current click callback.
 */
package com.oblera.android.ui.widget.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.orDefault
import com.oblera.android.ui.databinding.LayoutAdHomeCarouselItemBinding
import com.oblera.android.ui.databinding.LayoutAdHomeListItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

internal class AdHomeCollectionAdapter : RecyclerAdapter<SimilarAdUiItem, RecyclerView.ViewHolder>() {
    var onItemListener : ((SimilarAdUiItem) -> Unit)? = null
    /**
     * Only onCreateViewHolder reads this, so it must be set before the adapter creates holders:
     * true gives list holders and false gives carousel holders.
     */
    var isVerticalViewHolder: Boolean? = false

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When item(position) yields null, the holder is left unbound.
        item(position)?.let {
            when (holder) {
                is HomeAdsListViewHolder -> holder.bind(it, onItemListener)
                is HomeAdsViewHolder -> holder.bind(it, onItemListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isVerticalViewHolder.orDefault()){
            HomeAdsListViewHolder(
                LayoutAdHomeListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            HomeAdsViewHolder(
                LayoutAdHomeCarouselItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
