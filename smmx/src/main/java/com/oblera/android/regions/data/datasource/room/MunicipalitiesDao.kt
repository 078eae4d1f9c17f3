/*
 * Room DAO for municipalities; both calls return RxJava types that touch the database only when
 * subscribed.
 */
package com.oblera.android.regions.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface MunicipalitiesDao {

    /**
     * REPLACE overwrites rows with the same id, so inserting a state's list again refreshes it
     * without duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(municipalityEntityList: List<MunicipalityEntity>): Completable

    @Query(Queries.SELECT_MUNICIPALITIES_BY_STATE_ID)
    fun selectByStateId(stateId: Int): Single<List<MunicipalityEntity>>
}
