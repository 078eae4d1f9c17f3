/*
 * Fills one popular ad row: it loads the image through setUrlAd with the thumbnail and category
 * code, then shows the subject and the views, phone views, mails and phone view leads values as
 * given.
 */
package com.oblera.android.smmx.ads.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.myads.domain.model.PopularAd
import com.oblera.android.smmx.databinding.PopularAdItemBinding
import com.oblera.android.ui.extension.setUrlAd

class PopularAdsHolder(private val binding: PopularAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(popularAd: PopularAd) {
		binding.run {
			iconImageView.setUrlAd(popularAd.thumbnail, popularAd.categoryCode)
			nameTextView.text = popularAd.subject
			viewsTextView.text = popularAd.views
			phoneViewsTextView.text = popularAd.phoneViews
			mailsTextView.text = popularAd.mails
			phoneViewsLeadsTextView.text = popularAd.phoneViewsLeads
		}
	}
}
