/*
 * Pairs a MySales value with one MySalesTypeAction; data class equality compares both fields.
 */
package com.oblera.android.smmx.paymentanddelivery.model

import com.oblera.android.search.listing.mysales.domain.models.MySales

data class MySalesUiEvent(
    val saleResponse: MySales,
    val mySaleTypeAction: MySalesTypeAction,
)
