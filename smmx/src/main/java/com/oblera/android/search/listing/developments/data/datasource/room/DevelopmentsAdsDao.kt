/*
 * Room DAO for the ad_units table: bulk insert of unit groups, lookup of one group by room size as
 * an RxJava Single, and deletion of every row.
 */
package com.oblera.android.search.listing.developments.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitGroupEntity
import com.oblera.android.search.listing.developments.data.datasource.room.model.Query as AdsQuery
import io.reactivex.rxjava3.core.Single

@Dao
interface DevelopmentsAdsDao {

    /**
     * A group whose id already has a row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUnits(adUnitGroupEntityList: List<AdUnitGroupEntity>)

    @Query(AdsQuery.SELECT_AD_UNITS_BY_ROOM_SIZE)
    fun getUnit(roomSize: Int): Single<AdUnitGroupEntity>

    @Query(AdsQuery.DELETE_AD_UNITS)
    fun deleteUnits()
}
