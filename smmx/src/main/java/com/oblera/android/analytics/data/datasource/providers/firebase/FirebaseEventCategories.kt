/*
 * Declares top-level eventCategory strings, the value that createParametersMap stores under the
 * "eventCategory" key when a caller passes one.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

const val LOGIN_EVENT_CATEGORY = "login"
const val HOMEPAGE_EVENT_CATEGORY = "homepage"
const val SEARCH_CATEGORY = "search"
const val AD_LISTING_CATEGORY = "ad_listing"
const val AD_VIEW_EVENT_CATEGORY = "ad_view"
const val AD_REPLY_EVENT_CATEGORY = "ad_reply"
const val USER_PROFILE_CATEGORY = "user_profile"
const val ACCOUNT_CREATION_EVENT_CATEGORY = "account_creation"
const val MY_ACCOUNT_VIEW_EVENT_CATEGORY = "my_account_view"

/**
 * This value matches PREMIUM_PRODUCT_PURCHASE_PATH without its leading slash.
 */
const val PREMIUM_PRODUCT_PURCHASE_EVENT_CATEGORY = "premium_product_purchase"

const val AD_REPORT_AD_CATEGORY = "report_ad"
const val AD_INSERT_EVENT_CATEGORY = "ad_insert"
const val PHONE_VIEW_EVENT_CATEGORY = "phone_view"
