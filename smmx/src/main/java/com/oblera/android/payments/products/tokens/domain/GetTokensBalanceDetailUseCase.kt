/*
 * Fetches a user's detailed tokens balance by passing the access token and user UUID unchanged to
 * TokensRepository. It returns that Single after applying runOnIo with the injected Scheduler.
 */
package com.oblera.android.payments.products.tokens.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.tokens.data.TokensRepository

import io.reactivex.rxjava3.core.Single

class GetTokensBalanceDetailUseCase(
    private val tokensRepository: TokensRepository,
    private val scheduler: Scheduler
) {

    fun getTokensBalanceDetail(
        accessToken: String,
        userUuid: String
    ): Single<TokensBalance> {
        return tokensRepository.getTokensBalanceDetail(accessToken, userUuid).runOnIo(scheduler)
    }
}
