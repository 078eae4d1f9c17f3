/*
 * Holds the database file name and a schema version equal to @Database's 9.
 */
package com.oblera.android.search.listing.data

object Database {
    const val ADS = "ads.db"
    const val ADS_VERSION = 9
}
