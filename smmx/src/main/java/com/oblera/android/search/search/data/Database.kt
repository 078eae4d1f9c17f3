/*
 * Holds the name of the Room database file and its schema version number.
 */
package com.oblera.android.search.search.data

object Database {
    const val SEARCH = "search.db"
    const val SEARCH_VERSION = 5
}
