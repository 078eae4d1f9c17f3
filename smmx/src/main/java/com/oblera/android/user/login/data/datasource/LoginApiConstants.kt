/*
 * Relative POST paths for LoginRetrofitService, resolved against the Retrofit base URL; ACCOUNTS
 * serves both sign-up and sign-in.
 */
package com.oblera.android.user.login.data.datasource

object LoginApiConstants {

    object EndPointApi {
        const val ACCOUNTS = "nga/api/v1.1/private/accounts"
        const val RECOVER_ACCOUNT = "nga/api/v1.1/private/accounts/otp"
        const val SIGN_IN_WITH_FACEBOOK = "login/facebook/token"
        const val SIGN_IN_WITH_GOOGLE = "login/v1/private/login"
    }
}
