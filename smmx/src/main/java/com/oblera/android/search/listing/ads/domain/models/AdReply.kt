/*
 * Carries a reply message plus email, name and phone fields.
 */
package com.oblera.android.search.listing.ads.domain.models

data class AdReply(
    val message: String,
    val email: String,
    val name: String,
    val phone: String
)
