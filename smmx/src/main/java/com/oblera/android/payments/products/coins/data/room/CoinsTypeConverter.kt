/*
 * Lets Room keep a List<String> column as one JSON string: Gson writes the list out and parses it
 * back with the same type.
 */
package com.oblera.android.payments.products.coins.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CoinsTypeConverter {

    @TypeConverter
    fun fromCoinsPackageEntityList(value: List<String>): String {
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the generic type that erasure would lose.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCoinsPackageEntityList(value: String): List<String> {
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, type)
    }
}
