/*
 * Pairs a MyPurchases value with one MyPurchaseTypeAction; events with equal fields compare equal.
 */
package com.oblera.android.smmx.paymentanddelivery.model

import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases

data class MyPurchaseUiEvent(
    val purchaseResponse: MyPurchases,
    val myPurchaseTypeAction: MyPurchaseTypeAction,
)
