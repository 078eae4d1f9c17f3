/*
 * Converts domain unit models to Room entity models field by field, including the units nested in
 * each group, and builds room-count groups from a flat unit list.
 */
package com.oblera.android.search.listing.developments.domain.model

import com.oblera.android.core.extension.safeInt
import com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitEntity
import com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitGroupEntity

fun AdUnit.toAdUnitEntity(): AdUnitEntity {

    return AdUnitEntity(
        unitType = this.unitType,
        unitId = this.unitId,
        title = this.title,
        status = this.status,
        rooms = this.rooms,
        quantity = this.quantity,
        price = this.price,
        parkingLots = this.parkingLots,
        model = this.model,
        lotSize = this.lotSize,
        id = this.id,
        currency = this.currency,
        buildSize = this.buildSize,
        body = this.body,
        bathrooms = this.bathrooms
    )
}

/**
 * Each contained unit is converted with toAdUnitEntity, keeping list order.
 */
fun AdUnitGroup.toAdUnitGroupEntity(): AdUnitGroupEntity {
    return AdUnitGroupEntity(
        roomSize = this.roomSize,
        minimumPrice = this.minimumPrice,
        adUnitList = this.adUnitList.map { it.toAdUnitEntity() }
    )
}

fun List<AdUnitGroup>.toAdUnitGroupEntityList(): List<AdUnitGroupEntity> {
    return map {
        it.toAdUnitGroupEntity()
    }
}

/**
 * Groups units by room count. An empty list yields an empty result, and each group keeps its units
 * in input order.
 */
fun List<AdUnit>.toAdUnitGroupList(): List<AdUnitGroup> {
    val roomList = mutableListOf<AdUnitGroup>()
    val rooms = mutableListOf<Int>()
    // Room counts in order of first appearance, each listed once; for example, rooms 2, 3, 2 give
    // [2, 3].
    val distinctRooms = distinctBy { adUnit ->
        adUnit.rooms
    }.map { it.rooms }
    distinctRooms.forEach {
        rooms.add(it)
    }
    // HashMap: groups come out in hash order of the room count, not in input order
    val adUnitByRoomsMap: Map<Int, List<AdUnit>> = rooms.associateWithTo(HashMap()) { roomSize ->
        this.filter {
            // This filter runs over the whole list once per room count.
            roomSize == it.rooms
        }
    }
    adUnitByRoomsMap.forEach {
        // Groups are never empty, so minOrNull finds a price before safeInt. For example, 2-room
        // prices 100 and 90 give 90.
        roomList.add(
            AdUnitGroup(
                roomSize = it.key,
                minimumPrice = it.value.mapNotNull { adUnit -> adUnit.price }.minOrNull().safeInt(),
                adUnitList = it.value
            )
        )
    }

    return roomList
}
