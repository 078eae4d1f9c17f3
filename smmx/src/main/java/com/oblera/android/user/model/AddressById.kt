/*
 * Mutable app model for one address fetched by id, with every field nullable.
 */
package com.oblera.android.user.model

data class AddressById(
    var id: String?,
    var exteriorInfo: String?,
    var interiorInfo: String?,
    var region: Int?,
    var municipality: Int?,
    var area: Int?,
    var alias: String?,
    var contact: String?,
    var phone: String?,
    var zipCode: String?,
)
