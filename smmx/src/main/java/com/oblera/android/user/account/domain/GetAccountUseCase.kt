/*
 * Exposes three account reads from AccountRepository, each passed through runOnIo with the
 * injected scheduler. The return types differ by method (Single, Observable, Flowable) and come
 * unchanged from the repository.
 */
package com.oblera.android.user.account.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.account.data.repository.AccountRepository
import com.oblera.android.user.model.Account

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetAccountUseCase(
    private val accountRepository: AccountRepository,
    private val scheduler: Scheduler,
) {

    fun getAccount(): Single<Account> =
        accountRepository.getAccount().runOnIo(scheduler)

    /**
     * Both arguments go to the repository unchanged; whether the account comes from storage or a
     * fetch is decided there.
     */
    fun getOrFetchAccount(accessToken: String, accountId: String): Observable<Account> =
        accountRepository.getOrFetchAccount(accessToken, accountId).runOnIo(scheduler)

    fun updateAccount(): Flowable<Account> =
        accountRepository.updateAccount().runOnIo(scheduler)
}
