/*
 * Callback a row holder uses to report the tapped address.
 */
package com.oblera.android.smmx.adinsert.adapter

import com.oblera.android.user.model.Address

interface OnAddressClick {
    fun click(address: Address)
}
