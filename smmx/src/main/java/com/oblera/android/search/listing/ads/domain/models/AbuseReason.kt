package com.oblera.android.search.listing.ads.domain.models

/**
 * Domain entity representing an abuse reason for ad reporting.
 *
 * @property code The technical code of the abuse reason
 * @property label The human-readable message shown to users
 */
data class AbuseReason(
    val code: String,
    val label: String
)
