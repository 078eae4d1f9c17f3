/*
 * Requests a trust token from the trust repository with the given request body and authorization
 * token uuid. It returns the token string as a Single after runOnIo is applied with the injected
 * scheduler.
 */
package com.oblera.android.user.trust.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.trust.data.TrustRepository
import com.oblera.android.user.trust.data.model.TrustTokenRequestBody
import io.reactivex.rxjava3.core.Single

class GetTrustTokenUseCase(
    private val trustRepository: TrustRepository,
    private val scheduler: Scheduler
) {

    fun getTrustToken(
        trustTokenRequestBody: TrustTokenRequestBody,
        authorizationTokenUuid: String
    ): Single<String> {
        return trustRepository.getTrustToken(trustTokenRequestBody, authorizationTokenUuid).runOnIo(scheduler)
    }

}
