/*
 * SQL for the viewed-ads DAO: every row, smallest dateTimeMillis first, and a delete bound to the
 * :listId parameter.
 */
package com.oblera.android.search.listing.viewedads.data.datasoruce.model

internal const val SELECT_VIEWED_ADS_SORTED_BY_TIME = "SELECT * FROM viewed_ads" +
        " ORDER BY dateTimeMillis ASC"

internal const val DELETE_VIEWED_ADS_BY_LIST_ID = "DELETE FROM viewed_ads" +
        " WHERE  listId = :listId"
