package com.oblera.android.search.listing.myads.domain.model

/**
 * Holds contact information such as phone and email
 */
data class ContactInfoData(
    val phone: String,
    val email: String
)
