/*
 * Defines the fixed snake_case event-name strings for this module's analytics, one internal
 * compile-time constant per event. Being internal, they are visible only inside this module. Being
 * const, each value is inlined into its use sites at compile time, so changing a value needs the
 * using code rebuilt with it. Most values follow a screen_action_target shape, but several differ
 * from their constant's name and two constants hold the same text. Only the string value exists at
 * runtime, so the value, never the constant name, decides what an event is called.
 */
package com.oblera.android.analytics.data

internal const val SEARCH_CLICK_SEARCH_EVENT = "search_click_search"

internal const val VIEW_MY_WALLET_CLICK_VIEW_COINS_EVENT = "view_my_wallet_click_view_coins"

internal const val VIEW_MY_WALLET_CLICK_VIEW_TOKENS_EVENT = "view_my_wallet_click_view_tokens"

internal const val AD_VIEW_ENGAGE_WHATSAPP_FORM = "ad_view_engage_whatsapp_form"

/**
 * The ad-edit error value differs from AD_INSERT_VIEW_AD_CREATED_ERROR_EVENT only in its first
 * word, so errors after editing and after inserting arrive as two separate names.
 */
internal const val AD_EDIT_VIEW_AD_CREATED_ERROR_EVENT = "ad_edit_view_ad_created_error"

/**
 * The value stops at thank_you_page and drops the trailing ad_reply of the constant name, so
 * anything matching on the text must use the value exactly as written here.
 */
internal const val AD_REPLY_VIEW_THANK_YOU_PAGE_AD_REPLY_EVENT = "ad_reply_view_thank_you_page"

internal const val PREMIUM_PURCHASE_VIEW_INVOICE_FORM_EVENT = "premium_purchase_view_invoice_form"

internal const val PREMIUM_PURCHASE_SAVE_INVOICE_FORM_EVENT = "premium_purchase_save_invoice_form"

internal const val PREMIUM_PURCHASE_VIEW_PAYMENT_SELECTION_EVENT = "premium_purchase_view_payment_selection"

internal const val PREMIUM_PURCHASE_CLICK_MULTIPLE_PREMIUM_EVENT = "premium_purchase_click_multiple_premium"

internal const val PREMIUM_PURCHASE_CLICK_PREMIUM_DROPDOWN_EVENT = "premium_purchase_click_premium_dropdown"

/**
 * These two split the confirm click by single or multiple purchase, while the four after them
 * split the same click by payment method (credit, oxxo, paypal, coins); each case has its own
 * string.
 */
internal const val PREMIUM_PURCHASE_CLICK_CONFIRM_SINGLE_EVENT = "premium_purchase_click_confirm_single"

internal const val PREMIUM_PURCHASE_CLICK_CONFIRM_MULTIPLE_EVENT = "premium_purchase_click_confirm_multiple"

internal const val PREMIUM_PURCHASE_CLICK_CONFIRM_CREDIT_EVENT = "premium_purchase_click_confirm_credit"

internal const val PREMIUM_PURCHASE_CLICK_CONFIRM_OXXO_EVENT = "premium_purchase_click_confirm_oxxo"

internal const val PREMIUM_PURCHASE_CLICK_CONFIRM_PAYPAL_EVENT = "premium_purchase_click_confirm_paypal"

internal const val PREMIUM_PURCHASE_CLICK_CONFIRM_COINS_EVENT = "premium_purchase_click_confirm_coins"

internal const val PREMIUM_PURCHASE_CLICK_CONTINUE_CREDIT_EVENT = "premium_purchase_click_continue_credit"

/**
 * The value ends in _ai instead of the constant name's last words, so the name cannot be rebuilt
 * mechanically from the value or the other way round.
 */
internal const val PREMIUM_PRODUCT_SELECT_PREMIUM_AD_INSERT_EVENT = "premium_product_select_premium_ai"

internal const val PREMIUM_PRODUCT_SELECT_PREMIUM_AD_EDIT_EVENT = "premium_product_select_premium_ad_edit"

internal const val PREMIUM_PRODUCT_SELECT_PREMIUM_EVENT = "premium_product_select_premium"

