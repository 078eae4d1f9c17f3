/*
 * Creates the viewed_ads table keyed by listId, so each listing has one row; accountId may be
 * null.
 */
package com.oblera.android.search.listing.data

object ViewedAdsMigrationQueries {

    internal const val CREATE_VIEWED_ADS_NEW_TABLE = "CREATE TABLE `${Table.VIEWED_ADS}` (" +
        "`listId` TEXT PRIMARY KEY NOT NULL," +
        "`accountId` TEXT, " +
        "`dateTimeMillis` INTEGER NOT NULL)"
}
