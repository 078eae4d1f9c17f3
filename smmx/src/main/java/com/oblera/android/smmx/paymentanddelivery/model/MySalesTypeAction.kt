/*
 * Enumerates five sale actions, including cancelling, confirming and downloading the guide.
 */
package com.oblera.android.smmx.paymentanddelivery.model

enum class MySalesTypeAction {
    SALE_COST_OF_SERVICE,
    CANCEL_SALE,
    CONFIRM_SALE,
    DOWNLOAD_GUIDE,
    TRACKING_NUMBER,
}
