/*
 * Declares the Room database over the filters, alerts and filters-registry tables and builds it.
 * build opens the search.db file and registers four migrations that step an older file up to
 * version 5. It also attaches a callback that seeds the registry when the file is first created. A
 * file upgraded from version 3 or earlier gets its registry rows from the 3-to-4 migration
 * instead.
 */
package com.oblera.android.search.search.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao
import com.oblera.android.search.search.alerts.data.datasource.room.model.AlertEntity
import com.oblera.android.search.search.filters.data.FilterRegistryEntity
import com.oblera.android.search.search.filters.data.datasource.FilterEntity
import com.oblera.android.search.search.filters.data.datasource.FiltersDao
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao

/**
 * The version here is a literal rather than Database.SEARCH_VERSION, so both must be changed
 * together along with a new migration.
 */
@androidx.room.Database(entities = [FilterEntity::class, AlertEntity::class, FilterRegistryEntity::class], version = 5, exportSchema = false)
abstract class SearchRoomDatabase : RoomDatabase() {

    abstract fun filtersDao(): FiltersDao

    abstract fun alertsDao(): AlertsDao

    abstract fun filtersRegistryDao(): FiltersRegistryDao

    companion object{

        private val callback = object : Callback(){
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Room runs onCreate only for a new file, after it has made the tables from the
                // entities at version 5, so the seed statements must name the version 5 column
                // filterType.
                PREINSERT_FILTERS_REGISTRY_V5.forEach {
                    db.execSQL(it)
                }
            }
        }

        fun build(context: Context): SearchRoomDatabase {
            val db = Room.databaseBuilder(
                context,
                SearchRoomDatabase::class.java,
                Database.SEARCH
            ).addMigrations(
                SearchRoomMigrationDataBase.SEARCH_MIGRATION_1_TO_2,
                SearchRoomMigrationDataBase.SEARCH_MIGRATION_2_TO_3,
                SearchRoomMigrationDataBase.SEARCH_MIGRATION_3_TO_4,
                SearchRoomMigrationDataBase.SEARCH_MIGRATION_4_TO_5
            ).addCallback(callback)
            .build()

            // Room opens the file lazily, so this trivial query forces creation, seeding or
            // migration to happen inside build and not on the first DAO call; like any Room query
            // it must run off the main thread unless main-thread queries are allowed.
            db.query("select 1", null)

            return db
        }

    }
}
