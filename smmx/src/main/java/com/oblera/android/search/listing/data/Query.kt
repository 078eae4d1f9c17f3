/*
 * SQL fragments for Room queries. Each starts with a space so it can be appended directly after a
 * keyword.
 */
package com.oblera.android.search.listing.data

object Query {
    const val BY_LIST_ID = " listId = :listId"
    const val BY_ACCOUNT_ID = " account_id = :accountId"
    const val SORTED_BY_TIME = " ORDER BY dateTimeMillis ASC"
    const val ITEM_PAGING_ID_LIST = " ad_id_list"
    const val BY_ITEM_ID_LIST = " ad_id_list = :listId"
    const val IS_FAVORITE_AD_ITEM_PAGING = " is_favorite =:isFavorite"
    /**
     * Parentheses around a collection parameter let Room expand the list for an IN clause.
     */
    const val LIST_AD_ID = "(:listAdIdList)"
    const val VIEW_TYPE = " view_type=:viewType"
}
