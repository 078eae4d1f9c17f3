/*
 * Maps domain shop models to their storage entities. toShopEntity copies Shop fields one for one
 * into a ShopEntity, with id renamed to shopId, and converts each phonesWithType item through
 * toPhonesWithTypeEntity. Both mappers must be changed together when a phone or shop field is
 * added or renamed.
 */
package com.oblera.android.shops.domain

import com.oblera.android.shops.data.datasource.room.PhoneWithTypeEntity
import com.oblera.android.shops.data.datasource.room.ShopEntity

/**
 * Copies phone, typeId and type unchanged; an empty phonesWithType list maps to an empty entity
 * list.
 */
fun PhonesWithTypeItem.toPhonesWithTypeEntity() =
    PhoneWithTypeEntity(
        phone = phone,
        typeId = typeId,
        type = type
    )

/**
 * Convert business model to ShopEntity.
 */
fun Shop.toShopEntity() =
    ShopEntity(shopId = id,
        accountId = accountId,
        adIds = adIds,
        address = address,
        adsCounter = adsCounter,
        adsRemaining = adsRemaining,
        category = category,
        endDate = endDate,
        facebookPage = facebookPage,
        info = info,
        municipality = municipality,
        name = name,
        phones = phones,
        phonesWithType = phonesWithType.map { it.toPhonesWithTypeEntity() },
        thumbnailUrl = thumbnailUrl,
        coverUrl = coverUrl,
        usps = usps,
        website = website,
        packName = packName,
        insertionFeeType = insertionFeeType,
        adsIncluded = adsIncluded,
        leadsIncluded = leadsIncluded,
        brandName = brandName,
        icon = icon,
        logo = logo,
        color = color)
