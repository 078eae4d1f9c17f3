/*
 * Sets the header title to the most-popular or the least-popular string, depending on the flag it
 * is bound with.
 */
package com.oblera.android.smmx.ads.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.PopularAdsHeaderItemBinding

class PopularAdsHeaderHolder(private val binding: PopularAdsHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(mostPopular: Boolean) {
		val textRes = if (mostPopular) {
			R.string.most_popular_ads_title
		} else {
			R.string.least_popular_ads_title
		}
		binding.popularAdsHeaderTitle.text = binding.root.context.getString(textRes)
	}
}
