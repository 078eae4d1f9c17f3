/*
 * Fetches profile ads for one account from the trust repository. It passes accountUuid and limit
 * through unchanged and applies runOnIo with the injected scheduler before returning the Single.
 */
package com.oblera.android.user.trust.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.trust.data.TrustRepository
import com.oblera.android.user.trust.data.model.ProfileListAds
import io.reactivex.rxjava3.core.Single

class GetProfileAdsUseCase(
    private val trustRepository: TrustRepository,
    private val scheduler: Scheduler
) {

    fun getProfileAds(accountUuid: String, limit: Int): Single<ProfileListAds> {
        return trustRepository.getProfileAds(accountUuid, limit).runOnIo(scheduler)
    }

}
