/*
 * Builds parameter maps for two user-profile analytics events: both start from createParametersMap
 * with the same screen, path, stack and category, differ only in event action, then add the
 * session's account id and uuid.
 */
package com.oblera.android.smmx.trust.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.user.model.Session
import java.util.HashMap

fun createUserProfileAdViewClickParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        screenName = "user_profile",
        path = "/user-profile",
        stack = "user-profile",
        eventCategory = "user_profile",
        eventAction = "user_profile_click_ad_view"
    ).apply {
        // HashMap.put replaces existing keys, so these values win over any account_id or user_id
        // already in the map.
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

fun createUserProfileViewParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        screenName = "user_profile",
        path = "/user-profile",
        stack = "user-profile",
        eventCategory = "user_profile",
        eventAction = "user_profile_view"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }
