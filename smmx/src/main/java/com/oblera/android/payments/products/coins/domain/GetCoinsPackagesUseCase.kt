/*
 * Fetches the list of coin packages for a user and wraps the repository's Single with runOnIo and
 * the injected scheduler.
 */
package com.oblera.android.payments.products.coins.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.coins.data.CoinsRepository
import io.reactivex.rxjava3.core.Single

class GetCoinsPackagesUseCase(
    private val coinsRepository: CoinsRepository,
    private val scheduler: Scheduler
) {

    fun getCoinsPackages(
        authorizationTokenUuid: String,
        userUuid: String
    ): Single<List<CoinsPackage>> {
        // Both arguments reach the repository in the order they arrive, and no filtering on the
        // active flag happens here.
        return coinsRepository.fetchCoinsPackages(authorizationTokenUuid, userUuid).runOnIo(scheduler)
    }
}
