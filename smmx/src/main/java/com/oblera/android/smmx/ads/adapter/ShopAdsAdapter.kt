/*
 * Shows shop ads in a grid and keeps their favorite flags in step with outside changes; it edits
 * items in place and notifies the rows it touched.
 */
package com.oblera.android.smmx.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.smmx.databinding.AdItemGridBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class ShopAdsAdapter : RecyclerAdapter<AdList, ShopAdsHolder>() {

	var onFavoriteListener: ((isFavorite: Boolean, adListId: String) -> Unit)? = null
	var onShopAdItemListener: ((ad: AdList, position: Int) -> Unit)? = null

	override fun getItemCount() = size()

	override fun onBindViewHolder(adHolder: ShopAdsHolder, position: Int) {
		item(position)?.let { ad ->
			adHolder.bind(ad, position, onShopAdItemListener, onFavoriteListener)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopAdsHolder =
		ShopAdsHolder(AdItemGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

	fun hideAdsByListId(listIdList: List<String>) {

		val itemList = this.itemList
		// Keeps the items whose listId is not in listIdList and replaces the whole list; an empty
		// listIdList keeps everything.
		val filteredSet = itemList.filter { adList ->

			val adListId = adList.ad.listId

			!listIdList.contains(adListId)

		}.toMutableList()

		set(filteredSet)
	}

	fun updateFavoriteAdById(data: Pair<Boolean, String>) {
		// data.first is the new flag and data.second is the listId; only the first match changes,
		// and an unknown id does nothing.
		val index = itemList.indexOfFirst { adList -> adList.ad.listId == data.second }
		if (index < 0) return
		itemList[index].ad.isFavorite = data.first
		notifyItemChanged(index)
	}

	fun updateFavoriteAds(favoriteAdIdList: List<String>) {
		// Ads whose ids are missing from favoriteAdIdList are set to not favorite, and every row
		// is redrawn.
		itemList.forEach { adList -> adList.ad.isFavorite = favoriteAdIdList.contains(adList.ad.listId) }
		notifyItemRangeChanged(0, size())
	}
}
