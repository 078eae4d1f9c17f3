/*
 * Fetches the Phone model for one listId from the repository and returns it through runOnIo with
 * the injected Scheduler; the use case adds no mapping or validation of its own.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.Phone
import io.reactivex.rxjava3.core.Single

class GetAdPhonesUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    fun getAdPhones(listId: String): Single<Phone> {
        return adsRepository.fetchAdPhones(listId)
            .runOnIo(scheduler)
    }
}
