/*
 * Lists popular ads under a single header row whose title depends on isMostPopularAds. Position 0
 * is always the header, and each later position maps to the item one place earlier in the list.
 */
package com.oblera.android.smmx.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.myads.domain.model.PopularAd
import com.oblera.android.smmx.databinding.PopularAdItemBinding
import com.oblera.android.smmx.databinding.PopularAdsHeaderItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class PopularAdsAdapter : RecyclerAdapter<PopularAd, RecyclerView.ViewHolder>() {

	/**
	 * Changing this does not notify the adapter; the header shows the new title on its next bind.
	 */
	var isMostPopularAds = false

	private fun bindPopularAdItem(position: Int, holder: PopularAdsHolder) {
		// Row positions start after the header, so position 3 shows item 2.
		item(position - 1)?.let {
			holder.bind(it)
		}
	}

	/**
	 * The extra slot is the header, so an empty list still shows one row.
	 */
	override fun getItemCount() = size() + 1

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is PopularAdsHeaderHolder) {
			holder.bind(isMostPopularAds)
		} else if (holder is PopularAdsHolder) {
			bindPopularAdItem(position, holder)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// View type 0 is the header shown at the first position
		return if (viewType == 0) {
			PopularAdsHeaderHolder(
				PopularAdsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			)
		} else {
			PopularAdsHolder(
				PopularAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			)
		}
	}

	override fun getItemViewType(position: Int): Int {
		return if (position == 0)
			0
		else
			POPULAR_ADS_VIEW_TYPE
	}

	companion object {
		private const val POPULAR_ADS_VIEW_TYPE = -1
	}
}
