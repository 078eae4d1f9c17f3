/*
 * Room row for the filters table, same shape as the registry row; the type is stored as its name
 * via FilterTypeConverter.
 */
package com.oblera.android.search.search.filters.data.datasource

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.oblera.android.search.search.filters.domain.FilterType

@Entity(tableName = "filters")
@TypeConverters(FilterTypeConverter::class)
data class FilterEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val key: String,
    val textValue: String,
    val label: String,
    val filterType: FilterType,
)
