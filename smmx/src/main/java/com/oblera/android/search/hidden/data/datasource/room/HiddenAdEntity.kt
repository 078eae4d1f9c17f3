/*
 * Room row in hidden_ads; only list_id is the primary key, so each ad id is stored once across all
 * accounts.
 */
package com.oblera.android.search.hidden.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hidden_ads")
data class HiddenAdEntity(
    @PrimaryKey
    @ColumnInfo(name = "list_id")
    val listId: String,
    @ColumnInfo(name = "account_id")
    val accountId: String,
)
