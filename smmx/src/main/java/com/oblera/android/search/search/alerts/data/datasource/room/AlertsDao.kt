/*
 * Room DAO over the alerts table. Reads come back as Rx Singles, either every row or the row
 * matching one alert_id. Insert and the deletes are plain blocking calls, so callers must run them
 * off the main thread.
 */
package com.oblera.android.search.search.alerts.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblera.android.search.search.alerts.data.datasource.room.model.AlertEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface AlertsDao {

    /**
     * Conflicts are judged against the table's keys. Entities left at the default id of 0 get a
     * freshly generated row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(alertEntityList: List<AlertEntity>)

    @Query("SELECT * FROM alerts")
    fun getAll(): Single<List<AlertEntity>>

    /**
     * If no row matches, Room signals an error on the Single (EmptyResultSetException) instead of
     * emitting null.
     */
    @Query("SELECT * FROM alerts WHERE alert_id = :alertId")
    fun getById(alertId: String): Single<AlertEntity>

    @Query("DELETE FROM alerts WHERE alert_id = :alertId")
    fun deleteById(alertId: String)

    @Query("DELETE FROM alerts")
    fun delete()
}
