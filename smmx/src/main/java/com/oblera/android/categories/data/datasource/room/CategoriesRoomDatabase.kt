/*
 * Declares the Room database that holds the CategoryEntity table, with a builder that opens it
 * under the file name in Database.CATEGORIES.
 */
package com.oblera.android.categories.data.datasource.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.oblera.android.categories.data.datasource.room.Database.CATEGORIES

@androidx.room.Database(
    entities = [
        CategoryEntity::class
    ],
    version = Database.CATEGORIES_VERSION,
    exportSchema = false
)
abstract class CategoriesRoomDatabase : RoomDatabase() {

    companion object {

        /**
         * Each call builds a new database instance, and no migration or fallback is set on the
         * builder.
         */
        fun build(context: Context): CategoriesRoomDatabase =
            Room
                .databaseBuilder(
                    context,
                    CategoriesRoomDatabase::class.java,
                    CATEGORIES
                ).build()
    }

    abstract fun categoriesDao(): CategoriesDao
}
