/*
 * Builds analytics parameter maps for the ad listing screen: listing views, layout toggles, draft
 * notifications and dialogs, and saved-alert outcomes. Each function seeds a map through
 * createParametersMap and, where needed, adds layout type, session identifiers or category
 * entries. The draft functions write account_id and user_id from the Session before merging the
 * caller's category map, so a category entry with either key would replace it.
 */
package com.oblera.android.smmx.ads.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.search.search.filters.domain.toCategoryMap
import com.oblera.android.smmx.ads.model.SearchUiData
import com.oblera.android.user.model.Session

/**
 * Draft notification view; the other draft builders below keep the same order of session keys
 * first, then the category map.
 */
internal fun createAdListingDraftParametersMap(
    categoryMap: Map<String, String>,
    session: Session
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "view_draft_notification"
    )
    adParametersMap.put("account_id", session.accountId)
    adParametersMap.put("user_id", session.uuid)
    adParametersMap.putAll(categoryMap)
    return adParametersMap
}

/**
 * The layout choice travels only as the event label, not as a layoutType key.
 */
internal fun createAdListingLayoutTypeParametersMap(eventLabel: String): HashMap<String, String> {
    return createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "click_ad_listing_click_list_view",
        eventLabel
    )
}

/**
 * Only screen name, path and stack are passed, so this screen-view map carries no event category
 * or action.
 */
fun createAdListingParametersMap(
    layoutType: String,
    searchUiData: SearchUiData
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing"
    )
    adParametersMap["layoutType"] = layoutType
    // Category entries are added only when the search filters contain a category_lv0 key. Without
    // it, the map holds just the base fields and layoutType.
    if (searchUiData.filters.containsKey("category_lv0")) {
        adParametersMap.putAll(searchUiData.filters.toCategoryMap())
    }
    return adParametersMap
}

/**
 * Unlike the other draft events, this one carries the fixed label draft_notification.
 */
internal fun createClickAdInsertDraftParametersMap(
    categoryMap: Map<String, String>,
    session: Session
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "click_ad_insert",
        "draft_notification"
    )
    adParametersMap.put("account_id", session.accountId)
    adParametersMap.put("user_id", session.uuid)
    adParametersMap.putAll(categoryMap)
    return adParametersMap
}

/**
 * The confirm and ignore dialogs share the view_draft_message screen and differ only in the
 * action.
 */
internal fun createDraftConfirmDialogParametersMap(
    categoryMap: Map<String, String>,
    session: Session
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "view_draft_message",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "click_draft_confirmation"
    )
    adParametersMap.put("account_id", session.accountId)
    adParametersMap.put("user_id", session.uuid)
    adParametersMap.putAll(categoryMap)
    return adParametersMap
}

internal fun createDraftIgnoreDialogParametersMap(
    categoryMap: Map<String, String>,
    session: Session
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "view_draft_message",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "click_draft_ignore"
    )
    adParametersMap.put("account_id", session.accountId)
    adParametersMap.put("user_id", session.uuid)
    adParametersMap.putAll(categoryMap)
    return adParametersMap
}

internal fun createShowDraftMessageParametersMap(
    categoryMap: Map<String, String>,
    session: Session
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "view_draft_message",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "view_draft_confirmation_message"
    )
    adParametersMap.put("account_id", session.accountId)
    adParametersMap.put("user_id", session.uuid)
    adParametersMap.putAll(categoryMap)
    return adParametersMap
}

/**
 * The four alert builders share the action my_alerts_create and are told apart only by the label.
 */
internal fun createViewAlertsErrorOpenSearchParametersMap(): HashMap<String, String> {
    return createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "my_alerts_create",
        "view_alerts_error_opensearch"
    )
}

internal fun createViewAlertsErrorParametersMap(): HashMap<String, String> {
    return createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "my_alerts_create",
        "view_alerts_error"
    )
}

internal fun createViewAlertsReachLimitParametersMap(): HashMap<String, String> {
    return createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "my_alerts_create",
        "view_alerts_reach_limit"
    )
}

internal fun createViewCreateAlertConfirmationParametersMap(): HashMap<String, String> {
    return createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing",
        "ad_listing",
        "my_alerts_create",
        "view_create_alert_confirmation"
    )
}

/**
 * Same base as the listing view map, but it never adds category entries, whatever the search
 * filters hold.
 */
internal fun createViewedAdsListingParametersMap(layoutType: String): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "view_ad_listing",
        "/ad-listing",
        "Ad listing"
    )
    adParametersMap["layoutType"] = layoutType
    return adParametersMap
}
