/*
 * Maps an Address to its Room entity, keeping isSelected with the address fields.
 */
package com.oblera.android.user.model

import com.oblera.android.user.address.data.datasource.room.AddressEntity

fun Address.toEntity(): AddressEntity =
    AddressEntity(
        id, exteriorInfo, interiorInfo, region, municipality, area, alias, contact, phone, zipCode, isSelected
    )
