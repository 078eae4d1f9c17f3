/*
 * Wraps the repository's fetch of the sales list so that it goes through the shared scheduler
 * helper.
 */
package com.oblera.android.search.listing.mysales.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.mysales.data.MySalesRepository
import com.oblera.android.search.listing.mysales.domain.models.MySales
import io.reactivex.rxjava3.core.Single

class GetMySalesUseCase(
    private val mySalesRepository: MySalesRepository,
    private val scheduler: Scheduler
) {

    fun getMySales(authorizationTokenUuid: String): Single<List<MySales>> {
        // The token is passed on unchanged, and any error from the repository reaches the
        // subscriber through the same Single because nothing here handles it.
        return mySalesRepository.fetchMySales(authorizationTokenUuid).runOnIo(scheduler)
    }
}
