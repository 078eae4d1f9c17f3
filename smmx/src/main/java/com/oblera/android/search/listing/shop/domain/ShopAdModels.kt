/*
 * Converts domain AdList values into ShopAdEntity records for the Room data source. toShopAdEntity
 * copies plain fields as they are and turns each nested model into its entity form with the
 * matching to…Entity helper. toShopAdEntityList runs it over every ad of a ShopAds page. The
 * nextPage string is not copied, so entities do not keep the paging token.
 */
package com.oblera.android.search.listing.shop.domain

import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.toAdAccountEntity
import com.oblera.android.search.listing.ads.domain.models.toAdCategoryEntity
import com.oblera.android.search.listing.ads.domain.models.toAdDetailEntity
import com.oblera.android.search.listing.ads.domain.models.toAdListTimeEntity
import com.oblera.android.search.listing.ads.domain.models.toAdPriceEntity
import com.oblera.android.search.listing.ads.domain.models.toAdRegionEntity
import com.oblera.android.search.listing.ads.domain.models.toAdThumbnailEntity
import com.oblera.android.search.listing.ads.domain.models.toAdTypeEntity
import com.oblera.android.search.listing.shop.data.datasource.room.model.ShopAdEntity

/**
 * adLabelMap comes from the AdList itself, and every other field comes from its inner ad. Mapped
 * lists and maps keep their size and keys, so two images give two thumbnail entities.
 */
fun AdList.toShopAdEntity(): ShopAdEntity =
    ShopAdEntity(
        adLabelMap = this.adLabelMap,
        adDetailMap = ad.adDetailMap.mapValues { entry -> entry.value.toAdDetailEntity() },
        adId = ad.adId,
        body = ad.body,
        category = ad.category.toAdCategoryEntity(),
        images = ad.images.map { it.toAdThumbnailEntity() },
        companyAd = ad.companyAd,
        listId = ad.listId,
        price = ad.adPrice.toAdPriceEntity(),
        listTime = ad.listTime.toAdListTimeEntity(),
        regions = ad.adRegion.map { it.toAdRegionEntity() },
        paymentAndDelivery = ad.paymentAndDelivery,
        phoneHidden = ad.phoneHidden,
        shareLink = ad.shareLink,
        subject = ad.subject,
        thumbnail = ad.thumbnail.toAdThumbnailEntity(),
        type = ad.type.toAdTypeEntity(),
        account = ad.account.toAdAccountEntity(),
        shopId = ad.shopId,
    )

/**
 * Order is kept, and an empty listAds gives an empty list.
 */
fun ShopAds.toShopAdEntityList(): List<ShopAdEntity> =
    listAds.map {
        it.toShopAdEntity()
    }
