/*
 * Defines the Room row for a coin package and maps it to the domain CoinsPackage. Rows are written
 * and read through the DAO, and the mapping runs after a read.
 */
package com.oblera.android.payments.products.coins.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.oblera.android.payments.products.coins.domain.CoinsPackage

/**
 * With autoGenerate, an id of 0 lets Room assign a new key on insert. The restrictedMethods list
 * is stored through CoinsTypeConverter.
 */
@Entity(tableName = "coins_packages")
@TypeConverters(CoinsTypeConverter::class)
data class CoinsPackageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val discount: Int = 0,
    @ColumnInfo(name = "type") val type: String,
    val label: String,
    val name: String,
    val coins: Int,
    val price: Int,
    val savings: Int,
    val points: Int,
    val description: String,
    @ColumnInfo(name = "most_popular") val mostPopular: Boolean,
    @ColumnInfo(name = "restricted_methods") val restrictedMethods: List<String>,
    val active: Boolean
)

/**
 * The type string becomes the domain id, and coins becomes credits.
 */
internal
/**
 * The id and discount are not carried into the domain model.
 */
fun CoinsPackageEntity.toCoinsPackage() : CoinsPackage = CoinsPackage(
    id = type,
    name = name,
    label = label,
    description = description,
    mostPopular = mostPopular,
    price = price,
    credits = coins,
    restrictedMethod = restrictedMethods,
    points = points,
    savings = savings,
    active = active
)
