/*
 * Room type converters that store the metadata object and both lists as JSON text, using Gson in
 * each direction. Each call passes a TypeToken so that Gson keeps the generic element types when
 * it reads the text back.
 */
package com.oblera.android.payments.shopping.cart.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class CartTypeConverter {

    /**
     * A stored JSON null gives null metadata, which matches the nullable column.
     */
    @TypeConverter
    fun toSource(source: String): ProductMetadataEntity? =
        Gson().fromJson(source, object : TypeToken<ProductMetadataEntity>() {}.type)

    /**
     * Null metadata is written as the JSON text null, not as a database NULL.
     */
    @TypeConverter
    fun fromSource(entity: ProductMetadataEntity?): String =
        Gson().toJson(entity, object : TypeToken<ProductMetadataEntity>() {}.type)

    @TypeConverter
    fun toPaymentMethodList(value: String): List<String> =
        Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)

    /**
     * The output is a JSON array; for example, listOf("card", "cash") becomes ["card","cash"].
     */
    @TypeConverter
    fun fromPaymentMethodList(value: List<String>): String =
        Gson().toJson(value, object : TypeToken<List<String>>() {}.type)

    @TypeConverter
    fun toExtraDataSelectAdEntityList(value: String): List<SelectAdEntity> =
        Gson().fromJson(
            value, object : TypeToken<List<SelectAdEntity>>() {}.type
        )

    @TypeConverter
    fun fromExtraDataSelectAdEntityList(value: List<SelectAdEntity>): String =
        Gson().toJson(
            value, object : TypeToken<List<SelectAdEntity>>() {}.type
        )
}
