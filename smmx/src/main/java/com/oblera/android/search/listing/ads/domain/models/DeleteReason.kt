/*
 * Describes one deletion reason: its code, its label, and whether a message is allowed with it.
 */
package com.oblera.android.search.listing.ads.domain.models

data class DeleteReason(
  val allowMessage: Boolean,
  val code: String,
  val label: String
)
