/*
 * Room database for the single account table, at schema version 2. build opens the file
 * "account.db" and registers the 1→2 migration, so an existing version-1 file is upgraded in place
 * rather than failing to open.
 */
package com.oblera.android.user.account.data.datasource.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [AccountEntity::class], version = 2, exportSchema = false)
abstract class AccountRoomDatabase : RoomDatabase() {

  abstract fun accountDao(): AccountDao

  companion object {

    /**
     * NOT NULL with DEFAULT 0 gives every row already in the table a value for the new column.
     */
    const val ALTER_ACCOUNT_TABLE =
        "ALTER TABLE 'account' ADD COLUMN 'email_verified' INTEGER DEFAULT 0  NOT NULL"

    /**
     * Runs once, when an installed version-1 database is opened.
     */
    private val ACCOUNT_MIGRATION_1_2 = object : Migration(1, 2) {
      override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ALTER_ACCOUNT_TABLE)
      }
    }

    fun build(context: Context): AccountRoomDatabase =
        Room.databaseBuilder(context, AccountRoomDatabase::class.java, "account.db")
            .addMigrations(ACCOUNT_MIGRATION_1_2)
            .build()


  }
}