internal const val PREMIUM_PRODUCT_SELECT_PREMIUM_UNPAID_EVENT = "premium_product_select_premium_unpaid"

/**
 * This value also ends in _ai, matching the suffix of
 * PREMIUM_PRODUCT_SELECT_PREMIUM_AD_INSERT_EVENT rather than the words of its own constant name.
 */
internal const val SELECT_TOKENS_THANK_YOU_PAGE_AI_EVENT = "select_tokens_thank_you_page_ai"

internal const val LOGIN_CLICK_RECOVER_PASSWORD_EVENT = "login_click_recover_password"

internal const val LOGIN_CONFIRMATION_PASSWORD_RECOVER_EVENT = "login_confirmation_password_recover"

internal const val LOGIN_CLICK_LOGIN_EVENT = "login_click_login"

internal const val LOGIN_CLICK_FORGOT_PASSWORD_EVENT = "login_click_forgot_password"

internal const val LOGIN_CLICK_LOGIN_SUBMIT_EVENT = "login_click_login_submit"

internal const val LOGIN_CLICK_FB_LOGIN_EVENT = "login_click_fb_login"

internal const val USER_PROFILE_VIEW_EVENT = "user_profile_view"

/**
 * The value writes adview as one word, unlike the split AD_VIEW in the constant name; the homepage
 * adview event uses the same joined form.
 */
internal const val USER_PROFILE_CLICK_AD_VIEW_EVENT = "user_profile_click_adview"

internal const val MY_ADDRESS_VIEW_DELETE_ADDRESS = "my_address_view_delete_address"

internal const val MY_ADDRESS_VIEW_EDIT_ADDRESS = "my_address_view_edit_address"

internal const val MY_ADDRESS_VIEW_NEW_ADDRESS = "my_address_view_new_address"

/**
 * Unlike the three address events above it, this value has no screen prefix and is separate from
 * fill_delivery_address_form used in ad insertion.
 */
internal const val FILL_NEW_ADDRESS = "fill_new_address"

internal const val NEW_ADDRESS_CLICK_SAVE = "new_address_click_save"

internal const val SCHEDULE_PICKUP_CLICK_CONFIRM = "schedule_pickup_click_confirm"

internal const val VIEW_ERROR_MESSAGE_PICKUP = "view_error_message_pickup"

internal const val MY_ALERTS_CLICK_ALERTS_FIND = "my_alerts_click_alerts_find"

internal const val MY_ALERTS_CLICK_MY_ALERT = "my_alerts_click_my_alert"

internal const val MY_ALERTS_CLICK_DELETE_MY_ALERT = "my_alerts_click_delete_my_alert"

internal const val MY_ALERTS_VIEW_ALERTS_EMPTY = "my_alerts_view_alerts_empty"

internal const val VIEW_CREATE_ALERT_CONFIRMATION = "view_create_alert_confirmation"

internal const val VIEW_DELETE_MY_ALERT_CONFIRM_DELETE = "view_delete_my_alert_confirm_delete"

internal const val VIEW_DELETE_MY_ALERT_NOT_DELETE = "view_delete_my_alert_not_delete"

internal const val VIEW_ALERTS_ERROR = "view_alerts_error"

internal const val VIEW_ALERTS_REACH_LIMIT = "view_alerts_reach_limit"

/**
 * The value joins opensearch into one word, while the constant name splits it.
 */
internal const val VIEW_ALERTS_ERROR_OPEN_SEARCH = "view_alerts_error_opensearch"

internal const val MY_ACCOUNT_VIEW_SUMMARY_VIEW_EVENT = "my_account_view_summary_view"

internal const val MY_ACCOUNT_VIEW_EDIT_PERSONAL_INFO_EVENT = "my_account_view_edit_personal_info"

internal const val MY_ACCOUNT_VIEW_MY_FAVORITES_VIEW_EVENT = "my_account_view_my_favorites_view"

internal const val MY_ACCOUNT_VIEW_EDIT_PROFILE_VIEW_EVENT = "my_account_view_edit_profile_view"

internal const val MY_ACCOUNT_VIEW_MY_COINS_VIEW_EVENT = "my_account_view_my_coins_view"

internal const val MY_ACCOUNT_VIEW_PUBLISHED_ADS_VIEW_EVENT = "my_account_view_published_ads_view"

