/*
 * Room row for a municipality. The id comes from the server and is not generated, so REPLACE keys
 * on it. state_id links the row to a state without a foreign key.
 */
package com.oblera.android.regions.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Tables.TABLE_MUNICIPALITIES)
data class MunicipalityEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "state_id") val stateId: Int
)
