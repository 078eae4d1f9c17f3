/*
 * Table names shared by the entity annotations and the SQL in Queries.
 */
package com.oblera.android.regions.data.datasource.room

internal object Tables {
    const val TABLE_STATES = "states"
    const val TABLE_MUNICIPALITIES = "municipalities"
}
