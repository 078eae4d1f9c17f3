/*
 * Action names for login and account-creation steps. The login group covers entry, submit, social
 * login and password recovery. Create-account has an entry click and a submit click.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object LoginEventActions {

    // Login
    const val CLICK_LOGIN_EVENT_ACTION = "click_login"
    const val CLICK_LOGIN_SUBMIT_ACTION = "click_login_submit"
    const val CLICK_FB_LOGIN_EVENT_ACTION = "click_fb_login"
    const val CLICK_FORGOT_PASSWORD_ACTION = "click_forgot_password"
    const val CLICK_RECOVER_PASSWORD_ACTION = "click_recover_password"
    /**
     * Unlike the other values here, this one has no "click_" prefix.
     */
    const val CONFIRMATION_PASSWORD_RECOVER_ACTION = "confirmation_password_recover"

    // Create account
    const val CLICK_CREATE_ACCOUNT_EVENT_ACTION = "click_create_account"
    const val CLICK_CREATE_ACCOUNT_SUBMIT_ACTION = "click_create_account_submit"
}
