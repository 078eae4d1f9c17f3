/*
 * Immutable value wrapping a single chatLink string.
 */
package com.oblera.android.search.listing.ads.domain.models

data class WhatsappMeLink(
    val chatLink: String
)
