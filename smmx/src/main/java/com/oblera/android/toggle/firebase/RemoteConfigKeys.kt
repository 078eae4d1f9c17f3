/*
 * Defines the names of the remote config keys the app reads, as string constants passed to
 * RemoteConfigToggle getters.
 */
package com.oblera.android.toggle.firebase

const val CREDIMEJORA_BANNER = "credimejora_banner"
const val CREDIMEJORA_BANNER_LINK = "credimejora_banner_link_android"

const val MIN_APP_VERSION_CODE = "min_app_version_code"
const val PROMOTION_PAYMENT_AND_DELIVERY = "promotion_payment_and_delivery"
const val GOOGLE_PLAY_IN_APP_REVIEW_API = "google_play_in_app_review_api"

const val USE_PURCHASE_OFFERS_ON_AD_INSERT = "use_purchase_offers_on_ad_insert"

const val UPDATE_APP_DIALOG_CANCELABLE = "update_app_dialog_cancelable"

/**
 * Despite its _VALUE suffix, this holds a key name like the other constants, not a config value.
 */
const val PROFILE_VIEW_FOR_ACCOUNTS_ONLY_VALUE = "profile_view_for_accounts_only"
