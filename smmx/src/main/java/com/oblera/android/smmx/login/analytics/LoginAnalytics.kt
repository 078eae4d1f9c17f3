/*
 * Builds the parameter maps for login, password-recovery and account-creation analytics events by
 * passing fixed positional strings to createParametersMap. The functions differ only in those
 * strings, except that one passes a caller's label as a sixth argument and one adds a shop_type
 * entry afterwards.
 */
package com.oblera.android.smmx.login.analytics

import com.oblera.android.analytics.data.datasource.providers.firebase.createParametersMap
import com.oblera.android.core.extension.empty

/**
 * Same five values as createSignUpSubmitParametersMap, plus the caller's eventLabel as a sixth
 * argument.
 */
fun createAccountCreationClickParametersMap(eventLabel: String) =
    createParametersMap(
        "my_account_account_creation",
        "/account-creation",
        "My Account",
        "account_creation",
        "click_create_account_submit",
        eventLabel
    )

fun createConfirmationPasswordRecoverParametersMap() =
    createParametersMap(
        "my_account_recover_password",
        "/login",
        "My Account",
        "login",
        "confirmation_password_recover"
    )

fun createFacebookLoginParametersMap() =
    createParametersMap(
        "my_account_login",
        "/login",
        "My Account",
        "login",
        "click_fb_login"
    )

fun createForgotPasswordSubmitParametersMap() =
    createParametersMap(
        "my_account_login_form",
        "/login",
        "My Account",
        "login",
        "click_forgot_password"
    )

fun createRecoverPasswordParametersMap() =
    createParametersMap(
        "my_account_recover_password",
        "/login",
        "My Account",
        "login",
        "click_recover_password"
    )

/**
 * Differs from createSignInSubmitParametersMap only in the first value and the event name,
 * click_login versus click_login_submit.
 */
fun createSignInParametersMap() =
    createParametersMap(
        "my_account_login",
        "/login",
        "My Account",
        "login",
        "click_login"
    )

/**
 * The map is built first and then given a shop_type entry, which is an empty string when no
 * shopType is passed, so the key is present on every call; calling put here relies on
 * createParametersMap returning a mutable map.
 */
fun createSignInSubmitParametersMap(shopType: String = String.empty()) =
    createParametersMap(
        "my_account_login_form",
        "/login",
        "My Account",
        "login",
        "click_login_submit"
    ).apply {
        put("shop_type", shopType)
    }

fun createSignUpParametersMap() =
    createParametersMap(
        "my_account_login",
        "/account-creation",
        "My Account",
        "account_creation",
        "click_create_account"
    )

fun createSignUpSubmitParametersMap() =
    createParametersMap(
        "my_account_account_creation",
        "/account-creation",
        "My Account",
        "account_creation",
        "click_create_account_submit"
    )
