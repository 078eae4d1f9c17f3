/*
 * Room converter that turns the filters map into a JSON string and back with Gson. A new Gson is
 * created on each call, and the TypeToken keeps both directions typed as Map<String, String>.
 */
package com.oblera.android.search.search.alerts.data.datasource.room.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AlertTypeCovert {

    @TypeConverter
    fun fromFilterMap(value: Map<String, String>): String =
        Gson().run { toJson(value, object : TypeToken<Map<String, String>>() {}.type) }

    @TypeConverter
    fun toFilterMap(value: String): Map<String, String> =
        Gson().run { fromJson<Map<String, String>>(value, object : TypeToken<Map<String, String>>() {}.type) }
}
