/*
 * Stores a shop's ads as rows of a Room table and turns a stored row back into the domain Ad and
 * AdList models. Nested parts such as category, price, list time, thumbnail, type and account are
 * flattened into the same row, while the map and list fields go through a type converter. Reading
 * back, each part is rebuilt by its own to-domain extension. toAdList builds on toAd and adds the
 * stored label map, so any change to the Ad mapping reaches both results.
 */
package com.oblera.android.search.listing.shop.data.datasource.room.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.ads.data.datasource.room.common.AdTypeConverter
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdAccountEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdCategoryEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdDetailEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdListTimeEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdPriceEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdRegionEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdThumbnailEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdTypeEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdAccount
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdCategory
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdDetail
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdEnum
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdListTime
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdPrice
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdRegion
import com.oblera.android.search.listing.ads.data.datasource.room.model.toAdThumbnail
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdLifeTime
import com.oblera.android.search.listing.ads.domain.models.AdList

/**
 * Room creates one row per inserted object: id defaults to 0, which with autoGenerate makes Room
 * assign the next key, so inserting the same adId twice gives two rows because adId is an ordinary
 * column. The map and list fields (label map, details, images, regions) are not types Room stores
 * on its own and rely on AdTypeConverter, declared for this whole entity. Embedded objects add
 * their fields as columns of this table with no prefix, so their column names must stay distinct
 * from each other and from these.
 */
@Entity(tableName = "shop_ads")
@TypeConverters(AdTypeConverter::class)
data class ShopAdEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long = 0,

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
        val shopId: Int
)

/**
 * Maps a stored shop ad back to a domain Ad. The entity keeps no lifetime or shop name, so both
 * are reset to empty values here and are never restored from storage; a round trip through
 * toShopAdEntity loses them.
 */
fun ShopAdEntity.toAd(): Ad =
    Ad(
        adDetailMap = adDetailMap.mapValues { entry -> entry.value.toAdDetail() },
        adId = adId,
        adLifeTime = AdLifeTime.empty(),
        body = body,
        category = category.toAdCategory(),
        images = images.map { it.toAdThumbnail() },
        companyAd = companyAd,
        listId = listId,
        adPrice = price.toAdPrice(),
        listTime = listTime.toAdListTime(),
        adRegion = regions.map { it.toAdRegion() },
        paymentAndDelivery = paymentAndDelivery,
        phoneHidden = phoneHidden,
        shareLink = shareLink,
        subject = subject,
        thumbnail = thumbnail.toAdThumbnail(),
        type = type.toAdEnum(),
        account = account.toAdAccount(),
        shopId = shopId,
        adAccountId = String.empty(),
    )

/**
 * Wraps the converted Ad together with the stored label map, which lives on the entity rather than
 * on the Ad itself.
 */
fun ShopAdEntity.toAdList(): AdList =
    AdList(
        this.toAd(),
        adLabelMap,
    )
