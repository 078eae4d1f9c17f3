/*
 * Request body for creating an address. Every property is nullable, so a request can carry any
 * subset of fields. The companion constants give each property's name as a string, one per field.
 */
package com.oblera.android.user.model

data class CreateAddressRequest(
    val exteriorInfo: String?,
    val interiorInfo: String?,
    val region: Int?,
    val municipality: Int?,
    val area: Int?,
    val alias: String?,
    val contact: String?,
    val phone: String?,
    val zipCode: String?
) {
    companion object {
        const val ALIAS = "alias"
        const val AREA = "area"
        const val CONTACT = "contact"
        const val EXT_INFO = "exteriorInfo"
        const val INT_INFO = "interiorInfo"
        const val MUN = "municipality"
        const val PHONE = "phone"
        const val REGION = "region"
        const val ZIP_CODE = "zipCode"
    }
}
