/*
 * Holds eventAction strings for the ad insert flow, from draft submission and form filling through
 * delivery address steps to errors and the thank-you page.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object AdInsertEventActions {

    const val SUBMIT_AD_INSERT_DRAFT_ACTION = "submit_ad_inser_draft"
    /**
     * Error-view values start with "view_error_", clicks with "click_" and form fills with
     * "fill_", the same verb-first pattern the other action objects use.
     */
    const val SOMETHING_WENT_WRONG_TYPE_ACTION = "view_error_something_went_wrong"
    const val ADD_ADDRESS_ERROR_AD_INSERT_TYPE_ACTION = "view_error_add_address"
    const val CLICK_ADD_ADDRESS_AD_INSERT_TYPE_ACTION = "click_add_delivery_address"
    const val FILL_ADDRESS_AD_INSERT_TYPE_ACTION = "fill_delivery_address_form"
    const val FILL_AD_INSERT_ACTION = "fill_ad_insert_form"
    const val SUBMIT_AD_INSERT_ACTION = "submit_ad_insert"
    const val THANK_YOU_PAGE_PD_TYPE_ACTION = "view_thank_you_page_pd_ad_insert"

}
