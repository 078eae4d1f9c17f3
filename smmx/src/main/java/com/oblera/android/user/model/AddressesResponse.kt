/*
 * Groups address records in a map keyed by string identifiers.
 */
package com.oblera.android.user.model

data class AddressesResponse(
    val addresses: Map<String, AddressResponse>
)
