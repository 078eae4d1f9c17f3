/*
 * Action names for the payments flow. They cover picking premium products, OXXO reference and
 * error views, and confirm clicks for each payment option. Most are clicks, but the select_, view_
 * and error_message values mark selections, screens or errors rather than button presses.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object PaymentsEventActions {

    const val SELECT_PREMIUM_PRODUCT_ACTION = "select_premium_product"
    const val VIEW_REFERENCE_OXXO_ACTION = "view_reference_oxxo"
    const val VIEW_THANK_YOU_PAGE_ACTION = "view_thank_you_page"
    const val ERROR_MESSAGE_OXXO_ACTION = "error_message_oxxo"
    const val ERROR_MESSAGE_ACTION = "error_message"
    const val CLICK_CONFIRM_OXXO_ACTION = "click_confirm_oxxo"
    /**
     * The value says "simple" while the constant says SINGLE, so code must match the string
     * "click_simple_premium_ad".
     */
    const val CLICK_SINGLE_PREMIUM_AD_ACTION = "click_simple_premium_ad"
    const val CLICK_CONFIRM_PREMIUM_COINS_ACTION = "click_confirm_premium_coins"
    const val CLICK_CONFIRM_PREMIUM_CREDIT_ACTION = "click_confirm_premium_credit"
    const val CLICK_CONFIRM_PREMIUM_PAYPAL_ACTION = "click_confirm_premium_paypal"
    const val CLICK_CONFIRM_PREMIUM_SINGLE_ACTION = "click_confirm_premium_single"
    const val CLICK_CONFIRM_PREMIUM_MULTIPLE_ACTION = "click_confirm_premium_multiple"
    const val SELECT_SIMPLE_PREMIUM_ACTION = "select_simple_premium"
}
