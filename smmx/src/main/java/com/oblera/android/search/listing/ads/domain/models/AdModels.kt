/*
 * Converts listing ads between the domain models and their Room entities, and derives display data
 * from them. Search results are enriched in place, with location taken from regions and favorite
 * flags set, and are then mapped to AdEntity or AdPagingEntity. Each of these delegates nested
 * parts to the small per-type converters below. Separate converters reduce AdList to the ViewedAd
 * and SimilarAd models, using shared price and thumbnail URL helpers. toAdParamsHashMap and the
 * price-label functions build the ordered label/value pairs and the price text shown for an ad.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeLong
import com.oblera.android.core.extension.safeString
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdAccountEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdCategoryEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdDetailEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdEnumEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdListTimeEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdPriceEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdRegionEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdThumbnailEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdTypeEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdPagingEntity
import com.oblera.android.search.listing.data.createImageUrl
import com.oblera.android.search.listing.data.createSimilarAdPriceLabel
import com.oblera.android.search.listing.data.getListId
import com.oblera.android.search.listing.similar.domain.SimilarAd
import com.oblera.android.search.listing.similar.domain.SimilarAds
import com.oblera.android.search.listing.viewedads.domain.ViewedAd
import com.oblera.android.search.listing.viewedads.domain.ViewedAds
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Maps each ad to an AdEntity, which, unlike the paging entity, stores neither isFavorite nor
 * adLocation.
 */
fun Search.toAdEntityList(): List<AdEntity> {
    return this.listAds.map { adList -> adList.toAdEntity() }
}

fun Search.toAdPagingEntityList(): List<AdPagingEntity> {
    return this.listAds.map { adList -> adList.toAdPagingEntity() }
}

/**
 * Fills every ad's adLocation from its regions using the given filters, mutating the ads in place
 * and returning the same Search instance.
 */
fun Search.toSearchWithLocation(
    filters: Map<String, String> = emptyMap()
): Search {
    this.apply {
        for (listAd in this.listAds) {
            listAd.ad.adLocation = listAd.ad.adRegion.toLocation(filters)
        }
    }
    return this
}

/**
 * Marks an ad favorite when its listId, not its adId, appears in the list; ads not listed are set
 * to false, so any earlier flag is cleared. The ads are mutated in place, and each lookup scans
 * the whole list.
 */
fun Search.toSearchWithFavorites(favoriteAdIdList: List<String>): Search {
    this.apply {
        for (listAd in this.listAds) {
            listAd.ad.isFavorite = favoriteAdIdList.contains(listAd.ad.listId)
        }
    }
    return this
}

/**
 * Copies the whole ad into a paging entity, including isFavorite and adLocation, so
 * toSearchWithFavorites and toSearchWithLocation must run before this for those values to be
 * stored.
 */
fun AdList.toAdPagingEntity(): AdPagingEntity {
    return AdPagingEntity(
        adLabelMap = this.adLabelMap,
        adDetailMap = this.ad.adDetailMap.mapValues { it.value.toAdDetailEntity() },
        adId = this.ad.adId,
        body = this.ad.body,
        category = this.ad.category.toAdCategoryEntity(),
        images = this.ad.images.map { it.toAdThumbnailEntity() },
        companyAd = this.ad.companyAd,
        listId = this.ad.listId,
        price = this.ad.adPrice.toAdPriceEntity(),
        listTime = this.ad.listTime.toAdListTimeEntity(),
        regions = this.ad.adRegion.map { it.toAdRegionEntity() },
        paymentAndDelivery = this.ad.paymentAndDelivery,
        phoneHidden = this.ad.phoneHidden,
        shareLink = this.ad.shareLink,
        subject = this.ad.subject,
        thumbnail = this.ad.thumbnail.toAdThumbnailEntity(),
        type = this.ad.type.toAdTypeEntity(),
        account = this.ad.account.toAdAccountEntity(),
        shopId = this.ad.shopId,
        polePosition = this.ad.polePosition,
        isFavorite = this.ad.isFavorite,
        adLocation = this.ad.adLocation
    )
}

