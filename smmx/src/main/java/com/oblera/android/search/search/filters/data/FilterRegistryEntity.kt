/*
 * Room row for the filters_registry table, with one filter's key, text value, label and type; the
 * type is stored as its name through FilterTypeConverter.
 */
package com.oblera.android.search.search.filters.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.oblera.android.search.search.filters.data.datasource.FilterTypeConverter
import com.oblera.android.search.search.filters.domain.FilterType

@Entity(tableName = "filters_registry")
@TypeConverters(FilterTypeConverter::class)
data class FilterRegistryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val key: String,
    val textValue: String,
    val label: String,
    val filterType: FilterType,
)
