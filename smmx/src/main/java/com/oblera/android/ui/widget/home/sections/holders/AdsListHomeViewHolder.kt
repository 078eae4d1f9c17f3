/*
 * Binds one ad-list section to a carousel by setting its title, ads, layout direction and see-more
 * action. Both ad taps and see-more report the section id to the same listener; see-more passes
 * null in place of an ad.
 */
package com.oblera.android.ui.widget.home.sections.holders

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.home.AdsHomeCarouselListView
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem
import com.oblera.android.ui.widget.home.sections.model.VEHICLES_ADS

public class AdsListHomeViewHolder(private val adsHomeCarouselListView: AdsHomeCarouselListView) :
    RecyclerView.ViewHolder(adsHomeCarouselListView) {

    // The section with id 5 shows at most VEHICLES_ADS_CAROUSEL_MAX_LIMIT ads
    public fun bind(
        item: HomeSectionsItem.AdsListHomeUi?,
        listener: ((id: Int, adUi: SimilarAdUiItem?) -> Unit)?,
    ): Unit? =
        item?.let { data ->
            adsHomeCarouselListView.setTitle(data.cardTitle)
            // Only the VEHICLES_ADS section is capped. With 10 ads it shows the first 7, with 3
            // ads it shows all 3, and other sections show every ad.
            val capacity = if (data.id == VEHICLES_ADS) VEHICLES_ADS_CAROUSEL_MAX_LIMIT else null
            val homeAdsCapacity = capacity?.let {
                data.similarAds.take(it)
            } ?: data.similarAds
            adsHomeCarouselListView.setSimilarAds(
                similarAdsList = homeAdsCapacity,
                isVertical = data.isVerticalLayout,
                onItemClickListener = { adUi ->
                    listener?.invoke(data.id, adUi)
                },
            )
            // Passing a null ad is how the listener can tell a see-more tap from a tap on one ad.
            adsHomeCarouselListView.setSeeMoreListener {
                listener?.invoke(data.id, null)
            }
        }

    public companion object {
        private const val VEHICLES_ADS_CAROUSEL_MAX_LIMIT: Int = 7
    }
}
