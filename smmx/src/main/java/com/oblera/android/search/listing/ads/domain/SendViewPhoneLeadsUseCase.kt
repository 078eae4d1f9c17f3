/*
 * Sends a lead for one ad, made of a name, email and phone, through AdsRepository and applies
 * runOnIo with the injected Scheduler.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import io.reactivex.rxjava3.core.Completable

class SendViewPhoneLeadsUseCase(
    private val adsRepository: AdsRepository,
    private val scheduler: Scheduler
) {
    fun sendViewPhoneLeads(name: String, email: String, phone: String, adId: String): Completable {
        // All four strings are forwarded unchanged and unchecked.
        return adsRepository.sendViewPhoneLeads(name, email, phone, adId).runOnIo(scheduler)
    }
}
