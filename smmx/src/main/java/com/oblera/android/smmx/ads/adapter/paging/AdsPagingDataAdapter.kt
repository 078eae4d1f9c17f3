/*
 * Pages a mixed list of ad rows, advertising banners and a highlight carousel into a RecyclerView.
 * Each item is a PagingAdListData subtype. getItemViewType maps the item to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder sends each holder down its
 * own bind path. The state set from outside is read while rows are typed, created and bound, so it
 * should be set before the rows it affects appear. That state is hasPolePosition, isTablet, the
 * listeners, the carousel view, the highlight flag and the banner interface.
 */
package com.oblera.android.smmx.ads.adapter.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdvertisingAd
import com.oblera.android.search.listing.ads.domain.models.HighlightAd
import com.oblera.android.search.listing.ads.domain.models.PagingAdListData
import com.oblera.android.smmx.ads.adapter.HighlightAdsViewHolder
import com.oblera.android.smmx.ads.ui.AdItemBaseListingView
import com.oblera.android.smmx.advertising.AdManagerBannerInterface
import com.oblera.android.smmx.advertising.AdManagerBannerViewHolder
import com.oblera.android.smmx.databinding.AdManagerBannerViewBinding
import com.oblera.android.smmx.databinding.AdManagerLeaderboardBannerViewBinding
import com.oblera.android.smmx.databinding.HighlightAdsItemBinding
import com.oblera.android.ui.widget.ads.AdsHighlightCarouselView

class AdsPagingDataAdapter : PagingDataAdapter<PagingAdListData, RecyclerView.ViewHolder>(ADS_PAGING_COMPARATOR) {
    companion object {
        /**
         * Items of different subclasses never match. Within one subclass, identity is the ad id,
         * the advertising id or the highlight id, and content equality is plain equals, which
         * DiffUtil only asks for once identity matched.
         */
        private val ADS_PAGING_COMPARATOR = object : DiffUtil.ItemCallback<PagingAdListData>() {
            override fun areItemsTheSame(oldItem: PagingAdListData, newItem: PagingAdListData): Boolean {
                return oldItem is AdList && newItem is AdList && oldItem.ad.adId == newItem.ad.adId ||
                        oldItem is AdvertisingAd && newItem is AdvertisingAd && oldItem.adId == newItem.adId ||
                        oldItem is HighlightAd && newItem is HighlightAd && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PagingAdListData, newItem: PagingAdListData): Boolean {
                return oldItem is AdList && newItem is AdList && oldItem == newItem ||
                        oldItem is AdvertisingAd && newItem is AdvertisingAd && oldItem == newItem ||
                        oldItem is HighlightAd && newItem is HighlightAd && oldItem == newItem
            }
        }

        const val ITEM_VIEW_RETRY_BUTTON = -2

        const val ITEM_VIEW_TYPE_POLE_AD = 1
        const val ITEM_VIEW_TYPE_AD = 2
        const val ITEM_VIEW_TYPE_AD_MANAGER_DISPLAY_BANNER = 7
        const val ITEM_VIEW_TYPE_ADS_HIGHLIGHTS = 8

        const val INITIAL_POSITION = 0
    }

    /**
     * When true, one AdList row is drawn as the pole ad at the position chosen in getItemViewType.
     */
    var hasPolePosition: Boolean = false

    var isTablet: Boolean = false

    var onAdItemListener: ((AdList) -> Unit)? = null
    var onFavoriteListener: ((Boolean, String) -> Unit)? = null

    /**
     * True when the first row is taken by the highlight carousel, which moves the pole position
     * from 0 to 1.
     */
    private var isHighlightCarouselView: Boolean = false

    private var mAdsHighlightCarouselView: AdsHighlightCarouselView? = null

    private var advertisingBannerView: AdManagerBannerInterface? = null

    fun isHighlightItem(): Boolean = isHighlightCarouselView

    fun updateHighlightCarouselViewFlag(isHighlightCarouselView: Boolean) {
        this.isHighlightCarouselView = isHighlightCarouselView
    }

    fun getAdsHighlightCarouselView(): AdsHighlightCarouselView? = mAdsHighlightCarouselView

    fun setAdsHighlightCarouselView(adsHighlightCarouselView: AdsHighlightCarouselView) {
        mAdsHighlightCarouselView = adsHighlightCarouselView
    }

    /**
     * The checks run in order, so highlight and banner items win over the pole slot. Example: with
     * hasPolePosition and isHighlightCarouselView both true, position 0 is the HighlightAd and
     * position 1 is the pole ad, unless position 1 holds an AdvertisingAd, which stays a banner.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount -> ITEM_VIEW_RETRY_BUTTON
            getItem(position) is HighlightAd -> ITEM_VIEW_TYPE_ADS_HIGHLIGHTS
            getItem(position) is AdvertisingAd -> ITEM_VIEW_TYPE_AD_MANAGER_DISPLAY_BANNER
            hasPolePosition && position == if (isHighlightCarouselView) INITIAL_POSITION + 1 else INITIAL_POSITION -> ITEM_VIEW_TYPE_POLE_AD
            else -> ITEM_VIEW_TYPE_AD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A highlight holder stays unbound while no carousel view has been set.
        when (holder) {
            is HighlightAdsViewHolder -> mAdsHighlightCarouselView?.let { carouselView -> holder.bind(carouselView) }
            is AdManagerBannerViewHolder -> bindAdManagerBanner(holder)
            is AdItemCustomListingViewHolder -> bindItemCustomListing(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_POLE_AD, ITEM_VIEW_TYPE_AD -> {
                val adItemBaseListingView = AdItemBaseListingView(parent.context)
                AdItemCustomListingViewHolder(adItemBaseListingView)
            }
            ITEM_VIEW_TYPE_AD_MANAGER_DISPLAY_BANNER -> {
                val binding = getBannerType().invoke(LayoutInflater.from(parent.context), parent, false)
                // The holder receives the banner interface current at creation time, so a later
                // setAdvertisingBannerView does not reach holders already created.
                AdManagerBannerViewHolder(binding, advertisingBannerView)
            }
            ITEM_VIEW_TYPE_ADS_HIGHLIGHTS -> {
                val binding = HighlightAdsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HighlightAdsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Wrong item view type")
        }
    }

    fun setAdvertisingBannerView(adManagerBannerInterface: AdManagerBannerInterface) {
        this.advertisingBannerView = adManagerBannerInterface
    }

    private fun bindAdManagerBanner(holder: AdManagerBannerViewHolder) {
        // Binding is skipped while no banner interface has been set.
        advertisingBannerView?.let {
            holder.bind()
        }
    }

    private fun bindItemCustomListing(holder: AdItemCustomListingViewHolder, position: Int) {
        (getItem(position) as? AdList)?.let {
            holder.bind(
                    it,
                    position,
                    getItemViewType(position) == ITEM_VIEW_TYPE_POLE_AD,
                    onAdItemListener,
                    onFavoriteListener
            )
        }
    }

    /**
     * Uses the leaderboard layout when isTablet is true and the standard banner layout otherwise.
     * isTablet is read only when a banner holder is created.
     */
    private fun getBannerType(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = if (isTablet) {
        AdManagerLeaderboardBannerViewBinding::inflate
    } else {
        AdManagerBannerViewBinding::inflate
    }
}
