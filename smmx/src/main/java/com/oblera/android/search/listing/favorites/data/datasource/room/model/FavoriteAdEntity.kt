/*
 * One row per favorited ad. listId alone is the key, so each ad belongs to at most one account.
 */
package com.oblera.android.search.listing.favorites.data.datasource.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_ads_v8")
data class FavoriteAdEntity(
    @PrimaryKey val listId: String,
    val accountId: String
)
