/*
 * Holds eventAction strings for the ad listing screen, including alert creation and the draft
 * prompts.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object AdListingEventActions {

    // actions
    const val CLICK_AD_INSERT_ACTION: String = "click_ad_insert"
    const val MY_ALERTS_CREATE_ACTION: String = "my_alerts_create"
    const val CLICK_AD_LISTING_CLICK_LIST_VIEW_ACTION: String = "click_ad_listing_click_list_view"
    const val VIEW_DRAFT_CONFIRMATION_MESSAGE_ACTION: String = "view_draft_confirmation_message"
    const val VIEW_DRAFT_NOTIFICATION: String = "view_draft_notification"
    /**
     * These two values drop the "dialog" part of the constant names. The strings sent are
     * "click_draft_confirmation" and "click_draft_ignore".
     */
    const val CLICK_DRAFT_CONFIRMATION_DIALOG_ACTION: String = "click_draft_confirmation"
    const val CLICK_DRAFT_IGNORE_DIALOG_ACTION: String = "click_draft_ignore"

}
