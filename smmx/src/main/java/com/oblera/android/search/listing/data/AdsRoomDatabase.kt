/*
 * Declares the Room database that stores ads, development groups, shop, favorite, viewed and
 * hidden ads, and the paging tables. Room generates the implementation of each abstract DAO
 * getter. The companion opens the file named by Database.ADS and registers every migration step
 * from 1 to 9. When a database stored at an older version is opened, Room runs the steps from that
 * version upward in order.
 */
package com.oblera.android.search.listing.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsDao
import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao
import com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitGroupEntity
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsDao
import com.oblera.android.search.listing.favorites.data.datasource.room.model.FavoriteAdEntity
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsDao
import com.oblera.android.search.listing.shop.data.datasource.room.model.ShopAdEntity
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsDao
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAdEntity

/**
 * The version here must equal the end of the last registered migration, 8_9. With exportSchema
 * false, Room writes no schema JSON for these tables.
 */
@androidx.room.Database(
    entities = [
        AdEntity::class,
        AdUnitGroupEntity::class,
        ShopAdEntity::class,
        FavoriteAdEntity::class,
        ViewedAdEntity::class,
        AdPagingEntity::class,
        PageKeyRemoteValuesEntity::class,
        AdItemPagingEntity::class,
        HiddenAdEntity::class,
    ],
    version = 9,
    exportSchema = false
)
/**
 * Each DAO getter returns a DAO bound to this database instance, so all of them share the same
 * connection and transactions.
 */
abstract class AdsRoomDatabase : RoomDatabase() {
    abstract fun adsDao(): AdsDao
    abstract fun developmentsAdsDao(): DevelopmentsAdsDao
    abstract fun shopAdsDao(): ShopAdsDao
    abstract fun favoriteAdsDao(): FavoriteAdsDao
    abstract fun viewedAdsDao(): ViewedAdsDao
    abstract fun hiddenAdsDao(): HiddenAdsDao
    abstract fun adsPagingDao(): AdPagingDao
    abstract fun pageKeyRemoteValuesDao(): PageKeyRemoteValuesDao
    abstract fun adItemPagingDao(): AdItemPagingDao

    companion object {
        /**
         * Each call builds a new database instance. No fallbackToDestructiveMigration is set, so a
         * stored version without a migration path to 9 makes opening fail instead of wiping data.
         * For example, a file at version 5 runs 5_6, 6_7, 7_8 and 8_9 in that order.
         */
        fun build(context: Context) = Room.databaseBuilder(context, AdsRoomDatabase::class.java, Database.ADS)
            .addMigrations(
                AdsRoomMigrationDatabase.ADS_MIGRATION_1_2,
                AdsRoomMigrationDatabase.ADS_MIGRATION_2_3,
                AdsRoomMigrationDatabase.ADS_MIGRATION_3_4,
                AdsRoomMigrationDatabase.ADS_MIGRATION_4_5,
                AdsRoomMigrationDatabase.ADS_MIGRATION_5_6,
                AdsRoomMigrationDatabase.ADS_MIGRATION_6_7,
                AdsRoomMigrationDatabase.ADS_MIGRATION_7_8,
                AdsRoomMigrationDatabase.ADS_MIGRATION_8_9,
            )
            .build()
    }
}
