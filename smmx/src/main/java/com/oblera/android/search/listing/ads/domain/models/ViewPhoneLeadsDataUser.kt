/*
 * Immutable value holding name, email and phone strings; equality compares all three.
 */
package com.oblera.android.search.listing.ads.domain.models

data class ViewPhoneLeadsDataUser(
    val name: String,
    val email: String,
    val phone: String
)
