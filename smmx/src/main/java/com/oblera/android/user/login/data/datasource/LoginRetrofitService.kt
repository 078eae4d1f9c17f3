/*
 * Declares the Retrofit POST endpoints for sign-up, sign-in, account recovery and Facebook or
 * Google sign-in, each returning an RxJava Single of the response body. Sign-up and sign-in share
 * the ACCOUNTS path and differ only in whether an AccountRequest body is sent along with the
 * Authorization header.
 */
package com.oblera.android.user.login.data.datasource

import com.oblera.android.user.login.data.datasource.LoginApiConstants.EndPointApi
import com.oblera.android.user.login.data.model.AccountRequest
import com.oblera.android.user.login.data.model.RecoverAccountResponse
import com.oblera.android.user.model.AccountResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginRetrofitService {

    @POST(EndPointApi.ACCOUNTS)
    fun signUp(
        @Header("Authorization") basicAuth: String,
        @Body signUpRequest: AccountRequest
    ): Single<AccountResponse>

    @POST(EndPointApi.ACCOUNTS)
    fun signIn(@Header("Authorization") basicAuth: String): Single<AccountResponse>

    /**
     * Recovery sends only the body, with no Authorization header.
     */
    @POST(EndPointApi.RECOVER_ACCOUNT)
    fun recoverAccount(@Body loginTokenRequest: AccountRequest): Single<RecoverAccountResponse>

    @POST(EndPointApi.SIGN_IN_WITH_FACEBOOK)
    fun signInWithFacebook(
        @Header("Referer") referer: String,
        @Query("tok") accessToken: String
    ): Single<AccountResponse>

    @POST(EndPointApi.SIGN_IN_WITH_GOOGLE)
    fun signInWithGoogle(
        @Header("Authorization") accessToken: String
    ): Single<AccountResponse>
}
