/*
 * Lets Room store the list fields of the upsell entities as JSON text. It uses Gson with explicit
 * TypeToken types so that element types survive generic erasure.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UpsellPremiumProductsTypeConverter {

    /**
     * Each to/from pair must stay inverse: a list written as ["a","b"] by
     * fromPaymentMethodEntityList reads back equal here.
     */
    @TypeConverter
    fun toPaymentMethodEntityList(value: String): List<String> {
        return Gson().run { fromJson(value, object : TypeToken<List<String>>() {}.type) }
    }

    @TypeConverter
    fun fromPaymentMethodEntityList(value: List<String>): String {
        return Gson().run { toJson(value, object : TypeToken<List<String>>() {}.type) }
    }

    /**
     * A new Gson is built per call, and package objects are rebuilt from JSON keys that match
     * their property names.
     */
    @TypeConverter
    fun toUpsellProductEntityList(value: String): List<UpsellPackageEntity> {
        return Gson().run { fromJson(value, object : TypeToken<List<UpsellPackageEntity>>() {}.type) }
    }

    @TypeConverter
    fun fromUpsellProductEntityList(value: List<UpsellPackageEntity>): String {
        return Gson().run { toJson(value, object : TypeToken<List<UpsellPackageEntity>>() {}.type) }
    }
}
