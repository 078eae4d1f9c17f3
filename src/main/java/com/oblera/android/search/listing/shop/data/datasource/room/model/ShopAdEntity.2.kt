package com.oblera.android.search.listing.shop.data.datasource.room.model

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
import com.oblera.android.search.listing.ads.domain.models.AdLifeTime
import com.oblera.android.search.listing.ads.domain.models.AdList

/**
 * Maps a stored shop ad back to a domain Ad. The entity keeps no lifetime or shop name, so both
 * are reset to empty values here and are never restored from storage; a round trip through
 * toShopAdEntity loses them.
 */
fun ShopAdEntity.toAd(): Ad =
    Ad(
        adDetailMap = adDetailMap.mapValues { entry -> entry.value.toAdDetail() },
        adId = adId,
        lifeTime = AdLifeTime.empty(),
        body = body,
        category = category.toAdCategory(),
        images = images.map { it.toAdThumbnail() },
        companyAd = companyAd,
        listId = listId,
        adPrice = price.toAdPrice(),
        listTime = listTime.toAdListTime(),
        adRegion = regions.map { it.toAdRegion() },
        paymentAndDelivery = paymentAndDelivery,
        phoneHidden = phoneHidden,
        shareLink = shareLink,
        subject = subject,
        thumbnail = thumbnail.toAdThumbnail(),
        type = type.toAdEnum(),
        account = account.toAdAccount(),
        shopId = shopId,
        shopName = String.empty(),
    )

/**
 * Wraps the converted Ad together with the stored label map, which lives on the entity rather than
 * on the Ad itself.
 */
fun ShopAdEntity.toAdList(): AdList =
    AdList(
        this.toAd(),
        adLabelMap,
    )
