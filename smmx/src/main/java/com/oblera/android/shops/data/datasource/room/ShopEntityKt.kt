/*
 * Maps stored Room rows into domain objects. toShop copies every ShopEntity field into a Shop,
 * with the row's shopId becoming Shop.id, and turns each nested phone entry into a
 * PhonesWithTypeItem through toPhonesWithType.
 */
@file:JvmName("ShopEntityKt")

package com.oblera.android.shops.data.datasource.room

import com.oblera.android.shops.domain.PhonesWithTypeItem
import com.oblera.android.shops.domain.Shop

/**
 * The arguments are positional, so their order must match PhonesWithTypeItem's constructor: phone,
 * then typeId, then type.
 */
fun PhoneWithTypeEntity.toPhonesWithType(): PhonesWithTypeItem {
    return PhonesWithTypeItem(this.phone, this.typeId, this.type)
}

fun ShopEntity.toShop(): Shop {
    // leadsIncluded stays nullable here. Rows migrated from version 1 receive a default of 0 for
    // it.
    return Shop(
            id = this.shopId,
            accountId = this.accountId,
            adIds = this.adIds,
            address = this.address,
            adsCounter = this.adsCounter,
            adsRemaining = this.adsRemaining,
            category = this.category,
            endDate = this.endDate,
            facebookPage = this.facebookPage,
            info = this.info,
            municipality = this.municipality,
            name = this.name,
            phones = this.phones,
            phonesWithType = this.phonesWithType.map { it.toPhonesWithType() },
            thumbnailUrl = this.thumbnailUrl,
            coverUrl = this.coverUrl,
            usps = this.usps,
            website = this.website,
            packName = this.packName,
            insertionFeeType = this.insertionFeeType,
            adsIncluded = this.adsIncluded,
            leadsIncluded = this.leadsIncluded,
            brandName = this.brandName,
            icon = this.icon,
            logo = this.logo,
            color = this.color
    )
}
