/*
 * Fetches a user's token balance detail through the remote data source and maps the raw response
 * into the domain TokensBalance.
 */
package com.oblera.android.payments.products.tokens.data

import com.oblera.android.payments.products.tokens.data.remote.TokensRemoteDataSource
import com.oblera.android.payments.products.tokens.data.remote.toTokensBalance
import com.oblera.android.payments.products.tokens.domain.TokensBalance

import io.reactivex.rxjava3.core.Single

class TokensRepository(
    private val tokensRemoteDataSource: TokensRemoteDataSource
) {

    fun getTokensBalanceDetail(
        accessToken: String,
        userUuid: String
    ): Single<TokensBalance> {

        // Errors from the remote call pass through unchanged; only a successful response reaches
        // the mapping step.
        return tokensRemoteDataSource.getTokensBalanceDetail(
            accessToken = accessToken,
            userUuid = userUuid
        ).map {
            it.toTokensBalance()
        }
    }
}
