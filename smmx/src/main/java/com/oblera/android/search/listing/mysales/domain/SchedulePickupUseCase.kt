/*
 * Requests a pickup for a shipment by passing the token, the shipment ID and the PickupDate to
 * MySalesRepository.schedulePickup, then applying runOnIo with the injected scheduler.
 */
package com.oblera.android.search.listing.mysales.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.mysales.data.MySalesRepository
import com.oblera.android.search.listing.mysales.data.model.PickupDate
import io.reactivex.rxjava3.core.Completable

class SchedulePickupUseCase(
    private val mySalesRepository: MySalesRepository,
    private val scheduler: Scheduler
) {

    fun requestSchedulePickup(
        authorizationTokenUuid: String,
        shipmentID: String,
        pickupDate: PickupDate
    ): Completable {
        // The PickupDate is passed on untouched, and completion or failure comes from the
        // repository's Completable.
        return mySalesRepository.schedulePickup(authorizationTokenUuid, shipmentID, pickupDate).runOnIo(scheduler)
    }
}
