/*
 * Converts the remote unit and image responses into the values the domain layer uses: one AdUnit
 * per unit and one URL string per image. Each list is mapped item by item, so the output keeps the
 * response's order and size, and an empty array gives an empty list.
 */
package com.oblera.android.search.listing.developments.data.datasource.remote.model

import com.oblera.android.core.extension.safeFloat
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.search.listing.data.createAdUnitImageUrl
import com.oblera.android.search.listing.developments.domain.model.AdUnit

/**
 * Bunch of util converters to transform arrays.
 */
fun AdUnitListResponse.toAdUnitList(): List<AdUnit> =
    adUnitList.map { it.toAdUnit() }

/**
 * Nullable fields go through safeString, safeInt or safeFloat, while non-null fields are copied
 * unchanged.
 */
fun AdUnitResponse.toAdUnit(): AdUnit =
    AdUnit(
        unitType = unitType.safeString(),
        unitId = unitId,
        title = title.safeString(),
        status = status,
        rooms = rooms,
        quantity = quantity,
        price = price,
        parkingLots = parkingLots.safeInt(),
        model = model.safeString(),
        lotSize = lotSize.safeFloat(),
        id = id.safeInt(),
        currency = currency.safeString(),
        buildSize = buildSize.safeFloat(),
        body = body.safeString(),
        bathrooms = bathrooms
    )

/**
 * Only each image's path is used, passed to createAdUnitImageUrl; width, height and order are
 * dropped.
 */
fun AdUnitImageListResponse.toImagePathList(): List<String> =
    adUnitImageList.map { createAdUnitImageUrl(it.path) }
