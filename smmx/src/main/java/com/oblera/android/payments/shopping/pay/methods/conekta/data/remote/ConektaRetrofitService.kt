/*
 * Retrofit interface posting a Gson-serialized token request to the tokens path, relative to the
 * service base URL.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ConektaRetrofitService {

    @POST(EndPoint.TOKENS)
    fun tokenize(
        @Body tokenRequest: TokenRequest
    ): Single<TokenResponse>
}
