/*
 * Wraps a single integer balance for the leads balance data layer.
 */
package com.oblera.android.search.listing.shop.data

data class LeadsBalanceResponse(
    val balance: Int,
)