internal const val MY_ACCOUNT_VIEW_ADS_IN_REVIEW_VIEW_EVENT = "my_account_view_ads_in_review_view"

internal const val MY_ACCOUNT_VIEW_FINISHED_ADS_VIEW_EVENT = "my_account_view_finished_ads_view"

internal const val MY_ACCOUNT_VIEW_ADS_TO_PAY_VIEW_EVENT = "my_account_view_ads_to_pay_view"

/**
 * This value lacks the view_ and _view parts of my_account_view_my_favorites_view, so the two
 * favorites constants record as two distinct events.
 */
internal const val MY_ACCOUNT_MY_FAVORITES = "my_account_my_favorites"

internal const val MY_ACCOUNT_CLICK_LOGOUT_EVENT = "my_account_click_logout"

internal const val MY_ACCOUNT_CLICK_EDIT_SAVE_CHANGES_EVENT = "my_account_click_edit_save_changes"

/**
 * The constant name has no VIEW, yet the value contains view_ after my_account and ends in _view.
 */
internal const val MY_ACCOUNT_CLICK_MY_PURCHASES_VIEW = "my_account_view_click_my_purchases_view"

internal const val MY_ACCOUNT_CLICK_MY_ALERTS_VIEW = "my_account_click_my_alerts_view"

internal const val VIEW_COINS_CLICK_BUY_TOKENS_EVENT = "view_coins_click_buy_tokens"

internal const val VIEW_COINS_CLICK_BUY_COINS_EVENT = "view_coins_click_buy_coins"

internal const val VIEW_COINS_CLICK_INFO_TOKENS_EVENT = "view_coins_click_info_tokens"

internal const val MY_ACCOUNT_VIEW_CLICK_MY_WALLET = "my_account_view_click_my_wallet"

internal const val VIEW_TOKENS_SELECT_SIMPLE_PREMIUM_EVENT = "view_tokens_select_simple_premium"

/**
 * The value ends in _view, which the constant name does not show.
 */
internal const val MY_ACCOUNT_VIEW_CLICK_MY_SALES = "my_account_view_click_my_sales_view"

internal const val MY_ACCOUNT_VIEW_CLICK_PAY_AD_EVENT = "my_account_view_click_pay_ad"

internal const val MY_ACCOUNT_VIEW_CLICK_CONFIRM_SALE = "my_account_view_click_confirm_sale"

internal const val MY_ACCOUNT_VIEW_CLICK_CANCEL_SALE = "my_account_view_click_cancel_sale"

internal const val MY_ACCOUNT_VIEW_CLICK_BUMP_ADS_EVENT = "my_account_view_click_bump_ads"

/**
 * The delete flow has three steps: select, click and view deleted. Each step sends its own string,
 * so the count at each step can be compared.
 */
internal const val MY_ACCOUNT_VIEW_MY_ADS_SELECT_DELETE_AD_EVENT = "my_account_view_my_ads_select_delete_ad"

internal const val MY_ACCOUNT_VIEW_MY_ADS_CLICK_DELETE_AD_EVENT = "my_account_view_my_ads_click_delete_ad"

internal const val MY_ACCOUNT_VIEW_MY_ADS_VIEW_DELETED_AD_EVENT = "my_account_view_my_ads_view_deleted_ad"

internal const val MY_ACCOUNT_VIEW_MY_ADDRESS_VIEW = "my_account_view_my_address_view"

internal const val SHOPS_VIEW_SHOPS_INFO_VIEW_EVENT = "shops_view_shops_info_view"

internal const val PAYMENTS_VIEW_REDIRECT_PAYPAL_EVENT = "payments_view_redirect_paypal"

internal const val PAYMENTS_VIEW_CONFIRM_PAYPAL_EVENT = "payments_view_confirm_paypal"

internal const val PAYMENTS_VIEW_THANK_YOU_PAGE_EVENT = "payments_view_thank_you_page"

internal const val PAYMENTS_VIEW_SELECTED_COINS_EVENT = "payments_view_selected_coins"

internal const val ACCOUNT_CREATION_CLICK_CREATE_ACCOUNT_EVENT = "account_creation_click_create_account"

