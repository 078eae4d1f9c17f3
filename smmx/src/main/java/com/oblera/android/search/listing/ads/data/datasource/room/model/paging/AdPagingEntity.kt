/*
 * Defines the Room table "paging_ads", where each row holds one ad kept for paged listing. Nested
 * value objects marked @Embedded are flattened into columns of this same table. Map and list
 * fields are stored through the converters registered from AdTypeConverter. Rows are turned into
 * domain models by the extension functions in AdPagingEntityKt.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model.paging

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.oblera.android.search.listing.ads.data.datasource.room.common.AdTypeConverter
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdAccountEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdCategoryEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdDetailEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdListTimeEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdPriceEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdRegionEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdThumbnailEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdTypeEntity

@Entity(tableName = "paging_ads")
@TypeConverters(AdTypeConverter::class)
data class AdPagingEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "ad_label_map")
    val adLabelMap: Map<String, String>,
    @ColumnInfo(name = "ad_details")
    val adDetailMap: Map<String, AdDetailEntity>,
    @ColumnInfo(name = "ad_id")
    val adId: String,
    val body: String,
    @Embedded
    val category: AdCategoryEntity,
    val images: List<AdThumbnailEntity>,
    @ColumnInfo(name = "company_ad")
    val companyAd: Boolean,
    val listId: String,
    @Embedded
    val price: AdPriceEntity,
    @Embedded
    val listTime: AdListTimeEntity,
    @ColumnInfo(name = "region_tree")
    val regions: List<AdRegionEntity>,
    @ColumnInfo(name = "payment_and_delivery")
    val paymentAndDelivery: Int,
    @ColumnInfo(name = "phone_hidden")
    val phoneHidden: Boolean,
    @ColumnInfo(name = "share_link")
    val shareLink: String,
    val subject: String,
    @Embedded
    val thumbnail: AdThumbnailEntity,
    @Embedded
    val type: AdTypeEntity,
    @Embedded
    val account: AdAccountEntity,
    @ColumnInfo(name = "shop_id")
    val shopId: Int,
    @ColumnInfo(name = "pole_position")
    val polePosition: Boolean,
    @ColumnInfo(name = "is_favorite")
    val isFavorite: Boolean,
    @ColumnInfo(name = "ad_location")
    val adLocation: String
)
