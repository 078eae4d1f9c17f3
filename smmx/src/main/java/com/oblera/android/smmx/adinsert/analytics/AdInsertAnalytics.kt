/*
 * Builds the parameter maps sent with analytics events for the ad insert flow, its thank-you page,
 * the new-address form and search. Each function passes a fixed positional list of event, screen
 * and action strings to createParametersMap. It then adds per-call values to the result with put
 * or putAll, so that result must be a mutable map. The functions share no state and can be called
 * in any order.
 */
package com.oblera.android.smmx.adinsert.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.core.analytics.getFilterLabelMap
import com.oblera.android.formbuilder.insert.domain.UpsellAd
import com.oblera.android.formbuilder.insert.domain.analyticParamsEvent
import com.oblera.android.user.model.Session

internal fun createAdInsertClickParametersMap(productName: String) = createParametersMap(
    "ad_insert_view_ad_created",
    "/ad_insert",
    "ad-insert-ui",
    "premium_product_purchase",
    "select_premium_product",
    "ad_insert"
).apply {
    // The product name goes in under its own key, separate from the fixed positional strings.
    put("product", productName)
}

internal fun createAdInsertContactCarPurchaseOfferParametersMap() = createParametersMap(
    "ad_insert_view_thank_you_page",
    "/ad_insert",
    "ad-insert-ui",
    "ad_insert",
    "ad_insert_contact_car_purchase_offer"
)

internal fun createAdInsertFillParametersMap(
    categoryMap: Map<String, String>,
    session: Session
) = createParametersMap(
    "ad_insert_view_ad_insert_form",
    "/ad_insert",
    "ad-insert-ui",
    "ad_insert",
    "fill_ad_insert_form"
).apply {
    // The session ids are put before the category map, so a category entry keyed "account_id" or
    // "user_id" would overwrite them.
    put("account_id", session.accountId)
    put("user_id", session.uuid)
    putAll(categoryMap)
}

/**
 * The caller supplies the final action string, so this one builder serves any form action that
 * needs only the session ids.
 */
internal fun createAdInsertSessionParametersMap(session: Session, action: String) =
    createParametersMap(
    "ad_insert_view_ad_insert_form",
    "/ad_insert",
    "ad-insert-ui",
    "ad_insert",
    action
).apply {
    put("account_id", session.accountId)
    put("user_id", session.uuid)
}

internal fun createAdInsertSubmitDraftParametersMap(
    categoryMap: Map<String, String>,
    session: Session
) = createParametersMap(
    "ad_insert_view_ad_insert_form",
    "/ad_insert",
    "ad-insert-ui",
    "ad_insert",
    "submit_ad_inser_draft",
    "published_from_draft"
).apply {
    // This builder passes six positional strings, one more than the other form builders, before
    // adding the same session and category keys.
    put("account_id", session.accountId)
    put("user_id", session.uuid)
    putAll(categoryMap)
}

internal fun createAdInsertSubmitParametersMap() = createParametersMap(
    "ad_insert_view_ad_insert_form",
    "/ad_insert",
    "ad-insert-ui",
    "ad_insert",
    "submit_ad_insert"
)

/**
 * The base map has only four positional strings; the event-specific values all come from the
 * upsell ad's own analytics parameters.
 */
internal fun createAdInsertSubmitSuccessParametersMap(upsellAd: UpsellAd) =
    createParametersMap(
        "ad_insert_view_ad_insert_form",
        "/ad_insert",
        "ad-insert-ui",
        "ad_insert"
    ).apply { putAll(upsellAd.analyticParamsEvent()) }


internal fun createAdInsertViewCarPurchaseOfferParametersMap() = createParametersMap(
    "ad_insert_view_thank_you_page",
    "/ad_insert",
    "ad-insert-ui",
    "ad_insert",
    "ad_insert_view_car_purchase_offer"
)

/**
 * Only three positional strings are passed and nothing is added.
 */
internal fun createAdInsertViewParametersMap() = createParametersMap(
    "ad_insert_view_ad_created",
    "/ad_insert",
    "ad-insert-ui"
)

internal fun createFillNewAddressParametersMap(session: Session) =
    createParametersMap(
        "form_new_address",
        "/my-account",
        "My Account",
        "my_account_view",
        "fill_new_address"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

internal fun createSaveAddressClickParametersMap(session: Session) =
    createParametersMap(
        "form_new_address",
        "/my-account",
        "My Account",
        "my_account_view",
        "click_save_address"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

internal fun createSearchParametersMap(filters: Map<String, String>) = createParametersMap(
    "search_view_filter",
    "/search",
    "search",
    "search",
    "click_search"
).apply {
    // Filters are not added raw; each goes through getFilterLabelMap first.
    putAll(getFilterLabelMap(filters))
}


/**
 * Here the premium product is the sixth positional string, not a keyed entry as in
 * createAdInsertClickParametersMap.
 */
internal fun createViewTokensSelectSimplePremiumParametersMap(premiumProduct: String) =
    createParametersMap(
        "ad_insert_view_tokens_applied",
        "/ad_insert",
        "ad-insert-ui",
        "ad_insert",
        "select_simple_premium",
        premiumProduct
    )
