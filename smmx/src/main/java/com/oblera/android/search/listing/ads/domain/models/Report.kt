/*
 * Carries a report's email, message and reason, with acceptConditions defaulting to true when
 * omitted.
 */
package com.oblera.android.search.listing.ads.domain.models

data class Report(
    val email: String,
    val message: String,
    val reason: String,
    val acceptConditions: Boolean = true
)
