/*
 * Declares the Room database that holds the shops table and builds it with a migration from schema
 * version 1 to version 2.
 */
package com.oblera.android.shops.data.datasource.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Raising version without a matching Migration would make Room fail when it opens an older
 * database file.
 */
@Database(entities = [ShopEntity::class], version = 2, exportSchema = false)
abstract class ShopsRoomDatabase : RoomDatabase() {
    abstract fun shopsDao(): ShopsDao
    companion object {
        /**
         * The new column is nullable with a default of 0, which matches the Int? type of
         * leadsIncluded, so existing rows get 0.
         */
        const val ALTER_SHOP_TABLE_V2 = "ALTER TABLE shops ADD COLUMN leads_included INTEGER DEFAULT 0"
        private val SHOPS_MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ALTER_SHOP_TABLE_V2)
            }
        }

        /**
         * Each call creates a new database instance backed by the file "shops.db".
         */
        fun build(context: Context): ShopsRoomDatabase {
            return Room.databaseBuilder(context,
                    ShopsRoomDatabase::class.java,
                    "shops.db")
                    .addMigrations(SHOPS_MIGRATION_1_2)
                    .build()
        }
    }
}
