package com.oblera.android.search.listing.utils

import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity

object AdsListingUtils {

    const val LIST_TYPE_VIEW = 0
    const val GRID_TYPE_VIEW = 1
    const val CARD_TYPE_VIEW = 2

    const val PAGE_SIZE = 10
    const val LAYOUT_TYPE = "layout_type"

    private const val CARD_FIRST_ADVERTISING_POSITION = 3
    private const val LIST_GRID_FIRST_ADVERTISING_POSITION = 4

    private const val CARD_RANGE_TO_INSERT_ADVERTISING = 6
    private const val LIST_GRID_RANGE_TO_INSERT_ADVERTISING = 8

    /**
     * Inserts an advertising placeholder every rangeToInsertAdvertising items, starting at
     * startPosition, and mutates the given list in place. Returns the list and the start position
     * for the next page. Example: size 10, start 4, range 8 inserts at 4, position becomes 13,
     * next start is 8 - (11 - 5) = 2.
     */
    fun insertAdvertisingInAdListing(listToInsertAdvertising: MutableList<AdItemPagingEntity>,
                                     startPosition: Int,
                                     rangeToInsertAdvertising: Int,
                                     typeView: Int): Pair<List<AdItemPagingEntity>, Int> {

        var position = startPosition

        // The loop runs while position equals size, so a gap falling right after the last item is
        // still filled.
        while (position <= listToInsertAdvertising.size) {

            if (position == listToInsertAdvertising.size) {

                // If the start position of advertising exactly match the index element of the last element of the page we still need to insert 1 more advertising GAP
                listToInsertAdvertising.add(AdItemPagingEntity
                        .getAdvertisingAdPagingEntity(index = position + rangeToInsertAdvertising,
                                type = typeView))

                // Return the right next advertising start position
                return listToInsertAdvertising to rangeToInsertAdvertising

            } else {

                // Each placeholder records position plus range as its own position value.
                listToInsertAdvertising.add(position, AdItemPagingEntity
                        .getAdvertisingAdPagingEntity(index = position + rangeToInsertAdvertising,
                                type = typeView))

                // Skip the range plus the advertising element just inserted
                position += rangeToInsertAdvertising + 1
            }
        }

        // Calculate the first gap start position offset for next page. We NEED to check alo how much elements last list has in order to calculate the next page start position.
        val gapPosition = rangeToInsertAdvertising - (listToInsertAdvertising.size - (position - rangeToInsertAdvertising))

        // Return the right next advertising start position
        return listToInsertAdvertising to gapPosition
    }

    /**
     * Start index of the first advertising slot; each enabled extra entry point above the listing
     * pushes it down by one.
     */
    fun calculateFirstAdvertisingAdPositionByTypeView(typeView: Int,
                                                      isOffersEnabled: Boolean,
                                                      isDiffusionPremiumEnabled: Boolean): Int {

        var trustEntryPointGap = 0

        // Unknown view types fall back to the list and grid offset.
        trustEntryPointGap = when (typeView) {

            GRID_TYPE_VIEW -> {
                LIST_GRID_FIRST_ADVERTISING_POSITION
            }

            LIST_TYPE_VIEW -> {
                LIST_GRID_FIRST_ADVERTISING_POSITION
            }

            CARD_TYPE_VIEW -> {
                CARD_FIRST_ADVERTISING_POSITION
            }

            else -> {
                LIST_GRID_FIRST_ADVERTISING_POSITION
            }
        }

        if (isOffersEnabled) {
            trustEntryPointGap++
        }

        if (isDiffusionPremiumEnabled) {
            trustEntryPointGap++
        }

        return trustEntryPointGap
    }

    /**
     * Number of items between advertising slots for a view type; unknown types use the list and
     * grid range.
     */
    fun checkRangePositionToInsertAdvertisingByTypeView(typeView: Int): Int {

        return when (typeView) {

            GRID_TYPE_VIEW -> {
                LIST_GRID_RANGE_TO_INSERT_ADVERTISING
            }

            LIST_TYPE_VIEW -> {
                LIST_GRID_RANGE_TO_INSERT_ADVERTISING
            }

            CARD_TYPE_VIEW -> {
                CARD_RANGE_TO_INSERT_ADVERTISING
            }

            else -> {
                LIST_GRID_RANGE_TO_INSERT_ADVERTISING
            }
        }
    }
}