internal const val ACCOUNT_CREATION_CLICK_CREATE_SUBMIT_EVENT = "account_creation_click_create_submit"

internal const val PAYMENTS_VIEW_CONFIRM_OXXO_EVENT = "payments_view_confirm_oxxo"

internal const val PAYMENTS_VIEW_REFERENCE_OXXO_EVENT = "payments_view_reference_oxxo"

internal const val AD_VIEW_CLICK_SIMILAR_AD_EVENT = "ad_view_click_similar_ad"

internal const val AD_VIEW_CLICK_CREATE_ACCOUNT_EVENT = "ad_view_click_create_account"

internal const val EXPIRED_SESSION_LOGOUT_EVENT = "expired_session_logout"

internal const val AD_VIEW_VIEW_CREATE_ACCOUNT_EVENT = "ad_view_view_create_account"

internal const val PHONE_VIEW_CLICK_CALL_PHONE_EVENT = "phone_view_click_call_phone"

internal const val PHONE_VIEW_CLICK_VIEW_PHONE_EVENT = "phone_view_click_view_phone"

internal const val AD_VIEW_CLICK_CALCULATE_CREDIT_EVENT = "ad_view_click_calculate_credit"

internal const val AD_VIEW_CREDIMOVIL_VIEW_EVENT = "ad_view_credimovil_view"

/**
 * The value drops the word credit that appears in the constant name.
 */
internal const val AD_VIEW_CLICK_CALCULATE_CREDIT_CREDIMEJORA_EVENT = "ad_view_click_calculate_credimejora"

/**
 * Despite the AD_VIEW prefix, the value is express_click_buy_now, identical to
 * EXPRESS_CLICK_BUY_NOW. Events sent through either constant cannot be told apart once recorded.
 */
internal const val AD_VIEW_CLICK_BUY_NOW_EVENT = "express_click_buy_now"

internal const val AD_INSERT_CLICK_EVENT = "ad_insert_click"

internal const val AD_INSERT_FILL_AD_INSERT_EVENT = "ad_insert_fill_ad_insert_form"

internal const val AD_INSERT_SUBMIT_AD_INSERT_EVENT = "ad_insert_submit_ad_insert"

/**
 * The draft value is the submit value with _draft appended. A prefix check on
 * ad_insert_submit_ad_insert would therefore match both, while whole-string equality keeps them
 * apart.
 */
internal const val AD_INSERT_SUBMIT_DRAFT_EVENT = "ad_insert_submit_ad_insert_draft"

internal const val AD_INSERT_CLICK_ADD_ADDRESS_EVENT = "ad_insert_click_add_delivery_addres"

/**
 * This value and the one below start with view_error and carry no ad_insert prefix, although their
 * constant names do.
 */
internal const val AD_INSERT_ERROR_ADD_ADDRESS_EVENT = "view_error_add_address"

internal const val AD_INSERT_SOMETHING_WENT_WRONG_EVENT = "view_error_something_went_wrong"

internal const val AD_INSERT_VIEW_AD_CREATED_EVENT = "ad_insert_view_ad_created"

internal const val AD_INSERT_VIEW_CAR_PURCHASE_OFFER_EVENT = "ad_insert_view_car_purchase_offer"

internal const val AD_INSERT_CONTACT_CAR_PURCHASE_OFFER_EVENT = "ad_insert_contact_car_purchase_offer"

/**
 * Despite the AD_INSERT name, the value has no ad_insert prefix.
 */
internal const val AD_INSERT_FILL_ADDRESS_EVENT = "fill_delivery_address_form"

internal const val AD_INSERT_VIEW_AD_CREATED_ERROR_EVENT = "ad_insert_view_ad_created_error"

internal const val HOMEPAGE_VIEW_EVENT = "homepage_view"

internal const val HOMEPAGE_CLICK_HOMEPAGE_LISTING_CATEGORY_EVENT = "homepage_click_homepage_listing_category"

internal const val HOMEPAGE_CLICK_HOMEPAGE_CATEGORY_EVENT = "homepage_click_homepage_category"

internal const val HOMEPAGE_CLICK_HOMEPAGE_LOGIN_EVENT = "homepage_click_homepage_login"

