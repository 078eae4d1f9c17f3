/*
 * Defines the Room table of paging rows that order items in an ad listing; each row points at an
 * ad through ad_item_id and carries a view type, a favorite flag and an ad_type code from the
 * companion constants. The companion's factories build rows for advertising and highlight slots,
 * which get a generated id string instead of a real ad id and always start unfavorited.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model.paging

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.random.Random

@Entity(tableName = "ad_item_paging")
data class AdItemPagingEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "ad_item_id") val adItemId: String,
    @ColumnInfo(name = "ad_id_list") val adIdList: String,
    @ColumnInfo(name = "view_type") val viewType: Int,
    @ColumnInfo(name = "is_favorite") val isFavorite: Boolean,
    @ColumnInfo(name = "ad_type") val adType: Int
) {
    companion object {
        const val AD_TYPE = 0
        const val ADVERTISING_TYPE = 1
        const val HIGHLIGHT_TYPE = 2
        /**
         * Passing id 0 lets Room assign the key on insert; the two id columns come from separate
         * buildId calls, so they can differ.
         */
        fun getAdvertisingAdPagingEntity(index: Int, type: Int): AdItemPagingEntity {
            return AdItemPagingEntity(
                0,
                buildId(index),
                buildId(index),
                type,
                false,
                ADVERTISING_TYPE
            )
        }

        fun getHighlightPagingEntity(index: Int, type: Int): AdItemPagingEntity {
            return AdItemPagingEntity(
                0,
                buildId(index),
                buildId(index),
                type,
                false,
                HIGHLIGHT_TYPE
            )
        }

        // Index, a random number in index..index² and the current time, concatenated
        private fun buildId(index: Int): String {
            // For index 3 this yields "3", then a number from 3 to 9 such as 7, then the current
            // millis, giving "37" followed by the timestamp.
            return index.toString() + (index..(index * index)).random(
                Random
            ) + System.currentTimeMillis()
        }
    }
}
