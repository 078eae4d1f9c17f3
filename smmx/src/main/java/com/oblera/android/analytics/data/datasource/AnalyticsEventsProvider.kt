/*
 * Holds a fixed, in-memory table from analytics event names to EventRule entries, each listing the
 * trackers that should receive the event. AnalyticsDataSource calls findEvent with a name and then
 * calls each listed tracker in list order. A lookup matches the whole name exactly and is
 * case-sensitive. A name missing from the table makes getValue throw NoSuchElementException, and
 * that call sends the event to no tracker. The table is filled when the class is constructed, and
 * nothing shown changes it afterwards.
 */
package com.oblera.android.analytics.data.datasource

import com.oblera.android.analytics.data.datasource.TrackerProvider.APPSFLYER
import com.oblera.android.analytics.data.datasource.TrackerProvider.BRAZE
import com.oblera.android.analytics.data.datasource.TrackerProvider.FIREBASE

/**
 * Registering a new event means adding one entry to eventMap. Without that entry, every trackEvent
 * call for the name fails during lookup instead of reaching any tracker. The class holds no other
 * state. Lookups only read the map, so calls to findEvent can be repeated and give the same rule
 * each time.
 */
class AnalyticsEventsProvider {

    /**
     * linkedMapOf keeps entries in the order they are listed. When a key is listed more than once,
     * the entry keeps its first position but takes the value from its last listing. Each repeated
     * name here, such as "express_click_buy_now" or "ad_view_click_report_ad", repeats an
     * identical rule, so the result is the same either way. In every entry the first EventRule
     * argument is the same string as the key. Every tracker list begins with FIREBASE, so Firebase
     * is always called first. For example, "ad_insert_view_ad_created" maps to FIREBASE, APPSFLYER
     * and BRAZE, which gives three tracker calls in that order.
     */
    private val eventMap = linkedMapOf(
        "account_creation_click_create_account" to EventRule(
            "account_creation_click_create_account",
            listOf(FIREBASE, APPSFLYER),
        ),
        "account_creation_click_create_submit" to EventRule(
            "account_creation_click_create_submit",
            listOf(FIREBASE, BRAZE),
        ),
        "ad_edit_view_ad_created_error" to EventRule(
            "ad_edit_view_ad_created_error",
            listOf(FIREBASE),
        ),
        "ad_insert_click_add_delivery_addres" to EventRule(
            "ad_insert_click_add_delivery_addres",
            listOf(FIREBASE),
        ),
        "ad_insert_click" to EventRule(
            "ad_insert_click",
            listOf(FIREBASE),
        ),
        "ad_insert_contact_car_purchase_offer" to EventRule(
            "ad_insert_contact_car_purchase_offer",
            listOf(FIREBASE),
        ),
        "view_error_add_address" to EventRule(
            "view_error_add_address",
            listOf(FIREBASE),
        ),
        "ad_insert_fill_ad_insert_form" to EventRule(
            "ad_insert_fill_ad_insert_form",
            listOf(FIREBASE, BRAZE),
        ),
        "fill_delivery_address_form" to EventRule(
            "fill_delivery_address_form",
            listOf(FIREBASE),
        ),
        "view_error_something_went_wrong" to EventRule(
            "view_error_something_went_wrong",
            listOf(FIREBASE),
        ),
        "ad_insert_submit_ad_insert" to EventRule(
            "ad_insert_submit_ad_insert",
            listOf(FIREBASE, APPSFLYER),
        ),
        "ad_insert_submit_ad_insert_draft" to EventRule(
            "ad_insert_submit_ad_insert_draft",
            listOf(FIREBASE),
        ),
        "ad_insert_view_ad_created_error" to EventRule(
            "ad_insert_view_ad_created_error",
            listOf(FIREBASE),
        ),
        "ad_insert_view_ad_created" to EventRule(
            "ad_insert_view_ad_created",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "ad_insert_view_car_purchase_offer" to EventRule(
            "ad_insert_view_car_purchase_offer",
            listOf(FIREBASE),
        ),
        "ad_listing_view_click_card" to EventRule(
            "ad_listing_view_click_card",
            listOf(FIREBASE),
        ),
        "ad_listing_view_click_list" to EventRule(
            "ad_listing_view_click_list",
            listOf(FIREBASE),
        ),
        "ad_listing_view_click_mosaic" to EventRule(
            "ad_listing_view_click_mosaic",
            listOf(FIREBASE),
        ),
        "ad_reply_click_ad_reply" to EventRule(
            "ad_reply_click_ad_reply",
            listOf(FIREBASE),
        ),
        "ad_reply_click_send_ad_reply_down" to EventRule(
            "ad_reply_click_send_ad_reply_down",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "ad_reply_click_send_ad_reply_up" to EventRule(
            "ad_reply_click_send_ad_reply_up",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "ad_reply_click_send_predefined_ad_reply" to EventRule(
            "ad_reply_click_send_predefined_ad_reply",
            listOf(FIREBASE),
        ),
        "ad_reply_view_thank_you_page" to EventRule(
            "ad_reply_view_thank_you_page",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "express_click_buy_now" to EventRule(
            "express_click_buy_now",
            listOf(FIREBASE),
        ),
        "ad_view_click_calculate_credimejora" to EventRule(
            "ad_view_click_calculate_credimejora",
            listOf(FIREBASE),
        ),
        "ad_view_click_calculate_credit" to EventRule(
            "ad_view_click_calculate_credit",
            listOf(FIREBASE),
        ),
        "ad_view_click_create_account" to EventRule(
            "ad_view_click_create_account",
            listOf(FIREBASE),
        ),
        "ad_view_click_report_ad" to EventRule(
            "ad_view_click_report_ad",
            listOf(FIREBASE),
        ),
        "ad_view_click_send_whatsapp" to EventRule(
            "ad_view_click_send_whatsapp",
            listOf(FIREBASE),
        ),
        "ad_view_click_similar_ad" to EventRule(
            "ad_view_click_similar_ad",
            listOf(FIREBASE),
        ),
        "ad_view_credimovil_view" to EventRule(
            "ad_view_credimovil_view",
            listOf(FIREBASE),
        ),
        "ad_view_engage_whatsapp_form" to EventRule(
            "ad_view_engage_whatsapp_form",
            listOf(FIREBASE),
        ),
        "ad_view" to EventRule(
            "ad_view",
            listOf(FIREBASE),
        ),
        "ad_insert_contact_car_purchase_offer" to EventRule(
            "ad_insert_contact_car_purchase_offer",
            listOf(FIREBASE),
        ),
        "ad_edit_view_ad_created_error" to EventRule(
            "ad_edit_view_ad_created_error",
            listOf(FIREBASE),
        ),
        "ad_view_pd_ad_view" to EventRule(
            "ad_view_pd_ad_view",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "ad_view_credimovil_view" to EventRule(
            "ad_view_credimovil_view",
            listOf(FIREBASE),
        ),
        "ad_view_click_report_ad" to EventRule(
            "ad_view_click_report_ad",
            listOf(FIREBASE),
        ),
        "ad_view_click_calculate_credit" to EventRule(
            "ad_view_click_calculate_credit",
            listOf(FIREBASE),
        ),
        "ad_view_click_calculate_credimejora" to EventRule(
            "ad_view_click_calculate_credimejora",
            listOf(FIREBASE),
        ),
        "ad_view_view_create_account" to EventRule(
            "ad_view_view_create_account",
            listOf(FIREBASE),
        ),
        "ad_view_view_send_whatsapp" to EventRule(
            "ad_view_view_send_whatsapp",
            listOf(FIREBASE),
        ),
        "ad_view_view_whatsapp_confirmation" to EventRule(
            "ad_view_view_whatsapp_confirmation",
            listOf(FIREBASE),
        ),
        "coins_purchase_select_coins_pack" to EventRule(
            "coins_purchase_select_coins_pack",
            listOf(FIREBASE),
        ),
        "draft_confirmation_click" to EventRule(
            "draft_confirmation_click",
            listOf(FIREBASE),
        ),
        "draft_confirmation_message" to EventRule(
            "draft_confirmation_message",
            listOf(FIREBASE),
        ),
        "draft_ignore_click" to EventRule(
            "draft_ignore_click",
            listOf(FIREBASE),
        ),
        "express_click_buy_now" to EventRule(
            "express_click_buy_now",
            listOf(FIREBASE),
        ),
        "express_click_more_info" to EventRule(
            "express_click_more_info",
            listOf(FIREBASE),
        ),
        "fill_new_address" to EventRule(
            "fill_new_address",
            listOf(FIREBASE),
        ),
        "homepage_click_homepage_adview" to EventRule(
            "homepage_click_homepage_adview",
            listOf(FIREBASE),
        ),
        "homepage_click_homepage_category" to EventRule(
            "homepage_click_homepage_category",
            listOf(FIREBASE),
        ),
        "homepage_click_homepage_listing_category" to EventRule(
            "homepage_click_homepage_listing_category",
            listOf(FIREBASE),
        ),
        "homepage_click_homepage_login" to EventRule(
            "homepage_click_homepage_login",
            listOf(FIREBASE),
        ),
        "homepage_view" to EventRule(
            "homepage_view",
            listOf(FIREBASE),
        ),
        "listing_draft_notification" to EventRule(
            "listing_draft_notification",
            listOf(FIREBASE),
        ),
        "login_click_fb_login" to EventRule(
            "login_click_fb_login",
            listOf(FIREBASE),
        ),
        "login_click_forgot_password" to EventRule(
            "login_click_forgot_password",
            listOf(FIREBASE),
        ),
        "login_click_login" to EventRule(
            "login_click_login",
            listOf(FIREBASE),
        ),
        "login_click_login_submit" to EventRule(
            "login_click_login_submit",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "login_click_recover_password" to EventRule(
            "login_click_recover_password",
            listOf(FIREBASE),
        ),
        "login_confirmation_password_recover" to EventRule(
            "login_confirmation_password_recover",
            listOf(FIREBASE),
        ),
        "my_account_click_edit_save_changes" to EventRule(
            "my_account_click_edit_save_changes",
            listOf(FIREBASE),
        ),
        "my_account_click_logout" to EventRule(
            "my_account_click_logout",
            listOf(FIREBASE, APPSFLYER),
        ),
        "my_account_click_my_alerts_view" to EventRule(
            "my_account_click_my_alerts_view",
            listOf(FIREBASE),
        ),
        "my_account_view_click_my_purchases_view" to EventRule(
            "my_account_view_click_my_purchases_view",
            listOf(FIREBASE),
        ),
        "my_account_my_favorites" to EventRule(
            "my_account_my_favorites",
            listOf(FIREBASE),
        ),
        "my_account_view_ads_in_review_view" to EventRule(
            "my_account_view_ads_in_review_view",
            listOf(FIREBASE),
        ),
        "my_account_view_ads_to_pay_view" to EventRule(
            "my_account_view_ads_to_pay_view",
            listOf(FIREBASE),
        ),
        "my_account_view_click_bump_ads" to EventRule(
            "my_account_view_click_bump_ads",
            listOf(FIREBASE, BRAZE),
        ),
        "my_account_view_click_cancel_sale" to EventRule(
            "my_account_view_click_cancel_sale",
            listOf(FIREBASE),
        ),
        "my_account_view_click_confirm_sale" to EventRule(
            "my_account_view_click_confirm_sale",
            listOf(FIREBASE),
        ),
        "my_account_view_click_my_sales_view" to EventRule(
            "my_account_view_click_my_sales_view",
            listOf(FIREBASE),
        ),
        "my_account_view_click_my_wallet" to EventRule(
            "my_account_view_click_my_wallet",
            listOf(FIREBASE),
        ),
        "my_account_view_click_pay_ad" to EventRule(
            "my_account_view_click_pay_ad",
            listOf(FIREBASE, BRAZE),
        ),
        "my_account_view_edit_personal_info" to EventRule(
            "my_account_view_edit_personal_info",
            listOf(FIREBASE),
        ),
        "my_account_view_edit_profile_view" to EventRule(
            "my_account_view_edit_profile_view",
            listOf(FIREBASE),
        ),
        "my_account_view_finished_ads_view" to EventRule(
            "my_account_view_finished_ads_view",
            listOf(FIREBASE),
        ),
        "my_account_view_my_address_view" to EventRule(
            "my_account_view_my_address_view",
            listOf(FIREBASE),
        ),
        "my_account_view_my_ads_click_delete_ad" to EventRule(
            "my_account_view_my_ads_click_delete_ad",
            listOf(FIREBASE),
        ),
        "my_account_view_my_ads_select_delete_ad" to EventRule(
            "my_account_view_my_ads_select_delete_ad",
            listOf(FIREBASE),
        ),
        "my_account_view_my_ads_view_deleted_ad" to EventRule(
            "my_account_view_my_ads_view_deleted_ad",
            listOf(FIREBASE),
        ),
        "my_account_view_my_coins_view" to EventRule(
            "my_account_view_my_coins_view",
            listOf(FIREBASE),
        ),
        "my_account_view_my_favorites_view" to EventRule(
            "my_account_view_my_favorites_view",
            listOf(FIREBASE),
        ),
        "my_account_view_published_ads_view" to EventRule(
            "my_account_view_published_ads_view",
            listOf(FIREBASE),
        ),
        "my_account_view_summary_view" to EventRule(
            "my_account_view_summary_view",
            listOf(FIREBASE),
        ),
        "my_address_view_delete_address" to EventRule(
            "my_address_view_delete_address",
            listOf(FIREBASE),
        ),
        "my_address_view_edit_address" to EventRule(
            "my_address_view_edit_address",
            listOf(FIREBASE),
        ),
        "my_address_view_new_address" to EventRule(
            "my_address_view_new_address",
            listOf(FIREBASE),
        ),
        "my_alerts_click_alerts_find" to EventRule(
            "my_alerts_click_alerts_find",
            listOf(FIREBASE),
        ),
        "my_alerts_click_delete_my_alert" to EventRule(
            "my_alerts_click_delete_my_alert",
            listOf(FIREBASE),
        ),
        "my_alerts_click_my_alert" to EventRule(
            "my_alerts_click_my_alert",
            listOf(FIREBASE),
        ),
        "my_alerts_view_alerts_empty" to EventRule(
            "my_alerts_view_alerts_empty",
            listOf(FIREBASE),
        ),
        "new_address_click_save" to EventRule(
            "new_address_click_save",
            listOf(FIREBASE),
        ),
        "payments_error_message" to EventRule(
            "payments_error_message",
            listOf(FIREBASE),
        ),
        "payments_error_message_oxxo" to EventRule(
            "payments_error_message_oxxo",
            listOf(FIREBASE),
        ),
        "payments_select_multiple_purchase" to EventRule(
            "payments_select_multiple_purchase",
            listOf(FIREBASE),
        ),
        "payments_select_single_purchase" to EventRule(
            "payments_select_single_purchase",
            listOf(FIREBASE),
        ),
        "payments_view_confirm_card" to EventRule(
            "payments_view_confirm_card",
            listOf(FIREBASE),
        ),
        "payments_view_confirm_oxxo" to EventRule(
            "payments_view_confirm_oxxo",
            listOf(FIREBASE),
        ),
        "payments_view_confirm_paypal" to EventRule(
            "payments_view_confirm_paypal",
            listOf(FIREBASE),
        ),
        "payments_view_premium_product_ad_edit" to EventRule(
            "payments_view_premium_product_ad_edit",
            listOf(FIREBASE),
        ),
        "payments_view_premium_product" to EventRule(
            "payments_view_premium_product",
            listOf(FIREBASE),
        ),
        "payments_view_premium_product_unpaid" to EventRule(
            "payments_view_premium_product_unpaid",
            listOf(FIREBASE),
        ),
        "payments_view_redirect_paypal" to EventRule(
            "payments_view_redirect_paypal",
            listOf(FIREBASE),
        ),
        "payments_view_reference_oxxo" to EventRule(
            "payments_view_reference_oxxo",
            listOf(FIREBASE, BRAZE),
        ),
        "payments_view_select_multiple" to EventRule(
            "payments_view_select_multiple",
            listOf(FIREBASE),
        ),
        "payments_view_selected_coins" to EventRule(
            "payments_view_selected_coins",
            listOf(FIREBASE),
        ),
        "payments_view_thank_you_page" to EventRule(
            "payments_view_thank_you_page",
            listOf(FIREBASE, BRAZE),
        ),
        "phone_view_click_call_phone" to EventRule(
            "phone_view_click_call_phone",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "phone_view_click_view_phone" to EventRule(
            "phone_view_click_view_phone",
            listOf(FIREBASE, APPSFLYER, BRAZE),
        ),
        "premium_product_select_premium_ad_edit" to EventRule(
            "premium_product_select_premium_ad_edit",
            listOf(FIREBASE),
        ),
        "premium_product_select_premium_ai" to EventRule(
            "premium_product_select_premium_ai",
            listOf(FIREBASE),
        ),
        "premium_product_select_premium" to EventRule(
            "premium_product_select_premium",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_product_select_premium_unpaid" to EventRule(
            "premium_product_select_premium_unpaid",
            listOf(FIREBASE),
        ),
        "premium_purchase_click_confirm_coins" to EventRule(
            "premium_purchase_click_confirm_coins",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_purchase_click_confirm_credit" to EventRule(
            "premium_purchase_click_confirm_credit",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_purchase_click_confirm_multiple" to EventRule(
            "premium_purchase_click_confirm_multiple",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_purchase_click_confirm_oxxo" to EventRule(
            "premium_purchase_click_confirm_oxxo",
            listOf(FIREBASE),
        ),
        "premium_purchase_click_confirm_paypal" to EventRule(
            "premium_purchase_click_confirm_paypal",
            listOf(FIREBASE),
        ),
        "premium_purchase_click_confirm_single" to EventRule(
            "premium_purchase_click_confirm_single",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_purchase_click_continue_credit" to EventRule(
            "premium_purchase_click_continue_credit",
            listOf(FIREBASE),
        ),
        "premium_purchase_click_multiple_premium" to EventRule(
            "premium_purchase_click_multiple_premium",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_purchase_click_premium_ad" to EventRule(
            "premium_purchase_click_premium_ad",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_purchase_click_premium_dropdown" to EventRule(
            "premium_purchase_click_premium_dropdown",
            listOf(FIREBASE, BRAZE),
        ),
        "premium_purchase_save_invoice_form" to EventRule(
            "premium_purchase_save_invoice_form",
            listOf(FIREBASE),
        ),
        "premium_purchase_view_invoice_form" to EventRule(
            "premium_purchase_view_invoice_form",
            listOf(FIREBASE),
        ),
        "premium_purchase_view_payment_selection" to EventRule(
            "premium_purchase_view_payment_selection",
            listOf(FIREBASE),
        ),
        "schedule_pickup_click_confirm" to EventRule(
            "schedule_pickup_click_confirm",
            listOf(FIREBASE),
        ),
        "search_click_search" to EventRule(
            "search_click_search",
            listOf(FIREBASE, APPSFLYER),
        ),
        "select_tokens_thank_you_page_ai" to EventRule(
            "select_tokens_thank_you_page_ai",
            listOf(FIREBASE),
        ),
        "shops_view_shops_info_view" to EventRule(
            "shops_view_shops_info_view",
            listOf(FIREBASE),
        ),
        "user_profile_click_adview" to EventRule(
            "user_profile_click_adview",
            listOf(FIREBASE),
        ),
        "user_profile_view" to EventRule(
            "user_profile_view",
            listOf(FIREBASE),
        ),
        "view_ad_listing" to EventRule(
            "view_ad_listing",
            listOf(FIREBASE, APPSFLYER),
        ),
        "view_alerts_error" to EventRule(
            "view_alerts_error",
            listOf(FIREBASE),
        ),
        "view_alerts_error_opensearch" to EventRule(
            "view_alerts_error_opensearch",
            listOf(FIREBASE),
        ),
        "view_alerts_reach_limit" to EventRule(
            "view_alerts_reach_limit",
            listOf(FIREBASE),
        ),
        "view_coins_click_buy_coins" to EventRule(
            "view_coins_click_buy_coins",
            listOf(FIREBASE, BRAZE),
        ),
        "view_coins_click_buy_tokens" to EventRule(
            "view_coins_click_buy_tokens",
            listOf(FIREBASE),
        ),
        "view_coins_click_info_tokens" to EventRule(
            "view_coins_click_info_tokens",
            listOf(FIREBASE),
        ),
        "view_create_alert_confirmation" to EventRule(
            "view_create_alert_confirmation",
            listOf(FIREBASE),
        ),
        "view_delete_my_alert_confirm_delete" to EventRule(
            "view_delete_my_alert_confirm_delete",
            listOf(FIREBASE),
        ),
        "view_delete_my_alert_not_delete" to EventRule(
            "view_delete_my_alert_not_delete",
            listOf(FIREBASE),
        ),
        "view_error_message_pickup" to EventRule(
            "view_error_message_pickup",
            listOf(FIREBASE),
        ),
        "view_my_wallet_click_view_coins" to EventRule(
            "view_my_wallet_click_view_coins",
            listOf(FIREBASE),
        ),
        "view_my_wallet_click_view_tokens" to EventRule(
            "view_my_wallet_click_view_tokens",
            listOf(FIREBASE),
        ),
        "view_tokens_select_simple_premium" to EventRule(
            "view_tokens_select_simple_premium",
            listOf(FIREBASE),
        ),
    )

    // Throws NoSuchElementException for an event name that is not registered
    fun findEvent(eventName: String) =
        eventMap.getValue(eventName)
}
