/*
 * Looks up a single coin package by its id through the repository. It returns that Single wrapped
 * with runOnIo and the injected scheduler, unchanged otherwise.
 */
package com.oblera.android.payments.products.coins.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.products.coins.data.CoinsRepository
import io.reactivex.rxjava3.core.Single

class GetCoinsPackageUseCase(private val coinsRepository: CoinsRepository, private val scheduler: Scheduler) {

    fun getCoinsPackage(
        packageId: String
    ): Single<CoinsPackage> {
        return coinsRepository.getCoinsPackage(packageId).runOnIo(scheduler)
    }
}
