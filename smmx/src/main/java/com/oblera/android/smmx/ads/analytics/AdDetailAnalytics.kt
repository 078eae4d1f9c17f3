/*
 * Builds the analytics parameter maps for events on the ad detail screen. These cover replies,
 * phone reveals, WhatsApp prompts, credit offers, account-creation prompts, reports and similar-ad
 * clicks. Each function gets a base map from createParametersMap with screen name, path, stack,
 * event category, action and, where given, label. It then may merge category and region maps from
 * the AdList and write ad-specific keys. The functions share no state, and later writes replace
 * earlier ones under the same key, so ad_type and ad_id, set last, win over anything the merged
 * maps carry.
 */
package com.oblera.android.smmx.ads.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.categories.domain.toAnalyticsCategoriesMap
import com.oblera.android.categories.domain.Category
import com.oblera.android.core.categories.Ranges
import com.oblera.android.search.listing.ads.domain.models.getSingleAdParamCode
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.getAnalyticsRegionMap
import com.oblera.android.search.listing.ads.domain.models.getRegionValue
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.user.model.Session

/**
 * Positional arguments follow createParametersMap's order, as named in the predefined thank-you
 * call below: screen name, path, stack, event category, event action, event label.
 */
internal fun createAdReplyParametersMap(adReplyEventLabel: String): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_reply",
        "/ad-reply",
        "Ad View UI",
        "ad_reply",
        "click_ad_reply",
        adReplyEventLabel
    )
}

/**
 * Carries the same fields as the plain reply click and differs only in the action, so the two
 * events are told apart by action alone.
 */
internal fun createAdReplyPredefinedMessageSubmitParametersMap(adReplyEventLabel: String): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_reply",
        "/ad-reply",
        "Ad View UI",
        "ad_reply",
        "click_send_predefined_ad_reply",
        adReplyEventLabel
    )
}

/**
 * Unlike the thank-you variants, the caller supplies both the action and a ready-built category
 * map. The region map is merged second, so it replaces any category entry that shares a key.
 */
fun createAdReplySubmitParametersMap(
    adList: AdList,
    adReplyEventAction: String,
    adReplyEventLabel: String,
    categoryMap: HashMap<String, String>
): HashMap<String, String> {
    val parametersMap = createParametersMap(
        "ad_view_ad_reply",
        "/ad-reply",
        "Ad View UI",
        "ad_reply",
        adReplyEventAction,
        adReplyEventLabel
    )
    parametersMap.putAll(categoryMap)
    parametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    return parametersMap
}

/**
 * Writes ad_type and ad_id after both merges, so these keys always hold regular_ad_reply and the
 * ad's id even if the category or region map carried them.
 */
fun createAdReplyThankYouPageParametersMap(
    adList: AdList,
    adReplyEventLabel: String,
    categoryMap: HashMap<String, String>
): HashMap<String, String> {
    val parametersMap = createParametersMap(
        "ad_view_ad_reply",
        "/ad-reply",
        "Ad View UI",
        "ad_reply",
        "view_thank_you_page_ad_reply",
        adReplyEventLabel
    )
    parametersMap.putAll(categoryMap)
    parametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    parametersMap["ad_type"] = "regular_ad_reply"
    parametersMap["ad_id"] = adList.ad.adId
    return parametersMap
}

/**
 * Unlike the regular thank-you map, the category entries are built here from the Category using
 * the ad's own category code and label, and ad_type is predefined_ad_reply.
 */
internal fun createAdReplyThankYouPredefinedMessageParametersMap(
    adList: AdList,
    adReplyEventLabel: String,
    category: Category
): HashMap<String, String> {
    val parametersMap = createParametersMap(
        screenName = "ad_view_ad_reply",
        path = "/ad-reply",
        stack = "Ad View UI",
        eventCategory = "ad_reply",
        eventAction = "view_thank_you_page_predefined_ad_reply",
        eventLabel = adReplyEventLabel
    )
    parametersMap.putAll(category.toAnalyticsCategoriesMap(
        adList.ad.category.code,
        adList.ad.category.label
    ))
    parametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    parametersMap["ad_type"] = "predefined_ad_reply"
    parametersMap["ad_id"] = adList.ad.adId
    return parametersMap
}

