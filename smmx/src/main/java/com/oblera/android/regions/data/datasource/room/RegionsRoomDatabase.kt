/*
 * Declares the Room database over the states and municipalities tables and builds it from a
 * Context.
 */
package com.oblera.android.regions.data.datasource.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

@androidx.room.Database(
    entities = [
        StateEntity::class,
        MunicipalityEntity::class
    ],
    exportSchema = false,
    version = Database.REGIONS_VERSION
)
abstract class RegionsRoomDatabase : RoomDatabase() {
    abstract fun statesDao(): StatesDao
    abstract fun municipalitiesDao(): MunicipalitiesDao

    companion object {
        /**
         * Each call creates a new database object, so callers should hold one instance instead of
         * calling this repeatedly.
         */
        fun build(context: Context): RegionsRoomDatabase {
            return Room.databaseBuilder(
                context,
                RegionsRoomDatabase::class.java,
                Database.REGIONS
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
