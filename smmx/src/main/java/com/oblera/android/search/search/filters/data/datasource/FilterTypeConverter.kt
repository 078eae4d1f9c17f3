/*
 * Lets Room store FilterType as its enum name text and read it back.
 */
package com.oblera.android.search.search.filters.data.datasource

import androidx.room.TypeConverter
import com.oblera.android.search.search.filters.domain.FilterType

class FilterTypeConverter {
    @TypeConverter
    fun fromFilterType(filterType: FilterType): String = filterType.name

    /**
     * A stored name that matches no constant becomes FilterType.UNKNOWN instead of throwing an
     * error.
     */
    @TypeConverter
    fun toFilterType(filterTypeName: String): FilterType =
        FilterType.values().firstOrNull { it.name == filterTypeName } ?: FilterType.UNKNOWN
}
