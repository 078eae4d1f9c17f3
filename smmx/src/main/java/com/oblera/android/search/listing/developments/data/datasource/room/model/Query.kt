/*
 * SQL constants for DevelopmentsAdsDao on the ad_units table.
 */
package com.oblera.android.search.listing.developments.data.datasource.room.model

object Query {

    const val DELETE_AD_UNITS = "DELETE FROM ad_units"
    /**
     * :roomSize binds to the DAO parameter of that name, and LIMIT 1 returns one row when several
     * match.
     */
    private const val BY_ROOM_SIZE = "room_size = :roomSize LIMIT 1"
    const val SELECT_AD_UNITS_BY_ROOM_SIZE = "SELECT * FROM ad_units WHERE $BY_ROOM_SIZE"
}
