/*
 * Room entity for the "page_key_remote" table, holding the settings that place advertising in the
 * paged ads listing: the first advertising position, the range between inserts, the view type, a
 * request count, and the pole-position and highlight flags. The repository reads the first row of
 * this table and writes it back after recomputing the positions for a new view type.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model.paging

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "page_key_remote")

data class PageKeyRemoteValuesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0, // Room generated id
    @ColumnInfo(name = "first_advertising_position")
    var firstAdvertisingPosition: Int,
    @ColumnInfo(name = "range_to_insert_advertising")
    var rangeToInsertAdvertising: Int,
    @ColumnInfo(name = "view_type")
    var viewType: Int,
    @ColumnInfo(name = "requests_to_server_count")
    var requestsToServerCount: Int = 0,
    @ColumnInfo(name = "is_pole_position")
    var isPolePosition: Boolean = false,
    @ColumnInfo(name = "is_highlight_item")
    var isHighlightItem: Boolean = false,
) {
    companion object {
        /**
         * Leaves id at its default of 0, so Room assigns a new key when the result is inserted.
         */
        fun create(
            firstAdvertisingPosition: Int,
            viewType: Int,
            rangeToInsertAdvertising: Int,
            isPolePosition: Boolean,
            requestsToServerCount: Int,
            isHighlightItem: Boolean
        ) = PageKeyRemoteValuesEntity(
            firstAdvertisingPosition = firstAdvertisingPosition,
            viewType = viewType,
            rangeToInsertAdvertising = rangeToInsertAdvertising,
            isPolePosition = isPolePosition,
            isHighlightItem = isHighlightItem,
            requestsToServerCount = requestsToServerCount,
        )
    }
}
