/*
 * Reads and writes the user's account by combining the remote account API with the local Room
 * copy. Every remote account fetch goes through fetchAccount, which stores the result in Room
 * before emitting it. Readers of the local copy get Account.empty() on errors instead of a
 * failure. Update calls first send the change remotely, then refetch the account and store it
 * again.
 */
package com.oblera.android.user.account.data.repository

import com.oblera.android.core.extension.safeString
import com.oblera.android.user.account.data.datasource.remote.AccountRemoteDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.toAccount
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.AccountUpdate
import com.oblera.android.user.model.AdStatisticsAccount
import com.oblera.android.user.model.ReSendEmailVerification
import com.oblera.android.user.model.toAccount
import com.oblera.android.user.model.toAccountEntity
import com.oblera.android.user.model.toAdStatisticsAccount
import com.oblera.android.user.model.toReSendEmailVerification
import com.oblera.android.user.model.toUpdateAccountRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class AccountRepository(
    private val accountRemoteDataSource: AccountRemoteDataSource,
    private val accountRoomDataSource: AccountRoomDataSource
) {

  /**
   * The Room write must complete before anything is emitted, and a write failure fails the Single.
   * Inside toSingle, it is the remote response, not the entity, and that response is mapped to an
   * Account.
   */
  private fun fetchAccount(accessToken: String, accountId: String): Single<Account> {
    return accountRemoteDataSource.fetchAccount(accessToken, accountId)
        .flatMap { accountRoomDataSource.update(it.toAccountEntity()).toSingle { it } }
        .map { it.toAccount() }
  }

  /**
   * Any Room error, such as no stored row, becomes Account.empty() instead of an error.
   */
  fun getAccount(): Single<Account> =
      accountRoomDataSource.getAccount()
          .map { it.toAccount() }
          .onErrorReturn { Account.empty() }

  /**
   * Emits two values in order: the local copy (possibly empty) first, then the freshly fetched
   * one. If the fetch fails, the error arrives after the local value.
   */
  fun getOrFetchAccount(accessToken: String, accountId: String): Observable<Account> =
      getAccount()
          .concatWith(fetchAccount(accessToken, accountId))
          .toObservable()

  fun getStatistics(accessToken: String, accountId: String): Single<AdStatisticsAccount> =
      accountRemoteDataSource.getStatistics(accessToken, accountId)
          .map { it.toAdStatisticsAccount() }

  fun reSendEmailVerification(email: String): Single<ReSendEmailVerification> =
      accountRemoteDataSource.reSendEmailVerification(email)
          .map { it.toReSendEmailVerification() }

  /**
   * onErrorReturn emits one empty Account and then ends the stream, so later Room changes are no
   * longer observed.
   */
  fun updateAccount(): Flowable<Account> =
      accountRoomDataSource.updateAccount()
          .map { it.toAccount() }
          .onErrorReturn { Account.empty() }

  /**
   * Completes only after the remote update, the refetch with the same token and the local store
   * have all succeeded.
   */
  fun updateAccountInfo(
      accessToken: String,
      accountId: String,
      accountUpdate: AccountUpdate
  ): Completable =
      accountRemoteDataSource.updateAccount(
          accessToken,
          accountId,
          accountUpdate.toUpdateAccountRequest()
      )
          .flatMap {
            fetchAccount(accessToken, accountId)
          }
          .ignoreElement()


  fun updateAccount(
      accessToken: String,
      accountId: String,
      accountUpdate: AccountUpdate
  ): Completable =
      accountRemoteDataSource.updateAccount(
          accessToken,
          accountId,
          accountUpdate.toUpdateAccountRequest()
      )
          .flatMap {
            // Unlike updateAccountInfo, the refetch uses the tokens returned by the update
            // response, joined by a single space, instead of the caller's accessToken.
            fetchAccount(
                it.tokenType.safeString() + " " + it.accessToken.safeString(),
                accountId
            )
          }
          .ignoreElement()
}
