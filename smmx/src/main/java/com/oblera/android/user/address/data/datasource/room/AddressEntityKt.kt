/*
 * Maps stored address rows to the domain Address model field by field; the list form maps each
 * element in order.
 */
package com.oblera.android.user.address.data.datasource.room

import com.oblera.android.user.model.Address

fun List<AddressEntity>.toAddressList(): List<Address> = this.map { it.toAddress() }

fun AddressEntity.toAddress() = Address(
    id = id,
    exteriorInfo = exteriorInfo,
    interiorInfo = interiorInfo,
    region = region,
    municipality = municipality,
    area = area,
    alias = alias,
    contact = contact,
    phone = phone,
    zipCode = zipCode,
    isSelected = isSelected
)
