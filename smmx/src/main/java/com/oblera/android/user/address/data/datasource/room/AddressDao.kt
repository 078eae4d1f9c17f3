/*
 * Declares the Room queries for the address table. Reads come back as RxJava Singles that run the
 * query when subscribed. Update, insert, the isSelected reset and delete run synchronously on the
 * calling thread, which is why the data source wraps them in Completable.fromAction.
 */
package com.oblera.android.user.address.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.oblera.android.user.address.data.datasource.room.AddressesConstants.DELETE_ADDRESSES
import com.oblera.android.user.address.data.datasource.room.AddressesConstants.SELECT_ADDRESS
import com.oblera.android.user.address.data.datasource.room.AddressesConstants.SELECT_ADDRESS_BY_ID
import com.oblera.android.user.address.data.datasource.room.AddressesConstants.SET_ADDRESS_SELECTED_FALSE
import io.reactivex.rxjava3.core.Single

@Dao
interface AddressDao {

    @Query(SELECT_ADDRESS)
    fun get(): Single<List<AddressEntity>>

    /**
     * Room makes the Single fail with EmptyResultSetException when no row has this id.
     */
    @Query(SELECT_ADDRESS_BY_ID)
    fun getById(id: String?): Single<AddressEntity>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(addressEntity: AddressEntity)

    /**
     * REPLACE deletes any row with the same id before inserting; the returned Long is the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addressEntity: AddressEntity): Long

    /**
     * The query has no WHERE clause, so the passed value is written to isSelected on every row.
     */
    @Query(SET_ADDRESS_SELECTED_FALSE)
    fun setIsSelected(id: Boolean)

    @Query(DELETE_ADDRESSES)
    fun deleteAddresses()
}
