package app.conversation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An item is uniquely identified by (partnerId | itemId | itemType)
 */
@Parcelize
data class InboxItemKey(
    val partnerId: String,
    val itemId: String,
    val itemType: String
) : Parcelable
