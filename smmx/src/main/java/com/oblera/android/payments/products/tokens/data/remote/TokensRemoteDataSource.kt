/*
 * Calls the Retrofit service for a user's balance detail, turning the raw access token into an
 * Authorization header value first.
 */
package com.oblera.android.payments.products.tokens.data.remote

import com.oblera.android.core.network.Base64Provider

import io.reactivex.rxjava3.core.Single

class TokensRemoteDataSource(
    private val tokensRetrofitService: TokensRetrofitService,
    private val base64Provider: Base64Provider
) {

    fun getTokensBalanceDetail(
        accessToken: String,
        userUuid: String
    ): Single<TokensBalanceResponse> {
        // The header value is rebuilt by createBasicAuth on each call, and the response is
        // returned unmapped.
        return tokensRetrofitService.getTokensBalanceDetail(
            authorization = base64Provider.createBasicAuth(accessToken),
            userUuid = userUuid
        )
    }
}
