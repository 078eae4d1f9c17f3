/*
 * Defines the Room row for the "ads" table, one per cached listing ad. Value objects marked
 * @Embedded are flattened into columns of this same table. Room cannot store maps and lists
 * directly, so those fields depend on the type converters registered through AdTypeConverter.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.oblera.android.search.listing.ads.data.datasource.room.common.AdTypeConverter

/**
 * Embedded objects have no column prefix, so their column names must not clash with each other or
 * with this class's columns. The id defaults to 0, which Room treats as unset and replaces with a
 * generated key on insert.
 */
@Entity(tableName = "ads")
@TypeConverters(AdTypeConverter::class)
data class AdEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "ad_label_map") val adLabelMap: Map<String, String>,
    @ColumnInfo(name = "ad_details") val adDetailMap: Map<String, AdDetailEntity>,
    @ColumnInfo(name = "ad_id") val adId: String,
    val body: String,
    @Embedded val category: AdCategoryEntity,
    val images: List<AdThumbnailEntity>,
    @ColumnInfo(name = "company_ad") val companyAd: Boolean,
    val listId: String,
    @Embedded val price: AdPriceEntity,
    @Embedded val listTime: AdListTimeEntity,
    @ColumnInfo(name = "region_tree") val regions: List<AdRegionEntity>,
    @ColumnInfo(name = "payment_and_delivery") val paymentAndDelivery: Int,
    @ColumnInfo(name = "phone_hidden") val phoneHidden: Boolean,
    @ColumnInfo(name = "share_link") val shareLink: String,
    val subject: String,
    @Embedded val thumbnail: AdThumbnailEntity,
    @Embedded val type: AdTypeEntity,
    @Embedded val account: AdAccountEntity,
    @ColumnInfo(name = "shop_id") val shopId: Int,
    @ColumnInfo(name = "pole_position") val polePosition: Boolean
)
