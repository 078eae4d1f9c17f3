/*
 * Converts restrictedMethod lists to and from JSON text for Room.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PremiumProductsTypeConverter {
    @TypeConverter
    fun fromPaymentMethodEntityList(value: List<String>) =
        Gson().toJson(value, object : TypeToken<List<String>>() {}.type)!!

    /**
     * The !! throws if Gson yields null for the stored text.
     */
    @TypeConverter
    fun toPaymentMethodEntityList(value: String) =
        Gson().fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type)!!
}
