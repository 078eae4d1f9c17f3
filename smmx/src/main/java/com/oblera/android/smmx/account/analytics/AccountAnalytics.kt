/*
 * Builds the parameter maps for analytics events on the account screens, one top-level function
 * per user action, with no state shared between calls. Each function passes a fixed, positional
 * list of strings to createParametersMap and returns the HashMap it gets back. The eight functions
 * that take a Session then add account_id and user_id from it inside apply, after the base map is
 * built. Most events share the "/my-account" path and "My Account" label, and the two premium
 * purchase events use a separate payments set.
 */
package com.oblera.android.smmx.account.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.user.model.Session

/**
 * Shares its first five strings with the other my_ads_view events further down, so those events
 * differ only in their last string. It takes no Session, so the map carries no account_id or
 * user_id.
 */
fun createAccountBumpAdsParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_view",
        "click_bump_ads"
    )

/**
 * Wallet events pass my_account_my_account_view_my_wallet_view as the first argument instead of
 * my_account_my_account_view, and put view_my_wallet before the click string.
 */
fun createAccountBuyCoinsParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view_my_wallet_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_my_wallet",
        "click_buy_coins"
    ).apply {
        // put runs after createParametersMap has filled the map, so if that map already held
        // account_id or user_id, the Session values replace them.
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

/**
 * Same as the buy-coins map except for the final click_buy_tokens string, so a change to the
 * wallet prefix must be made in both.
 */
fun createAccountBuyTokensParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view_my_wallet_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_my_wallet",
        "click_buy_tokens"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

fun createAccountClickCoinsParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view_my_wallet_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_my_wallet",
        "click_view_coins"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

/**
 * Passes five strings ending in my_addresses_view, with no click string after it, and then adds
 * the two session ids.
 */
fun createAccountClickMyAddressesViewParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_addresses_view"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

/**
 * Has no Session parameter, so this event goes out without account or user ids, unlike the
 * addresses and sales events beside it.
 */
fun createAccountClickMyAlertsViewParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "click_my_alerts_view"
    )

fun createAccountClickMyPurchasesViewParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "click_my_purchases_view"
    )

fun createAccountClickMySalesViewParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_sales_view"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

/**
 * Keeps the plain my_account_my_account_view first argument and passes view_summary as the fifth
 * string, unlike the maps built inside the wallet, which use the wallet prefix and view_my_wallet.
 */
fun createAccountClickMyWalletViewParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_summary",
        "click_my_wallet_view"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

fun createAccountClickTokensParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view_my_wallet_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_my_wallet",
        "click_view_tokens"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

/**
 * Follows the same wallet pattern as the coins and tokens maps, differing only in
 * click_info_tokens.
 */
fun createAccountInfoTokensParametersMap(session: Session): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view_my_wallet_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_my_wallet",
        "click_info_tokens"
    ).apply {
        put("account_id", session.accountId)
        put("user_id", session.uuid)
    }

/**
 * Needs no Session, so this map can be built regardless of login state.
 */
fun createAccountLogoutParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "click_logout"
    )

fun createAccountPayAdParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_view",
        "click_pay_ad"
    )

fun createAccountSummaryParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "summary_view"
    )

/**
 * Extends the summary_view map above with edit_personal_info as a sixth string.
 */
fun createAccountViewEditInfoParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "summary_view",
        "edit_personal_info"
    )

fun createAccountViewEditProfileViewParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "edit_profile_view"
    )

/**
 * Adds edit_profile_click_save_changes after edit_profile_view, pairing it with the edit-profile
 * view map above.
 */
fun createAccountViewEditSaveChangesParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "edit_profile_view",
        "edit_profile_click_save_changes"
    )

/**
 * One of four my_ads_view maps, together with in review, to pay and published, that differ only in
 * the last string.
 */
fun createFinishedAdsViewParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_view",
        "finished_ads_view"
    )

fun createMyAdsInReviewViewParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_view",
        "ads_in_review_view"
    )

fun createMyAdsToPayViewParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_view",
        "ads_to_pay_view"
    )

/**
 * The alerts events all pass my_alerts_view as the fifth string and differ only in the action
 * string after it.
 */
fun createMyAlertsClickAlertsFindParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_alerts_view",
        "click_alerts_find"
    )

fun createMyAlertsClickDeleteMyAlertParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_alerts_view",
        "click_delete_my_alert"
    )

fun createMyAlertsClickMyAlertParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_alerts_view",
        "click_my_alert"
    )

fun createMyAlertsViewAlertsEmptyParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_alerts_view",
        "view_alerts_empty"
    )

fun createMyPublishedAdsViewParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "my_ads_view",
        "published_ads_view"
    )

/**
 * Uses the payments set instead of the account one: payments_published_ads_view,
 * "/premium_product_purchase", "payments-ui" and premium_product_purchase, with five arguments in
 * all.
 */
fun createPremiumPurchaseClickPremiumAdParametersMap(): HashMap<String, String> =
    createParametersMap(
        "payments_published_ads_view",
        "/premium_product_purchase",
        "payments-ui",
        "premium_product_purchase",
        "premium_purchase_click_premium_ad"
    )

fun createPremiumPurchaseDropdownParametersMap(): HashMap<String, String> =
    createParametersMap(
        "payments_published_ads_view",
        "/premium_product_purchase",
        "payments-ui",
        "premium_product_purchase",
        "click_multiple_premium_dropdown"
    )

/**
 * Uses the account prefix and ends with select_tokens then ad_insert.
 */
fun createSelectTokensThankYouPageParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "select_tokens",
        "ad_insert"
    )

/**
 * Paired with the next function, both under view_delete_my_alert, splitting the confirm and cancel
 * outcomes by their last string.
 */
fun createViewDeleteMyAlertConfirmDeleteParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_delete_my_alert",
        "view_confirm_delete"
    )

fun createViewDeleteMyAlertNotDeleteParametersMap(): HashMap<String, String> =
    createParametersMap(
        "my_account_my_account_view",
        "/my-account",
        "My Account",
        "my_account_view",
        "view_delete_my_alert",
        "view_not_delete"
    )
