/*
 * Holds the database file name and schema version that CategoriesRoomDatabase reads.
 */
package com.oblera.android.categories.data.datasource.room

object Database {

    const val CATEGORIES = "categories.db"

    const val CATEGORIES_VERSION = 1
}
