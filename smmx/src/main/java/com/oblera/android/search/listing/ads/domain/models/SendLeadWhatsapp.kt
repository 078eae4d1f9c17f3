/*
 * Immutable value grouping name, email and phone strings with a listId.
 */
package com.oblera.android.search.listing.ads.domain.models

data class SendLeadWhatsapp(
    val name: String,
    val email: String,
    val phone: String,
    val listId: String
)
