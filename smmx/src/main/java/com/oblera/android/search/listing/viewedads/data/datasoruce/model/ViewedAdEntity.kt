/*
 * Room row for viewed_ads, keyed by listId so each ad has one row at most; accountId may be null.
 */
package com.oblera.android.search.listing.viewedads.data.datasoruce.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "viewed_ads")
data class ViewedAdEntity(@PrimaryKey val listId: String,
                          val accountId: String?,
                          val dateTimeMillis: Long)
