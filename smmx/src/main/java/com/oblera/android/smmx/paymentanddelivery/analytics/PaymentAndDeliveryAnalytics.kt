/*
 * Builds the analytics parameter maps for the account screen's address, pickup, pending-sale,
 * buy-now and more-info actions. Each function starts from createParametersMap with fixed string
 * arguments. The session-taking variants then add account_id and user_id from Session through
 * apply, which returns the same map. The buy-now and more-info builders add no user identifiers.
 */
package com.oblera.android.smmx.paymentanddelivery.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.user.model.Session

fun createEditAddressClickParametersMap(session: Session): HashMap<String, String> = createParametersMap(
    "my_addresses",
    "/my-account",
    "My Account",
    "my_account_view",
    "click_edit_address"
).apply {
    // put replaces any existing account_id entry, so the session value wins if the base map
    // already has one.
    put(
        "account_id",
        session.accountId
    )
    put(
        "user_id",
        session.uuid
    )
}

fun createDeleteAddressClickParametersMap(session: Session): HashMap<String, String> = createParametersMap(
    "my_addresses",
    "/my-account",
    "My Account",
    "my_account_view",
    "click_delete_address"
).apply {
    put(
        "account_id",
        session.accountId
    )
    put(
        "user_id",
        session.uuid
    )
}

fun createAddAddressClickParametersMap(session: Session): HashMap<String, String> = createParametersMap(
    "my_addresses",
    "/my-account",
    "My Account",
    "my_account_view",
    "click_new_address"
).apply {
    put(
        "account_id",
        session.accountId
    )
    put(
        "user_id",
        session.uuid
    )
}

/**
 * This call passes six strings instead of five; the extra one repeats "schedule_pickup" before the
 * click event name.
 */
fun createClickSchedulePickupParametersMap(session: Session): HashMap<String, String> = createParametersMap(
    "schedule_pickup",
    "/my-account",
    "My Account",
    "my_account_view",
    "schedule_pickup",
    "click_confirm_pickup"
).apply {
    put(
        "account_id",
        session.accountId
    )
    put(
        "user_id",
        session.uuid
    )
}

/**
 * Both pending-sale builders share every argument except the last, "click_cancel_sale" versus
 * "click_confirm_sale".
 */
fun createClickCancelSaleParametersMap(session: Session): HashMap<String, String> = createParametersMap(
    "mysales_pending",
    "/my-account",
    "My Account",
    "my_account_view",
    "mysales_pending",
    "click_cancel_sale"
).apply {
    put(
        "account_id",
        session.accountId
    )
    put(
        "user_id",
        session.uuid
    )
}

fun createClickConfirmSaleParametersMap(session: Session): HashMap<String, String> = createParametersMap(
    "mysales_pending",
    "/my-account",
    "My Account",
    "my_account_view",
    "mysales_pending",
    "click_confirm_sale"
).apply {
    put(
        "account_id",
        session.accountId
    )
    put(
        "user_id",
        session.uuid
    )
}

/**
 * No Session is taken, so these maps carry only the base parameters and no account or user id.
 */
fun createClickBuyNowParametersMap(): HashMap<String, String> = createParametersMap(
    "my_account_my_account_view",
    "/my-account",
    "My Account",
    "my_account_view",
    "click_buy_now"
)

fun createClickMoreInfoParametersMap(): HashMap<String, String> = createParametersMap(
    "my_account_my_account_view",
    "/my-account",
    "My Account",
    "my_account_view",
    "click_more_info"
)

/**
 * These arguments are the same as in createClickSchedulePickupParametersMap except that the final
 * "click_confirm_pickup" string is left out.
 */
fun createSchedulePickupErrorParametersMap(session: Session): HashMap<String, String> = createParametersMap(
    "schedule_pickup",
    "/my-account",
    "My Account",
    "my_account_view",
    "schedule_pickup"
).apply {
    put(
        "account_id",
        session.accountId
    )
    put(
        "user_id",
        session.uuid
    )
}
