/*
 * Fetches the HasWhatsapp model for one listId from the repository and returns it through runOnIo
 * with the injected Scheduler; the listId is forwarded unchanged and is not checked here.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.HasWhatsapp
import io.reactivex.rxjava3.core.Single

class GetAdHasWhatsappUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    fun hasWhatsapp(listId: String): Single<HasWhatsapp> {
        return adsRepository.hasWhatsapp(listId)
            .runOnIo(scheduler)
    }
}
