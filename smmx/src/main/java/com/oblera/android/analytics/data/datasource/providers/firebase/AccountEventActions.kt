/*
 * Holds eventAction strings for account-area events such as addresses, alerts, wallet, sales,
 * purchases and the user's ads. The object only groups constants and has no behavior. Changing a
 * value changes the string every caller emits, while renaming a constant does not.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object AccountEventActions {

    const val CLICK_NEW_ADDRESS_ACTION = "click_new_address"
    const val CLICK_EDIT_ADDRESS_ACTION = "click_edit_address"
    const val CLICK_DELETE_ADDRESS_ACTION = "click_delete_address"
    const val VIEW_DELETE_MY_ALERT_ACTION = "view_delete_my_alert"
    const val MY_ALERTS_VIEW_ACTION = "my_alerts_view"
    const val FILL_NEW_ADDRESS_ACTION = "fill_new_address"
    const val PREMIUM_PURCHASE_CLICK_PREMIUM_AD = "premium_purchase_click_premium_ad"
    const val CLICK_SAVE_ADDRESS_ACTION = "click_save_address"
    const val CLICK_MY_ALERTS_VIEW_ACTION = "click_my_alerts_view"
    /**
     * The value is "view_summary", which differs from the constant name. SUMMARY_VIEW_ACTION below
     * has its own value, "summary_view".
     */
    const val CLICK_MY_WALLET_ACTION = "view_summary"
    const val VIEW_MY_WALLET_ACTION = "view_my_wallet"
    const val MY_ADDRESSES_VIEW_ACTION = "my_addresses_view"
    const val CLICK_MULTIPLE_PREMIUM_DROPDOWN_ACTION = "click_multiple_premium_dropdown"
    const val CLICK_MY_PURCHASES_VIEW_ACTION = "click_my_purchases_view"
    const val CLICK_LOGOUT_ACTION = "click_logout"
    const val CLICK_MORE_INFO_ACTION = "click_more_info"
    const val CLICK_BUY_NOW_ACTION = "click_buy_now"
    const val EDIT_PROFILE_VIEW_ACTION = "edit_profile_view"
    const val MY_SALES_VIEW_ACTION = "my_sales_view"
    const val SUMMARY_VIEW_ACTION = "summary_view"
    const val MY_ADS_SELECT_DELETE_AD_ACTION = "my_ads_select_delete_ad"
    /**
     * This value has no underscore inside "mysales", unlike "my_sales_view" in
     * MY_SALES_VIEW_ACTION, so matching on one spelling misses the other.
     */
    const val MY_SALES_PENDING_ACTION = "mysales_pending"
    const val SELECT_TOKENS_ACTION = "select_tokens"
    const val SCHEDULE_PICKUP_ACTION = "schedule_pickup"
    const val MY_ADS_VIEW_DELETED_AD_ACTION = "my_ads_view_deleted_ad"
    const val MY_ADS_CLICK_DELETE_AD_ACTION = "my_ads_click_delete_ad"
    const val MY_ADS_VIEW_ACTION = "my_ads_view"

}