/**
 * Carries no label or ad data; calls that leave out trailing arguments rely on createParametersMap
 * accepting them as optional.
 */
internal fun createAdViewClickSendWhatsappMap(): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "click_send_whatsapp"
    )
}

/**
 * Returns the base map with the session's account id and uuid added as account_id and user_id.
 */
internal fun createAdViewCredimejoraMap(session: Session): HashMap<String, String> {
    return with(
        createParametersMap(
            screenName = "ad_view_ad_view",
            path = "/ad-view",
            stack = "Ad View UI",
            eventCategory = "ad_view",
            eventAction = "click_calculate_credit_credimejora"
        )
    ) {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
        // with returns its block's last expression, and put yields the value it replaced, so this
        // is needed for the map itself to be returned.
        this
    }
}

/**
 * Shared by several ad-view events, with the caller's eventAction telling them apart.
 */
fun createAdViewParametersMap(
    adList: AdList,
    category: Category,
    eventAction: String
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        eventAction
    )

    adParametersMap.putAll(
        category.toAnalyticsCategoriesMap(
            adList.ad.category.code,
            adList.ad.category.label
        )
    )
    adParametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    // Any nonzero shopId marks a shop ad; for example shopId 0 gives regular_ad and 15 gives shop.
    adParametersMap["ad_type"] = if (adList.ad.shopId != 0) "shop" else "regular_ad"
    adParametersMap["ad_id"] = adList.ad.adId
    // The four flags and the price classification are added only for category codes in the vehicle
    // and pickup range; other categories send none of these keys.
    if (adList.ad.category.code in Ranges.VEHICLE_AND_PICKUP_CATEGORIES) {
        // Each flag is sent as the string true only when the parameter code is exactly "1"; any
        // other returned value yields false.
        adParametersMap["negotiable_price"] =
            (adList.ad.adDetailMap.getSingleAdParamCode("negotiable_price") == "1").toString()
        adParametersMap["accept_credit"] =
            (adList.ad.adDetailMap.getSingleAdParamCode("accept_credit") == "1").toString()
        adParametersMap["accept_exchange"] =
            (adList.ad.adDetailMap.getSingleAdParamCode("accept_exchange") == "1").toString()
        adParametersMap["totalcheck"] =
            (adList.ad.adDetailMap.getSingleAdParamCode("totalcheck") == "1").toString()
        // Codes "1", "2" and "3" map to low, regular and high price; any other returned value,
        // such as "4", falls to no classification.
        val priceClassificationValue =
            when (adList.ad.adDetailMap.getSingleAdParamCode("price_classification")) {
                "1" -> "low price"
                "2" -> "regular price"
                "3" -> "high price"
                else -> "no classification"
            }
        adParametersMap["price_classification"] = priceClassificationValue
    }
    return adParametersMap
}

internal fun createAdViewViewSendWhatsappMap(): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "view_send_whatsapp"
    )
}

/**
 * The screen name differs from the ad-view events, while path, stack and category stay ad-view.
 * The click and view variants differ only in the action.
 */
internal fun createBenefitsCreatingAccountClickMap(): HashMap<String, String> {
    return createParametersMap(
        "my_account_account_creation",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "ad_view_click_create_account"
    )
}

internal fun createBenefitsCreatingAccountViewMap(): HashMap<String, String> {
    return createParametersMap(
        "my_account_account_creation",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "ad_view_view_create_account"
    )
}

/**
 * Bricks ads skip the Category conversion: main_category is the fixed string Inmuebles and only
 * the ad's category label is sent as category.
 */
