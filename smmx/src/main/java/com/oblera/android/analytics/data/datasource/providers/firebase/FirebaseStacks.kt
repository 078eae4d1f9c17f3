/*
 * Labels for analytics stacks. The values mix capitals, spaces, hyphens and underscores, for
 * example "Ad View UI" and "payments-ui", so they cannot be derived from the constant names.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

const val AD_EDIT_STACK = "ad_edit"
const val AD_VIEW_UI_STACK = "Ad View UI"
const val SEARCH_STACK = "search"
const val HOMEPAGE_STACK = "Homepage"
const val USER_PROFILE_STACK = "user-profile"
const val UNPAID_STACK = "unpaid"
const val AD_LISTING_STACK = "Ad listing"
const val MY_ACCOUNT_STACK = "My Account"
const val PAYMENTS_UI_STACK = "payments-ui"
const val AD_INSERT_UI_STACK = "ad-insert-ui"
