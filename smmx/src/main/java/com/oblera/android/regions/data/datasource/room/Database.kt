/*
 * Room file name and schema version; raising the version without a migration wipes the stored
 * data.
 */
package com.oblera.android.regions.data.datasource.room

internal object Database {
    const val REGIONS = "regions.db"
    const val REGIONS_VERSION = 2
}
