/*
 * Room type converter that uses Gson to turn a list of AdUnitEntity into a JSON string for storage
 * and back again.
 */
package com.oblera.android.search.listing.developments.data.datasource.room.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DevelopmentsAdsTypeConverter {

    @TypeConverter
    fun toAdUnitEntityList(value: String): List<AdUnitEntity> {
        // The TypeToken keeps the element type, which a plain List class would lose to erasure, so
        // Gson builds AdUnitEntity objects.
        val listType = object : TypeToken<List<AdUnitEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAdUnitEntityList(value: List<AdUnitEntity>): String {
        val gson = Gson()
        val type = object : TypeToken<List<AdUnitEntity>>() {}.type
        return gson.toJson(value, type)
    }
}
