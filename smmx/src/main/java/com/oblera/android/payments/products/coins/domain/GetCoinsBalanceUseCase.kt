/*
 * Exposes two coin lookups for one account. Each returns the repository's Single after wrapping it
 * with runOnIo and the injected scheduler, with no other transformation.
 */
package com.oblera.android.payments.products.coins.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.coins.data.CoinsRepository
import io.reactivex.rxjava3.core.Single

class GetCoinsBalanceUseCase(
    private val coinsRepository: CoinsRepository,
    private val scheduler: Scheduler
) {

    fun getCoins(
        accountId: String
    ): Single<Coins> {
        return coinsRepository.fetchCoins(accountId).runOnIo(scheduler)
    }

    /**
     * Unlike getCoins, this result also carries the account's transaction list, not just the
     * balance.
     */
    fun getCoinsBalance(
        accountId: String
    ): Single<CoinsBalance> {
        return coinsRepository.fetchCoinsBalance(accountId).runOnIo(scheduler)
    }
}
