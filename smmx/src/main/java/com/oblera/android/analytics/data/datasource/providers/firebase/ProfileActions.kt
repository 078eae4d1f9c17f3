/*
 * Action names for viewing a user profile and tapping an ad on it.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object ProfileActions {

    const val USER_PROFILE_VIEW_ACTION = "user_profile_view"
    const val USER_PROFILE_CLICK_AD_ACTION = "user_profile_click_ad_view"
}
