/*
 * Holds eventAction strings for the ad detail screen, covering replies, phone contact, reports,
 * similar ads, account prompts and credit calculators.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object AdDetailEventActions {

    const val CLICK_REPORT_AD = "click_report_ad"
    const val CLICK_AD_REPLY_ACTION = "click_ad_reply"
    const val CLICK_SIMILAR_AD_ACTION = "click_similar_ad"
    const val PD_AD_VIEW = "pd_ad_view"
    /**
     * Holds the same string as Parameters.REGULAR_AD_VALUE. SHOPS_ACTION below is plural, unlike
     * the "shop" values declared elsewhere.
     */
    const val REGULAR_AD_ACTION = "regular_ad"
    const val VIEW_THANK_YOU_PAGE_AD_REPLY_ACTION = "view_thank_you_page_ad_reply"
    const val VIEW_THANK_YOU_PRED_AD_REPLY_ACTION = "view_thank_you_page_predefined_ad_reply"
    const val BRICKS_AD_VIEW_ACTION = "bricks_ad_view"
    const val SHOPS_ACTION = "shops"
    const val BRICKS_ACTION = "bricks"
    const val AD_VIEW_CLICK_CREATE_ACCOUNT_ACTION = "ad_view_click_create_account"
    const val AD_VIEW_VIEW_CREATE_ACCOUNT_ACTION = "ad_view_view_create_account"
    /**
     * The value equals AccountEventActions.CLICK_BUY_NOW_ACTION, so the action string alone does
     * not show which of the two constants produced it.
     */
    const val CLICK_EXPRESS_BUY_NOW = "click_buy_now"
    const val CLICK_CALL_PHONE_ACTION = "click_call_phone"
    const val CLICK_SEND_PREDEFINED_AD_REPLY_ACTION = "click_send_predefined_ad_reply"
    const val CLICK_SEND_AD_REPLY_ACTION_DOWN = "click_send_ad_reply_down"
    const val CLICK_SEND_AD_REPLY_ACTION_UP = "click_send_ad_reply_up"
    const val CLICK_VIEW_PHONE_ACTION = "click_view_phone"
    const val CREDIMOVIL_VIEW_ACTION = "credimovil_view"
    const val CLICK_CALCULATE_CREDIT_ACTION = "click_calculate_credit"
    const val CLICK_CALCULATE_CREDIT_CREDIMEJORA_ACTION = "click_calculate_credit_credimejora"

}
