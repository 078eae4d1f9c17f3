/*
 * Room entity for one state row: callers supply the integer id, since autoGenerate is false, plus
 * a non-null name.
 */
package com.oblera.android.regions.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Tables.TABLE_STATES)
data class StateEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "name") val name: String
)
