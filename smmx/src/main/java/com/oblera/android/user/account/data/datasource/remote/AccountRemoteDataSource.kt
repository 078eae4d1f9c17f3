/*
 * Wraps AccountRetrofitService so callers pass only the token, the account id and the payload.
 * Each method returns the service's Single as is, so the request runs only when subscribed.
 * fetchAccount fixes both ad query flags, and reSendEmailVerification builds its request body
 * itself.
 */
package com.oblera.android.user.account.data.datasource.remote

import com.oblera.android.user.model.AccountResponse
import com.oblera.android.user.model.ReSendEmailVerificationRequest
import com.oblera.android.user.model.ReSendEmailVerificationResponse
import com.oblera.android.user.model.StatisticsAccountResponse
import com.oblera.android.user.model.UpdateAccountRequest

import io.reactivex.rxjava3.core.Single

class AccountRemoteDataSource(private val accountRetrofitService: AccountRetrofitService) {

    fun fetchAccount(
        accessToken: String,
        accountId: String
    ): Single<AccountResponse> {
        // Both flags are always true, so the URL ends with ?ad_counts=true&ad_events=true and the
        // response includes ad counts and events.
        return accountRetrofitService.fetchAccount(
            accessToken = accessToken,
            accountId = accountId,
            adCounts = true,
            adEvents = true
        )
    }

    fun updateAccount(
        accessToken: String,
        accountId: String,
        updateAccountRequest: UpdateAccountRequest
    ): Single<AccountResponse> {

        return accountRetrofitService.updateAccount(
            accessToken = accessToken,
            accountId = accountId,
            updateAccountRequest = updateAccountRequest
        )
    }

    fun getStatistics(
        accessToken: String,
        accountId: String
    ): Single<StatisticsAccountResponse> {

        return accountRetrofitService.getStatistics(
            accessToken = accessToken,
            accountId = accountId
        )
    }

    fun reSendEmailVerification(
        email: String
    ): Single<ReSendEmailVerificationResponse> {

        // Sends no Authorization header. The bare email is wrapped in a
        // ReSendEmailVerificationRequest body.
        return accountRetrofitService.reSendEmailVerification(ReSendEmailVerificationRequest(email))
    }
}
