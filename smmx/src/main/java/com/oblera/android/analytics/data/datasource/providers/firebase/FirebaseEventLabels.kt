/*
 * Declares top-level eventLabel strings, grouped by area under the comment headers. A label is the
 * finest of the category, action and label levels that createParametersMap writes into its map.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

// ad_edit
const val AD_EDIT_LABEL: String = "ad_edit"

// ad_insert
const val AD_INSERT_LABEL: String = "ad_insert"
const val PUBLISHED_FROM_DRAFT_LABEL: String = "published_from_draft"
/**
 * Unlike most constants here, this one has no explicit String type; Kotlin infers String from the
 * literal.
 */
const val DRAFT_NOTIFICATION_LABEL = "draft_notification"
const val REAL_ESTATE_LABEL: String = "real_estate"
const val VEHICLES_LABEL: String = "vehicles"

// ad_listing
const val CLICK_LIST_LABEL: String = "click_list"
const val CLICK_MOSAIC_LABEL: String = "click_mosaic"
/**
 * FAVORITE_ADS, AD_HISTORY and SIMILAR_ADS lack the _LABEL suffix but are declared with the other
 * listing labels.
 */
const val FAVORITE_ADS: String = "favorite_ads"
const val AD_HISTORY: String = "ad_history"
const val SIMILAR_ADS: String = "similar_ads"

// my ads
const val CLICK_MY_ALERT_LABEL: String = "click_my_alert"
const val CLICK_CARD_LABEL: String = "click_card"
const val CLICK_CONFIRM_SALE_LABEL: String = "click_confirm_sale"
const val CLICK_CANCEL_SALE_LABEL: String = "click_cancel_sale"
const val CLICK_CONFIRM_PICKUP: String = "click_confirm_pickup"
/**
 * The value ends in "_view", a part that the constant name does not show.
 */
const val CLICK_MY_WALLET_LABEL: String = "click_my_wallet_view"
const val CLICK_BUY_COINS_LABEL: String = "click_buy_coins"
const val CLICK_INFO_TOKENS_LABEL: String = "click_info_tokens"
const val CLICK_BUY_TOKENS_LABEL: String = "click_buy_tokens"
const val CLICK_VIEW_TOKENS_LABEL: String = "click_view_tokens"
const val CLICK_VIEW_COINS_LABEL: String = "click_view_coins"
const val CLICK_DELETE_MY_ALERT_LABEL: String = "click_delete_my_alert"
const val EDIT_PROFILE_CLICK_SAVE_CHANGES_LABEL: String = "edit_profile_click_save_changes"
const val VIEW_CONFIRM_DELETE_LABEL: String = "view_confirm_delete"
const val VIEW_NOT_DELETE_LABEL: String = "view_not_delete"
const val VIEW_ALERTS_ERROR_LABEL: String = "view_alerts_error"
const val VIEW_ALERTS_EMPTY_LABEL: String = "view_alerts_empty"
/**
 * This value is "view_alerts_error_opensearch". VIEW_ALERTS_FIND_LABEL below sends a "click_"
 * string even though its name starts with VIEW.
 */
const val VIEW_ALERTS_OPEN_SEARCH_LABEL: String = "view_alerts_error_opensearch"
const val VIEW_ALERTS_FIND_LABEL: String = "click_alerts_find"
const val VIEW_ALERTS_REACH_LIMIT_LABEL: String = "view_alerts_reach_limit"
const val ADS_TO_PAY_VIEW_LABEL: String = "ads_to_pay_view"
const val PUBLISHED_ADS_VIEW_LABEL: String = "published_ads_view"
const val CLICK_PAY_AD_LABEL: String = "click_pay_ad"
const val CLICK_BUMP_ADS_LABEL: String = "click_bump_ads"
const val EDIT_PERSONAL_INFO_LABEL: String = "edit_personal_info"
const val ADS_IN_REVIEW_VIEW_LABEL: String = "ads_in_review_view"
const val FINISHED_ADS_VIEW_LABEL: String = "finished_ads_view"
const val UNPAID_LABEL: String = "unpaid"
const val VIEW_CREATE_ALERT_CONFIRMATION_LABEL: String = "view_create_alert_confirmation"

// premium_product_purchase
const val CLICK_SINGLE_PREMIUM_LABEL: String = "single_selection"
const val CLICK_MULTIPLE_PREMIUM_LABEL: String = "multiple_selection"

// ad_reply label
const val AD_REPLY_BRICKS_EVENT_LABEL: String = "bricks"
const val AD_REPLY_SHOP_EVENT_LABEL: String = "shop"
const val AD_REPLY_REGULAR_AD_EVENT_LABEL: String = "regular_ad"
/**
 * This value contains a space, "units bricks", unlike the underscore-joined "bricks_unit" in
 * Parameters.BRICKS_UNIT_AD_VALUE.
 */
const val AD_REPLY_UNITS_EVENT_LABEL: String = "units bricks"
