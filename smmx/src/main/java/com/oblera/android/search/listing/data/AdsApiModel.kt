/*
 * Turns network search responses into domain models for listings, similar-ad cards, account,
 * lifetime and payment-and-delivery views. The main path is SearchResponse to Search: each
 * AdListResponse becomes an AdList wrapping an Ad, and the pole-position flag and total count are
 * read from the same response. The mappers call one another down the nested response tree, so each
 * nested type has one converter that every caller reuses. Similar ads use a lighter path that
 * joins prices, locations and image URLs into display strings. filterHiddenAds should run before
 * mapping, because it changes the response that the mappers read.
 */
package com.oblera.android.search.listing.data

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeLong
import com.oblera.android.core.extension.safeString
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.toStringIds
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdAccount
import com.oblera.android.search.listing.ads.domain.models.AdCategory
import com.oblera.android.search.listing.ads.domain.models.AdDetail
import com.oblera.android.search.listing.ads.domain.models.AdEnum
import com.oblera.android.search.listing.ads.domain.models.AdLifeTime
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdListTime
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.ads.domain.models.AdPrice
import com.oblera.android.search.listing.ads.domain.models.AdRegion
import com.oblera.android.search.listing.ads.domain.models.AdThumbnail
import com.oblera.android.search.listing.ads.domain.models.AdUserUrgency
import com.oblera.android.search.listing.ads.domain.models.ImagePaymentAndDelivery
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.myads.data.model.AdLifeTimeResponse
import com.oblera.android.search.listing.similar.domain.SimilarAd

import java.text.DecimalFormat

/**
 * Gives the same list that toSearch stores in listAds, without the paging and counter fields.
 */
fun SearchResponse.toListAds(): List<AdList> = listAdsResponse.toAds()

fun List<AdListResponse>.toAds() = map { adResponse ->
    adResponse.toAdList()
}

/**
 * The response's labelMap is passed to AdList unchanged, next to the mapped Ad.
 */
fun AdListResponse.toAdList() = AdList(adResponse.toAd(), labelMap)

/**
 * The comparison with true counts a null polePosition as false, so ads without the flag never set
 * hasPolePosition.
 */
fun List<AdListResponse>.hasPolePosition(): Boolean = any {
    it.adResponse.polePosition == true
}

/**
 * Missing nested responses map to empty domain objects, so callers never receive null sub-models.
 */
fun AdResponse.toAd() = Ad(
    adDetailMap = adDetailsResponse?.toAdDetails().orEmpty(),
    adId = adId.getIdWithoutPath(),
    adLifeTime = adLifeTimeResponse?.toAdLifeTime() ?: AdLifeTime.empty(),
    body = body.orEmpty(),
    category = adCategoryResponse?.toAdCategory() ?: AdCategory.empty(),
    images = adThumbnailListResponse?.toAdThumbnailList().orEmpty(),
    companyAd = companyAd,
    listId = listId.getIdWithoutPath(),
    adPrice = adPriceResponse?.toAdPrice() ?: AdPrice.empty(),
    listTime = adListTimeResponse?.toListTime() ?: AdListTime.empty(),
    adRegion = adLocationsResponse?.toLocations().orEmpty(),
    paymentAndDelivery = paymentAndDelivery.safeInt(),
    phoneHidden = phoneHidden ?: false,
    shareLink = shareLink.orEmpty(),
    subject = subject.orEmpty(),
    thumbnail = adThumbnailResponse?.toAdThumbnail() ?: AdThumbnail.empty(),
    type = adEnumTypeResponse?.toAdEnum() ?: AdEnum.empty(),
    account = adUserResponse?.adAccountResponse?.toAdAccount() ?: AdAccount.empty(),
    shopId = shopId.safeInt(),
    polePosition = polePosition.orDefault(),
    adAccountId = adId.getAccountIdWithoutPath()
)

/**
 * listAdsResponse is read twice, once to map the ads and once for the pole-position check, so both
 * results come from the same list.
 */
