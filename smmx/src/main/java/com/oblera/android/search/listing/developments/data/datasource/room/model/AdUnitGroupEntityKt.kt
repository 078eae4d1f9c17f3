/*
 * Maps cached Room entities to the domain AdUnit and AdUnitGroup models field for field,
 * converting each unit inside a group.
 */
@file:JvmName("AdUnitGroupEntityKt")

package com.oblera.android.search.listing.developments.data.datasource.room.model

import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.search.listing.developments.domain.model.AdUnitGroup

/**
 * The arguments are positional, so their order must match the order of the AdUnit constructor's
 * parameters.
 */
fun AdUnitEntity.toAdUnit() =
    AdUnit(
        unitType,
        unitId,
        title,
        status,
        rooms,
        quantity,
        price,
        parkingLots,
        model,
        lotSize,
        id,
        currency,
        buildSize,
        body,
        bathrooms
    )

fun AdUnitGroupEntity.toAdUnitGroup() =
    AdUnitGroup(roomSize, minimumPrice, adUnitList.map { it.toAdUnit() })
