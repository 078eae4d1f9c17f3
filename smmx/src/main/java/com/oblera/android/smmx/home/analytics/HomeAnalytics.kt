/*
 * Builds analytics parameter maps for the homepage screen view and its click events. Each map
 * starts from createParametersMap with the same homepage page and category values. The maps differ
 * in the final event name, and some also pass an event label. Every map except the login click map
 * then adds account_id and user_id. Both ids default to String.empty(), so callers may leave them
 * out.
 */
package com.oblera.android.smmx.home.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.core.extension.empty
import java.util.HashMap

fun createHomeViewParametersMap(accountId: String = String.empty(), uuid: String = String.empty()): HashMap<String, String> =
        createParametersMap(
                "homepage",
                "/homepage",
                "Homepage",
                "homepage",
                "homepage"
        ).apply {
            // user_id takes the uuid argument, not accountId; these writes replace any same keys
            // already in the base map.
            this["account_id"] = accountId
            this["user_id"] = uuid
        }

/**
 * The login click map adds no account or user keys, unlike the other maps.
 */
fun createHomepageClickLoginParametersMap(): HashMap<String, String> =
        createParametersMap(
                "homepage",
                "/homepage",
                "Homepage",
                "homepage",
                "click_homepage_login"
        )

fun createClickHomepageCategoryParametersMap(accountId: String = String.empty(), uuid: String = String.empty()): HashMap<String, String> =
        createParametersMap(
                "homepage",
                "/homepage",
                "Homepage",
                "homepage",
                "click_homepage_category"
        ).apply {
            this["account_id"] = accountId
            this["user_id"] = uuid
        }

/**
 * eventLabel is passed as a sixth argument after the event name; the adview map below does the
 * same.
 */
fun createClickHomepageListingCategoryParametersMap(eventLabel: String, accountId: String = String.empty(), uuid: String = String.empty()): HashMap<String, String> =
        createParametersMap(
                "homepage",
                "/homepage",
                "Homepage",
                "homepage",
                "click_homepage_listing_category",
                eventLabel
        ).apply {
            this["account_id"] = accountId
            this["user_id"] = uuid
        }

fun createClickHomepageAdViewParametersMap(eventLabel: String, accountId: String = String.empty(), uuid: String = String.empty()): HashMap<String, String> =
    createParametersMap(
        "homepage",
        "/homepage",
        "Homepage",
        "homepage",
        "click_homepage_adview",
        eventLabel
    ).apply {
        this["account_id"] = accountId
        this["user_id"] = uuid
    }