internal const val HOMEPAGE_CLICK_HOMEPAGE_ADVIEW_EVENT = "homepage_click_homepage_adview"

/**
 * ad_view is the leading text of many other values here, so only a whole-string comparison
 * separates this event from them.
 */
internal const val AD_VIEW_EVENT = "ad_view"

internal const val AD_LISTING_VIEW_CLICK_CARD_EVENT = "ad_listing_view_click_card"

internal const val AD_LISTING_VIEW_CLICK_LIST_EVENT = "ad_listing_view_click_list"

internal const val AD_LISTING_VIEW_CLICK_MOSAIC_EVENT = "ad_listing_view_click_mosaic"

internal const val AD_VIEW_CLICK_SEND_WHATSAPP = "ad_view_click_send_whatsapp"

internal const val AD_VIEW_VIEW_SEND_WHATSAPP = "ad_view_view_send_whatsapp"

internal const val AD_VIEW_VIEW_WHATSAPP_CONFIRMATION = "ad_view_view_whatsapp_confirmation"

internal const val AD_VIEW_CLICK_REPORT_AD = "ad_view_click_report_ad"

internal const val PAYMENTS_ERROR_MESSAGE_EVENT = "payments_error_message"

internal const val PAYMENTS_ERROR_MESSAGE_OXXO_EVENT = "payments_error_message_oxxo"

internal const val EXPRESS_CLICK_MORE_INFO = "express_click_more_info"

/**
 * This value is the same text as AD_VIEW_CLICK_BUY_NOW_EVENT, so a comparison against either
 * constant matches both. Changing only one of them would split the event into two names.
 */
internal const val EXPRESS_CLICK_BUY_NOW = "express_click_buy_now"

internal const val AD_REPLY_CLICK_AD_REPLY_EVENT = "ad_reply_click_ad_reply"

internal const val AD_REPLY_CLICK_SEND_AD_REPLY_DOWN_EVENT = "ad_reply_click_send_ad_reply_down"

/**
 * This and the value above differ only in the up or down suffix; each send is recorded under its
 * own name.
 */
internal const val AD_REPLY_CLICK_SEND_AD_REPLY_UP_EVENT = "ad_reply_click_send_ad_reply_up"

internal const val AD_REPLY_CLICK_SEND_PREDEFINED_AD_REPLY_EVENT = "ad_reply_click_send_predefined_ad_reply"

internal const val AD_VIEW_PD_AD_VIEW = "ad_view_pd_ad_view"

internal const val VIEW_AD_LISTING_EVENT = "view_ad_listing"

internal const val LISTING_DRAFT_NOTIFICATION_EVENT = "listing_draft_notification"

internal const val COINS_PURCHASE_SELECT_COINS_PACK_EVENT = "coins_purchase_select_coins_pack"

internal const val DRAFT_CONFIRMATION_MESSAGE_EVENT = "draft_confirmation_message"

internal const val DRAFT_CONFIRMATION_CLICK_EVENT = "draft_confirmation_click"

internal const val DRAFT_IGNORE_CLICK_EVENT = "draft_ignore_click"

internal const val PAYMENTS_SELECT_SINGLE_PURCHASE_EVENT = "payments_select_single_purchase"

internal const val PAYMENTS_SELECT_MULTIPLE_PURCHASE_EVENT = "payments_select_multiple_purchase"

internal const val PAYMENTS_VIEW_SELECT_MULTIPLE_EVENT = "payments_view_select_multiple"

internal const val PAYMENTS_VIEW_CONFIRM_CARD_EVENT = "payments_view_confirm_card"

/**
 * The plain, ad_edit and unpaid variants at the view step line up with the three
 * PREMIUM_PRODUCT_SELECT_PREMIUM values at the select step.
 */
internal const val PAYMENTS_VIEW_PREMIUM_PRODUCT_EVENT = "payments_view_premium_product"

internal const val PAYMENTS_VIEW_PREMIUM_PRODUCT_AD_EDIT_EVENT = "payments_view_premium_product_ad_edit"

internal const val PAYMENTS_VIEW_PREMIUM_PRODUCT_UNPAID_EVENT = "payments_view_premium_product_unpaid"
