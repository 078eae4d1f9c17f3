/*
 * Declares path strings for analytics events. Most start with "/", but COINS_PATH, PAYPAL_PATH,
 * PREMIUM_CREDIT_PATH and OXXO_PATH do not.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

/**
 * Separators differ between paths: some use hyphens, such as "/ad-listing", and others use
 * underscores, such as "/ad_insert", so each path must be matched exactly.
 */
const val ACCOUNT_CREATION_PATH: String = "/account-creation"
const val COINS_PATH = "coins"
const val LOGIN_PATH: String = "/login"
const val AD_INSERT_PATH: String = "/ad_insert"
const val HOMEPAGE_PATH: String = "/homepage"
const val AD_LISTING_PATH: String = "/ad-listing"
const val AD_REPLY_PATH: String = "/ad-reply"
const val USER_PROFILE_PATH: String = "/user-profile"
const val AD_VIEW_PATH: String = "/ad-view"
const val AD_EDIT_PATH: String = "/ad_edit"
const val PREMIUM_PRODUCT_PURCHASE_PATH: String = "/premium_product_purchase"
const val SEARCH_PATH: String = "/search"
const val MY_ACCOUNT_PATH: String = "/my-account"
const val PAYPAL_PATH = "paypal"
const val PREMIUM_CREDIT_PATH = "premium_credit"
const val OXXO_PATH = "oxxo"
const val PHONE_VIEW_PATH: String = "/phone_view"
