/*
 * Derives the login session from the account row stored in Room. A stored row means a session
 * exists, and deleting it closes the session.
 */
package com.oblera.android.user.account.data.repository

import androidx.room.rxjava3.EmptyResultSetException
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.toSession
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class SessionRepository(
    private val accountRoomDataSource: AccountRoomDataSource
) {

  fun closeSession(): Completable = accountRoomDataSource.delete()

  /**
   * distinctUntilChanged compares entities before mapping, so an emission that equals the previous
   * row produces no new Session.
   */
  fun getAndObserveSession(): Flowable<Session> =
      accountRoomDataSource.getAndObserveAccount().distinctUntilChanged()
          .map {
            it.toSession()
          }

  fun getSession(): Single<Session> =
      accountRoomDataSource.getAccount()
          .onErrorResumeNext {
            Single.error(
                if (it is EmptyResultSetException) AuthenticationException() else it
            )
          }
          .map { it.toSession() }
}
