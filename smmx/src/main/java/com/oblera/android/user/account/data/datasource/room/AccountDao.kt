/*
 * Room DAO for the account table. insert replaces on key conflict, update rewrites the listed
 * columns, and three methods run the same SELECT.
 */
package com.oblera.android.user.account.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface AccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: AccountEntity)

    /**
     * Parameter names must match the :placeholders in UPDATE_ACCOUNT, since Room binds them by
     * name.
     */
    @Query(AccountConstants.UPDATE_ACCOUNT)
    fun update(
        accountId: String,
        uuid: String,
        userName: String,
        canPublish: Boolean,
        email: String,
        regionCode: String,
        regionName: String,
        municipalityCode: String,
        municipalityName: String,
        phone: String,
        phoneHidden: Boolean,
        professional: Boolean,
        adsTotal: Int,
        adsActive: Int
    )

    @Query(AccountConstants.DELETE_ACCOUNT)
    fun delete()

    /**
     * Despite its name, this only reads. The Flowable re-emits whenever the account table changes.
     */
    @Query(AccountConstants.SELECT_ACCOUNT)
    fun update(): Flowable<AccountEntity>

    /**
     * Room's Single fails with EmptyResultSetException when no row exists.
     */
    @Query(AccountConstants.SELECT_ACCOUNT)
    fun get(): Single<AccountEntity>

    @Query(AccountConstants.SELECT_ACCOUNT)
    fun getAndObserveAccount(): Flowable<AccountEntity>
}
