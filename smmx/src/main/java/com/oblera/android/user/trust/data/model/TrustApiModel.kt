/*
 * Maps nullable network ad responses into non-null domain models, falling back to empty objects,
 * empty strings or empty collections when a nested response is missing. Profile responses wrap
 * each ad in a ProfileAd, and the ad mapper fans out to the category, price, time, thumbnail,
 * detail and region mappers. Region mapping recurses through child locations.
 */
package com.oblera.android.user.trust.data.model

import java.util.Locale

fun AdResponse.toAd(): Ad {
    return Ad(
        adDetailMap = adDetailsResponse?.toAdDetails() ?: mapOf(),
        category = adCategoryResponse?.toAdCategory() ?: AdCategory.empty(),
        listId = listId.getIdWithoutPath(),
        adPrice = adPriceResponse?.toAdPrice() ?: AdPrice.empty(),
        listTime = adListTimeResponse?.toListTime() ?: AdListTime.empty(),
        adRegion = adLocationsResponse?.toLocations() ?: listOf(),
        subject = subject ?: "",
        thumbnail = adThumbnailResponse?.toAdThumbnail() ?: AdThumbnail.empty()
    )
}

fun AdCategoryResponse.toAdCategory(): AdCategory {
    return AdCategory(
        code = code,
        label = label,
        icon = icon ?: "",
        categoryTree = toCategoryTree()
    )
}

fun AdPriceResponse.toAdPrice(): AdPrice {
    return AdPrice(
        currency = currency,
        label = label,
        priceValue = priceValue
    )
}

fun AdListTimeResponse.toListTime(): AdListTime {
    return AdListTime(
        label = label,
        value = value
    )
}

fun AdThumbnailResponse.toAdThumbnail(): AdThumbnail {
    return AdThumbnail(
        imageBaseUrl = baseUrl,
        imagePath = path
    )
}

/**
 * Builds a lowercased Locale.ROOT path from up to two ancestors: labels Vehicles, Cars and Sedan
 * give "vehicles > cars > sedan", and with no grandparent the result is "cars > sedan".
 */
fun AdCategoryResponse.toCategoryTree(): String {
    val categoryTree = StringBuilder()

    if (this.parent?.parent != null) {
        categoryTree.append(this.parent?.parent?.label?.lowercase(Locale.ROOT)).append(" > ")
    }

    categoryTree.append(this.parent?.label?.lowercase(Locale.ROOT)).append(" > ")
        .append(this.label.lowercase(Locale.ROOT))

    return categoryTree.toString()
}

fun AdDetailsResponse.toAdDetails(): Map<String, AdDetail> {

    // Presizing to the entry count and using a LinkedHashMap keeps the details in the order the
    // response yields them.
    val details = LinkedHashMap<String, AdDetail>(this.count())

    for ((key, adDetailResponse: AdDetailResponse) in this) {
        details[key] = adDetailResponse.toAdDetail()
    }

    return details
}

/**
 * A missing single becomes an empty AdEnum and a missing multiple becomes an empty list.
 */
fun AdDetailResponse.toAdDetail() = AdDetail(
    single = this.single?.toAdEnum() ?: AdEnum.empty(),
    multiple = this.multiple?.toAdEnums() ?: listOf()
)


fun List<AdEnumResponse>.toAdEnums(): List<AdEnum> {
    return map { adEnumResponse -> adEnumResponse.toAdEnum() }
}

fun AdEnumResponse.toAdEnum() = AdEnum(
    code,
    label
)

fun AdLocationsResponse.toLocations(): List<AdRegion> {
    return map { adLocationResponse -> adLocationResponse.toAdLocation() }
}

/**
 * Child locations go through toLocations again, so nested regions convert to any depth and stop at
 * a node with no locations.
 */
fun AdLocationResponse.toAdLocation() = AdRegion(
    code = code,
    key = key,
    label = label,
    locations = locations?.toLocations() ?: listOf()
)

fun AdListResponse.toMyAd(): ProfileAd {
    return ProfileAd(adResponse.toAd())
}

fun List<AdListResponse>.toMyAdList(): List<ProfileAd> {
    return this.map { myAdList -> myAdList.toMyAd() }
}

/**
 * Combines the counterMap result with the listed ads, each wrapped as a ProfileAd in the original
 * order.
 */
fun ProfileAdsResponse.toProfileListAds(): ProfileListAds {
    return ProfileListAds(getAllFromCounterMap(counterMap), listAdsResponse.toMyAdList())
}
