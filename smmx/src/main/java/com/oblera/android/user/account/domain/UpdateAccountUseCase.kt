/*
 * Sends account changes through one of two AccountRepository methods, updateAccount and
 * updateAccountInfo. Both take the token, account id and AccountUpdate unchanged, and return a
 * Completable passed through runOnIo.
 */
package com.oblera.android.user.account.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.account.data.repository.AccountRepository
import com.oblera.android.user.model.AccountUpdate

import io.reactivex.rxjava3.core.Completable

class UpdateAccountUseCase(
    private val accountRepository: AccountRepository,
    private val scheduler: Scheduler,
) {

    fun updateAccount(accessToken: String, accountId: String, accountUpdate: AccountUpdate): Completable =
        accountRepository.updateAccount(accessToken, accountId, accountUpdate).runOnIo(scheduler)

    fun updateAccountInfo(accessToken: String, accountId: String, accountUpdate: AccountUpdate): Completable =
        accountRepository.updateAccountInfo(accessToken, accountId, accountUpdate).runOnIo(scheduler)
}
