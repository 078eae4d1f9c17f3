/*
 * Lets Room store a list of CategoryEntity in one text column by turning it into a JSON string
 * with Gson and back again.
 */
package com.oblera.android.categories.data.datasource.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class CategoryTypeConverter {

    @TypeConverter
    fun fromCategoryEntityList(value: List<CategoryEntity>): String {
        val gson = Gson()
        val type = object : TypeToken<List<CategoryEntity>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toStateEntityList(value: String): List<CategoryEntity> {
        val gson = Gson()
        // The TypeToken keeps the list's element type, which lets Gson build CategoryEntity items
        // rather than untyped maps.
        val type = object : TypeToken<List<CategoryEntity>>() {}.type
        return gson.fromJson(value, type)
    }
}