fun createBricksAdViewParametersMap(adList: AdList, eventAction: String): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        eventAction
    )
    adParametersMap.putAll(mapOf(
        "main_category" to "Inmuebles",
        "category" to adList.ad.category.label
    ))
    adParametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    adParametersMap["ad_type"] = "bricks"
    adParametersMap["ad_id"] = adList.ad.adId
    return adParametersMap
}

/**
 * Identical to the bricks map except for ad_type, which is bricks_unit.
 */
internal fun createBricksUnitAdViewParametersMap(
    adList: AdList,
    eventAction: String
): HashMap<String, String> {
    val adParametersMap = createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        eventAction
    )
    adParametersMap.putAll(mapOf(
        "main_category" to "Inmuebles",
        "category" to adList.ad.category.label
    ))
    adParametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    adParametersMap["ad_type"] = "bricks_unit"
    adParametersMap["ad_id"] = adList.ad.adId
    return adParametersMap
}

internal fun createCalculateCreditParametersMap(): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "click_calculate_credit"
    )
}

internal fun createCredimovilViewParametersMap(): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "credimovil_view"
    )
}

/**
 * Uses the phone_view path and event category with the same category and region merges as the
 * view-phone map below, from which it differs only in the action.
 */
fun createPhoneCallParametersMap(
    adReplyEventLabel: String,
    category: Category,
    adList: AdList
): HashMap<String, String> {
    val parametersMap = createParametersMap(
        "ad_view_ad_reply",
        "/phone_view",
        "Ad View UI",
        "phone_view",
        "click_call_phone",
        adReplyEventLabel
    )
    parametersMap.putAll(category.toAnalyticsCategoriesMap(
        adList.ad.category.code, adList.ad.category.label
    ))
    parametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    return parametersMap
}

fun createPhoneViewParametersMap(
    adReplyEventLabel: String,
    category: Category,
    adList: AdList
): HashMap<String, String> {
    val parametersMap = createParametersMap(
        "ad_view_ad_reply",
        "/phone_view",
        "Ad View UI",
        "phone_view",
        "click_view_phone",
        adReplyEventLabel
    )
    parametersMap.putAll(category.toAnalyticsCategoriesMap(
        adList.ad.category.code, adList.ad.category.label
    ))
    parametersMap.putAll(getAnalyticsRegionMap(adList.ad.adRegion.getRegionValue()))
    return parametersMap
}

/**
 * adReplyEventAction is sent in the sixth, event-label position, while the action itself is fixed
 * to click_report_ad.
 */
fun createReportAdClickEventParametersMap(
    adReplyEventAction: String
): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "report_ad",
        "click_report_ad",
        adReplyEventAction
    )
}

/**
 * Copies the tapped similar ad's display fields under SimilarAdParameters keys; no category or
 * region maps are merged.
 */
fun createSimilarAdParametersMap(similarAdUiItem: SimilarAdUiItem): HashMap<String, String> {
    val parametersMap = createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "click_similar_ad"
    )
    parametersMap[SimilarAdParameters.LIST_ID] = similarAdUiItem.listId
    parametersMap[SimilarAdParameters.SUBJECT] = similarAdUiItem.subject
    parametersMap[SimilarAdParameters.THUMBNAIL] = similarAdUiItem.thumbnail
    parametersMap[SimilarAdParameters.CATEGORY_LABEL] = similarAdUiItem.categoryLabel
    // categoryCode is not a String, so it is converted to fit the String-valued map.
    parametersMap[SimilarAdParameters.CATEGORY_CODE] = similarAdUiItem.categoryCode.toString()
    parametersMap[SimilarAdParameters.PRICE] = similarAdUiItem.price
    parametersMap[SimilarAdParameters.LOCATION] = similarAdUiItem.location
    return parametersMap
}

internal fun createViewWhatsappConfirmationMap(): HashMap<String, String> {
    return createParametersMap(
        "ad_view_ad_view",
        "/ad-view",
        "Ad View UI",
        "ad_view",
        "view_whatsapp_confirmation"
    )
}
