/*
 * Loads a shop by id through the repository's getOrFetchShopById, passing forceFetch through
 * (false by default), and applies runOnIo with the injected scheduler to the resulting Single.
 */
package com.oblera.android.shops.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.shops.data.datasource.ShopsRepository
import io.reactivex.rxjava3.core.Single

class GetShopByIdUseCase(
    private val shopsRepository: ShopsRepository,
    private val scheduler: Scheduler
) {

    fun getShopById(shopId: String, forceFetch: Boolean = false): Single<Shop> {
        return this.shopsRepository.getOrFetchShopById(shopId, forceFetch).runOnIo(scheduler)
    }

}
