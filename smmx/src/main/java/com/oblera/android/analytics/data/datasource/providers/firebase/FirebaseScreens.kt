/*
 * Top-level string constants naming screens, grouped loosely by feature area. Most values are the
 * constant name in lower case without the SCREEN suffix, but not all of them follow that pattern.
 * Copy a value exactly when a literal must match it.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

const val FORM_NEW_ADDRESS_SCREEN = "form_new_address"
const val HOMEPAGE_SCREEN = "homepage"
const val MY_ACCOUNT_ACCOUNT_CREATION_SCREEN = "my_account_account_creation"
const val MY_ACCOUNT_LOGIN_FORM_SCREEN = "my_account_login_form"
const val MY_ACCOUNT_LOGIN_SCREEN = "my_account_login"
const val MY_ACCOUNT_MY_ACCOUNT_VIEW_MY_WALLET_VIEW_SCREEN = "my_account_my_account_view_my_wallet_view"
const val MY_ACCOUNT_MY_ACCOUNT_VIEW_SCREEN = "my_account_my_account_view"
const val MY_ACCOUNT_MY_ADS_VIEW_SCREEN = "my_account_my_ads_view"
const val MY_ACCOUNT_RECOVER_PASSWORD_SCREEN = "my_account_recover_password"
const val MY_ADDRESSES_SCREEN = "my_addresses"
/**
 * The value joins "mysales" without an underscore, unlike the words in the constant name.
 */
const val MY_SALES_PENDING_SCREEN = "mysales_pending"
/**
 * The OXXO, card and PayPal screens here each exist in two forms. One has the "payments_" prefix
 * (as in this block) and one has no prefix (the VIEW_ block further down). Pick the constant whose
 * string the consumer expects.
 */
const val PAYMENTS_ERROR_MESSAGE_OXXO_SCREEN = "payments_error_message_oxxo"
const val PAYMENTS_ERROR_MESSAGE_SCREEN = "payments_error_message"
const val PAYMENTS_PUBLISHED_ADS_VIEW_SCREEN = "payments_published_ads_view"
const val PAYMENTS_SELECT_MULTIPLE_PURCHASE_SCREEN = "payments_select_multiple_purchase"
const val PAYMENTS_VIEW_CONFIRM_CARD_SCREEN = "payments_view_confirm_card"
const val PAYMENTS_VIEW_CONFIRM_OXXO_SCREEN = "payments_view_confirm_oxxo"
const val PAYMENTS_VIEW_CONFIRM_PAYPAL_SCREEN = "payments_view_confirm_paypal"
const val PAYMENTS_VIEW_PREMIUM_PRODUCT_AD_EDIT_SCREEN = "payments_view_premium_product_ad_edit"
const val PAYMENTS_VIEW_PREMIUM_PRODUCT_SCREEN = "payments_view_premium_product"
const val PAYMENTS_VIEW_PREMIUM_PRODUCT_UNPAID_SCREEN = "payments_view_premium_product_unpaid"
const val PAYMENTS_VIEW_REFERENCE_OXXO_SCREEN = "payments_view_reference_oxxo"
const val PAYMENTS_VIEW_SELECTED_COINS_SCREEN = "payments_view_selected_coins"
const val PAYMENTS_VIEW_SELECT_MULTIPLE_SCREEN = "payments_view_select_multiple"
const val PAYMENTS_VIEW_SIMPLE_PREMIUM_SCREEN = "payments_view_simple_premium"
const val PAYMENTS_VIEW_THANK_YOU_PAGE_SCREEN = "payments_view_thank_you_page"
const val SCHEDULE_PICKUP_SCREEN = "schedule_pickup"
const val SEARCH_VIEW_FILTER_SCREEN = "search_view_filter"

/**
 * From here most values have no feature prefix. Several repeat a "payments_" value from above with
 * the prefix stripped. For example, VIEW_CONFIRM_OXXO_SCREEN is "view_confirm_oxxo" and
 * PAYMENTS_VIEW_CONFIRM_OXXO_SCREEN is "payments_view_confirm_oxxo".
 */
const val USER_PROFILE_SCREEN = "user_profile"
const val VIEW_AD_LISTING_SCREEN = "view_ad_listing"
const val VIEW_CONFIRM_CARD_SCREEN = "view_confirm_card"
const val VIEW_CONFIRM_OXXO_SCREEN = "view_confirm_oxxo"
const val VIEW_CONFIRM_PAYPAL_SCREEN = "view_confirm_paypal"
const val VIEW_DRAFT_MESSAGE_SCREEN = "view_draft_message"
/**
 * The constant name is plural, but the value is the singular "view_error_message".
 */
const val VIEW_ERROR_MESSAGES_SCREEN = "view_error_message"
const val VIEW_PREMIUM_PRODUCT_AD_EDIT_SCREEN = "view_premium_product_ad_edit"
const val VIEW_PREMIUM_PRODUCT_SCREEN = "view_premium_product"
const val VIEW_PREMIUM_PRODUCT_UNPAID_SCREEN = "view_premium_product_unpaid"
const val VIEW_REDIRECT_PAYPAL_SCREEN = "view_redirect_paypal"
const val VIEW_SELECTED_COINS_SCREEN = "view_selected_coins"
const val VIEW_SELECT_MULTIPLE_PREMIUM_SCREEN = "view_select_multiple_premium"
const val VIEW_SELECT_MULTIPLE_PURCHASE_SCREEN = "view_select_multiple_purchase"
const val VIEW_SELECT_SINGLE_PURCHASE_SCREEN = "view_select_single_purchase"
/**
 * The "ad_view" prefix is repeated in the second value, giving "ad_view_ad_view".
 */
const val AD_VIEW_AD_REPLY_SCREEN = "ad_view_ad_reply"
const val AD_VIEW_AD_VIEW_SCREEN = "ad_view_ad_view"
/**
 * This is the only value that keeps a "_screen" suffix.
 */
const val WHATSAPP_SEND_SCREEN = "whatsapp_send_screen"

const val AD_INSERT_VIEW_AD_CREATED_SCREEN = "ad_insert_view_ad_created"
const val AD_INSERT_VIEW_AD_INSERT_FORM_SCREEN = "ad_insert_view_ad_insert_form"
/**
 * This constant has no _SCREEN suffix, but it is still a screen value in the ad-insert group.
 */
const val AD_INSERT_VIEW_THANK_YOU_PAGE = "ad_insert_view_thank_you_page"
const val AD_INSERT_VIEW_TOKENS_APPLIED_SCREEN = "ad_insert_view_tokens_applied"
