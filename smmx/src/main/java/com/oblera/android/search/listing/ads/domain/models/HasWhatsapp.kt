/*
 * Wraps the single boolean result of a WhatsApp availability check.
 */
package com.oblera.android.search.listing.ads.domain.models

data class HasWhatsapp(
  val hasWhatsapp: Boolean
)
