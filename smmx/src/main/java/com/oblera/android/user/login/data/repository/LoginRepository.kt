/*
 * Sends login, sign-up and account-recovery calls to the remote source, and caches the account
 * locally before returning a session on every sign-in path. Each sign-in chain runs the same way:
 * the remote result becomes an entity and goes to Room, the same remote value is emitted again,
 * and it is then mapped to a Session. A failed Room insert fails the whole Single, just as a
 * failed remote call does, so no Session is emitted unless the local write succeeded.
 */
package com.oblera.android.user.login.data.repository

import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.login.data.datasource.LoginRemoteDataSource
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.model.toAccountRequest
import com.oblera.android.user.model.Session
import com.oblera.android.user.model.toAccountEntity
import com.oblera.android.user.model.toSession
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LoginRepository(private val loginRemoteDataSource: LoginRemoteDataSource,
                      private val accountRoomDataSource: AccountRoomDataSource) {

    /**
     * The recovery response body is discarded, so only success or failure of the remote call
     * reaches the caller.
     */
    fun recoverAccount(userCredentials: UserCredentials): Completable = loginRemoteDataSource.recoverAccount(userCredentials.toAccountRequest()).flatMapCompletable { Completable.complete() }

    /**
     * Inside toSingle, it refers to the outer remote result, so the value that was inserted is
     * passed on unchanged.
     */
    fun signIn(userCredentials: UserCredentials): Single<Session> = loginRemoteDataSource.signIn(userCredentials).flatMap { accountRoomDataSource.insert(it.toAccountEntity()).toSingle { it } }.map { it.toSession() }

    fun signInWithFacebook(facebookAccessToken: String): Single<Session> = loginRemoteDataSource.signInWithFacebook(facebookAccessToken).flatMap { accountRoomDataSource.insert(it.toAccountEntity()).toSingle { it } }.map { it.toSession() }

    fun signInWithGoogle(token: String): Single<Session> = loginRemoteDataSource.signInWithGoogle(token).flatMap { accountRoomDataSource.insert(it.toAccountEntity()).toSingle { it } }.map { it.toSession() }

    fun signUp(userCredentials: UserCredentials): Single<Session> = loginRemoteDataSource.signUp(userCredentials, userCredentials.toAccountRequest()).flatMap { accountRoomDataSource.insert(it.toAccountEntity()).toSingle { it } }.map { it.toSession() }

}
