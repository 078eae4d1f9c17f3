/*
 * Shared table-name constants, used by the migration queries so that statements and callers name
 * each table with one string.
 */
package com.oblera.android.search.listing.data

object Table {

    const val ADS = "ads"
    const val FAVORITE_ADS = "favorite_ads_v8"
    const val HIDDEN_ADS = "hidden_ads"
    const val SHOP_ADS = "shop_ads"
    const val AD_ITEM_PAGING = "ad_item_paging"
    const val AD_UNITS = "ad_units"
    const val VIEWED_ADS = "viewed_ads"
    const val PAGE_KEY_REMOTE = "page_key_remote"
    const val PAGING_ADS = "paging_ads"
}