fun SearchResponse.toSearch() = Search(
    listAds = listAdsResponse.toAds(),
    nextPage = nextPage.safeString(),
    hasPolePosition = listAdsResponse.hasPolePosition(),
    totalSearchAds = counterMap["all"].toString()
)


/**
 * since is reformatted to a month-and-year pattern ("MMMM yyyy"), and capitalize() uppercases its
 * first character.
 */
fun AdAccountResponse.toAdAccount() = AdAccount(
    name = name,
    since = since?.changeDateFormat(newFormat = "MMMM yyyy")
        .safeString().capitalize(),
    userUuid = userUuid.orEmpty()
)

/**
 * Label and value come from origListTime, which is read without a null check, unlike the nested
 * fields in toAd.
 */
fun AdLifeTimeResponse.toAdLifeTime() = AdLifeTime(
    label = origListTime.label,
    value = origListTime.value,
    remainingDays = remainingDays,
    renewPrompt = renewPrompt
)

fun AdCategoryResponse.toAdCategory() = AdCategory(
    code = code,
    label = label,
    icon = icon.orEmpty(),
    categoryTree = toCategoryTree()
)

/**
 * Builds a lowercased path such as "home > furniture > chairs", adding the grandparent only when
 * one exists.
 */
fun AdCategoryResponse.toCategoryTree(): String {
    val categoryBuilder = StringBuilder()
    // Checking parent?.parent means a missing parent also skips the grandparent. With only a
    // parent "Furniture" and label "Chairs", the result is "furniture > chairs".
    if (parent?.parent != null) {
        categoryBuilder.append("${parent?.parent?.label?.lowercase()} > ")
    }
    // The parent segment is always appended, so a category with no parent yields "null > label".
    categoryBuilder
        .append("${parent?.label?.lowercase()} > ")
        .append(label.lowercase())
    return categoryBuilder.toString()
}

fun AdThumbnailResponse.toAdThumbnail() = AdThumbnail(
    imageBaseUrl = baseUrl,
    imagePath = path
)

fun List<AdThumbnailResponse>.toAdThumbnailList() = map { adThumbnailResponse ->
    adThumbnailResponse.toAdThumbnail()
}

fun AdPriceResponse.toAdPrice() = AdPrice(
    currency = currency,
    label = label,
    priceValue = priceValue
)

fun AdListTimeResponse.toListTime() =
    AdListTime(
        label = label,
        value = value
    )

/**
 * Recursive through toAdLocation, so the nesting depth of the mapped regions matches the response.
 */
fun List<AdLocationResponse>.toLocations() = map { adLocationResponse ->
    adLocationResponse.toAdLocation()
}

fun AdLocationResponse.toAdLocation(): AdRegion = AdRegion(
    code = code,
    key = key,
    label = label,
    locations = locations?.toLocations().orEmpty()
)

fun AdDetailResponse.toAdDetail() = AdDetail(
    single = single?.toAdEnum() ?: AdEnum.empty(),
    multiple = multiple?.toAdEnums().orEmpty()
)

/**
 * Keys such as "rooms" are kept as they are. Only the values are converted.
 */
fun Map<String, AdDetailResponse>.toAdDetails() = mapValues { adDetailResponse ->
    adDetailResponse.value.toAdDetail()
}

fun AdEnumResponse.toAdEnum() = AdEnum(
    code = code,
    label = label
)

fun List<AdEnumResponse>.toAdEnums() = map { adEnumResponse ->
    adEnumResponse.toAdEnum()
}

/**
 * Only the interested-user count is taken from the nested adViews structure.
 */
fun AdUserUrgencyResponse.toAdUserUrgency() = AdUserUrgency(
    interestedUsers = adViews.interested.interestedUsers
)

/**
 * The response's subject becomes title, and its image list becomes the name field.
 */
fun AdPaymentAndDeliveryResponse.toAdPaymentAndDelivery() = AdPaymentAndDelivery(
    listID = listID,
    price = price,
    adID = adID,
    title = subject,
    status = status,
    name = images.toAdImages()
)

