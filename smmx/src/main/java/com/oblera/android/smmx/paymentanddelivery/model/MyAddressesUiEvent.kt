/*
 * Pairs one Address with the MyAddressTypeAction for it, as a read-only value.
 */
package com.oblera.android.smmx.paymentanddelivery.model

import com.oblera.android.user.model.Address

data class MyAddressesUiEvent(
    val address: Address,
    val myAddressTypeAction: MyAddressTypeAction,
)
