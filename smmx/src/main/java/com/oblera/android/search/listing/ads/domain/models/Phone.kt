/*
 * Holds one phone entry as a display label paired with its value.
 */
package com.oblera.android.search.listing.ads.domain.models

data class Phone(val label: String, val value: String)
