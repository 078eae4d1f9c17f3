/*
 * Lets Room store list-valued columns as single text columns: each pair of type converters turns a
 * list of Int, String or PhoneWithTypeEntity into a JSON string with Gson and parses that string
 * back into the same list type.
 */
package com.oblera.android.shops.data.datasource.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopsTypeConverter {

    @TypeConverter
    fun fromAdIdsList(value: List<Int>): String {
        return Gson().run {
            // The anonymous TypeToken subclass keeps the element type, so Gson writes and reads
            // List<Int> instead of a list of unknown elements.
            toJson(value, object : TypeToken<List<Int>>() {}.type)
        }
    }

    @TypeConverter
    fun toAdIdsList(value: String): List<Int> {
        return Gson().run {
            fromJson(value, object : TypeToken<List<Int>>() {}.type)
        }
    }

    @TypeConverter
    fun fromPhoneList(value: List<String>): String {
        return Gson().run {
            toJson(value, object : TypeToken<List<String>>() {}.type)
        }
    }

    @TypeConverter
    fun toPhoneList(value: String): List<String> {
        return Gson().run {
            fromJson(value, object : TypeToken<List<String>>() {}.type)
        }
    }

    @TypeConverter
    fun fromPhoneWithTypeEntityList(value: List<PhoneWithTypeEntity>): String {
        return Gson().run {
            toJson(value, object : TypeToken<List<PhoneWithTypeEntity>>() {}.type)
        }
    }

    @TypeConverter
    fun toPhoneWithTypeEntityList(value: String): List<PhoneWithTypeEntity> {
        // Each call builds its own Gson instance, so conversions share no state.
        return Gson().run {
            fromJson(value, object : TypeToken<List<PhoneWithTypeEntity>>() {}.type)
        }
    }

}
