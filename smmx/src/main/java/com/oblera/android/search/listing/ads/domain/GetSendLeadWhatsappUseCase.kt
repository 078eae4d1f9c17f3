/*
 * Sends a SendLeadWhatsapp model through the repository and returns the resulting WhatsappMeLink
 * as a Single, with runOnIo applying the injected Scheduler; the model is forwarded unchanged and
 * the result is not mapped here.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.SendLeadWhatsapp
import com.oblera.android.search.listing.ads.domain.models.WhatsappMeLink
import io.reactivex.rxjava3.core.Single

class GetSendLeadWhatsappUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {

    fun sendLeadWhatsapp(sendLeadWhatsapp: SendLeadWhatsapp): Single<WhatsappMeLink> {
        return adsRepository.sendLeadWhatsapp(sendLeadWhatsapp)
            .runOnIo(scheduler)
    }
}
