/*
 * Defines the Room row for one address, keyed by a String id. isSelected is the only mutable field
 * and defaults to false; the data source resets it on every row before its insert and update.
 */
package com.oblera.android.user.address.data.datasource.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.oblera.android.core.extension.empty

@Entity(tableName = AddressesConstants.TABLE_ADDRESS)
data class AddressEntity(
    @PrimaryKey
    val id: String = String.empty(),
    val exteriorInfo: String,
    val interiorInfo: String,
    val region: Int,
    val municipality: Int,
    val area: Int,
    val alias: String,
    val contact: String,
    val phone: String,
    val zipCode: String,
    var isSelected: Boolean = false
)
