/*
 * Asks the repository to refetch a shop for an account, rather than reading a cached copy, and
 * applies runOnIo with the injected scheduler to the resulting Single.
 */
package com.oblera.android.shops.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.shops.data.datasource.ShopsRepository
import io.reactivex.rxjava3.core.Single

class GetShopByAccountIdUseCase(
    private val shopsRepository: ShopsRepository,
    private val scheduler: Scheduler
) {

    fun getShopByAccountId(accountId: String): Single<Shop> {
        return shopsRepository.refetchShopByAccountId(accountId).runOnIo(scheduler)
    }

}
