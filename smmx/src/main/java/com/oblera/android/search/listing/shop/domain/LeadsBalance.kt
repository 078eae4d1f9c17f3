/*
 * Holds the integer leads balance that GetLeadsBalanceUseCase returns.
 */
package com.oblera.android.search.listing.shop.domain

data class LeadsBalance(val balance: Int)