fun List<AdImageResponse>.toAdImages() = map { imageResponse ->
    imageResponse.toAdImage()
}

fun AdImageResponse.toAdImage() = ImagePaymentAndDelivery(
    imageName = name
)

// Last path segment of the id, or the id itself when it cannot be split
fun getListId(listId: String?) = listId?.split("/")?.lastOrNull() ?: listId

/**
 * Returns null when the map, the key or its single value is absent.
 */
fun getSingleLabel(map: Map<String, AdDetailResponse>?, key: String) =
    map?.get(key)?.single?.label

/**
 * Uses getListId, not getIdWithoutPath, so the id is the text after the last "/". Only the first
 * top-level location is shown. The detail labels are looked up under the keys "bathrooms",
 * "rooms", "lot_area" and "size".
 */
fun AdResponse.toSimilarAd() = SimilarAd(
    listId = getListId(listId).safeString(),
    subject = subject.safeString(),
    thumbnail = adThumbnailResponse?.toSimilarAdThumbnailUrl().safeString(),
    categoryLabel = adCategoryResponse?.label.safeString(),
    categoryCode = adCategoryResponse?.code.safeInt(),
    price = adPriceResponse?.toSimilarAdPrice().orEmpty(),
    location = adLocationsResponse?.firstOrNull()?.toStringSimilarAdLocation().orEmpty(),
    publishingDate = adListTimeResponse?.value.safeLong(),
    bathrooms = getSingleLabel(adDetailsResponse, "bathrooms")
        .safeString(),
    rooms = getSingleLabel(adDetailsResponse, "rooms")
        .safeString(),
    groundSize = getSingleLabel(adDetailsResponse, "lot_area")
        .safeString(),
    buildSize = getSingleLabel(adDetailsResponse, "size")
        .safeString()
)

/**
 * Uses the top label and the first child and grandchild labels; each missing level contributes an
 * empty label.
 */
fun AdLocationResponse.toStringSimilarAdLocation(): String {
    // Only first children are followed. With top "State", child "City" and grandchild "District",
    // the three labels go to createSimilarLocationLabel in that order.
    val location1 = locations?.firstOrNull()
    val location2 = location1?.locations?.firstOrNull()
    return createSimilarLocationLabel(
        label,
        location1?.label.safeString(),
        location2?.label.safeString()
    )
}

/**
 * A price of zero means no price is shown and yields an empty label.
 */
fun AdPriceResponse.toSimilarAdPrice() = if (priceValue != 0) {
    // The currency sign goes in as the price argument, and the formatted priceValue goes in as the
    // unit argument.
    createSimilarAdPriceLabel(
        price = AdsApiConstants.Value.CURRENCY_SIGN,
        unit = DecimalFormat(AdsApiConstants.Value.PATTERN)
            .format(priceValue)
    )
} else String.empty()

/**
 * Both baseUrl and path must be present, even though only path is passed on to the URL builder.
 */
fun AdThumbnailResponse.toSimilarAdThumbnailUrl() =
    if (baseUrl != null && path != null)
        /**
         * The "android_card_grid" rule is passed on to createImageUrl together with the path.
         */
        createImageUrl(
            path = path,
            imageRule = "android_card_grid"
        )
    else String.empty()

/**
 * Mutates this response in place and returns the same instance, so callers holding a reference see
 * the filtered list.
 */
fun SearchResponse.filterHiddenAds(hiddenAdListIds: List<HiddenAdEntity>): SearchResponse {
    // An empty hidden list leaves listAdsResponse as it is.
    if (hiddenAdListIds.isNotEmpty()) {
        // Ids are compared with their path prefix stripped, so hidden entries must store the bare
        // id.
        val updatedList = listAdsResponse.toMutableList().filter { response ->
            response.adResponse.listId.getIdWithoutPath() !in hiddenAdListIds.toStringIds()
        }
        // Replacing the list, not editing it, means listAdsResponse must be a var, and any list
        // taken from the response before this call keeps the hidden ads.
        listAdsResponse = updatedList
    }
    return this
}
