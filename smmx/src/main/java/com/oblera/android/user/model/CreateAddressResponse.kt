/*
 * Reply to creating an address, with the new address identifier and a non-null error string.
 */
package com.oblera.android.user.model

data class CreateAddressResponse(val addressID: String, val error: String)