fun AdList.toAdEntity(): AdEntity {
    return AdEntity(
        adLabelMap = this.adLabelMap,
        adDetailMap = this.ad.adDetailMap.mapValues { it.value.toAdDetailEntity() },
        adId = this.ad.adId,
        body = this.ad.body,
        category = this.ad.category.toAdCategoryEntity(),
        images = this.ad.images.map { it.toAdThumbnailEntity() },
        companyAd = this.ad.companyAd,
        listId = this.ad.listId,
        price = this.ad.adPrice.toAdPriceEntity(),
        listTime = this.ad.listTime.toAdListTimeEntity(),
        regions = this.ad.adRegion.map { it.toAdRegionEntity() },
        paymentAndDelivery = this.ad.paymentAndDelivery,
        phoneHidden = this.ad.phoneHidden,
        shareLink = this.ad.shareLink,
        subject = this.ad.subject,
        thumbnail = this.ad.thumbnail.toAdThumbnailEntity(),
        type = this.ad.type.toAdTypeEntity(),
        account = this.ad.account.toAdAccountEntity(),
        shopId = this.ad.shopId,
        polePosition = this.ad.polePosition
    )
}

fun AdAccount.toAdAccountEntity(): AdAccountEntity {
    return AdAccountEntity(this.name, this.since, this.userUuid)
}

fun AdPrice.toAdPriceEntity(): AdPriceEntity {
    return AdPriceEntity(this.currency, this.label, this.priceValue)
}

fun AdDetail.toAdDetailEntity(): AdDetailEntity {
    return AdDetailEntity(
        single = this.single.toAdEnumEntity(),
        multiple = this.multiple.map { it.toAdEnumEntity() }
    )
}

fun AdEnum.toAdEnumEntity(): AdEnumEntity {
    return AdEnumEntity(code, label)
}

/**
 * The ad's type is an AdEnum, so it keeps the same code/label pair as detail enums but goes into
 * its own entity class.
 */
fun AdEnum.toAdTypeEntity(): AdTypeEntity {
    return AdTypeEntity(this.code, this.label)
}

/**
 * Converts the region and, through this same function, each of its nested locations, so the whole
 * region tree is carried over.
 */
fun AdRegion.toAdRegionEntity(): AdRegionEntity {
    return AdRegionEntity(
        regionCode = this.code,
        regionKey = this.key,
        regionLabel = this.label,
        regionList = this.locations.map { it.toAdRegionEntity() }
    )
}

fun AdListTime.toAdListTimeEntity(): AdListTimeEntity {
    return AdListTimeEntity(
        listTimeLabel = this.label,
        listTimeValue = this.value
    )
}

fun AdCategory.toAdCategoryEntity(): AdCategoryEntity {
    return AdCategoryEntity(this.code, this.label, this.icon)
}

fun AdThumbnail.toAdThumbnailEntity(): AdThumbnailEntity {
    return AdThumbnailEntity(
        imageBaseUrl = this.imageBaseUrl,
        imagePath = this.imagePath
    )
}

/**
 * Builds the viewed-ad record from positional arguments; the price goes through toSimilarAdPrice
 * and the thumbnail uses the list-card image URL.
 */
fun AdList.toViewedAd(): ViewedAd {
    return ViewedAd(
        this.ad.adId,
        this.ad.category.code,
        this.ad.listId,
        this.ad.adPrice.toSimilarAdPrice(),
        this.ad.subject,
        this.ad.listTime.value.safeLong(),
        this.ad.thumbnail.toViewedAdThumbnailUrl().safeString(),
        this.ad.isFavorite,
        this.ad.adLocation
    )
}

fun List<AdList>.toViewedAds(): ViewedAds {
    return ViewedAds(this.map { it.toViewedAd() })
}

/**
 * Reduces an ad to the similar-ads model, reading bathrooms, rooms, lot_area and size from the
 * single labels of the detail map; a missing detail yields null before safeString is applied.
 */
fun AdList.toSimilarAd(): SimilarAd {
    return SimilarAd(
        getListId(this.ad.listId).safeString(),
        this.ad.subject.safeString(),
        this.ad.thumbnail.toSimilarAdThumbnailUrl().safeString(),
        this.ad.category.label.safeString(),
        this.ad.category.code.safeInt(),
        this.ad.adPrice.toSimilarAdPrice(),
        this.ad.adLocation,
        this.ad.listTime.value.safeLong(),
        this.ad.adDetailMap.getSingleLabel("bathrooms").safeString(),
        this.ad.adDetailMap.getSingleLabel("rooms").safeString(),
        this.ad.adDetailMap.getSingleLabel("lot_area").safeString(),
        this.ad.adDetailMap.getSingleLabel("size").safeString()
    )
}

fun List<AdList>.toSimilarAds(): SimilarAds {
    return SimilarAds(this.map { it.toSimilarAd() })
}

/**
 * A zero price gives an empty string, meaning no label. Any other value is grouped by
 * DecimalFormat in the default locale and combined with the "$ " prefix; for example, 1500000
 * becomes 1,500,000 under an English locale.
 */
