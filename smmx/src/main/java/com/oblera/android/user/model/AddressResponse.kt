/*
 * Holds one address with text details and numeric region, municipality and area identifiers.
 */
package com.oblera.android.user.model

data class AddressResponse(
    val alias: String,
    val area: Int,
    val contact: String,
    val exteriorInfo: String,
    val interiorInfo: String,
    val municipality: Int,
    val phone: String,
    val region: Int,
    val zipCode: String
)
