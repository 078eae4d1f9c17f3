/*
 * Room entity for one row of the "shops" table, which stores a cached shop with its account, ads,
 * contact and branding fields. It is turned into the domain Shop by ShopEntity.toShop and is
 * written and read through ShopsDao.
 */
package com.oblera.android.shops.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Room has no built-in column type for list-typed fields such as adIds, phones, phonesWithType and
 * usps, so ShopsTypeConverter supplies the conversions it needs to store and read them.
 */
@Entity(tableName = "shops")
@TypeConverters(ShopsTypeConverter::class)
data class ShopEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long = 0,
        @ColumnInfo(name = "shop_id")
        val shopId: Int,
        @ColumnInfo(name = "account_id")
        val accountId: String,
        @ColumnInfo(name = "ad_ids")
        val adIds: List<Int>,
        val address: String,
        @ColumnInfo(name = "ads_counter")
        val adsCounter: Int,
        val adsRemaining: Int,
        val category: String,
        val endDate: String,
        val facebookPage: String,
        val info: String,
        val municipality: String,
        val name: String,
        val phones: List<String>,
        @ColumnInfo(name = "phones_with_type")
        val phonesWithType: List<PhoneWithTypeEntity>,
        @ColumnInfo(name = "thumbnail_url")
        val thumbnailUrl: String,
        @ColumnInfo(name = "cover_url")
        val coverUrl: String,
        @ColumnInfo(name = "usps")
        val usps: List<String>,
        val website: String,
        val packName: String,
        val insertionFeeType: String,
        val adsIncluded: Int,
        val brandName: String,
        @ColumnInfo(name = "leads_included")
        val leadsIncluded: Int?,
        val icon: String,
        val logo: String,
        val color: String
)
