/*
 * Turns Room entities read from the ads table into domain models, with one extension function per
 * entity type. toListAd wraps toAd together with the label map. toAd calls the smaller mappers for
 * every embedded object and collection. Regions are mapped recursively. Domain fields that have no
 * stored column are filled with empty values, not read from the entity.
 */
@file:JvmName("AdEntityKt")

package com.oblera.android.search.listing.ads.data.datasource.room.model

import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdAccount
import com.oblera.android.search.listing.ads.domain.models.AdCategory
import com.oblera.android.search.listing.ads.domain.models.AdDetail
import com.oblera.android.search.listing.ads.domain.models.AdEnum
import com.oblera.android.search.listing.ads.domain.models.AdLifeTime
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdListTime
import com.oblera.android.search.listing.ads.domain.models.AdPrice
import com.oblera.android.search.listing.ads.domain.models.AdRegion
import com.oblera.android.search.listing.ads.domain.models.AdThumbnail

/**
 * Label map is passed through as stored. Only the ad itself is converted.
 */
fun AdEntity.toListAd(): AdList =
    AdList(
        ad = toAd(),
        adLabelMap = adLabelMap
    )

/**
 * adLocation, adLifeTime and adAccountId have no column in AdEntity. An Ad rebuilt from the cache
 * therefore always carries String.empty() or AdLifeTime.empty() for them, whatever the original ad
 * held.
 */
fun AdEntity.toAd(): Ad =
    Ad(
        adDetailMap = this.adDetailMap.map {
            // Keys stay unchanged and only values are converted. toMap on a list of pairs keeps
            // the source iteration order.
            it.key to it.value.toAdDetail()
        }.toMap(),
        adId = this.adId,
        account = this.account.toAdAccount(),
        body = this.body,
        category = this.category.toAdCategory(),
        images = this.images.map { it.toAdThumbnail() },
        companyAd = this.companyAd,
        listId = this.listId,
        adPrice = this.price.toAdPrice(),
        listTime = this.listTime.toAdListTime(),
        adRegion = this.regions.map { it.toAdRegion() },
        paymentAndDelivery = this.paymentAndDelivery,
        phoneHidden = this.phoneHidden,
        shareLink = this.shareLink,
        subject = this.subject,
        thumbnail = this.thumbnail.toAdThumbnail(),
        type = this.type.toAdEnum(),
        adLocation = String.empty(),
        shopId = this.shopId,
        polePosition = this.polePosition,
        adLifeTime = AdLifeTime.empty(),
        adAccountId = String.empty()
    )

fun AdAccountEntity.toAdAccount(): AdAccount =
    AdAccount(
        name = this.accountName,
        since = this.accountSince,
        userUuid = this.accountUuid
    )

fun AdCategoryEntity.toAdCategory(): AdCategory =
    AdCategory(
        code = this.categoryCode,
        label = this.categoryLabel,
        icon = this.categoryIcon
    )

/**
 * Both the single value and each entry of multiple go through AdEnumEntity.toAdEnum. An empty
 * multiple list gives an empty list.
 */
fun AdDetailEntity.toAdDetail(): AdDetail =
    AdDetail(
        single = single.toAdEnum(),
        multiple = multiple.map { it.toAdEnum() }
    )

fun AdEnumEntity.toAdEnum(): AdEnum =
    AdEnum(
        code = this.code,
        label = this.label
    )

fun AdListTimeEntity.toAdListTime(): AdListTime =
    AdListTime(
        label = this.listTimeLabel,
        value = this.listTimeValue
    )

/**
 * priceValue is the one field in these mappers whose type is changed, here through safeInt.
 */
fun AdPriceEntity.toAdPrice(): AdPrice =
    AdPrice(
        currency = this.priceCurrency,
        label = this.priceLabel,
        priceValue = this.priceValue.safeInt()
    )

/**
 * Calls itself on each child in regionList, so a nested region tree keeps its full depth. The
 * recursion stops at regions whose list is empty.
 */
fun AdRegionEntity.toAdRegion(): AdRegion =
    AdRegion(
        code = this.regionCode,
        key = this.regionKey,
        label = this.regionLabel,
        locations = this.regionList.map { it.toAdRegion() }
    )

fun AdThumbnailEntity.toAdThumbnail(): AdThumbnail =
    AdThumbnail(
        imagePath = this.imagePath,
        imageBaseUrl = this.imageBaseUrl
    )

/**
 * Same result type as AdEnumEntity.toAdEnum, so the domain sees the ad type as an ordinary
 * code-label pair.
 */
fun AdTypeEntity.toAdEnum(): AdEnum =
    AdEnum(
        code = this.typeCode,
        label = this.typeLabel
    )
