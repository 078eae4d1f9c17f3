/*
 * Builds the analytics parameter maps for three my-ads events: clicking delete, selecting delete
 * and viewing a deleted ad. Each builder starts from createParametersMap with the same screen and
 * section constants, varying only the event name. It then adds the session's account and user ids,
 * merges the category entries from toAnalyticsCategoriesMap, and writes a vertical derived from
 * the category code. Because entries are written in that order, a later write replaces any earlier
 * key with the same name.
 */
package com.oblera.android.smmx.myads.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.toAnalyticsCategoriesMap
import com.oblera.android.core.analytics.getVerticalAd
import com.oblera.android.search.listing.ads.domain.models.AdCategory
import com.oblera.android.user.model.Session

/**
 * This is the only builder that takes a delete reason, passed as an extra argument to
 * createParametersMap. It takes the category code and label as separate values instead of an
 * AdCategory.
 */
internal fun createMyAdsClickDeleteAdParametersMap(
    session: Session,
    category: Category,
    categoryCode: Int,
    categoryLabel: String,
    deleteReasonLabel: String
): HashMap<String, String> {
    val parametersMap: HashMap<String, String> = createParametersMap(
        "my_account_my_ads_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_click_delete_ad",
        deleteReasonLabel
    )

    parametersMap["account_id"] = session.accountId
    parametersMap["user_id"] = session.uuid

    // Any key in the category map that matches one already present replaces it.
    parametersMap.putAll(
        category.toAnalyticsCategoriesMap(
            categoryCode,
            categoryLabel
        )
    )

    // Written last, so this value of "vertical" overrides one coming from the category map.
    parametersMap["vertical"] = getVerticalAd(categoryCode)

    return parametersMap
}

internal fun createMyAdsSelectDeleteAdParametersMap(
    session: Session,
    category: Category,
    adCategory: AdCategory
): HashMap<String, String> {

    val parametersMap: HashMap<String, String> = createParametersMap(
        "my_account_my_ads_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_select_delete_ad"
    )

    parametersMap["account_id"] = session.accountId
    parametersMap["user_id"] = session.uuid

    parametersMap.putAll(
        category.toAnalyticsCategoriesMap(
            adCategory.code,
            adCategory.label
        )
    )

    parametersMap["vertical"] = getVerticalAd(adCategory.code)

    return parametersMap
}

/**
 * Adds the ad id under the key "adId", which the other two builders do not include.
 */
internal fun createMyAdsViewDeletedAdParametersMap(
    session: Session,
    category: Category,
    adCategory: AdCategory,
    adId: String
): HashMap<String, String> {

    val parametersMap: HashMap<String, String> = createParametersMap(
        "my_account_my_ads_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_view_deleted_ad"
    )

    parametersMap["account_id"] = session.accountId
    parametersMap["user_id"] = session.uuid
    parametersMap["adId"] = adId

    parametersMap.putAll(
        category.toAnalyticsCategoriesMap(
            adCategory.code,
            adCategory.label
        )
    )

    parametersMap["vertical"] = getVerticalAd(adCategory.code)

    return parametersMap
}
