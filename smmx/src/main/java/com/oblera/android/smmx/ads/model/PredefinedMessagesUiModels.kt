/*
 * Builds the fixed quick-reply suggestions offered for each kind of listing. The text of each list
 * is looked up through the receiving Context's string resources every time it is called. All four
 * lists hold four items and begin with the same availability message; they differ only in the
 * prompts that follow.
 */
package com.oblera.android.smmx.ads.model

import android.content.Context
import com.oblera.android.smmx.R
import com.oblera.android.ui.widget.ads.models.PredefinedMessagesUiItem

/**
 * This list has the same first and last entries as the marketplace list. Only the middle two
 * differ: owners and barter here, exchange and condition there.
 */
fun Context.getVehiclesCategoryList(): List<PredefinedMessagesUiItem> = listOf(
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_available)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_owners)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_barter)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_negotiate))
)

fun Context.getMarketplaceCategoryList(): List<PredefinedMessagesUiItem> = listOf(
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_available)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_exchange)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_condition)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_negotiate))
)

/**
 * The sale and rent lists match in their first three entries and differ only in the last one,
 * which is mortgage here and pets for rent.
 */
fun Context.getRealEstateSellMessagesList(): List<PredefinedMessagesUiItem> = listOf(
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_available)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_req)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_schedule)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_mortgage))
)

fun Context.getRealEstateRentMessagesList(): List<PredefinedMessagesUiItem> = listOf(
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_available)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_req)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_schedule)),
    PredefinedMessagesUiItem(getString(R.string.predefined_messages_pets))
)
