/*
 * Lets Room store lists and maps of ad entities as JSON text columns. Each of the four types
 * (thumbnail lists, string label maps, string-keyed detail maps and region lists) gets a
 * Gson-based writer and reader. Room calls the from-method when it writes a row and the matching
 * to-method when it reads one. Each pair must therefore use the same type token, or stored rows
 * will not read back.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.common

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdDetailEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdRegionEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdThumbnailEntity

class AdTypeConverter {

    @TypeConverter
    fun fromAdThumbnailEntityList(value: List<AdThumbnailEntity>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the full generic type, which erasure would
        // otherwise hide from Gson.
        val type = object : TypeToken<List<AdThumbnailEntity>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toAdThumbnailEntityList(value: String): List<AdThumbnailEntity> {
        val gson = Gson()
        val type = object : TypeToken<List<AdThumbnailEntity>>() {}.type
        // If the stored text is not valid JSON for this type, Gson throws instead of returning a
        // partial list.
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromAdLabelMap(value: Map<String, String>): String {
        val gson = Gson()
        val type = object : TypeToken<Map<String, String>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toAdLabelMap(value: String): Map<String, String> {
        val gson = Gson()
        val type = object : TypeToken<Map<String, String>>() {}.type
        // The explicit type argument fixes the result type, and every map value is read back as a
        // plain string.
        return gson.fromJson<Map<String, String>>(value, type)
    }

    @TypeConverter
    fun fromAdDetailEntityMap(value: Map<String, AdDetailEntity>): String {
        val gson = Gson()
        val type = object : TypeToken<Map<String, AdDetailEntity>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toAdDetailEntityMap(value: String): Map<String, AdDetailEntity> {
        val gson = Gson()
        val type = object : TypeToken<Map<String, AdDetailEntity>>() {}.type
        return gson.fromJson<Map<String, AdDetailEntity>>(value, type)
    }

    @TypeConverter
    fun fromAdRegionEntityList(value: List<AdRegionEntity>): String {
        val gson = Gson()
        val type = object : TypeToken<List<AdRegionEntity>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toAdRegionEntityList(value: String): List<AdRegionEntity> {
        val gson = Gson()
        val type = object : TypeToken<List<AdRegionEntity>>() {}.type
        return gson.fromJson(value, type)
    }

}
