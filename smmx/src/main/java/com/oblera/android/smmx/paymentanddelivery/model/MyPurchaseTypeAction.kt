/*
 * Lists three purchase actions: tracking number, delivery cost and return request.
 */
package com.oblera.android.smmx.paymentanddelivery.model

enum class MyPurchaseTypeAction {
    PURCHASE_TRACKING_NUMBER,
    PURCHASE_COST_OF_DELIVERY,
    PURCHASE_REQUEST_RETURN,
}
