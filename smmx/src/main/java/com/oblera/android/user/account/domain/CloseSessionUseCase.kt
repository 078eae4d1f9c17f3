/*
 * Closes the current session by delegating to SessionRepository.closeSession(), with the resulting
 * Completable passed through runOnIo using the injected scheduler.
 */
package com.oblera.android.user.account.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.account.data.repository.SessionRepository

import io.reactivex.rxjava3.core.Completable

class CloseSessionUseCase(
    private val sessionRepository: SessionRepository,
    private val scheduler: Scheduler,
) {
    fun closeSession(): Completable =
        sessionRepository.closeSession().runOnIo(scheduler)
}
