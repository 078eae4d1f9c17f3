/*
 * Turns stored paging rows into the domain Ad and AdList models and into lightweight
 * AdItemPagingEntity records. toAdListCompleteData builds on toAd and adds the label map and the
 * view type. The row's isFavorite column reaches only the item entity. The Ad models take
 * favourite state from the caller.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model.paging

import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdAccount
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdCategory
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdDetail
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdEnum
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdListTime
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdPrice
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdRegion
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdThumbnail
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdDetail
import com.oblera.android.search.listing.ads.domain.models.AdLifeTime
import com.oblera.android.search.listing.ads.domain.models.AdList

/**
 * Ignores the stored isFavorite column and uses the argument instead. AdLifeTime.empty() and
 * String.empty() fill fields that this table does not keep.
 */
fun AdPagingEntity.toAd(isFavorite: Boolean): Ad = Ad(
    mutableMapOf<String, AdDetail>().apply {
        // Builds a new mutable map with the same keys and each value converted, so an empty detail
        // map gives an empty map.
        for ((key, value) in this@toAd.adDetailMap) {
            this[key] = value.toAdDetail()
        }
    },
    adId,
    AdLifeTime.empty(),
    body,
    category.toAdCategory(),
    images.map { it.toAdThumbnail() },
    companyAd,
    listId,
    price.toAdPrice(),
    listTime.toAdListTime(),
    regions.map { it.toAdRegion() },
    paymentAndDelivery,
    phoneHidden,
    shareLink,
    subject,
    thumbnail.toAdThumbnail(),
    type.toAdEnum(),
    account.toAdAccount(),
    shopId,
    polePosition,
    isFavorite,
    adLocation,
    String.empty()
)

/**
 * The row's listId goes into adIdList, and adType is always the AD_TYPE constant.
 */
fun AdPagingEntity.toAdItemPagingEntity(index: Int): AdItemPagingEntity = AdItemPagingEntity(
    adItemId = this.adId,
    isFavorite = this.isFavorite,
    adIdList = this.listId,
    viewType = index,
    adType = AdItemPagingEntity.AD_TYPE
)

/**
 * Every element gets the same initialIndex as its viewType, so three rows with initialIndex 5 give
 * three items whose viewType is 5.
 */
fun List<AdPagingEntity>.toAdItemPagingEntityList(initialIndex: Int) = map { it.toAdItemPagingEntity(initialIndex) }

/**
 * adLabelMap is passed here because toAd leaves it out of the Ad.
 */
fun AdPagingEntity.toAdListCompleteData(index: Int, isFavorite: Boolean): AdList {
    return AdList(
        ad = toAd(isFavorite),
        adLabelMap = adLabelMap,
        viewType = index
    )
}
