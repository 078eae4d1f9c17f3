/*
 * Fetches AdStatisticsAccount for the given account by calling AccountRepository.getStatistics
 * with the access token and account id, then passing the Single through runOnIo.
 */
package com.oblera.android.user.account.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.account.data.repository.AccountRepository
import com.oblera.android.user.model.AdStatisticsAccount

import io.reactivex.rxjava3.core.Single

class GetStatisticsUseCase(
    private val accountRepository: AccountRepository,
    private val scheduler: Scheduler,
) {

    fun getStatistics(accessToken: String, accountId: String) : Single<AdStatisticsAccount> =
        accountRepository.getStatistics(accessToken, accountId).runOnIo(scheduler)
}
