/*
 * Holds the SQL text that the Room DAOs share, so each statement names its table and bound
 * parameters in one place. Each :name placeholder must match a parameter name of the DAO method
 * that uses it.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.common

object Query {

    const val SELECT_ADS = "SELECT * FROM ads"

    const val DELETE_ADS = "DELETE FROM ads"

    /**
     * LIMIT 1 keeps the result to a single row even if several rows share a listId.
     */
    const val SELECT_AD_BY_LIST_ID = "SELECT * FROM ads WHERE  listId = :listId LIMIT 1 "

    const val SELECT_ALL_AD_ITEM_PAGING = "SELECT * FROM ad_item_paging"

    const val SELECT_PAGING_ADS = "SELECT * FROM paging_ads"

    const val SELECT_PAGE_REMOTE_KEYS = "SELECT * FROM page_key_remote"

    const val DELETE_PAGE_KEY_REMOTE_VALUES = "DELETE FROM page_key_remote"

    const val DELETE_ALL_AD_ITEM_PAGING = "DELETE FROM ad_item_paging"

    const val DELETE_PAGING_ADS = "DELETE FROM paging_ads"

    /**
     * There is no WHERE clause, so this sets view_type on every row of ad_item_paging.
     */
    const val UPDATE_VIEW_TYPE_ALL_ITEMS_PAGING =
        " UPDATE ad_item_paging SET  view_type=:viewType"

    const val UPDATE_FAVORITE_AD_ITEM_BY_AD_ID_LIST =
        " UPDATE ad_item_paging SET  is_favorite =:isFavorite WHERE  ad_id_list = :listId"

    /**
     * Room expands :listAdIdList into one placeholder per list element. A null element never
     * matches, because a comparison with NULL is not true in SQL.
     */
    const val UPDATE_FAVORITE_ALL_ITEMS_PAGING_BY_LIST =
        " UPDATE ad_item_paging SET  is_favorite =:isFavorite WHERE  ad_id_list in (:listAdIdList)"

    const val SELECT_ALL_HIDDEN_ADS = "SELECT * FROM hidden_ads WHERE  account_id = :accountId"

    const val DELETE_HIDDEN_HIDDEN_ADS = "DELETE FROM hidden_ads"
}
