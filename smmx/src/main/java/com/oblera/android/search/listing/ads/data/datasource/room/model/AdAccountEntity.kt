/*
 * Holds an ad's account fields, each mapped by @ColumnInfo to a snake_case column name.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo

data class AdAccountEntity(
    @ColumnInfo(name = "account_name")
    val accountName: String,
    @ColumnInfo(name = "account_since")
    val accountSince: String,
    @ColumnInfo(name = "account_uuid")
    val accountUuid: String
)
