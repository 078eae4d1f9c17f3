/*
 * Loads pickup details for one order by passing the call to MySalesRepository and applying runOnIo
 * with the injected scheduler.
 */
package com.oblera.android.search.listing.mysales.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.mysales.data.MySalesRepository
import com.oblera.android.search.listing.mysales.domain.models.PickupInformation
import io.reactivex.rxjava3.core.Single

class GetPickupInformationUseCase(
    private val mySalesRepository: MySalesRepository,
    private val scheduler: Scheduler
) {

    fun getPickupInformation(authorizationTokenUuid : String, orderId: String): Single<PickupInformation> {
        // Both arguments go to the repository in the same order, and the single PickupInformation
        // or its error is emitted as it is.
        return mySalesRepository.fetchPickupInformation(authorizationTokenUuid, orderId).runOnIo(scheduler)
  }
}
