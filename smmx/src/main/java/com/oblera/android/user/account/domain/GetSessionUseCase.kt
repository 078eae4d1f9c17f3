/*
 * Provides session access from SessionRepository in three forms: a Flowable stream and two Single
 * reads. Each result is passed through a scheduler extension using the injected scheduler.
 */
package com.oblera.android.user.account.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.core.scheduler.extension.runOnNewThread
import com.oblera.android.user.account.data.repository.SessionRepository
import com.oblera.android.user.model.Session

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class GetSessionUseCase(
    private val sessionRepository: SessionRepository,
    private val scheduler: Scheduler,
) {
    fun getAndObserveSession(): Flowable<Session> =
        sessionRepository.getAndObserveSession().runOnIo(scheduler)

    fun getSession(): Single<Session> =
        sessionRepository.getSession().runOnIo(scheduler)

    /**
     * Makes the same repository call as getSession, but passes it through runOnNewThread instead
     * of runOnIo.
     */
    fun getSessionInNewThread(): Single<Session> =
        sessionRepository.getSession().runOnNewThread(scheduler)
}
