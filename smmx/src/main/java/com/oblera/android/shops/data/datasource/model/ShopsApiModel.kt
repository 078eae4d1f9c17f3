/*
 * Turns a deserialized ShopResponse into either the domain Shop or the Room ShopEntity, and small
 * extension helpers handle the category, image URLs, municipality, USPs and typed phones. Both
 * paths flatten the nested pack and its brand into top-level fields and replace null lists with
 * empty ones. They differ in endDate: the domain path reformats it for display, while the entity
 * path stores the API text.
 */
package com.oblera.android.shops.data.datasource.model

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.shops.data.datasource.room.PhoneWithTypeEntity
import com.oblera.android.shops.data.datasource.room.ShopEntity
import com.oblera.android.shops.domain.PhonesWithTypeItem
import com.oblera.android.shops.domain.Shop
import com.oblera.android.shops.domain.createShopCoverImageUrl
import com.oblera.android.shops.domain.createShopThumbnailImageUrl

/**
 * Only the category code is kept, and it is used as the label.
 */
fun CategoryResponse.toCategoryLabel(): String = this.code

/**
 * The result is an empty string when the thumbnail is null or either baseUrl or path is empty, so
 * a half-filled object never yields a URL.
 */
fun ThumbnailResponse?.toThumbnailUrl(): String = this?.let {
    if (this.baseUrl.isNotEmpty() && this.path.isNotEmpty())
        createShopThumbnailImageUrl(this.baseUrl, this.path)
    else
        String.empty()
} ?: String.empty()

/**
 * Follows the same emptiness rule as toThumbnailUrl, but builds the URL with the cover builder.
 */
fun CoverResponse?.toCoverUrl(): String = this?.let {
    if (this.baseUrl.isNotEmpty() && this.path.isNotEmpty())
        createShopCoverImageUrl(this.baseUrl, this.path)
    else
        String.empty()
} ?: String.empty()

/**
 * Takes the key of the first nested location, so an empty nested list throws
 * IndexOutOfBoundsException.
 */
fun LocationsItemResponse.toMunicipality(): String = this.locations[0].key

/**
 * Prefixes each label with a dash and two spaces, so "Parking" becomes "-  Parking". The output is
 * identical to toUspsList.
 */
fun List<UspItemResponse>.toUspsEntityList(): List<String> =
    this.map { "-  ${it.label}" }

/**
 * Copies phone, typeId and type one to one into Room rows, keeping the input order.
 */
fun List<PhonesWithTypeItemResponse>.toPhoneWithTypeEntityList(): List<PhoneWithTypeEntity> =
    this.map {
        PhoneWithTypeEntity(
            phone = it.phone,
            typeId = it.typeId,
            type = it.type
        )
    }

fun List<UspItemResponse>.toUspsList(): List<String> =
    this.map { "-  ${it.label}" }

fun List<PhonesWithTypeItemResponse>.toPhoneWithTypeList(): List<PhonesWithTypeItem> =
    this.map {
        PhonesWithTypeItem(
            phone = it.phone,
            typeId = it.typeId,
            type = it.type
        )
    }

/**
 * Builds the display-ready domain model. Fields that come from pack and brand fall through safe
 * calls when pack or brand is null.
 */
fun ShopResponse.toShop(): Shop {
    return Shop(
        id = this.id,
        accountId = this.accountId.toString(),
        adIds = this.adIds ?: listOf(),
        address = this.address ?: "",
        adsCounter = this.adsCounter,
        adsRemaining = this.adsRemaining.safeInt(),
        category = this.categoryResponse.toCategoryLabel(),
        endDate = this.endDate.safeString().let {
            // Only a non-empty date is reformatted, so the formatter never receives an empty
            // string. The patterns turn a numeric month into a month name.
            if (it.isNotEmpty()) {
                it.changeDateFormat(
                    initialFormat = "dd-MM-yyyy",
                    newFormat = "dd MMMM yyyy"
                )
            } else {
                it
            }
        },
        facebookPage = this.facebookPage.safeString(),
        info = this.info,
        municipality = this.locations[0].toMunicipality(),
        name = this.name,
        phones = this.phones ?: listOf(),
        phonesWithType = this.phonesWithTypeResponse?.toPhoneWithTypeList() ?: listOf(),
        thumbnailUrl = this.thumbnailResponse.toThumbnailUrl(),
        coverUrl = this.coverResponse.toCoverUrl(),
        usps = this.usps?.toUspsList() ?: listOf(),
        website = this.website.safeString(),
        packName = this.packResponse?.name.safeString(),
        insertionFeeType = this.packResponse?.insertionFeeType.safeString(),
        adsIncluded = this.packResponse?.adsIncluded.safeInt(),
        leadsIncluded = this.packResponse?.leadsIncluded.safeInt(),
        brandName = this.packResponse?.brandResponse?.name.safeString(),
        icon = this.packResponse?.brandResponse?.icon.safeString(),
        logo = this.packResponse?.brandResponse?.logo.safeString(),
        color = this.packResponse?.brandResponse?.color.safeString()
    )
}

/**
 * Builds the stored row. Unlike toShop, endDate keeps its dd-MM-yyyy API form, and address goes
 * through safeString instead of the ?: "" fallback.
 */
fun ShopResponse.toShopEntity(): ShopEntity {
    return ShopEntity(
        shopId = this.id,
        accountId = this.accountId.toString(),
        adIds = this.adIds ?: listOf(),
        address = this.address.safeString(),
        adsCounter = this.adsCounter,
        adsRemaining = this.adsRemaining.safeInt(),
        category = this.categoryResponse.toCategoryLabel(),
        endDate = this.endDate.safeString(),
        facebookPage = this.facebookPage.safeString(),
        info = this.info,
        municipality = this.locations[0].toMunicipality(),
        name = this.name,
        phones = this.phones ?: listOf(),
        phonesWithType = this.phonesWithTypeResponse?.toPhoneWithTypeEntityList() ?: listOf(),
        thumbnailUrl = this.thumbnailResponse.toThumbnailUrl(),
        coverUrl = this.coverResponse.toCoverUrl(),
        usps = this.usps?.toUspsEntityList() ?: listOf(),
        website = this.website.safeString(),
        packName = this.packResponse?.name.safeString(),
        insertionFeeType = this.packResponse?.insertionFeeType.safeString(),
        adsIncluded = this.packResponse?.adsIncluded.safeInt(),
        brandName = this.packResponse?.brandResponse?.name.safeString(),
        icon = this.packResponse?.brandResponse?.icon.safeString(),
        logo = this.packResponse?.brandResponse?.logo.safeString(),
        color = this.packResponse?.brandResponse?.color.safeString(),
        leadsIncluded = this.packResponse?.leadsIncluded.safeInt()
    )
}
