/*
 * Turns one joined paging row into the item the ads list displays, choosing the branch by the
 * row's ad type. Advertising and highlight rows become placeholders holding just the row's item
 * id. Every other type is read as a real ad, built from the joined ad entity.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.toAdListCompleteData
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdvertisingAd
import com.oblera.android.search.listing.ads.domain.models.HighlightAd
import com.oblera.android.search.listing.ads.domain.models.PagingAdListData
import com.oblera.android.smmx.advertising.AdManagerBannerInterface

internal fun mapAdItemPagingEntity(entity: AdItemPagingWithAdDataEntity, adManager: AdManagerBannerInterface?): PagingAdListData {
    return when (entity.adItemPaging.adType) {
        // advertising slot
        AdItemPagingEntity.ADVERTISING_TYPE -> {
            // Mapping each advertising row also asks the banner manager, if there is one, to load
            // a banner.
            adManager?.loadBanner()
            AdvertisingAd(entity.adItemPaging.adItemId)
        }
        // highlight slot
        AdItemPagingEntity.HIGHLIGHT_TYPE -> {
            HighlightAd(entity.adItemPaging.adItemId)
        }
        else -> {
            val adEntity = entity.adEntity
            // A missing joined entity, or a conversion that returns null, yields an empty ad item
            // instead.
            if (adEntity != null) {
                adEntity.toAdListCompleteData(
                    entity.adItemPaging.viewType,
                    entity.adItemPaging.isFavorite
                )
                    ?: AdList.empty()
            } else {
                AdList.empty()
            }
        }
    }
}
