/*
 * Immutable seller name, location and "since" text, compared field by field.
 */
package com.oblera.android.ui.widget.ads.models

data class SellerData (
    val sellerName: String,
    val sellerLocation: String,
    val sellerSince: String
)
