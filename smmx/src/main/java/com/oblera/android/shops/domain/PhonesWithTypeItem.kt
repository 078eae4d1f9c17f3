/*
 * Immutable value that pairs a phone number with its type id and type name.
 */
package com.oblera.android.shops.domain

data class PhonesWithTypeItem(
    val phone: String,
    val typeId: Int,
    val type: String
)
