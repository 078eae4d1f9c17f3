/*
 * Compile-time SQL constants for the shop_ads DAO, since Room annotations need const values.
 */
package com.oblera.android.search.listing.shop.data.datasource.room.model

object Query {
    const val SELECT_SHOP_ADS = "SELECT * FROM shop_ads"
    const val SELECT_SHOP_AD_BY_LIST_ID = "SELECT * FROM shop_ads WHERE  listId = :listId LIMIT 1 "
    const val DELETE_SHOP_ADS = "DELETE FROM shop_ads"
}
