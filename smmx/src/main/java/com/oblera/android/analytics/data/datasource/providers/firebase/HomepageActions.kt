/*
 * Action names for homepage clicks, all starting with "click_homepage_" and held in one object.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object HomepageActions {

    const val CLICK_HOMEPAGE_ADVIEW_ACTION = "click_homepage_adview"
    const val CLICK_HOMEPAGE_CATEGORY_ACTION = "click_homepage_category"
    const val CLICK_HOMEPAGE_LISTING_CATEGORY_ACTION = "click_homepage_listing_category"
    const val CLICK_HOMEPAGE_LOGIN = "click_homepage_login"
}
