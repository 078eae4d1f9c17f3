/*
 * Asks MyAdsRepository to apply contact info to one ad and returns the repository's Single of
 * ContactInfoStateTransaction with runOnIo and the injected Scheduler applied.
 */
package com.oblera.android.search.listing.myads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import com.oblera.android.search.listing.myads.domain.model.ContactInfoData
import com.oblera.android.search.listing.myads.domain.model.ContactInfoStateTransaction
import io.reactivex.rxjava3.core.Single

class ContactInfoMyAdsUseCase(
    private val myAdsRepository: MyAdsRepository,
    private val scheduler: Scheduler
) {
    /**
     * Passes all four arguments to the repository unchanged and in the same order, so the token,
     * the user uuid and the ad id are not checked here.
     */
    fun contactInfoMyAds(authorizationTokenUuid: String, contactInfoData: ContactInfoData,userUuid:String,adId:String): Single<ContactInfoStateTransaction> {
        return myAdsRepository.contactInfoMyAds(authorizationTokenUuid, contactInfoData, userUuid,adId).runOnIo(scheduler)
    }
}
