/*
 * Fetches the token packages on offer to a user from PremiumProductsRepository and returns them as
 * PremiumProductsApi. The authorization token and user UUID are passed through unchanged, and
 * runOnIo with the injected Scheduler is applied to the resulting Single.
 */
package com.oblera.android.payments.products.tokens.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.premium.data.PremiumProductsRepository
import com.oblera.android.payments.products.premium.domain.PremiumProductsApi

import io.reactivex.rxjava3.core.Single

class GetTokensPackagesUseCase(
    private val premiumProductsRepository: PremiumProductsRepository,
    private val scheduler: Scheduler
) {

    fun getTokensPackages(
        authorizationTokenUuid: String,
        userUuid: String
    ): Single<PremiumProductsApi> {
        return premiumProductsRepository.fetchTokensPackages(
            authorizationTokenUuid,
            userUuid
        ).runOnIo(scheduler)
    }
}
