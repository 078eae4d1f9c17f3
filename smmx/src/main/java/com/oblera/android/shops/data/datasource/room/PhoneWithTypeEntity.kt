/*
 * Room row holding a phone with its type, whose typeId reads column type_id.
 */
package com.oblera.android.shops.data.datasource.room

import androidx.room.ColumnInfo

data class PhoneWithTypeEntity(
    val phone: String,
    @ColumnInfo(name = "type_id")
    val typeId: Int,
    val type: String,
)
