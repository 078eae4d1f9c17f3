/*
 * Holds the four migrations that each move the search schema up by one version; Room chains them
 * to bring an older file to version 5. Each migrate runs SQL text from the Kt file in a fixed
 * order. The 1-to-2 and 2-to-3 steps drop and recreate the filters and alerts tables, so their
 * earlier rows are not kept. The 3-to-4 and 4-to-5 steps rebuild a table by copying into a temp
 * table, dropping the old one and renaming the temp table, so rows survive with new ids.
 */
package com.oblera.android.search.search.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SearchRoomMigrationDataBase {

    val SEARCH_MIGRATION_1_TO_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                DROP_OLD_FILTERS_TABLE
            )
            database.execSQL(
                CREATE_NEW_FILTERS_TABLE
            )
        }
    }

    val SEARCH_MIGRATION_2_TO_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                DROP_OLD_ALERTS_TABLE
            )
            database.execSQL(
                CREATE_ALERTS_TABLE_V3
            )
        }
    }

    val SEARCH_MIGRATION_3_TO_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The order matters: the temp table is filled from filters before filters is dropped,
            // and the rename can only run once the name filters is free.
            database.execSQL(
                CREATE_FILTERS_TABLE_V4
            )
            database.execSQL(
                INSERT_FILTERS_TABLE_V4
            )
            database.execSQL(
                DROP_OLD_FILTERS_TABLE
            )
            database.execSQL(
                ALTER_FILTERS_TABLE_V4
            )
            database.execSQL(
                CREATE_FILTERS_REGISTRY_V4
            )
            // The registry is seeded with the version 4 statements because at this step its type
            // column is still touchstoneFilterType; the next step carries these rows over.
            PREINSERT_FILTERS_REGISTRY_V4.forEach {
                database.execSQL(it)
            }
        }
    }

    val SEARCH_MIGRATION_4_TO_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // FILTERS TABLE
            database.execSQL(
                CREATE_FILTERS_TABLE_V5
            )
            // Each row keeps its type value under the new column name; for example, a filter
            // stored with touchstoneFilterType 'STRING' ends up with filterType 'STRING'.
            database.execSQL(
                INSERT_FILTERS_TABLE_V5
            )
            database.execSQL(
                DROP_OLD_FILTERS_TABLE
            )
            database.execSQL(
                ALTER_FILTERS_TABLE_V5
            )
            // FILTERS_REGISTRY TABLE
            database.execSQL(
                CREATE_FILTERS_REGISTRY_TABLE_V5
            )
            // The registry follows the same copy, drop and rename order as filters, so rows seeded
            // by the 3-to-4 step survive into version 5.
            database.execSQL(
                INSERT_FILTERS_REGISTRY_TABLE_V5
            )
            database.execSQL(
                DROP_OLD_FILTERS_REGISTRY_TABLE
            )
            database.execSQL(
                ALTER_FILTERS_REGISTRY_TABLE_V5
            )
        }
    }
}
