/*
 * Adapts credentials and tokens into LoginRetrofitService calls and returns the Retrofit Singles
 * unchanged. Email and password sign-in and sign-up both build a Basic Authorization header
 * through the AuthenticatorProvider. The Facebook and Google flows instead pass their provider
 * tokens in the form each endpoint expects.
 */
package com.oblera.android.user.login.data.datasource

import com.oblera.android.core.network.AuthenticatorProvider
import com.oblera.android.user.login.data.model.AccountRequest
import com.oblera.android.user.login.data.model.RecoverAccountResponse
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.model.AccountResponse

import io.reactivex.rxjava3.core.Single

class LoginRemoteDataSource(
    private val loginRetrofitService: LoginRetrofitService,
    private val authenticatorProvider: AuthenticatorProvider
) {

    fun recoverAccount(accountRequest: AccountRequest): Single<RecoverAccountResponse> =
        loginRetrofitService.recoverAccount(accountRequest)

    fun signIn(userCredentials: UserCredentials): Single<AccountResponse> = loginRetrofitService.signIn(
        authenticatorProvider.createBasicAuth(userCredentials.email, userCredentials.password)
    )

    fun signInWithFacebook(facebookAccessToken: String): Single<AccountResponse> =
        loginRetrofitService.signInWithFacebook("apps", facebookAccessToken)

    fun signInWithGoogle(token: String): Single<AccountResponse> =
        loginRetrofitService.signInWithGoogle("google $token")

    fun signUp(userCredentials: UserCredentials, accountRequest: AccountRequest): Single<AccountResponse> =
        loginRetrofitService.signUp(
            authenticatorProvider.createBasicAuth(userCredentials.email, userCredentials.password),
            accountRequest
        )
}