fun AdPrice.toSimilarAdPrice(): String {
    return if (this.priceValue != 0) {
        createSimilarAdPriceLabel(
            "$ ",
            DecimalFormat("#,###").format(this.priceValue)
        )
    } else {
        String.empty()
    }
}

/**
 * Builds the ordered label-to-value pairs shown for an ad. LinkedHashMap keeps insertion order, so
 * the category comes first, then the location, then the details; a detail whose label repeats an
 * earlier key overwrites that value but keeps the key's position. With isAdUnit set, the category
 * row is dropped and the location comes from the address detail instead of the regions.
 */
fun AdList.toAdParamsHashMap(isAdUnit: Boolean = false): LinkedHashMap<String, String> {
    // 1100 is the category code of developments
    val isDevelopmentsCategory = this.ad.category.code == 1100

    val hashMap = LinkedHashMap<String, String>()

    // The category row needs a label in adLabelMap and appears only outside ad units.
    if (this.adLabelMap.containsKey("category") && !isAdUnit) {
        hashMap[this.adLabelMap.getValue("category")] = this.ad.category.label
    }

    // Regions are used for normal listings. For an ad unit the address detail is used instead, and
    // only when it is non-empty; a normal listing with no regions gets no location row, because
    // the else branch also requires isAdUnit.
    if (this.ad.adRegion.isNotEmpty() && !isAdUnit) {
        hashMap["Ubicaci\u00f3n"] = this.ad.adRegion.getRegionValue()
    } else {
        if (this.ad.adDetailMap.getSingleAdParamLabel(
                key = "address"
            ).safeString().isNotEmpty() && isAdUnit
        ) {
            hashMap["Ubicaci\u00f3n"] = this.ad.adDetailMap.getSingleAdParamLabel(
                key = "address"
            ).safeString()
        }
    }

    // Developments drop excluded keys, using a different exclusion list for ad units, while other
    // categories keep every detail. In both branches a detail with no entry in adLabelMap is
    // skipped, because that label becomes the map key.
    if (isDevelopmentsCategory) {
        //Get exclusion list
        val excludedTagList =
            if (isAdUnit) excludeAdUnitParamList() else excludeDevelopmentsAdParamList()
        //filter unwanted items
        val filteredProperties = this.ad.adDetailMap
            .filter { it.key in this.adLabelMap && it.key !in excludedTagList }
        //map to [Label : Value]
        filteredProperties.forEach { (key, value) ->
            hashMap[this.adLabelMap.getValue(key)] = value.getAdParamValue()
        }
    } else {
        this.ad.adDetailMap.filter { it.key in this.adLabelMap }.forEach { (key, value) ->
            hashMap[this.adLabelMap.getValue(key)] = value.getAdParamValue()
        }
    }

    return hashMap
}

/**
 *This function validates if the given ad cointains the dollar price element.
 */
fun isDollarsPrice(adDetailMap: Map<String, AdDetail>) = adDetailMap.containsKey("dollars_price")

/*
  In case we're dealing with a dollar price we shall rely on dollars price field, otherwise
   AdPrice label will suffice
 */
fun AdList.toAdPriceLabel(): String? {
    // A dollars_price entry wins over the AdPrice label even when AdPrice carries a value; a
    // non-numeric or missing dollars label falls back to the AdPrice label.
    return if (isDollarsPrice(this.ad.adDetailMap)) {
        this.ad.adDetailMap["dollars_price"].toFormattedDollarsPrice() ?: this.ad.adPrice.label
    } else {
        this.ad.adPrice.label
    }
}

//Formats dollar price detail in USD $ + NUMBER WITH COMMA SEPARATED FORMAT FORMAT
fun AdDetail?.toFormattedDollarsPrice(): String? =
    this?.single?.label.safeString().toLongOrNull()?.let {
        "USD $${NumberFormat.getNumberInstance(Locale.US).format(it)}"
    }

/**
 * A null imagePath yields an empty string; otherwise the grid-card image size is requested, while
 * viewed ads use the list-card size.
 */
fun AdThumbnail.toSimilarAdThumbnailUrl(): String {
    return if (this.imagePath != null) {
        createImageUrl(this.imagePath, "android_card_grid")
    } else {
        String.empty()
    }
}

/**
 * A null map, a missing key or a missing single value all give null.
 */
fun Map<String, AdDetail>?.getSingleLabel(key: String): String? {
    return this?.get(key)?.single?.label
}

/**
 * Same as the similar-ads variant, but it requests the list-card image size.
 */
fun AdThumbnail.toViewedAdThumbnailUrl(): String {
    return if (this.imagePath != null) {
        createImageUrl(this.imagePath, "android_card_list")
    } else {
        String.empty()
    }
}
