/*
 * Room DAO for the states table: bulk insert with replace, read all, and delete all, each run on
 * subscription.
 */
package com.oblera.android.regions.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface StatesDao {

    /**
     * With REPLACE, a state whose id already exists is overwritten, so inserting the same list
     * twice leaves one row per id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stateEntityList: List<StateEntity>): Completable

    @Query(Queries.SELECT_STATES)
    fun get(): Single<List<StateEntity>>

    @Query(Queries.DELETE_STATES)
    fun delete(): Completable
}
