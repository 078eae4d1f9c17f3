/*
 * Wraps AccountDao for RxJava callers. Writes become Completables that run the blocking DAO call
 * on subscription, and reads return the DAO's Single or Flowable as is. No scheduler is set here,
 * so the caller picks the thread. By default Room rejects queries on the main thread.
 */
package com.oblera.android.user.account.data.datasource.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class AccountRoomDataSource(private val accountDao: AccountDao) {

    fun insert(accountEntity: AccountEntity): Completable =
        Completable.fromAction { accountDao.insert(accountEntity) }

    /**
     * Writes only the columns in UPDATE_ACCOUNT. The entity's emailVerified and token fields are
     * not stored, and every row is updated.
     */
    fun update(accountEntity: AccountEntity): Completable =
        Completable.fromAction {
            accountDao.update(
                accountId = accountEntity.accountId,
                uuid = accountEntity.uuid,
                userName = accountEntity.userName,
                canPublish = accountEntity.canPublish,
                email = accountEntity.email,
                regionCode = accountEntity.regionCode,
                regionName = accountEntity.regionName,
                municipalityCode = accountEntity.municipalityCode,
                municipalityName = accountEntity.municipalityName,
                phone = accountEntity.phone,
                phoneHidden = accountEntity.phoneHidden,
                professional = accountEntity.professional,
                adsTotal = accountEntity.adsTotal,
                adsActive = accountEntity.adsActive
            )
        }

    fun delete(): Completable =
        Completable.fromAction { accountDao.delete() }

    fun getAccount(): Single<AccountEntity> =
        accountDao.get()

    fun getAndObserveAccount(): Flowable<AccountEntity> =
        accountDao.getAndObserveAccount()

    /**
     * Runs the same query as getAndObserveAccount. Both emit again on every table change.
     */
    fun updateAccount(): Flowable<AccountEntity> =
        accountDao.update()
}
