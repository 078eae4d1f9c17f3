/*
 * Thin pass-through that forwards a token request to the Retrofit service and returns its Single
 * unchanged.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

import io.reactivex.rxjava3.core.Single

class ConektaRemoteDataSource(private val conektaRetrofitService: ConektaRetrofitService) {
    fun fetchToken(tokenRequest: TokenRequest): Single<TokenResponse> =
        conektaRetrofitService.tokenize(tokenRequest)
}
