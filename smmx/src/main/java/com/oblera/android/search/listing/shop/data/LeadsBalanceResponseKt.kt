/*
 * Converts the response into the domain LeadsBalance, copying balance unchanged; JvmName sets the
 * class name Java callers see.
 */
@file:JvmName("LeadsBalanceResponseKt")

package com.oblera.android.search.listing.shop.data

import com.oblera.android.search.listing.shop.domain.LeadsBalance

internal fun LeadsBalanceResponse.toLeadsBalance(): LeadsBalance =
    LeadsBalance(balance = this.balance)
