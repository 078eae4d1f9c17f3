/*
 * Asks AccountRepository to re-send the email verification for the given address, returning its
 * Single passed through runOnIo with the injected scheduler.
 */
package com.oblera.android.user.account.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.account.data.repository.AccountRepository
import com.oblera.android.user.model.ReSendEmailVerification

import io.reactivex.rxjava3.core.Single

class ReSendEmailVerificationUseCase(
    private val accountRepository: AccountRepository,
    private val scheduler: Scheduler,
) {
    fun sendEmail(email: String): Single<ReSendEmailVerification> =
        accountRepository.reSendEmailVerification(email).runOnIo(scheduler)
}
