/*
 * Declares the Room database, whose only table is the address table, at the version held in
 * AddressesConstants. build opens it under the configured file name with no migrations added.
 */
package com.oblera.android.user.address.data.datasource.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [AddressEntity::class],
    version = AddressesConstants.DATABASE_ADDRESS_VERSION,
    exportSchema = false,
)
abstract class AddressRoomDatabase : RoomDatabase() {

    abstract fun addressDao(): AddressDao

    companion object {

        fun build(
            context: Context
        ): AddressRoomDatabase {
            // Each call builds a new database object, so the caller decides how many instances
            // exist.
            return Room.databaseBuilder(
                context,
                AddressRoomDatabase::class.java,
                AddressesConstants.DATABASE_ADDRESS
            ).build()
        }

    }
}
